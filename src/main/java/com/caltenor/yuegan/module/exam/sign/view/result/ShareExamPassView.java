/*
 * A full-size overlay that inflates the share layout into itself and binds its views. show makes
 * it visible and plays showAnimation; hide plays hideAnimation and sets it GONE when that
 * finishes. An optional ShareExamPassListener is told when each animation ends. setExamInfo fills
 * the avatar, name, description and QR image from a SharePassData.
 */
package com.caltenor.yuegan.module.exam.sign.view.result;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenor.afdl.utils.ViewUtils;
import com.caltenor.afdl.views.AutoBgImageView;
import com.caltenor.base.utils.DisplayUtils;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.base.utils.common.image.glide.GlideImageLoader;
import com.caltenor.yuegan.module.exam.share.SharePassData;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ShareExamPassView extends RelativeLayout {

    /**
     * Optional; every callback checks it for null, so it can be set or replaced at any time.
     */
    public ShareExamPassListener listener;

    @BindView(R.id.bottomIndicator)
    ImageView mBottomIndicator;
    @BindView(R.id.closeBtn)
    AutoBgImageView mCloseBtn;
    @BindView(R.id.shareBtn)
    public TextView mShareBtn;
    @BindView(R.id.avatarImage)
    ImageView mAvatarImage;
    @BindView(R.id.studentName)
    TextView mStudentName;
    @BindView(R.id.examDesc)
    TextView mExamDesc;

    @BindView(R.id.qrCodeImg)
    ImageView mQrCodeImg;
    @BindView(R.id.bottomParent)
    RelativeLayout mBottomParent;
    /**
     * Bottom sheet height subtracted from the screen height in init to position the avatar.
     */
    @BindDimen(R.dimen.px_310)
    int mBottomSheetHeght;

    private Animation showAnimation;
    private Animation hideAnimation;

    public ShareExamPassView(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end in init, so inflation and binding happen during construction.
     */
    public ShareExamPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        View.inflate(getContext(), R.layout.share_exam_layout, this);
        // Being clickable, the overlay consumes taps so they do not reach the views underneath.
        setClickable(true);
        // Must come after the inflate call, because the bound ids exist only once the layout has
        // been added to this view.
        ButterKnife.bind(this);
        showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.up_from_bottom);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.onShow();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.down_from_top);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE is set only after the animation ends, so the view stays drawn while it
                // plays.
                setVisibility(GONE);
                if (listener != null) {
                    listener.onHide();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Example: a screen height of 1920 px and an mBottomSheetHeght of 620 px give 1300, so the
        // avatar gets a top margin of 260 px.
        int imgHeight = (int) DisplayUtils.getScreenHeight(getContext()) - mBottomSheetHeght;
        ((LayoutParams) mAvatarImage.getLayoutParams()).topMargin = imgHeight / 5;
    }

    /**
     * Passes text to ViewUtils.remember under ViewUtils.keyOf(this) and returns it unchanged, so
     * the call can wrap an argument inline.
     */
    public String rememberString(String text) {
        ViewUtils.remember(ViewUtils.keyOf(this), text);
        return text;
    }

    /**
     * 显示
     */
    public void show() {
        // Visibility is set first so the view is shown while the animation plays.
        setVisibility(VISIBLE);
        startAnimation(showAnimation);
    }

    /**
     * 隐藏
     */
    public void hide() {
        // Leaves visibility unchanged; the hide animation's listener sets GONE when it ends.
        startAnimation(hideAnimation);
    }


    public void hideShareAndClose() {
        mShareBtn.setVisibility(GONE);
        mCloseBtn.setVisibility(GONE);
    }

    @OnClick(R.id.closeBtn)
    public void onClick() {
        hide();
    }

    public void setExamInfo(SharePassData data) {
        ImageLoader.getInstance().loadAvatar(mAvatarImage, data.avatarUrl);
        mStudentName.setText(data.studentName);
        if (!TextUtils.isEmpty(data.shareText)) {
            mExamDesc.setText(Html.fromHtml(data.shareText));
        } else {
            // The three names are joined with no separator, and a null part appears as the text
            // null.
            String addressDes = data.institutionName + data.className + data.gradeName;
            mExamDesc.setText(Html.fromHtml(getContext().getString(R.string.TxtDefaultExamPassInfo, data.studentName, addressDes)));
        }
        // The QR image is loaded only for a non-empty URL; otherwise mQrCodeImg keeps whatever the
        // layout gave it.
        if (!TextUtils.isEmpty(data.shareImageUrl)) {
            GlideImageLoader.getInstance().load(getContext(), R.drawable.qrcode, mQrCodeImg, data.shareImageUrl);
        }
    }

    /**
     * onShow fires when the show animation ends; onHide fires when the hide animation ends, after
     * the view has already been set GONE.
     */
    public interface ShareExamPassListener {
        void onHide();

        void onShow();
    }
}
