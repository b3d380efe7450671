/*
 * Change-password form with old, new and repeated new password fields. setupListeners creates the
 * ChangePwdPresenter, and the modify button passes the three raw field texts to changePwd. The
 * presenter calls close once the server accepts the change, which finishes the hosting activity.
 */
package com.caltenor.yuegan.module.account.pwd;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.base.fragment.TBaseFragment;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ChangePwdFragment extends TBaseFragment<ChangePwdPresenter> implements ChangePwdView {
    @BindView(R.id.oldPwdEditView)
    EditText mOldPwdEditView;
    @BindView(R.id.oldPwdLayout)
    LinearLayout mOldPwdLayout;
    @BindView(R.id.newPwdEditView)
    EditText mNewPwdEditView;
    @BindView(R.id.newPwdLayout)
    LinearLayout mNewPwdLayout;
    @BindView(R.id.newPwdAgainEditView)
    EditText mNewPwdAgainEditView;
    @BindView(R.id.newPwdAgainLayout)
    LinearLayout mNewPwdAgainLayout;
    @BindView(R.id.modifyBtn)
    TextView mModifyBtn;

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_change_pwd;
    }

    @Override
    protected void setupListeners() {
        presenter = new ChangePwdPresenter(getContext(), this);
    }

    @OnClick(R.id.modifyBtn)
    public void onClick() {
        presenter.changePwd(mOldPwdEditView.getText().toString(), mNewPwdEditView.getText().toString(), mNewPwdAgainEditView.getText().toString());
    }

    @Override
    public void close() {
        getActivity().finish();
    }
}
