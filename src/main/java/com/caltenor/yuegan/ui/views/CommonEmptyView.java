/*
 * A RelativeLayout that inflates the common_empty_view layout into itself and binds its icon,
 * message and action button through ButterKnife, so showEmptyState can fill all three in one call.
 */
package com.caltenor.yuegan.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class CommonEmptyView extends RelativeLayout {
    @BindView(R.id.emptyIcon)
    public ImageView mEmptyIcon;
    @BindView(R.id.emptyContent)
    public TextView mEmptyContent;
    @BindView(R.id.emptyActionBtn)
    public TextView mEmptyActionBtn;

    public CommonEmptyView(Context context) {
        this(context, null);
    }

    public CommonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.common_empty_view, this);
        // Binding has to come after the inflate, because the three bound views exist only once the
        // layout has been added as children.
        ButterKnife.bind(this);
    }

    public void showEmptyState(int iconRes, String content, String actionLabel) {
        this.mEmptyActionBtn.setText(actionLabel);
        this.mEmptyContent.setText(content);
        this.mEmptyIcon.setImageResource(iconRes);
    }
}
