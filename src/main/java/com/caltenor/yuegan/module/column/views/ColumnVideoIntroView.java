/*
 * Video teaser block: bindInfo records the column's video URL and shows its thumbnail, and tapping
 * the play button hands that URL to any app able to view video/mp4 via an ACTION_VIEW intent. The
 * intent starts from the activity that ActivityHolder holds, not from this view's context.
 */
package com.caltenor.yuegan.module.column.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.proto.TeacherColumn;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ColumnVideoIntroView extends LinearLayout {

    @BindView(R.id.videoThumb)
    ImageView mVideoThumb;
    @BindView(R.id.parentLayout)
    LinearLayout mParentLayout;
    private String videoUrl = "";
    private String thumbnailUrl = "";

    public ColumnVideoIntroView(Context context) {
        super(context);
        View.inflate(context, R.layout.colum_video_intro, this);
        ButterKnife.bind(this);
    }

    public void bindInfo(TeacherColumn.ColumnInfo info) {
        // Stored for the click handler; bindInfo should run before the first tap.
        videoUrl = info.video;
        thumbnailUrl = info.videoThumbnail;
        ImageLoader.getInstance().loadImage(mVideoThumb, 0, info.videoThumbnail);
    }


    @OnClick(R.id.playBtn)
    public void onMPlayBtnClicked() {
        Uri uri = Uri.parse(videoUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/mp4");
        // If no installed app handles the intent, startActivity throws ActivityNotFoundException.
        ActivityHolder.getInstance().getActivity().startActivity(intent);
    }

    public void setViewVisibility(int visibility) {
        mParentLayout.setVisibility(visibility);
    }
}
