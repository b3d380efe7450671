/*
 * Holds the views of a task description section, from reward texts to a record button and a nested
 * stub for requirements. Its public fields are filled from layout ids by
 * TaskDescStubView_ViewBinding and set back to null when that binding is unbound.
 */
package com.caltenor.yuegan.module.task;

import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caltenor.base.widget.BaseStubView;
import com.caltenor.yuegan.ui.views.TextRippleView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class TaskDescStubView extends BaseStubView {
    @BindView(R.id.rewardEnerge)
    public TextView mRewardEnerge;
    @BindView(R.id.rewardCoin)
    public TextView mRewardCoin;
    @BindView(R.id.rewardLayout)
    public LinearLayout mRewardLayout;
    @BindView(R.id.taskRequireStub)
    public ViewStub mTaskRequireStub;
    @BindView(R.id.recordBtn)
    public TextRippleView mRecordBtn;
    @BindView(R.id.recoderManagerLayout)
    public FrameLayout mRecoderManagerLayout;
    @BindView(R.id.taskDesc)
    public TextView mTaskDesc;

    protected TaskDescStubView() {
        super(null);
    }
}
