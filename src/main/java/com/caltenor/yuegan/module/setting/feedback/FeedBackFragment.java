/*
 * Feedback form with a complaint field and a contact field. The submit button starts disabled and
 * turns on only while the complaint text reported through onTextChanged is non-empty. Submitting
 * sends both texts to the presenter, which calls closeView after a successful send to finish the
 * hosting activity.
 */
package com.caltenor.yuegan.module.setting.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class FeedBackFragment extends TBaseFragment<FeedBackPresenter> implements FeedBackView, ALEditText.EditorActionListener {
    @BindView(R.id.complainEdit)
    ALEditText mComplainEdit;
    @BindView(R.id.contactEdit)
    ALEditText mContactEdit;
    @BindView(R.id.commitBtn)
    TextView mCommitBtn;

    @Override
    public void initView(Bundle savedInstanceState) {
        mComplainEdit.clearText();
        mContactEdit.clearText();
        // Only the complaint field reports text changes, so the contact field never affects the
        // button; for example, typing "a" enables it and deleting it disables it again.
        mComplainEdit.setALEditorActionListener(this);
        mCommitBtn.setEnabled(false);

        // Tapping the complaint field makes its cursor visible.
        mComplainEdit.setOnClickListener(v -> showCursor(v));
    }

    void showCursor(View v){
        mComplainEdit.setCursorVisible(true);
    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_feedback;

    }

    @Override
    public void onTextChanged(String text) {
        mCommitBtn.setEnabled(!TextUtils.isEmpty(text));
    }

    @Override
    protected void setupListeners() {
        presenter = new FeedBackPresenter(getContext(), this);
    }

    @OnClick(R.id.commitBtn)
    public void onClick() {
        // The presenter also ignores an empty complaint, so an empty submit sends nothing.
        presenter.submitFeedback(mComplainEdit.getText().toString(), mContactEdit.getText().toString());
    }

    public void showLoading() {

    }

    public void hideLoading() {

    }

    @Override
    public void closeView() {
        getActivity().finish();
    }
}
