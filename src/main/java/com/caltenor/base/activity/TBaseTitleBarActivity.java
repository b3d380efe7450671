/*
 * Abstract screen built on a shared title-bar layout. initViews binds the colour field, finds the
 * title views and the content frame, makes the back button call finish, whitens the status bar and
 * finally calls initData2. Subclasses do their setup in initData2, where the title views and the
 * fragment container are already available, and can fill the content frame with setFragment.
 */
package com.caltenor.base.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.fugue.dosomi.k12.kjb.teacher.R;

/**
 * 标准有标题Activity
 */
public abstract class TBaseTitleBarActivity extends TBaseActivity {
    public FrameLayout fragmentContent;
    private ImageView backButton;
    private TextView centerText;
    private TextView rightText;
    private View titleBar;
    private ImageView rightImage;
    private View titleBackground;
    /**
     * Filled by the ButterKnife binding with the title bar background colour when ButterKnife.bind
     * runs in initViews.
     */
    @BindColor(R.color.title_bar_bg)
    int mImmerTitleDefaultColor;

    @Override
    public void initLayoutId() {
        // Selects the shared layout whose ids the lookups in initViews depend on.
        layoutId = R.layout.activity_common;
    }

    /**
     * 设置内容Fragment
     *
     * @param fragment
     */
    public void setFragment(Fragment fragment) {
        addFragment(R.id.fragment_content, fragment);
    }

    void onBackClick(View view) {
        finish();
    }

    /**
     * 设置中间标题
     *
     * @param id
     */
    public void setCenterTitle(int id) {
        centerText.setText(id);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Binding runs first so the colour field is set before the rest of the setup.
        ButterKnife.bind(this);
        titleBackground = findViewById(R.id.titleBg);
        titleBar = findViewById(R.id.title_bar);
        backButton = (ImageView) findViewById(R.id.title_back);
        centerText = (TextView) findViewById(R.id.center_txt);
        rightText = (TextView) findViewById(R.id.right_txt);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TBaseTitleBarActivity.this.onBackClick(v);
            }
        });
        fragmentContent = (FrameLayout) findViewById(R.id.fragment_content);
        rightImage = (ImageView) findViewById(R.id.right_img);
        setStatusBarWhite();
        // Called last, so subclass code sees every title view already found and the status bar
        // already styled.
        initData2(savedInstanceState);
    }

    /**
     * 设置右侧标题
     *
     * @param id
     */
    public void setRightTitle(int id) {
        rightText.setText(id);
    }

    /**
     * 初始化完成，可对中间标题， 左右标题， 内容Fragment进行设置
     *
     * @param savedInstanceState
     */
    public abstract void initData2(Bundle savedInstanceState);

    public void setCenterHtml(String content){
        // Guards against calls made before initViews has found the view; the content is parsed as
        // HTML, so markup such as <b> is rendered as formatting.
        if(centerText!=null){
            centerText.setText(Html.fromHtml(content));
        }
    }

    public void hideTitleBar() {
        goneView(titleBar);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public TextView getRightText() {
        return rightText;
    }

    public ImageView getBackButton() {
        return backButton;
    }
}
