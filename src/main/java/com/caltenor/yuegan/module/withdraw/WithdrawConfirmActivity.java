/*
 * Runs the second step of a withdrawal: reads the amount chosen in the apply step from the
 * launching intent, shows it with the balance that would remain, and submits the request when the
 * button is tapped. ConfirmAmounts must receive the intent amount before update runs, because
 * update subtracts it from the fetched balance. initView therefore reads the intent first, then
 * binds labels and the button, then fetches the profile. A successful request opens
 * WithdrawSuccessActivity, posts an EmptyStub so the apply step closes, and finishes this
 * activity; a failed request leaves the screen open for another try.
 */
package com.caltenor.yuegan.module.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.model.EmptyStub;
import com.caltenor.base.module.api.manager.TAccountApiManager;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.proto.Taccount;
import com.fugue.dosomi.k12.kjb.teacher.R;
import io.android.ui.DrawableFactory;
import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder2;
import io.reactive.property.DoubleProperty;

import java.text.DecimalFormat;

import rx.android.schedulers.AndroidSchedulers;

//第二步
public class WithdrawConfirmActivity extends TBaseTitleBarActivity {
    public static void launch(double amount) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        Intent intent = new Intent(activity, WithdrawConfirmActivity.class);
        // The key must match the one setAmountFromIntent reads.
        intent.putExtra("EXTRA_VALUE_DOUBLE", amount);
        activity.startActivity(intent);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        this.setCenterTitle(R.string.TxtWithdraw);
        // On recreation the fragment manager restores the earlier fragment, so a new one is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            this.setFragment(new WithdrawConfirmActivity.WithdrawConfirmFragment());
        }
    }

    static class ConfirmAmounts {
        private DoubleProperty amount = new DoubleProperty(0.0D);
        private DoubleProperty frozenAmount = new DoubleProperty(0.0D);
        private DoubleProperty withdrawAmount = new DoubleProperty(0.0D);
        private DoubleProperty inputAmount = new DoubleProperty(0.0D);

        /**
         * The private constructor is still reachable from the fragment, which sits in the same
         * enclosing class.
         */
        private ConfirmAmounts() {
        }

        public WithdrawConfirmActivity.ConfirmAmounts setAmountFromIntent(Activity activity) {
            Intent intent = activity.getIntent();
            // A missing extra yields 0, and any exception while reading the intent also falls back
            // to 0.
            double amount = SafeRunner.getOrDefault(() -> intent.getDoubleExtra("EXTRA_VALUE_DOUBLE", 0.0D), Double.valueOf(0.0D)).doubleValue();
            this.inputAmount.setValue(Double.valueOf(amount));
            return this;
        }

        public WithdrawConfirmActivity.ConfirmAmounts update(Taccount.fetchAccountProfileResp profile) {
            // Shows the balance left after withdrawing: a profile amount of 50000 cents with an
            // input of 150.00 gives 500.00 - 150.00 = 350.00.
            this.amount.setValue(Double.valueOf((double)profile.amount / 100.0D - this.inputAmount.getValue().doubleValue()));
            this.frozenAmount.setValue(Double.valueOf((double)profile.frozenAmount / 100.0D));
            this.withdrawAmount.setValue(Double.valueOf((double)profile.withdrawAmount / 100.0D));
            return this;
        }
    }

    public static class WithdrawConfirmFragment extends TBaseFragment {
        WithdrawConfirmActivity.ConfirmAmounts amounts = new WithdrawConfirmActivity.ConfirmAmounts();

        @Override
        public void initLayoutId() {
            this.layoutId = R.layout.fragment_withdraw_confirm;
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            // Must run before the profile fetch, since update subtracts inputAmount from the
            // balance.
            this.amounts.setAmountFromIntent(this.getActivity());
            this.bindViews();
            this.onResume2();
            this.addSubscription("FetchAccountProfile", TAccountApiManager.getInstance().fetchAccountProfileRX().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onProfileLoaded, this::onProfileError));
        }

        private void bindViews() {
            this.bindAmountLabel();
            this.bindBalanceLabel();
            this.bindApplyButton();
        }

        private void bindAmountLabel() {
            TextView label = (TextView)ViewFinder2.findView(this.rootView, R.id.label_amount);
            // The requested amount is formatted with two decimals, so 150 is shown as "150.00".
            this.amounts.inputAmount.observe().map(value -> new DecimalFormat("0.00").format(value)).subscribe(text -> ViewFinder2.setText(label, text));
        }

        private void bindBalanceLabel() {
            TextView label = (TextView)ViewFinder2.findView(this.rootView, R.id.label_balance);
            this.amounts.amount.observe().map(value -> new DecimalFormat("0.00").format(value)).subscribe(text -> ViewFinder2.setText(label, text));
        }

        private void bindApplyButton() {
            Button button = (Button)ViewFinder2.findView(this.rootView, R.id.btn_apply);
            button.setBackground(DrawableFactory.createSelector().addPressed(new ColorDrawable(-5119233)).addState(new int[]{16842910}, new ColorDrawable(-10107393)).addState(new int[0], new ColorDrawable(-4274996)).getSelector());
            ViewFinder2.setOnClick(button, this::onApplyClicked);
        }

        void onApplyClicked(View v) {
            this.applyWithdraw();
        }

        private void applyWithdraw() {
            // Matched by onPause2 in whichever of onApplySuccess or onApplyError ends the request.
            this.onResume2();
            // The server expects the amount in cents
            int amount = (int) Math.round(this.amounts.inputAmount.getValue().doubleValue() * 100.0D);
            // Responses are delivered on the main thread because the handlers show toasts and
            // start activities.
            this.addSubscription("RequestApplyWithdraw",  TAccountApiManager.getInstance().applyWithdrawRX(amount).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onApplySuccess, this::onApplyError));
        }

        void onProfileError(Throwable throwable) {
            // Without a profile the remaining balance cannot be shown, so the step closes.
            this.onPause2();
            this.showToast(throwable.getMessage());
            this.getActivity().finish();
        }

        void onApplyError(Throwable e) {
            // Unlike a profile failure, the screen stays open here so the user can tap apply
            // again.
            this.onPause2();
            this.showToast(e.getMessage());
        }

        void onProfileLoaded(Taccount.fetchAccountProfileResp profile) {
            this.onPause2();
            this.amounts.update(profile);
        }

        void onApplySuccess(Taccount.applicationWithdrawResp response) {
            this.onPause2();
            WithdrawSuccessActivity.launch();
            // The apply step's fragment listens for this event and finishes its own activity.
            EventBusManager.getInstance().post(new EmptyStub());
            this.getActivity().finish();
        }
    }
}
