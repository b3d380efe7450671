/*
 * Draws a four-step progress header. The constructor inflates its layout into itself, binds the
 * children and selects step one. setStep then marks every step up to the given index as selected
 * and disables the dividers up to the current step, leaving later ones enabled.
 */
package com.caltenor.yuegan.module.exam.sign.view.sign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class SignUpForExamTitleView extends LinearLayout{
    @BindView(R.id.step1Layout)
    RelativeLayout mStep1Layout;
    @BindView(R.id.step2Layout)
    RelativeLayout mStep2Layout;
    @BindView(R.id.step3Layout)
    RelativeLayout mStep3Layout;
    @BindView(R.id.step4Layout)
    RelativeLayout mStep4Layout;
    @BindView(R.id.divide2)
    View mDivide2;
    @BindView(R.id.divide3)
    View mDivide3;
    @BindView(R.id.divide4)
    View mDivide4;

    public SignUpForExamTitleView(Context context) {
        // Passes null attributes so that headers created in code and inflated headers share one
        // setup path.
        this(context,null);
    }

    public SignUpForExamTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.title_sign_step,this);
        // Binding must follow inflate, since the children exist only once the layout has been
        // added to this view.
        ButterKnife.bind(this);
        mStep1Layout.setSelected(true);
    }

    public void setStep(int index){
        // Everything is reset first, so moving back to an earlier step clears the later
        // selections.
        mStep1Layout.setSelected(false);
        mStep2Layout.setSelected(false);
        mStep3Layout.setSelected(false);
        mStep4Layout.setSelected(false);
        mDivide4.setEnabled(true);
        mDivide3.setEnabled(true);
        mDivide2.setEnabled(true);
        // index must be 0 to 4; any other value leaves showView null, and the final setSelected
        // throws NullPointerException. For example, index 2 selects steps 1 to 3 and disables
        // dividers 2 and 3, leaving divider 4 enabled.
        View showView=null;
        switch (index){
            case 0:{
                showView=mStep1Layout;
            }
            break;
            case 1:{
                mDivide2.setEnabled(false);
                mStep1Layout.setSelected(true);
                showView=mStep2Layout;
            }
            break;
            case 2:{
                mDivide2.setEnabled(false);
                mDivide3.setEnabled(false);
                mStep1Layout.setSelected(true);
                mStep2Layout.setSelected(true);
                showView=mStep3Layout;
            }
            break;
            case 3:
            // Index 4 is shown the same as index 3, with all four steps selected.
            case 4:{
                mDivide2.setEnabled(false);
                mDivide3.setEnabled(false);
                mDivide4.setEnabled(false);
                mStep1Layout.setSelected(true);
                mStep2Layout.setSelected(true);
                mStep3Layout.setSelected(true);
                showView=mStep4Layout;
            }
            break;
        }

        showView.setSelected(true);
    }
}
