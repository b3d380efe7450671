/*
 * Builds the teacher's personal screen: a profile section, a withdraw cell showing the account
 * balance, navigation cells and an unread-message dot. Profile data flows through
 * ProfileViewModel, whose properties are subscribed to once during initView, so showTeacher only
 * needs to set values. Each resume first binds the cached teacher, then requests fresh teacher and
 * account data and refreshes the unread counts. The fragment registers with the event bus in
 * initView and unregisters in onDestroy, and notice events redraw the dot.
 */
package com.caltenor.yuegan.module.main.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.afdl.utils.TextViewUtils;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.account.AccountManager;
import com.caltenor.base.module.api.manager.TAccountApiManager;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.config.MApplication;
import com.caltenor.proto.Data;
import com.caltenor.proto.Taccount;
import com.caltenor.yuegan.guide.GuideManager;
import com.caltenor.yuegan.module.account.auth.AuthStatusActivity;
import com.caltenor.yuegan.module.code.ExchangeCodeActivity;
import com.caltenor.yuegan.module.exam.auth.AuthActivity;
import com.caltenor.yuegan.module.exam.guide.GuideListActivity;
import com.caltenor.yuegan.module.exam.template.TemplateListActivity;
import com.caltenor.yuegan.module.mine.AllHomeWorkActivity;
import com.caltenor.yuegan.module.push.NoticeMessageEvent;
import com.caltenor.yuegan.module.push.PushMessageManager;
import com.caltenor.yuegan.module.push.ui.MessageActivity;
import com.caltenor.yuegan.module.setting.SettingActivity;
import com.caltenor.yuegan.module.setting.profile.MineProfileActivity;
import com.caltenor.yuegan.module.withdraw.WithdrawHomeActivity;
import com.caltenor.yuegan.ui.views.items.BasicCell;
import com.fugue.dosomi.k12.kjb.teacher.R;

import io.android.ui.ViewFinder2;
import io.reactive.property.BooleanProperty;
import io.reactive.property.StringProperty;

import rx.android.schedulers.AndroidSchedulers;

public class HomeMineFragment extends TBaseFragment {
    @BindView(R.id.new_indicator)
    ImageView mNewIndicator;

    /**
     * Looked up in initViews6, and showAccountProfile writes into it, so initView must run before
     * any account response arrives.
     */
    private BasicCell withdrawCell;
    /**
     * Created with the fragment so that the subscriptions made in bindUserSection and the values
     * set on resume and by fetches all act on the same properties.
     */
    private ProfileViewModel profileModel = new ProfileViewModel();

    private void refreshUnread() {
        // The dot shows when PushMessageManager's in-memory total of unread messages is above
        // zero.
        if (PushMessageManager.getInstance().getTotalCount() > 0) {
            showView(mNewIndicator);
        } else {
            hideView(mNewIndicator);
        }
    }

    private void initViews6() {
        initIndicator();
        bindUserSection();

        withdrawCell = ViewFinder2.findView(rootView, R.id.cell_withdraw);
        TextViewUtils.setTextColorRes(withdrawCell.mRightText, R.color.main_text_color);
        ViewFinder2.setOnClick(withdrawCell,
                (view) -> WithdrawHomeActivity.launch());

        ViewFinder2.setOnClick(ViewFinder2.findView(rootView, R.id.cell_all),
                (view) -> AllHomeWorkActivity.start());
        ViewFinder2.setOnClick(ViewFinder2.findView(rootView, R.id.cell_template),
                (view) -> TemplateListActivity.launch(true));
        ViewFinder2.setOnClick(ViewFinder2.findView(rootView, R.id.cell_history),
                (view) -> GuideListActivity.start());

        ViewFinder2.setOnClick(ViewFinder2.findView(rootView, R.id.cell_exchangeCode),
                (view) -> ExchangeCodeActivity.launch());
        ViewFinder2.setOnClick(ViewFinder2.findView(rootView, R.id.cell_setting),
                (view) -> SettingActivity.launch());
    }

    private void initIndicator() {
        hideView(mNewIndicator);
    }

    private void bindUserSection() {
        View section = ViewFinder2.findView(rootView, R.id.section_user);
        ViewFinder2.setOnClick(section, (v) -> MineProfileActivity.launch());
        ImageView imgAvatar = ViewFinder2.findView(section, R.id.img_avatar);
        // Each property pushes new values to its subscriber whenever bindTeacher sets it, so the
        // avatar, ID and name views follow the model.
        profileModel.avatar.observe()
                .subscribe((s) -> ImageLoader.getInstance().loadAvatar(imgAvatar, s));
        TextView labelId = ViewFinder2.findView(section, R.id.label_id);
        profileModel.teacherId.observe()
                .subscribe((s) -> ViewFinder2.setText(labelId, s));
        TextView labelName = ViewFinder2.findView(section, R.id.label_name);
        profileModel.name.observe()
                .subscribe((s) -> ViewFinder2.setText(labelName, s));
        ViewFinder2.setOnClick(ViewFinder2.findView(section, R.id.btn_authentic),
                this::onAuthClick);
    }

    /**
     * Requests the teacher profile and delivers it to showTeacher on the main thread, under the
     * subscription key FetchData. Errors are dropped, so the screen keeps the teacher bound from
     * the cache.
     */
    private void fetchData() {
        addSubscription("FetchData",
                AccountManager.getInstance()
                        .fetchTeacherProfile2(false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((teacher) -> showTeacher(teacher), (error) -> {
                            // errors are ignored
                        }));
    }

    /**
     * Follows the same pattern for the account profile. A failed request leaves the withdraw text
     * unchanged.
     */
    private void fetchAccountProfile() {
        addSubscription("FetchAccountProfile",
                TAccountApiManager.getInstance()
                        .fetchAccountProfileRX()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (resp) -> showAccountProfile(resp),
                                (throwable) -> {
                                    // errors are ignored
                                }));
    }

    void showTeacher(Data.Teacher teacher) {
        // Storing the teacher first means the next onResume binds this newer copy before it
        // fetches again.
        AccountManager.getInstance().setTeacher(teacher);
        profileModel.bindTeacher(teacher);
    }

    void showAccountProfile(Taccount.fetchAccountProfileResp resp) {
        // amount is divided by 100 before formatting. For example, 1234 becomes 12.34f and fills
        // the TxtHomeWithDrawDesc template, which is rendered as HTML.
        TextViewUtils.setHtmlText(withdrawCell.mRightText, getString(R.string.TxtHomeWithDrawDesc,
                Float.valueOf(resp.amount / 100.0f)));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initViews6();

        // Paired with the unregister in onDestroy. While registered, NoticeMessageEvent posts
        // reach onEventMainThread.
        EventBusManager.getInstance().register(this);
    }

    void onAuthClick(View v) {
        // Status 1 (pending) opens the status screen. Otherwise the guide may show first, and
        // verification opens only when tryShowVerify returns false.
        if (profileModel.pending.getValue()) {
            AuthStatusActivity.launch();
        } else {
            if (!GuideManager.getInstance().tryShowVerify(this)) AuthActivity.launch();
        }
    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_home_mine;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2008 with RESULT_OK opens verification.
        if (resultCode == Activity.RESULT_OK && requestCode == 2008) {
            AuthActivity.launch();
        }
    }

    @OnClick(R.id.messageLayout)
    public void onClick() {
        MessageActivity.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(NoticeMessageEvent event) {
        refreshUnread();
    }

    @Override
    public void onResume() {
        super.onResume();
        // bindTeacher reads fields without a null check, so this needs a cached teacher. fetchData
        // replaces it when the network answers.
        profileModel.bindTeacher(AccountManager.getInstance().getTeacher());
        fetchData();
        fetchAccountProfile();
        // The counts live in memory only: after a restart with a saved session they are read
        // again from the stored messages.
        PushMessageManager.getInstance().refreshUnreadCounts();
        refreshUnread();
    }

    private static class ProfileViewModel {
        private StringProperty avatar = new StringProperty("");
        private StringProperty name = new StringProperty("");
        private StringProperty teacherId = new StringProperty("");
        private BooleanProperty verified = new BooleanProperty(true);
        private BooleanProperty pending = new BooleanProperty(false);

        public ProfileViewModel bindTeacher(Data.Teacher teacher) {
            this.avatar.setValue(teacher.avatar);
            this.name.setValue(teacher.name);
            // Status 2 sets verified and status 1 sets pending. Any other value clears both; for
            // example, status 0 gives false for each.
            this.verified.setValue(teacher.status == 2);
            this.pending.setValue(teacher.status == 1);
            this.teacherId.setValue(MApplication.getInstance()
                    .getString(R.string.TxtTeacherIDTemplate, teacher.teacherNumber));
            return this;
        }
    }
}
