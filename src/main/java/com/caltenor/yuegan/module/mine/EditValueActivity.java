/*
 * Edits a single text value of the teacher profile, currently only the name. The activity hosts an
 * EditValueFragment that mirrors the edit field into EditValueState.currentValue and enables the
 * title bar's save button only for a changed, non-empty value. Save reads that value back through
 * a weak reference to the fragment, writes it onto the account's teacher and sends the profile
 * update. The screen closes on success and shows a toast on failure.
 */
package com.caltenor.yuegan.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.afdl.utils.TextViewUtils;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.widget.toast.ToastHelper;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.account.AccountManager;
import com.caltenor.base.module.api.manager.TeacherApiManager;
import com.caltenor.proto.Data;
import com.caltenor.proto.Tteacher;
import com.fugue.dosomi.k12.kjb.teacher.R;

import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder2;
import io.reactive.property.StringProperty;

import java.lang.ref.WeakReference;

public class EditValueActivity extends TBaseTitleBarActivity {
    /**
     * Weak, so the activity does not keep the fragment alive; it starts empty until initData2 sets
     * it.
     */
    WeakReference<EditValueFragment> fragmentRef = new WeakReference<>(null);

    // Every value type currently shares the nickname title.
    private String getTitleFor(int intValue) {
        return getString(R.string.TxtModifyNickName);
    }

    /**
     * The flag chooses which value is edited (only 0 is saved) and the string pre-fills the field.
     */
    public static void start(int flag, String value) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        Intent intent = new Intent(activity, EditValueActivity.class);
        intent.putExtra("EXTRA_VALUE_INT", flag);
        intent.putExtra("EXTRA_VALUE_STRING", value);
        activity.startActivity(intent);
    }

    private void setupTitleBar() {
        int targetType = getIntent().getIntExtra("EXTRA_VALUE_INT", 0);
        setCenterHtml(getTitleFor(targetType));

        TextView saveButton = getRightText();
        TextViewUtils.setTextColorRes(saveButton, R.color.right_btn_color_selector);
        ViewFinder2.setText(saveButton, getString(R.string.TxtSave));
        // The click handler receives the type read once from the intent, so it does not re-read
        // the extras.
        ViewFinder2.setOnClick(saveButton, view -> onSaveClicked(targetType, view));
    }

    private void saveValue() {
        Data.Teacher teacher = AccountManager.getInstance().getTeacher();
        if (teacher != null) {
            // The teacher object that onSaveClicked edited is stored back locally before the
            // request is sent.
            AccountManager.getInstance().setTeacher(teacher);
            TeacherApiManager.getInstance().updateTeacherProfileRX(teacher)
                    .subscribe(resp -> onSaveSuccess(resp),
                            error -> onSaveError(error));
        }
    }

    void onSaveClicked(int targetType, View saveButton) {
        // Reading the text goes through the fragment reference; SafeRunner supplies an empty
        // default in place of an exception.
        final String value = SafeRunner.getOrDefault(() -> getCurrentText(), "");
        // An empty value does nothing, and so does any type other than 0.
        if (!TextUtils.isEmpty(value)) {
            if (targetType == 0) {
                // The name is set on the cached teacher only if AccountManager returns one.
                SafeRunner.consume(() -> AccountManager.getInstance().getTeacher(),
                        teacher -> ((Data.Teacher) teacher).name = value);

                saveValue();
            }
        }
    }

    void onSaveSuccess(Tteacher.updateTeacherProfileResp resp) {
        finish();
    }

    void onSaveError(Throwable e) {
        // On failure the screen stays open with the typed text, so the user can retry.
        hideLoading();
        ToastHelper.getInstance().show(e.getMessage());
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        EditValueFragment fragment = new EditValueFragment();
        fragmentRef = new WeakReference<>(fragment);
        setFragment(fragment);
        // The title bar is set up after the fragment is attached.
        setupTitleBar();
    }

    String getCurrentText() throws Exception {
        return fragmentRef.get().valueState.currentValue.getValue();
    }

    static class EditValueState {
        int intValue = 0;
        StringProperty originalValue = new StringProperty("");
        StringProperty currentValue = new StringProperty("");

        private EditValueState() {
        }

        EditValueState loadFrom(Activity activity) {
            Intent intent = activity.getIntent();
            // The extras are read again here rather than passed from the activity; a missing
            // string becomes the empty original.
            intValue = intent.getIntExtra("EXTRA_VALUE_INT", 0);
            final String originalV = SafeRunner.getOrDefault(() -> intent.getStringExtra("EXTRA_VALUE_STRING"), "");
            originalValue.setValue(originalV);
            return this;
        }
    }

    public static class EditValueFragment extends TBaseFragment {
        private EditValueState valueState = new EditValueState();
        private View saveButton;

        void onTextChanged(Editable s) {
            // currentValue is updated on every keystroke, so getCurrentText always returns what is
            // typed.
            valueState.currentValue.setValue(s.toString());

            boolean isEmptyValue = TextUtils.isEmpty(s.toString());
            boolean isSameValue = valueState.originalValue.getValue().equals(s.toString());
            // Save is enabled only for a real change. With an original of "Tom", typing "Tom" or
            // clearing the field disables it, while "Tim" enables it.
            boolean saveEnabled = !isEmptyValue && !isSameValue;

            saveButton.setEnabled(saveEnabled);
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            valueState.loadFrom(getActivity());

            // The fragment holds the host's save view so it can toggle it; this assumes the host
            // is a TBaseTitleBarActivity.
            saveButton = ((TBaseTitleBarActivity) getActivity()).getRightText();
            // Starts disabled until the text differs from the original.
            saveButton.setEnabled(false);

            EditText editText = (EditText) ViewFinder2.findView(rootView, R.id.field_common);

            // The original value fills the field through this observer, before the watcher below
            // exists.
            valueState.originalValue.observe().subscribe(value -> ViewFinder2.setText(editText, (String) value));

            ViewFinder2.addTextWatcher(editText, ViewFinder2.textWatcher()
                    .onTextChanged(editable -> onTextChanged((Editable) editable))
                    .build());

            // Because the watcher was attached after the field was filled, currentValue is seeded
            // from the field directly, and the cursor goes to its end.
            valueState.currentValue.setValue(editText.getText().toString());
            int length = valueState.currentValue.getValue().length();
            editText.setSelection(length);
        }

        @Override
        public void initLayoutId() {
            layoutId = R.layout.fragment_edit_value;
        }
    }
}
