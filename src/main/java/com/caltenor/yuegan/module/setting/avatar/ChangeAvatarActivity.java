/*
 * An avatar editing screen with a title bar; it adds a ChangeAvatarFragment only on a fresh start
 * and lets saved state restore it otherwise.
 */
package com.caltenor.yuegan.module.setting.avatar;

import android.os.Bundle;

import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ChangeAvatarActivity extends TBaseTitleBarActivity {

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtEditAvatar);
        if (savedInstanceState == null) {
            setFragment(new ChangeAvatarFragment());
        }
    }
}
