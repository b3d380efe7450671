/*
 * Runs the first step of a withdrawal: the activity hosts a fragment that fetches the account
 * profile, shows the balance and lets the user type an amount. ApplyAmounts holds the profile
 * figures as observable values converted from cents, and the balance label and next button
 * subscribe to them in bindViews, which initView runs before starting the fetch. Typed text passes
 * through onAmountChanged, which caps it at the balance and stores it as inputAmount. That value
 * gates the next button and is handed to WithdrawConfirmActivity on click. The fragment listens on
 * the event bus and closes its activity when the confirm step posts an EmptyStub.
 */
package com.caltenor.yuegan.module.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class WithdrawApplyActivity extends TBaseTitleBarActivity {
    public static void launch() {
        // The starting context is whatever activity ActivityHolder currently reports, so callers
        // need not pass one.
        Activity activity = ActivityHolder.getInstance().getActivity();
        Intent intent = new Intent(activity, WithdrawApplyActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        this.setCenterTitle(R.string.TxtWithdraw);
        // On recreation the fragment manager restores the earlier fragment, so a new one is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            this.setFragment(new WithdrawApplyActivity.WithdrawApplyFragment());
        }
    }

    /**
     * Observable amounts for this step; update divides the cent fields by 100, so 12345 becomes
     * 123.45, while inputAmount is written only by onAmountChanged.
     */
    private static class ApplyAmounts {
        private DoubleProperty amount = new DoubleProperty(0.0D);
        private DoubleProperty frozenAmount = new DoubleProperty(0.0D);
        private DoubleProperty withdrawAmount = new DoubleProperty(0.0D);
        private DoubleProperty inputAmount = new DoubleProperty(0.0D);

        public WithdrawApplyActivity.ApplyAmounts update(Taccount.fetchAccountProfileResp profile) {
            this.amount.setValue(Double.valueOf((double) profile.amount / 100.0D));
            this.frozenAmount.setValue(Double.valueOf((double)profile.frozenAmount / 100.0D));
            this.withdrawAmount.setValue(Double.valueOf((double)profile.withdrawAmount / 100.0D));
            return this;
        }
    }

    public static class WithdrawApplyFragment extends TBaseFragment {
        WithdrawApplyActivity.ApplyAmounts amounts = new WithdrawApplyActivity.ApplyAmounts();

        private void bindViews() {
            this.bindBalanceLabel();
            this.bindAmountField();
            this.bindApplyButton();
        }

        private void bindBalanceLabel() {
            View header = ViewFinder2.findView(this.rootView, R.id.header);
            TextView label = (TextView)ViewFinder2.findView(header, R.id.label_balance);
            // The "0.00" pattern always shows two decimals, so a balance of 5.0 appears as "5.00".
            this.amounts.amount.observe().map(value -> new DecimalFormat("0.00").format(value)).subscribe(text -> ViewFinder2.setText(label, text));
        }

        private void bindAmountField() {
            EditText field = (EditText)ViewFinder2.findView(this.rootView, R.id.field_amount);
            // The watcher fires after the text is already changed, which lets onAmountChanged
            // rewrite the field itself.
            ViewFinder2.addTextWatcher(field, ViewFinder2.textWatcher().afterTextChanged(editable -> this.onAmountChanged(field, editable)).build());
        }

        private void bindApplyButton() {
            Button button = (Button)ViewFinder2.findView(this.rootView, R.id.btn_next);
            button.setBackground(DrawableFactory.createSelector().addPressed(new ColorDrawable(-5119233)).addState(new int[]{16842910}, new ColorDrawable(-10107393)).addState(new int[0], new ColorDrawable(-4274996)).getSelector());
            ViewFinder2.setOnClick(button, this::onNextClicked);
            // Withdrawal is only possible from 100 upwards
            this.amounts.inputAmount.observe().map(value -> value >= 100.0D).subscribe(enabled -> ViewFinder2.setEnabled(button, enabled));
        }

        void onAmountChanged(EditText field, Editable s) {
            // Empty text means 0, and text that fails to parse also falls back to 0 through
            // SafeRunner.
            String value = s.toString();
            if (TextUtils.isEmpty(value)) {
                this.amounts.inputAmount.setValue(Double.valueOf(0.0D));
            } else {
                double inputValue = SafeRunner.getOrDefault(() -> Double.valueOf(value), Double.valueOf(0.0D)).doubleValue();
                // Cap the input at the available balance
                if(inputValue > this.amounts.amount.getValue()){
                    // The cap keeps only the integer part of the balance: with 250.75 available,
                    // typing 300 leaves "250" in the field. Setting the text fires the watcher
                    // again, and 250 then passes the check unchanged. The cursor is moved to the
                    // end of the new text.
                    inputValue = (int) this.amounts.amount.getValue().doubleValue();
                    field.setText(String.valueOf((int) inputValue));
                    field.setSelection(field.getText().length());
                }
                this.amounts.inputAmount.setValue(Double.valueOf(inputValue));
            }

        }

        void onProfileLoaded(Taccount.fetchAccountProfileResp profile) {
            // Called on the main thread; the onPause2 call pairs with the onResume2 made in
            // initView.
            this.onPause2();
            this.amounts.update(profile);
        }

        void onError(Throwable throwable) {
            // The error text is shown and the step closes, since no amount can be checked without
            // a balance.
            this.onPause2();
            this.showToast(throwable.getMessage());
            this.getActivity().finish();
        }

        @Override
        public void initLayoutId() {
            this.layoutId = R.layout.fragment_withdraw_apply;
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            this.bindViews();
            this.onResume2();
            // Views are bound before this fetch starts, and results come back on the main thread
            // because both handlers touch views.
            this.addSubscription("FetchAccountProfile", TAccountApiManager.getInstance().fetchAccountProfileRX().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onProfileLoaded, this::onError));
            // Registration lets onEventMainThread receive the EmptyStub; onDestroy removes it
            // again.
            EventBusManager.getInstance().register(this);
        }

        void onNextClicked(View view) {
            // The button is enabled only while this value is at least 100, so that is the smallest
            // amount passed on.
            WithdrawConfirmActivity.launch(this.amounts.inputAmount.getValue().doubleValue());
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            EventBusManager.getInstance().unregister(this);
        }

        public void onEventMainThread(EmptyStub stub) {
            // Closes the apply form once the confirm step reports success, so it does not stay on
            // the back stack.
            this.getActivity().finish();
        }
    }
}
