/*
 * Shows one paged list of account records per tab, chosen by the integer position argument. Tabs 0
 * and 1 request income records with type 1 or 2 and show avatar rows; tab 2 requests withdraw
 * records and shows flow rows. onResume requests page 1, and the scroll listener requests
 * pagingState.nextPage when the list reaches the bottom. Each response goes into PagingState,
 * whose ObservableLists replace their content on page 1 and append on later pages. Subscribers to
 * those lists toggle the empty section and fill the RecyclerView. The loading flag is raised
 * before a load-more request and lowered by onFetchError and by the apply and store methods.
 */
package com.caltenor.yuegan.module.withdraw;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.api.manager.TAccountApiManager;
import com.caltenor.base.support.ObservableUtils;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.base.utils.TimeFormatUtils;
import com.caltenor.base.widget.toast.ToastHelper;
import com.caltenor.config.MApplication;
import com.caltenor.proto.Taccount;
import com.fugue.dosomi.k12.kjb.teacher.R;

import io.android.ui.DisplayUtil;
import io.android.ui.RecyclerUtil;
import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder;
import io.android.ui.ViewFinder2;
import io.reactive.property.ObservableList;

import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class WithdrawHomePageFragment extends TBaseFragment {
    /**
     * The tab index, read from the "position" argument in initView. Any value other than 0, 1 or 2
     * makes fetchRecords request nothing, while the views still take the flow-row branch.
     */
    private int position;

    private PagingState pagingState = new PagingState();

    static class PagingState {
        /**
         * Raised by the scroll listener before a load-more request. While it is true, further
         * bottom scrolls request nothing.
         */
        boolean loading = false;
        /**
         * Starts true so the first scroll to the bottom may load more; each response overwrites it
         * with its own hasMore.
         */
        boolean hasMore = true;
        /**
         * The page the next load-more asks for. It starts at 1 and afterwards is always the last
         * applied response's page plus one.
         */
        int nextPage = 1;

        /**
         * Rows of the income tabs; bindEmptyState and setupRecyclerView subscribe to observe() on
         * this list.
         */
        ObservableList<AvatarRecordItem> avatarItems = new ObservableList<>(new LinkedList<AvatarRecordItem>());
        /**
         * Rows of the withdraw tab, filled only through applyWithdraw.
         */
        ObservableList<FlowRecordItem> flowItems = new ObservableList<>(new LinkedList<FlowRecordItem>());

        private PagingState() {
        }

        /**
         * Converts every record to an AvatarRecordItem through FlowRecordAmountMapper and collects
         * them with ObservableUtils.toList before the list is changed. Example: page 3 with
         * hasMore false sets nextPage to 4, appends its rows, and stops further scroll loads.
         * Returns this for chaining.
         */
        public PagingState applyIncome(Taccount.fetchIncomeRecordResp r) {
            this.hasMore = r.hasMore;
            // The response echoes the page it holds; the scroll listener asks for the one after it.
            this.nextPage = r.page + 1;
            Observable<AvatarRecordItem> o = Observable.from(r.record)
                    .map(FlowRecordAmountMapper.instance());
            List<AvatarRecordItem> l = ObservableUtils.toList(o);

            // Page 1 replaces everything, so a resume that refetches page 1 does not repeat rows.
            // Any other page is appended as is, even if its rows are already present.
            if (r.page == 1) {
                this.avatarItems.replaceAll(l);
            } else {
                this.avatarItems.addAll(l);
            }
            return this;
        }

        /**
         * The same steps as applyIncome, for withdraw records mapped through FlowRecordTitleMapper
         * into flowItems.
         */
        public PagingState applyWithdraw(Taccount.fetchWithdrawRecordResp r) {
            this.hasMore = r.hasMore;
            this.nextPage = r.page + 1;
            Observable<FlowRecordItem> o = Observable.from(r.record)
                    .map(FlowRecordTitleMapper.instance());
            List<FlowRecordItem> l = ObservableUtils.toList(o);

            if (r.page == 1) {
                this.flowItems.replaceAll(l);
            } else {
                this.flowItems.addAll(l);
            }
            return this;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume. That response replaces the current rows and
        // resets nextPage to 2. loading is not raised for this request.
        fetchRecords(1);
    }

    private void fetchRecords(int page) {
        // The second argument of fetchIncomeRecordRX is 1 for tab 0 and 2 for tab 1. Every branch
        // observes on the main thread and sends errors to onFetchError.
        if (position == 0) {
            addSubscription("FetchData", TAccountApiManager.getInstance()
                    .fetchIncomeRecordRX(page, 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(HomePageIncomeRecordShowAction.of(this), this::onFetchError)
            );
        } else if (position == 1) {
            addSubscription("FetchData", TAccountApiManager.getInstance()
                    .fetchIncomeRecordRX(page, 2)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(HomePageIncomeRecordUpdateAction.of(this), this::onFetchError)
            );
        } else if (position == 2) {
            // Withdraw responses go straight to applyWithdrawRecords, which fills flowItems and
            // then clears loading.
            addSubscription("FetchData", TAccountApiManager.getInstance()
                    .fetchWithdrawRecordRX(page)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::applyWithdrawRecords, this::onFetchError)
            );
        }
    }

    private void loadContent() {
        // Both steps branch on position, so initView sets it before calling this method.
        bindEmptyState();
        setupRecyclerView();
    }

    private void bindEmptyState() {
        View emptySection = ViewFinder2.findView(rootView, R.id.section_empty);
        // section_empty is shown when the emitted list is empty and hidden otherwise. Positions
        // other than 0 and 1 watch flowItems.
        if (position == 0 || position == 1) {
            pagingState.avatarItems.observe().subscribe(l -> {
                ViewFinder2.setVisibility(emptySection, l.isEmpty() ? View.VISIBLE : View.GONE);
            });
        } else {
            pagingState.flowItems.observe().subscribe(l -> {
                ViewFinder2.setVisibility(emptySection, l.isEmpty() ? View.VISIBLE : View.GONE);
            });
        }
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) ViewFinder2.findView(rootView, R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider is one px_1 dimension high, uses the divider color, and is inset on the left
        // by px_40.
        RecyclerUtil.addDivider(recyclerView, new RecyclerUtil.DividerBuilder()
                .setHeight(DisplayUtil.getDimension(R.dimen.px_1))
                .setColor(DisplayUtil.getColor(R.color.divider))
                .setPadding(getResources().getDimensionPixelSize(R.dimen.px_40), 0, 0, 0)
        );
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Requesting needs three things: the server reported more, loading is false, and
                // the list sits at the bottom. Raising loading first keeps later scroll-state
                // changes from sending the same page again.
                if (pagingState.hasMore && !pagingState.loading && RecyclerUtil.isAtBottom(recyclerView)) {
                    // load more.
                    pagingState.loading = true;
                    fetchRecords(pagingState.nextPage);
                }
            }
        });

        // Each emitted list goes to a binder that holds this RecyclerView: HomePageListBinder for
        // avatar rows, HomePageRecyclerBinder for flow rows.
        if (this.position == 0 || this.position == 1) {
            pagingState.avatarItems.observe().subscribe(HomePageListBinder.of(recyclerView));
        } else {
            pagingState.flowItems.observe().subscribe(HomePageRecyclerBinder.of(recyclerView));
        }
    }

    /**
     * Income rows (positions 0 and 1). The first list builds the adapter; later lists replace its
     * items.
     */
    static void bindRecyclerItems(RecyclerView recyclerView, List items) {
        // On the first list, IncomeLabelBinder registers the row view keys and
        // WithdrawAvatarBinder fills them through bindAvatarRecord, using the item the adapter
        // holds at that position.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(RecyclerUtil.builder(items)
                    .setLayoutRes(R.layout.cell_withdraw_income)
                    .setBinder(IncomeCellLabelBinder.of(IncomeLabelBinder.get()))
                    .setPostBinder(IncomeCellBalanceBinder.of(WithdrawAvatarBinder.get()))
                    .build());
        } else {
            replaceItems(recyclerView, items);
        }
    }

    /**
     * Withdraw record rows (position 2), built the same way as bindRecyclerItems.
     */
    static void bindRecyclerRows(RecyclerView recyclerView, List items) {
        // LabelBinder registers the row view keys here, and BalanceRecordBinder fills them through
        // bindFlowRecord.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(RecyclerUtil.builder(items)
                    .setLayoutRes(R.layout.cell_withdraw_record)
                    .setBinder(WithdrawCellLabelBinder.of(LabelBinder.get()))
                    .setPostBinder(WithdrawCellBalanceBinder.of(BalanceRecordBinder.get()))
                    .build());
        } else {
            replaceItems(recyclerView, items);
        }
    }

    private static void replaceItems(RecyclerView recyclerView, List items) {
        // Expects the adapter on the view to be a RecyclerUtil.HeaderFooterAdapter; any other
        // adapter fails this cast. notifyDataSetChanged then rebinds the rows against the new
        // items.
        RecyclerUtil.HeaderFooterAdapter adapter = (RecyclerUtil.HeaderFooterAdapter) recyclerView.getAdapter();
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Error handler of the income tabs. It only shows the message; the list keeps what it has.
     */
    static void reportError(Throwable throwable) {
        // Throwable.getMessage() can be null, and that value is passed to showError as is.
        ToastHelper.getInstance().showError(throwable.getMessage());
    }

    /**
     * A failed page ends the load, so scrolling to the bottom asks for it again.
     */
    void onFetchError(Throwable throwable) {
        // nextPage advances only when a response is applied, so the retry asks for the same page
        // number.
        pagingState.loading = false;
        reportError(throwable);
    }

    /**
     * Reads the five views that IncomeLabelBinder registered; the holder is not used. The avatar
     * Uri is handed to ImageLoader as a string.
     */
    static void bindAvatarRecord(RecyclerUtil.ViewHolder holder, ViewFinder viewFinder, AvatarRecordItem item) {
        ImageView avatar = (ImageView) viewFinder.findView("avatarImage");
        ImageLoader.getInstance().loadAvatar(avatar, item.avatar.toString());
        ViewFinder2.setText((TextView) viewFinder.findView("nameLabel"), item.name);
        ViewFinder2.setText((TextView) viewFinder.findView("timeLabel"), item.time);
        ViewFinder2.setText((TextView) viewFinder.findView("amountLabel"), item.amount);
        ViewFinder2.setText((TextView) viewFinder.findView("balanceLabel"), item.balance);
    }

    /**
     * Fills the four views that LabelBinder registered; the holder is not used. content is null
     * for record types outside 1 to 4.
     */
    static void bindFlowRecord(RecyclerUtil.ViewHolder holder, ViewFinder viewFinder, FlowRecordItem item) {
        ViewFinder2.setText((TextView) viewFinder.findView("contentLabel"), item.content);
        ViewFinder2.setText((TextView) viewFinder.findView("timeLabel"), item.time);
        ViewFinder2.setText((TextView) viewFinder.findView("amountLabel"), item.amount);
        ViewFinder2.setText((TextView) viewFinder.findView("balanceLabel"), item.balance);
    }

    void applyIncomeRecords(Taccount.fetchIncomeRecordResp r) {
        // Clears loading after the response is applied, so the next scroll to the bottom may
        // request nextPage.
        pagingState.applyIncome(r);
        pagingState.loading = false;
    }

    void applyWithdrawRecords(Taccount.fetchWithdrawRecordResp r) {
        pagingState.applyWithdraw(r);
        pagingState.loading = false;
    }

    @Override
    public void initView(Bundle bundle) {
        // Takes the arguments' "position" int, with 0 given to SafeRunner.getOrDefault as the
        // default. It must be set before loadContent, which branches on it.
        position = (Integer) SafeRunner.getOrDefault(this::getPosition, 0);
        loadContent();
    }

    void storeIncomeRecords(Taccount.fetchIncomeRecordResp r) {
        // Same body as applyIncomeRecords.
        pagingState.applyIncome(r);
        pagingState.loading = false;
    }


    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_withdraw_home_page;
    }

    Integer getPosition() throws Exception {
        // getArguments() is null for a fragment created without arguments, so this call then
        // throws. Bundle.getInt returns 0 when the key is absent.
        return getArguments().getInt("position");
    }

    /**
     * Display-ready text for one income row. The private constructor leaves fromRecord as the way
     * the shown code builds one.
     */
    static class AvatarRecordItem {
        private Uri avatar;
        private CharSequence name;
        private CharSequence time;
        private CharSequence amount;
        private CharSequence balance;

        private AvatarRecordItem() {
        }

        public static AvatarRecordItem fromRecord(Taccount.FlowRecord record) {
            AvatarRecordItem recordItem = new AvatarRecordItem();
            // Uri.parse throws on a null string, so record.avatar must be set.
            recordItem.avatar = Uri.parse(record.avatar);
            recordItem.name = record.userName;
            // eventTime is passed to formatDateSeconds with two spaces between the date and the
            // time.
            recordItem.time = TimeFormatUtils.formatDateSeconds(record.eventTime, "yyyy-MM-dd  HH:mm");
            // Amounts arrive in hundredths: a changeAmount of 1250 becomes 12.5f before it is
            // formatted into TxtWithdrawBalance. A float holds whole numbers exactly only up to
            // 16777216, so larger raw amounts round.
            float _amount = (float) record.changeAmount / 100f;
            recordItem.amount = MApplication.initSdks().getString(R.string.TxtWithdrawBalance, _amount);
            float balance = (float) record.accountAmount / 100f;
            recordItem.balance = MApplication.initSdks().getString(R.string.TxtWithdrawAccountBalance, balance);
            return recordItem;
        }
    }

    static class FlowRecordItem {
        private CharSequence content;
        private CharSequence time;
        private CharSequence amount;
        private CharSequence balance;

        private FlowRecordItem() {
        }

        public static FlowRecordItem fromRecord(Taccount.FlowRecord record) {
            FlowRecordItem recordItem = new FlowRecordItem();
            // Types 1 to 4 map to fixed Chinese labels. The switch has no default, so any other
            // type leaves content null.
            switch (record.type) {
                case 1:
                    recordItem.content = "收入";
                    break;
                case 2:
                    recordItem.content = "提现成功";
                    break;
                case 3:
                    recordItem.content = "提现申请(冻结金额)";
                    break;
                case 4:
                    recordItem.content = "提现失败";
                    break;
            }
            float _amount = (float) record.changeAmount / 100f;
            recordItem.time = TimeFormatUtils.formatDateSeconds(record.eventTime, "yyyy-MM-dd  HH:mm");
            recordItem.amount = MApplication.initSdks().getString(R.string.TxtWithdrawBalance, _amount);
            // Uses the same hundredths conversion, so an accountAmount of 5000 yields 50.0f for
            // TxtWithdrawAccountBalance.
            float balance = (float) record.accountAmount / 100f;
            recordItem.balance = MApplication.initSdks().getString(R.string.TxtWithdrawAccountBalance, balance);
            return recordItem;
        }
    }
}
