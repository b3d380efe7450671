/*
 * Drives the name, gender, birthday and phone step of exam sign-up, keeping a SignProfile as its
 * data. bindView creates that profile, seeds its mobile from the account and wires the editors and
 * pickers; each completed edit or pick writes into the profile and calls saveAndNotify, which
 * hands the profile to the presenter only while all four view fields show text and toggles the
 * presenter view's action button to match. refreshFields repopulates the fields from the
 * presenter's exam profile when one exists.
 */
package com.caltenor.yuegan.module.exam.sign.process.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.afdl.utils.input.KeyboardUtils;
import com.caltenor.base.module.account.AccountManager;
import com.caltenor.base.utils.DateUtils;
import com.caltenor.yuegan.guide.GenderHelper;
import com.caltenor.yuegan.guide.InputFormatUtils;
import com.caltenor.yuegan.module.exam.sign.SignForExamPresenter;
import com.caltenor.yuegan.module.exam.sign.picker.GenderOption;
import com.caltenor.yuegan.module.exam.sign.picker.SignProfile;
import com.caltenor.yuegan.module.exam.sign.process.SignProcess;
import com.caltenor.yuegan.module.exam.sign.view.sign.SignForExamNameInfoView;
import com.caltenor.yuegan.ui.views.ALEditText;
import com.bigkoo.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.Date;

public class NameInfoProcess extends SignProcess<SignForExamNameInfoView, SignProfile> {

    private TimePickerView birthdayPicker;
    private com.bigkoo.pickerview.OptionsPickerView<GenderOption> genderPicker;

    public NameInfoProcess(Context context, SignForExamPresenter host, SignForExamNameInfoView sign_for_exam_names_info_view) {
        super(context, host, sign_for_exam_names_info_view);
    }

    private void showGenderPicker() {
        KeyboardUtils.hideKeyboard(ActivityHolder.getInstance().getActivity());
        if (genderPicker == null) {
            genderPicker = new com.bigkoo.pickerview.OptionsPickerView<>(getContext());
            ArrayList<GenderOption> options = new ArrayList<>();
            // Builds exactly two entries with gender 1 and 2, so picker index i corresponds to
            // gender i + 1; onGenderPicked relies on this mapping.
            for (int i = 1; i < 3; i++) {
                GenderOption genderOption = new GenderOption();
                genderOption.gender = i;
                options.add(genderOption);
            }
            genderPicker.setPicker(options);
            genderPicker.setCyclic(false);
            genderPicker.setCancelable(true);
            genderPicker.setOnoptionsSelectListener((v1, v2, v3) -> onGenderPicked(v1, v2, v3));
        }
        // Preselects the current gender: gender 1 gives index 0 and gender 2 gives index 1. The
        // picker is built once and reused, so only this selection is refreshed on each open.
        genderPicker.setSelectOptions(data.gender - 1);
        genderPicker.show();
    }

    private void showBirthdayPicker() {
        KeyboardUtils.hideKeyboard(ActivityHolder.getInstance().getActivity());
        if (birthdayPicker == null) {
            birthdayPicker = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH_DAY);
            birthdayPicker.setCyclic(false);
            // Years outside this range cannot be chosen; the initial time set on the next line is
            // replaced before every show.
            birthdayPicker.setRange(1970, 2016);
            birthdayPicker.setTime(new Date());
            birthdayPicker.setCancelable(true);
            birthdayPicker.setOnTimeSelectListener((date) -> onBirthdayPicked(date));
        }
        // Only when isShowing() is false is the position reset and show() called; the reset always uses the
        // same fixed timestamp, not the last picked date.
        if (!birthdayPicker.isShowing()) {
            birthdayPicker.setTime(new Date(946656000000l));
            birthdayPicker.show();
        }
    }

    /**
     * Validity is read from the view's displayed text rather than from the profile fields, and the
     * profile is only pushed to the presenter when all four fields have text.
     */
    private void saveAndNotify() {
        if (isFormValid()) {
            host.setProfile(data);
        }
        // The button state is set on every call, valid or not, so it always reflects the latest
        // check.
        host.getView().setActionEnabled(isFormValid());
    }

    /**
     * The exam profile's mobile wins when present and non-empty; otherwise the account phone
     * stored in data by bindView is shown.
     */
    private void fillPhone() {
        if (host.getExamInfo().profile != null && !TextUtils.isEmpty(host.getExamInfo().profile.mobile))
            view.mPhoneEdit.setText(host.getExamInfo().profile.mobile);
        else view.mPhoneEdit.setText(data.mobile);
    }

    private void fillName() {
        // An authenticated student's name is locked: existing text is cleared, the account name
        // filled in, and editing and the clear icon disabled. data.name is set only by the name
        // editor's done action.
        if (AccountManager.getInstance().isStudentAuthenticated()) {
            view.mNameEdit.clearText();
            view.mNameEdit.setText(AccountManager.getInstance().getStudent().name);
            view.mNameEdit.setEnabled(false);
            view.mNameEdit.setClearDrawableVisible(false);
        } else {
            view.mNameEdit.setEnabled(true);
        }
    }

    /**
     * Gender is filled only when an exam profile exists; otherwise the field keeps whatever the
     * picker last set.
     */
    private void fillGender() {
        if (host.getExamInfo().profile != null)
            view.mGenderEdit.setText(GenderHelper.getGenderText(host.getExamInfo().profile.gender));
    }

    /**
     * Skipped when the exam profile has no birthday, leaving the current text in place, so
     * isFormValid stays false until a date is picked if the field is empty.
     */
    private void fillBirthday() {
        if (host.getExamInfo().profile != null && !TextUtils.isEmpty(host.getExamInfo().profile.birthday))
            view.mBirthdayTxt.setText(host.getExamInfo().profile.birthday);
    }

    void onGenderPicked(int a, int b, int c) {
        // Index a is 0 for the first entry, so a = 1 yields gender 2; the other two wheel indexes
        // are ignored.
        data.gender = a + 1;
        view.mGenderEdit.setText(GenderHelper.getGenderText(data.gender));
        saveAndNotify();
    }

    void onBirthdayClick(View v) {
        showBirthdayPicker();

    }

    @Override
    public void setData(SignProfile data) {
        super.setData(data);
    }

    @Override
    protected void bindView(SignForExamNameInfoView view) {
        // Runs from the base constructor, so the profile exists before any listener can fire.
        data = new SignProfile();
        data.mobile = AccountManager.getInstance().getUserProfile().phone;
        view.mGenderLayout.setOnClickListener(this::onGenderClick);
        view.mPhoneEdit.setALEditorActionListener(new ALEditText.EditorActionListener() {
            @Override
            public void onActionDone(String text) {
                // The phone editor groups digits with spaces, so spaces are removed before
                // storing; for example text shown as 12 34 56 is stored as 123456.
                data.mobile = InputFormatUtils.removeSpaces(text);
                saveAndNotify();
            }

            @Override
            public void onActionCancel() {

            }

            @Override
            public void onActionClear() {

            }
        });
        view.mNameEdit.setALEditorActionListener(new ALEditText.EditorActionListener() {
            @Override
            public void onActionDone(String text) {
                data.name = text;
                saveAndNotify();

            }

            @Override
            public void onActionCancel() {

            }

            @Override
            public void onActionClear() {

            }
        });
        view.mBirthdayLayout.setOnClickListener(this::onBirthdayClick);
        fillPhone();
        // Groups the phone text with spaces, which is why every read of the phone strips spaces
        // first.
        InputFormatUtils.applyGroupFormat(view.mPhoneEdit, " ");


    }

    void onBirthdayPicked(Date date) {
        // getTime is in milliseconds; dividing by 1000 gives whole seconds as an int for
        // formatDate, e.g. 1000000000123 ms becomes 1000000000.
        data.birthday = DateUtils.formatDate((int) (date.getTime() / 1000l));
        view.mBirthdayTxt.setText(data.birthday);
        saveAndNotify();
    }

    /**
     * Each fill dereferences host.getExamInfo(), so it must be non-null here; phone and name are
     * always set, gender and birthday only from an exam profile.
     */
    public void refreshFields() {
        fillPhone();
        fillName();
        fillGender();
        fillBirthday();
    }

    void onGenderClick(View v) {
        showGenderPicker();
    }

    /**
     * All four checks must pass; the phone text is measured after removing spaces, so text made
     * only of spaces counts as empty.
     */
    public boolean isFormValid() {
        return !TextUtils.isEmpty(view.mBirthdayTxt.getText())
                && !TextUtils.isEmpty(InputFormatUtils.removeSpaces(view.mPhoneEdit.getText().toString()))
                && !TextUtils.isEmpty(view.mNameEdit.getText().toString())
                && !TextUtils.isEmpty(view.mGenderEdit.getText());
    }


}
