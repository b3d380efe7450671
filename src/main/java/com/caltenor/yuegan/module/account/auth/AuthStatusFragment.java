/*
 * Shows a fixed layout with no view setup; only the layout id is supplied, through the inherited
 * layoutId field.
 */
package com.caltenor.yuegan.module.account.auth;

import android.os.Bundle;

import com.caltenor.base.fragment.TBaseFragment;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class AuthStatusFragment extends TBaseFragment {
    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.section_authing;
    }
}
