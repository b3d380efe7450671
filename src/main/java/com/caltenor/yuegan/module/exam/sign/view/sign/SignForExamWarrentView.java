/*
 * Holds the warrentImage view of a sign-up step as a public field, filled by
 * SignForExamWarrentView_ViewBinding.
 */
package com.caltenor.yuegan.module.exam.sign.view.sign;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.caltenor.yuegan.module.exam.sign.view.BaseView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class SignForExamWarrentView extends BaseView{

    @BindView(R.id.warrentImage)
    public ImageView mWarrentImage;

    public SignForExamWarrentView(View view){
        super(view);
    }
}
