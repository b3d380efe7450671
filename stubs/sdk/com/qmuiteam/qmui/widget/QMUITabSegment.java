// Stand-in for QMUI Android 1.x (com.qmuiteam.qmui), not served here: only the members this app calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs with an indicator under (or over) the selected one. Tabs added with addTab
 * appear on notifyDataChanged(). Bound to a ViewPager, selecting a tab turns the page and turning
 * the page selects the tab.
 */
public class QMUITabSegment extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final LinearLayout container;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selectedIndex = -1;
    private int mode = MODE_SCROLLABLE;
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLACK;
    private boolean hasIndicator = true;
    private boolean indicatorTop;
    private boolean indicatorWidthAdjustContent = true;
    private Drawable indicatorDrawable;
    private final Paint indicatorPaint = new Paint();
    private ViewPager viewPager;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position != selectedIndex && position < tabs.size()) {
                selectTab(position);
            }
        }
    };

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
    }

    public void addTab(Tab tab) {
        tabs.add(tab);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void setHasIndicator(boolean hasIndicator) {
        this.hasIndicator = hasIndicator;
        invalidate();
    }

    public void setIndicatorPosition(boolean isIndicatorTop) {
        indicatorTop = isIndicatorTop;
        invalidate();
    }

    public void setIndicatorWidthAdjustContent(boolean adjustContent) {
        indicatorWidthAdjustContent = adjustContent;
        invalidate();
    }

    public void setIndicatorDrawable(Drawable drawable) {
        indicatorDrawable = drawable;
        invalidate();
    }

    public void setDefaultNormalColor(int color) {
        normalColor = color;
        updateTabViews();
    }

    public void setDefaultSelectedColor(int color) {
        selectedColor = color;
        updateTabViews();
    }

    public void setMode(int mode) {
        this.mode = mode;
        notifyDataChanged();
    }

    /**
     * Binds to the pager. With useAdapterTitle the tabs are replaced by the adapter's page titles;
     * otherwise the tabs already added are kept.
     */
    public void setupWithViewPager(ViewPager pager, boolean useAdapterTitle) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        if (pager == null) {
            return;
        }
        pager.addOnPageChangeListener(pageListener);
        PagerAdapter adapter = pager.getAdapter();
        if (useAdapterTitle && adapter != null) {
            tabs.clear();
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                tabs.add(new Tab(title != null ? title : ""));
            }
            notifyDataChanged();
        }
        if (pager.getCurrentItem() < tabs.size()) {
            selectTab(pager.getCurrentItem());
        }
    }

    /** Rebuilds the tab views from the tabs, their texts and their sign counts. */
    public void notifyDataChanged() {
        container.removeAllViews();
        setFillViewport(mode == MODE_FIXED);
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            TabView view = new TabView(getContext(), tabs.get(i));
            view.setOnClickListener(v -> selectTab(index));
            LinearLayout.LayoutParams params = mode == MODE_FIXED
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            container.addView(view, params);
        }
        updateTabViews();
    }

    public void selectTab(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        if (index == selectedIndex) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(index);
            }
            return;
        }
        int old = selectedIndex;
        selectedIndex = index;
        if (old >= 0) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabUnselected(old);
            }
        }
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(index);
        }
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index);
        }
        updateTabViews();
    }

    private void updateTabViews() {
        for (int i = 0; i < container.getChildCount(); i++) {
            TabView view = (TabView) container.getChildAt(i);
            view.setTextColor(i == selectedIndex ? selectedColor : normalColor);
            view.invalidate();
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!hasIndicator || selectedIndex < 0 || selectedIndex >= container.getChildCount()) {
            return;
        }
        TextView tab = (TextView) container.getChildAt(selectedIndex);
        int left = container.getLeft() + tab.getLeft();
        int right = left + tab.getWidth();
        if (indicatorWidthAdjustContent) {
            int textWidth = (int) tab.getPaint().measureText(tab.getText().toString());
            left += (tab.getWidth() - textWidth) / 2;
            right = left + textWidth;
        }
        int thickness = indicatorDrawable != null && indicatorDrawable.getIntrinsicHeight() > 0
                ? indicatorDrawable.getIntrinsicHeight()
                : (int) (2 * getResources().getDisplayMetrics().density);
        int top = indicatorTop ? 0 : getHeight() - thickness;
        if (indicatorDrawable != null) {
            indicatorDrawable.setBounds(left, top, right, top + thickness);
            indicatorDrawable.draw(canvas);
        } else {
            indicatorPaint.setColor(selectedColor);
            canvas.drawRect(left, top, right, top + thickness, indicatorPaint);
        }
    }

    /** One tab: its text and, when shown, a red sign with a count (a plain dot for 0). */
    public static class Tab {
        private final CharSequence text;
        private int signCount = -1;

        public Tab(CharSequence text) {
            this.text = text;
        }

        public void showSignCountView(Context context, int count) {
            signCount = count;
        }

        public void hideSignCountView() {
            signCount = -1;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }

    private static class TabView extends TextView {
        private final Tab tab;
        private final Paint signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint signTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            float density = context.getResources().getDisplayMetrics().density;
            setText(tab.text);
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int padding = (int) (16 * density);
            setPadding(padding, 0, padding, 0);
            signPaint.setColor(Color.RED);
            signTextPaint.setColor(Color.WHITE);
            signTextPaint.setTextSize(9 * getResources().getDisplayMetrics().scaledDensity);
            signTextPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (tab.signCount < 0) {
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            float textRight = (getWidth() + getPaint().measureText(getText().toString())) / 2f;
            float cy = getHeight() / 2f - getTextSize() / 2f;
            if (tab.signCount == 0) {
                canvas.drawCircle(textRight + 4 * density, cy, 3 * density, signPaint);
            } else {
                float radius = 7 * density;
                float cx = textRight + radius;
                canvas.drawCircle(cx, cy, radius, signPaint);
                canvas.drawText(String.valueOf(tab.signCount), cx,
                        cy - (signTextPaint.descent() + signTextPaint.ascent()) / 2f, signTextPaint);
            }
        }
    }
}
