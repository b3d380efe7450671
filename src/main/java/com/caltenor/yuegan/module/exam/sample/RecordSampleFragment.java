/*
 * Shows a recording-sample screen whose action button finishes the host activity with RESULT_OK
 * and an empty result intent. The view fields and click handler are wired by the binding class. A
 * static flag, read before the view is used, decides whether the action button is hidden.
 */
package com.caltenor.yuegan.module.exam.sample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.base.fragment.TBaseFragment;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class RecordSampleFragment extends TBaseFragment {
    @BindView(R.id.uploadingTxt)
    TextView mUploadingTxt;
    @BindView(R.id.videoThumb)
    ImageView mVideoThumb;
    @BindView(R.id.playBtn)
    ImageView mPlayBtn;
    @BindView(R.id.descContainer)
    LinearLayout mDescContainer;
    @BindView(R.id.actionBtn)
    TextView mActionBtn;
    /**
     * Static, so it is shared by every instance and keeps its value between screens; it is read
     * only in initView, so it must be set before the fragment's view is set up.
     */
    public static boolean actionBtnEnabled = true;//设置开关用于开关按钮
    @OnClick({R.id.playBtn, R.id.actionBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.actionBtn:
                finishWithResult();
                break;
        }
    }

    /**
     * The intent carries no extras, so the caller learns only RESULT_OK; the fragment must still
     * be attached, as getActivity() is dereferenced twice.
     */
    private void finishWithResult() {
        Intent finishIntent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, finishIntent);
        getActivity().finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // When the flag is true the button keeps the visibility its layout gives it.
        if (!actionBtnEnabled)
            hideView(mActionBtn);
    }

    @Override
    public void initLayoutId() {
        // The layout must contain every id the binding class looks up, since each lookup is
        // required and throws when the id is absent.
        layoutId = R.layout.fragment_video_sample;
    }

    @Override
    protected void setupListeners() {

    }


}
