/*
 * A reusable settings-style row with a left icon and text, right text and icon, and top and bottom
 * dividers. The constructor chain ends in the three-argument form. That form inflates cell_basic,
 * binds the views and applies the BasicCell styled attributes. Attributes are read by index: 0
 * left icon, 1 left text, 2 right text, 3 hide right icon, 4 hide top divider, 5 hide bottom
 * divider, 6 drop the bottom divider indent. mRightText is public so callers can change it later.
 */
package com.caltenor.yuegan.ui.views.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fugue.dosomi.k12.kjb.teacher.R;

import io.android.ui.ViewFinder2;

public class BasicCell extends RelativeLayout {

    @BindView(R.id.left_icon)
    ImageView mLeftIcon;
    @BindView(R.id.left_text)
    TextView mLeftText;
    @BindView(R.id.right_text)
    public TextView mRightText;
    @BindView(R.id.right_icon)
    ImageView mRightIcon;
    @BindView(R.id.top_divider)
    View mTopDivider;
    @BindView(R.id.bottom_divider)
    View mBottomDivider;

    public BasicCell(Context context) {
        this(context, null);
    }

    public BasicCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(context, R.layout.cell_basic, this);
        ButterKnife.bind(this);
        // defStyle is passed as the default style attribute, with no default style resource.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.caltenor.yuegan.R.styleable.BasicCell, defStyle, 0);

        if (typedArray != null) {
            int leftIconResId = typedArray.getResourceId(0, 0);
            String leftText = typedArray.getString(1);
            String rightText = typedArray.getString(2);
            // All hide flags default to false, so an unconfigured cell shows both dividers and the
            // right icon, and the bottom divider is indented.
            boolean hideTopDivider = typedArray.getBoolean(4, false);
            boolean hideBottomDivider = typedArray.getBoolean(5, false);
            boolean hideIndent = typedArray.getBoolean(6, false);
            boolean hideRightIcon = typedArray.getBoolean(3, false);
            // An unset icon gives id 0 here.
            mLeftIcon.setImageResource(leftIconResId);
            ViewFinder2.setText(mLeftText, leftText);
            ViewFinder2.setText(mRightText, rightText);
            ViewFinder2.setVisibility(mTopDivider, hideTopDivider ? View.GONE : View.VISIBLE);
            ViewFinder2.setVisibility(mBottomDivider, hideBottomDivider ? View.GONE : View.VISIBLE);
            // Only the bottom divider gets the indent; its layout params are treated as margin
            // params before the left margin is applied.
            ViewFinder2.updateLayoutParams(mBottomDivider, view -> applyLeftMargin(hideIndent, (ViewGroup.MarginLayoutParams) view), ViewGroup.MarginLayoutParams.class);
            ViewFinder2.setVisibility(mRightIcon, hideRightIcon ? View.GONE : View.VISIBLE);
            typedArray.recycle();
        }
    }

    /**
     * Called from the updateLayoutParams lambda with the divider's margin params.
     */
    void applyLeftMargin(boolean hideIndent, ViewGroup.MarginLayoutParams view) throws Exception {
        // A true flag gives 0, and false gives the px_40 size in pixels.
        view.leftMargin = hideIndent ? 0 : getResources().getDimensionPixelSize(R.dimen.px_40);
    }
}
