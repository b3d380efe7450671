/*
 * Holds the avatar ImageView of a sign-up step as a public field, filled by
 * SignForExamAvatarView_ViewBinding.
 */
package com.caltenor.yuegan.module.exam.sign.view.sign;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.caltenor.yuegan.module.exam.sign.view.BaseView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class SignForExamAvatarView extends BaseView{
    @BindView(R.id.avatarImage)
    public ImageView mAvatarImage;
    public SignForExamAvatarView(View view){
        super(view);
    }
}
