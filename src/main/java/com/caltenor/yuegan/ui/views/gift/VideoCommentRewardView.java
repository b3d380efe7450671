/*
 * A linear-layout popup that shows a reward icon and text, plays a scale animation, then hides
 * itself. showReward first calls hide to drop any pending hide and the running animation. It then
 * makes the view visible, sets the text, loads the icon through ImageLoader and starts the
 * animation. When the animation ends, the listener posts hide one second later on the shared
 * handler.
 */
package com.caltenor.yuegan.ui.views.gift;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenor.base.utils.ImageLoader;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class VideoCommentRewardView extends LinearLayout {

    @BindView(R.id.giftIcon)
    ImageView mGiftIcon;
    @BindView(R.id.giftDesc)
    TextView mGiftDesc;

    /**
     * Bound to the looper of the thread that builds the view, so delayed hides run on that thread.
     */
    private Handler handler = new Handler();

    Animation rewardAnimation;

    public VideoCommentRewardView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.gift_layout, this);
        ButterKnife.bind(this);
        rewardAnimation = AnimationUtils.loadAnimation(context, R.anim.video_gift_scal);
        rewardAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hide the reward one second after the animation ends.
                handler.postDelayed(() -> hide(), 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void hide() {
        // Passing null removes every pending callback, so the timer from an earlier reward cannot
        // hide a newer one.
        handler.removeCallbacksAndMessages(null);
        setVisibility(View.GONE);
        this.clearAnimation();
    }

    public void showReward(String imgUrl, int imgResId, String desc) {
        // Resets state first so calling showReward again during an animation restarts it cleanly.
        hide();
        setVisibility(View.VISIBLE);
        mGiftDesc.setText(desc);
        ImageLoader.getInstance().loadImage(mGiftIcon, imgResId, imgUrl);
        this.startAnimation(rewardAnimation);
    }
}
