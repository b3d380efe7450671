/*
 * Shows the withdrawal home screen: balance, frozen amount and total withdrawn in a header, three
 * paged tabs below, and a button that opens the apply step. HomeAmounts holds the three profile
 * figures converted from cents, and the header labels and the button subscribe to them in
 * bindViews. initView only binds views; the profile is fetched in onResume whenever the fragment's
 * view exists, so each return to this screen reloads the numbers. The button is enabled and
 * relabelled according to the balance, using the same threshold of 100 that the apply step uses.
 */
package com.caltenor.yuegan.module.withdraw;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.activity.WebViewActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.api.manager.TAccountApiManager;
import com.caltenor.proto.Taccount;
import com.fugue.dosomi.k12.kjb.teacher.R;
import io.android.ui.DisplayUtil;
import io.android.ui.DrawableFactory;
import io.android.ui.SpanUtil;
import io.android.ui.ViewFinder2;
import io.reactive.property.DoubleProperty;

import java.text.DecimalFormat;

import rx.android.schedulers.AndroidSchedulers;

public class WithdrawHomeActivity extends TBaseTitleBarActivity {
    public static void launch() {
        Intent intent = new Intent(ActivityHolder.getInstance().getActivity(), WithdrawHomeActivity.class);
        // The starting activity comes from ActivityHolder, as in the other withdrawal steps.
        ActivityHolder.getInstance().getActivity().startActivity(intent);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        this.setCenterTitle(R.string.TxtWithdraw);
        // Unlike the apply and confirm steps, a new fragment is set even when savedInstanceState
        // is present.
        this.setFragment(new WithdrawHomeActivity.WithdrawHomeFragment());
    }

    /**
     * The cent fields of the profile are divided by 100, so withdrawAmount 2550 becomes 25.50.
     */
    private static class HomeAmounts {
        private DoubleProperty amount = new DoubleProperty(0.0D);
        private DoubleProperty frozenAmount = new DoubleProperty(0.0D);
        private DoubleProperty withdrawAmount = new DoubleProperty(0.0D);

        public WithdrawHomeActivity.HomeAmounts update(Taccount.fetchAccountProfileResp profile) {
            this.amount.setValue(Double.valueOf((double)profile.amount / 100.0D));
            this.frozenAmount.setValue(Double.valueOf((double)profile.frozenAmount / 100.0D));
            this.withdrawAmount.setValue(Double.valueOf((double)profile.withdrawAmount / 100.0D));
            return this;
        }
    }

    public static class WithdrawHomeFragment extends TBaseFragment {
        private WithdrawHomeActivity.HomeAmounts amounts = new WithdrawHomeActivity.HomeAmounts();

        private void loadProfile() {
            // Called on each resume, so every result replaces the values in HomeAmounts and the
            // bound views update.
            this.addSubscription("FetchAccountProfile",
                    TAccountApiManager.getInstance().fetchAccountProfileRX().observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onProfileLoaded, this::onLoadError));
        }

        private void bindViews() {
            this.bindHeader();
            this.bindTabs();
            this.bindWithdrawButton();
        }

        private void bindHeader() {
            View header = ViewFinder2.findView(this.rootView, R.id.header);
            TextView balanceLabel = (TextView)ViewFinder2.findView(header, R.id.label_balance);
            // The about link lives inside the header and opens a help page in a web view.
            ViewFinder2.setOnClick(header, R.id.aboutWithDraw, this::onAboutClicked);

            this.amounts.amount.observe().map(value -> new DecimalFormat("0.00").format(value)).subscribe(text -> ViewFinder2.setText(balanceLabel, text));
            TextView freezeLabel = (TextView)ViewFinder2.findView(header, R.id.label_freeze_balance);
            // Both totals are built as prefix text, highlighted number and currency suffix by
            // buildFreezeText and buildHistoryText.
            this.amounts.frozenAmount.observe().map(this::buildFreezeText).subscribe(text -> ViewFinder2.setText(freezeLabel, text));
            TextView historyLabel = (TextView)ViewFinder2.findView(header, R.id.label_history_withdraw);
            this.amounts.withdrawAmount.observe().map(this::buildHistoryText).subscribe(text -> ViewFinder2.setText(historyLabel, text));
        }

        private void bindTabs() {
            TabLayout tab = (TabLayout)ViewFinder2.findView(this.rootView, R.id.tabLayout);
            final ViewPager pager = (ViewPager)ViewFinder2.findView(this.rootView, R.id.pager);
            // With three pages, a limit of 2 keeps both other pages alive beside the current one,
            // so switching tabs does not rebuild them.
            pager.setOffscreenPageLimit(2);
            // If the pager already has an adapter it is only refreshed; the tabs are linked to the
            // pager only when the adapter is first created.
            if(pager.getAdapter() == null) {
                pager.setAdapter(new FragmentPagerAdapter(this.getChildFragmentManager()) {
                    @Override
                    public int getCount() {
                        return 3;
                    }

                    @Override
                    public Fragment getItem(int position) {
                        // Each page gets its index under the "position" argument key.
                        WithdrawHomePageFragment fragment = new WithdrawHomePageFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        fragment.setArguments(bundle);
                        return fragment;
                    }

                    @Override
                    public CharSequence getPageTitle(int position) {
                        // Indexes 0 to 2 map to three titles; any other index gives an empty
                        // title, though getCount never yields one.
                        return position == 0?WithdrawHomeFragment.this.getString(R.string.TxtIncomeKaojiTitle):(position == 1?WithdrawHomeFragment.this.getString(R.string.TxtIncomePigaiTitle):(position == 2?WithdrawHomeFragment.this.getString(R.string.TxtIncomeRecordTitle):""));
                    }
                });

               tab.setupWithViewPager(pager);
            } else {
                pager.getAdapter().notifyDataSetChanged();
            }

        }

        private void bindWithdrawButton() {
            Button button = (Button)ViewFinder2.findView(this.rootView, R.id.btn_withdraw);
            button.setBackground(DrawableFactory.createSelector().addPressed(new ColorDrawable(-5119233)).addState(new int[]{16842910}, new ColorDrawable(-10107393)).addState(new int[0], new ColorDrawable(-4274996)).getSelector());
            ViewFinder2.setOnClick(button, view -> WithdrawApplyActivity.launch());
            // Every balance change re-evaluates the button's state and label.
            this.amounts.amount.observe().subscribe(value -> this.updateWithdrawButton(button, value));
        }

        SpannableStringBuilder buildFreezeText(Double value) {
            // A value of 12.5 yields the prefix, then "12.50" in the highlight colour, then the
            // currency suffix.
            return SpanUtil.concat(this.getString(R.string.TxtFreezeBalancePrefix), SpanUtil.colorize((new DecimalFormat("0.00")).format(value), DisplayUtil.getColor(R.color.high_light_text_color)), this.getString(R.string.TxtRMB));
        }

        SpannableStringBuilder buildHistoryText(Double value){
            return SpanUtil.concat(this.getString(R.string.TxtHistoryWithdrawPrefix), SpanUtil.colorize((new DecimalFormat("0.00")).format(value), DisplayUtil.getColor(R.color.high_light_text_color)), this.getString(R.string.TxtRMB));
        }

        // Withdrawal is only possible from a balance of 100 upwards
        void updateWithdrawButton(Button button, Double balance) {
            // A balance of 99.99 disables the button and shows the error text; 100.00 enables it
            // with the normal label.
            boolean enabled = balance.doubleValue() >= 100.0D;
            ViewFinder2.setEnabled(button, enabled);
            ViewFinder2.setText(button, this.getString(enabled ? R.string.TxtApplyWithdraw : R.string.TxtApplyWithdrawError));
        }

        void onAboutClicked(View view) {
            // Opens a fixed page with an empty title argument.
            WebViewActivity.start(this.getActivity(), "http://mt.example/h5/teacher_account_income.html", "");
        }

        void onProfileLoaded(Taccount.fetchAccountProfileResp profile) {
            // Each profile result calls onPause2, while onResume2 is called only once, in
            // initView.
            this.onPause2();
            this.amounts.update(profile);
        }

        void onLoadError(Throwable throwable) {
            // A failed load shows the error text and closes the screen.
            this.onPause2();
            this.showToast(throwable.getMessage());
            this.getActivity().finish();
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            this.bindViews();
            // The fetch itself is started from onResume, which runs after the view has been
            // created.
            this.onResume2();
        }

        @Override
        public void initLayoutId() {
            this.layoutId = R.layout.fragment_withdraw_home;
        }

        @Override
        public void onResume() {
            super.onResume();
            // getView is null until the layout is created, so no fetch starts before the views are
            // bound.
            if(getView() != null) {
                this.loadProfile();
            }
        }
    }
}
