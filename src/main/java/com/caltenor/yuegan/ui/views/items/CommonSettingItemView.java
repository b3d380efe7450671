/*
 * Declares four view fields annotated with the same ids BasicCell uses. Its one constructor is
 * protected and inflates no layout.
 */
package com.caltenor.yuegan.ui.views.items;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class CommonSettingItemView extends RelativeLayout {
    @BindView(R.id.left_icon)
    ImageView mLeftIcon;
    @BindView(R.id.left_text)
    TextView mLeftText;
    @BindView(R.id.right_text)
    TextView mRightText;
    @BindView(R.id.right_icon)
    ImageView mRightIcon;

    protected CommonSettingItemView() {
        super(null);
    }
}
