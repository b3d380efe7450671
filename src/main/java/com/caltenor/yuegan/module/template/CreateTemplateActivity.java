/*
 * Hosts CreateTemplateFragment under a title bar titled for a new template, adding the fragment
 * only on first creation so that a restored instance does not get a second copy.
 */
package com.caltenor.yuegan.module.template;

import android.os.Bundle;

import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

/**
 * 创建作业模板
 */
public class CreateTemplateActivity extends TBaseTitleBarActivity {

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtNewTemplate);
        if (savedInstanceState == null) {
            setFragment(new CreateTemplateFragment());
        }
    }

}
