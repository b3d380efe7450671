/*
 * A title bar with two toggles, daily task and advance task, of which only one is selected at a
 * time. The selected states of the two TextViews follow dailyMode, and modeListener hears only
 * real changes, with true meaning daily. The view switches to daily mode during construction,
 * before any listener can be set, so that first change is never reported.
 */
package com.caltenor.yuegan.module.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class HomeTitleView extends RelativeLayout {

    /**
     * Starts false, so the selectDailyTask call in initView actually switches modes and sets the
     * selection.
     */
    private boolean dailyMode = false;
    @BindView(R.id.completionCount)
    TextView mCompletionCount;
    @BindView(R.id.completionDesc)
    TextView mCompletionDesc;
    @BindView(R.id.dailyTaskBtn)
    TextView mDailyTaskBtn;
    @BindView(R.id.TxtAdvanceTask)
    TextView mTxtAdvanceTask;
    public ModeChangeListener modeListener;

    public HomeTitleView(Context context) {
        this(context, null);
    }

    public HomeTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * ButterKnife.bind must run before selectDailyTask, which uses the bound buttons.
     */
    private void initView(Context context) {
        View.inflate(context, R.layout.main_task_title, this);
        ButterKnife.bind(this);


        selectDailyTask();
    }

    /**
     * Does nothing when daily mode is already on, so repeated clicks fire no callback.
     */
    public void selectDailyTask() {
        if (!dailyMode) {
            dailyMode = true;
            mDailyTaskBtn.setSelected(true);
            mTxtAdvanceTask.setSelected(false);
            if (modeListener != null) modeListener.onModeChanged(dailyMode);
        }
    }

    public void selectAdvanceTask() {
        if (dailyMode) {
            dailyMode = false;
            mDailyTaskBtn.setSelected(false);
            mTxtAdvanceTask.setSelected(true);
            if (modeListener != null) modeListener.onModeChanged(dailyMode);
        }
    }

    @OnClick({R.id.dailyTaskBtn, R.id.TxtAdvanceTask})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dailyTaskBtn:
                selectDailyTask();
                break;
            case R.id.TxtAdvanceTask:
                selectAdvanceTask();
                break;
        }
    }

    public interface ModeChangeListener {
        /**
         * select is true for daily mode and false for advance mode.
         */
        void onModeChanged(boolean select);
    }

}
