/*
 * Shows a withdraw-success screen under a title bar. Its fragment renders the staff-contact string
 * resource as HTML into label_contact. launch() opens the screen from the activity that
 * ActivityHolder currently holds, so callers need no Context of their own.
 */
package com.caltenor.yuegan.module.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.fugue.dosomi.k12.kjb.teacher.R;

import io.android.ui.ViewFinder2;

public class WithdrawSuccessActivity extends TBaseTitleBarActivity {
    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtWithdraw);
        // The fragment is added only on a fresh start, not when the activity is recreated with
        // saved state.
        if (savedInstanceState == null) {
            WithdrawSuccessFragment fragment = new WithdrawSuccessFragment();
            setFragment(fragment);
        }
    }

    public static class WithdrawSuccessFragment extends TBaseFragment {
        @Override
        public void initView(Bundle bundle) {
            TextView staffLabel = (TextView) ViewFinder2.findView(rootView, R.id.label_contact);
            // The resource text is parsed as HTML, so markup in TxtStaffContact is styled rather
            // than shown literally.
            ViewFinder2.setText(staffLabel, Html.fromHtml(getString(R.string.TxtStaffContact)));
        }

        @Override
        public void initLayoutId() {
            layoutId = R.layout.fragment_withdraw_success;
        }
    }

    public static void launch() {
        Activity activity = ActivityHolder.getInstance().getActivity();
        // The held activity serves as the Intent's Context, so starting from it needs no new-task
        // flag.
        activity.startActivity(
                new Intent(activity, WithdrawSuccessActivity.class)
        );
    }
}
