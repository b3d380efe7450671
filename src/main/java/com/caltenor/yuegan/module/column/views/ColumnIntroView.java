/*
 * Expandable HTML intro for a column: the web view starts clamped to the height held in
 * halfHeight, and tapping viewAllBtn hides the button and lets the web view wrap its content.
 * loadContent feeds the column's HTML content into the web view, and setViewVisibility toggles the
 * inner parentLayout.
 */
package com.caltenor.yuegan.module.column.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.ui.views.MyWebView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ColumnIntroView extends LinearLayout {


    @BindView(R.id.webview)
    MyWebView mWebview;
    @BindView(R.id.parentLayout)
    LinearLayout mParentLayout;

    @BindDimen(R.dimen.px_800)
    int halfHeight;
    @BindView(R.id.viewAllBtn)
    TextView mViewAllBtn;

    private RelativeLayout.LayoutParams fullLayoutParams;
    private RelativeLayout.LayoutParams wrapLayoutParams;

    public ColumnIntroView(Context context) {
        super(context);
        View.inflate(context, R.layout.colum_intro_header, this);
        ButterKnife.bind(this);
        // Built after bind because bind is what assigns halfHeight; created earlier, the height
        // would be 0.
        fullLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, halfHeight);
        wrapLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mWebview.setLayoutParams(fullLayoutParams);
    }


    @OnClick(R.id.viewAllBtn)
    public void onViewClicked() {
        //查看全部信息
        expand();
    }

    /**
     * 展开全部内容
     */
    private void expand() {
        mViewAllBtn.setVisibility(View.GONE);
        // Swapping in wrap params releases the clamp; there is no path back to the collapsed
        // height.
        mWebview.setLayoutParams(wrapLayoutParams);
    }

    public void loadContent(TeacherColumn.ColumnInfo info) {
        // Empty base URL and history URL; the page is read as UTF-8 HTML.
        mWebview.loadDataWithBaseURL("", info.content, "text/html", "utf-8", "");
    }

    public void setViewVisibility(int visibility) {
        mParentLayout.setVisibility(visibility);
    }
}
