/*
 * View holder for an inflated video panel, with thumbnail, play icon, progress bar, upload button
 * and status texts; RecordPresenter switches these views between upload states. The constructor
 * sets the thumbnail height to 0.67 of the screen width.
 */
package com.caltenor.yuegan.module.exam.sign.view.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.caltenor.base.utils.DisplayUtils;
import com.caltenor.yuegan.module.exam.sign.view.BaseView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class RecordVideoView extends BaseView {

    @BindView(R.id.videoThumb)
    public ImageView mVideoThumb;
    @BindView(R.id.progressBar)
    public RoundCornerProgressBar mProgressBar;
    @BindView(R.id.uploadBtn)
    public TextView mUploadBtn;
    @BindView(R.id.uploadingTxt)
    public TextView mUploadingTxt;
    @BindView(R.id.playBtn)
    public ImageView mPlayBtn;
    @BindView(R.id.uploadSuccess)
    public TextView mUploadSuccess;

    public RecordVideoView(View rootView) {
        super(rootView);
        // The cast truncates, so a screen 1080 pixels wide gives 1080 × 0.67 = 723.6 and a height
        // of 723 pixels.
        mVideoThumb.getLayoutParams().height = (int) (DisplayUtils.getScreenWidth(rootView.getContext()) * 0.67);
    }


}
