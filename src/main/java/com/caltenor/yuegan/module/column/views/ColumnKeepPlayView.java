/*
 * Resume-playback banner: setHistoryPlayTermInfo stores a term and shows its title, and tapping
 * goOnBtn reports that same term to the TermSelectListener, then hides the banner.
 * setHistoryPlayTermInfo should come before the tap, or the listener receives null.
 */
package com.caltenor.yuegan.module.column.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.module.column.callbacks.TermSelectListener;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ColumnKeepPlayView extends RelativeLayout {

    @BindView(R.id.goOnBtn)
    TextView mGoOnBtn;
    @BindView(R.id.lastColumnTerm)
    TextView mLastColumnTerm;
    @BindView(R.id.parentLayout)
    RelativeLayout mParentLayout;
    @BindView(R.id.bottom_divider)
    View mBottomDivider;
    private TermSelectListener listener;
    private TeacherColumn.ColumnTermList historyTerm;

    public ColumnKeepPlayView(Context context) {
        super(context);
        View.inflate(context, R.layout.free_play_header, this);
        ButterKnife.bind(this);
        setClickable(false);
    }

    /**
     * Returns this so the setter can be chained after the constructor.
     */
    public ColumnKeepPlayView setKeepPlayListener(TermSelectListener termListener) {
        listener = termListener;
        return this;
    }


    @OnClick(R.id.goOnBtn)
    public void onViewClicked() {
        // With no listener set, the tap does nothing and the banner stays visible.
        if (listener != null) {
            listener.onKeepPlayClicked(historyTerm);
            //将自身隐藏
            setViewVisibility(GONE);
        }
    }

    public void setHistoryPlayTermInfo(TeacherColumn.ColumnTermList term) {
        historyTerm = term;
        // term must be non-null; its title is read directly.
        mLastColumnTerm.setText(term.title);
    }

    public void setViewVisibility(int visibility) {
        // The divider follows the layout so no stray separator remains when the banner is hidden.
        mParentLayout.setVisibility(visibility);
        mBottomDivider.setVisibility(visibility);
    }
}
