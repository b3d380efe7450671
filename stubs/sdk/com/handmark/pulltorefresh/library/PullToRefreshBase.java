// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library), not served here: only the members this app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A vertical layout holding a refresh header (hidden until refreshing) over the refreshable view.
 * In PULL_FROM_START mode, dragging down by at least 64 dp while the view is at its top starts a
 * refresh; setRefreshing() starts one from code. Either way the header shows and the listener's
 * onPullDownToRefresh runs once, until onRefreshComplete().
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    private static final float PULL_DISTANCE_DP = 64f;

    private final T refreshableView;
    private final LinearLayout header;
    private final TextView headerText;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> refreshListener;
    private boolean refreshing;
    private float downY;
    private boolean pulling;

    public enum Mode {
        DISABLED, PULL_FROM_START
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        int padding = (int) (12 * density);
        header.setPadding(padding, padding, padding, padding);
        ProgressBar progress = new ProgressBar(context);
        int size = (int) (20 * density);
        header.addView(progress, new LayoutParams(size, size));
        headerText = new TextView(context);
        headerText.setText("\u52a0\u8f7d\u4e2d\u2026");
        headerText.setPadding(padding, 0, 0, 0);
        header.addView(headerText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its first content at the top. */
    protected abstract boolean isReadyForPullStart();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        refreshListener = listener;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /** Pulling never over-scrolls the refreshable view here, so this has no effect. */
    public void setPullToRefreshOverScrollEnabled(boolean enabled) {
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        return headerText::setTextColor;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /** Starts a refresh from code, in any mode; the header shows only when pulling is allowed. */
    public final void setRefreshing() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        if (mode == Mode.PULL_FROM_START) {
            header.setVisibility(VISIBLE);
        }
        if (refreshListener != null) {
            refreshListener.onPullDownToRefresh(this);
        }
    }

    public final void onRefreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode != Mode.PULL_FROM_START || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > ViewConfiguration.get(getContext()).getScaledTouchSlop() && isReadyForPullStart()) {
                    pulling = true;
                }
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pulling) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            pulling = false;
            float distance = PULL_DISTANCE_DP * getResources().getDisplayMetrics().density;
            if (event.getY() - downY >= distance) {
                setRefreshing();
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            pulling = false;
        }
        return true;
    }
}
