/*
 * Holds the views of an address-entry panel: province, city, detail text, a plus button and a
 * close button. A close click only plays the slide animation on the root view.
 */
package com.caltenor.yuegan.module.exam.sign.view.dialog;

import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.yuegan.module.exam.sign.view.BaseView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class SetAddressDialog extends BaseView {

    @BindView(R.id.closeBtn)
    public ImageView mCloseBtn;
    @BindView(R.id.provinceTxt)
    public TextView mProvinceTxt;
    @BindView(R.id.cityTxt)
    public TextView mCityTxt;
    @BindView(R.id.detaiAddress)
    public EditText mDetaiAddress;
    @BindView(R.id.plusBtn)
    public TextView mPlusBtn;
    /**
     * The shown code never assigns this, and playAnimation checks it for null before use.
     */
    private Animation slideAnimation;

    protected SetAddressDialog(View rootView) {
        super(rootView);
    }

    public void playAnimation() {
        // While no animation is set, a close click changes nothing on screen.
        if (slideAnimation != null) {
            this.rootView.startAnimation(slideAnimation);
        }
    }

    @OnClick(value = {R.id.closeBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeBtn:
                playAnimation();
                break;
            default:
                break;
        }
    }
}
