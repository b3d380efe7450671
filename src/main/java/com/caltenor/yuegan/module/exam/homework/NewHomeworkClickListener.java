/*
 * Opens the template list through TemplateListActivity.launchNew on any click. The listener holds
 * no state and ignores the view, so the one instance can be shared across screens.
 */
package com.caltenor.yuegan.module.exam.homework;

import com.caltenor.yuegan.module.exam.template.TemplateListActivity;

import android.view.View;

final class NewHomeworkClickListener implements View.OnClickListener {
    private static final NewHomeworkClickListener instance = new NewHomeworkClickListener();

    private NewHomeworkClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        // The title bar's "use template" button.
        TemplateListActivity.launchNew();
    }
}
