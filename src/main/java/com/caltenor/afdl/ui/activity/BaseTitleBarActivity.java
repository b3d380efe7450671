/*
 * Activity base that fixes the layout to one holding a title bar container and a content
 * container, looks both up once the content is set, and lets subclasses place one title bar view
 * and one content view in them. Each add replaces whatever that container held before. A click
 * anywhere on the title bar view calls onTitleBarClick.
 */
package com.caltenor.afdl.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import com.caltenor.afdl.Resources2;

/**
 * Description :带有TitleBar的Activity基类
 */
public abstract class BaseTitleBarActivity extends BaseActivity {

    private FrameLayout titleBarContainer;
    private FrameLayout contentContainer;
    private View titleBar;
    private View contentView;

    @Override
    public void initLayoutId() {
        // Replaces BaseActivity's hook, so every subclass uses this shared two-container layout
        // instead of choosing its own.
        layoutId = Resources2.Layout.activity_base_titlebar_layout;
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // onContentChanged fires inside setContentView during BaseActivity.onCreate, so both
        // containers are found before initData runs and can add views.
        titleBarContainer = (FrameLayout) findViewById(Resources2.Id.activity_title_bar_container);
        contentContainer = (FrameLayout) findViewById(Resources2.Id.activity_content_container);
    }

    /**
     * 为ContentContainer添加View
     *
     * @param contentView
     */
    public void addActivityContentView(View contentView) {
        if (contentView != null) {
            // A null argument is ignored and keeps the current content; otherwise the old content
            // is removed and the new view fills the container.
            contentContainer.removeAllViews();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            this.contentView = contentView;
            contentContainer.addView(contentView, params);
        }
    }

    /**
     * 为TitleBarContainer添加View
     *
     * @param titleBar
     */
    public void addActivityTitleBar(View titleBar) {
        if (titleBar != null) {
            titleBarContainer.removeAllViews();
            titleBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTitleBarClick();
                }
            });
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            this.titleBar = titleBar;
            titleBarContainer.addView(this.titleBar, params);
        }
    }


    public abstract void onTitleBarClick();
}
