/*
 * Shows a recommendation-based certification form: identity data from the intent, plus a mobile
 * number and a teacher number that the user types. RecommendForm keeps each value as an observable
 * property. Text watchers update the two typed fields, and a merged subscription re-checks the
 * commit button after each change. On submit, identity and recommendation data go out through
 * recommendAuthenticateRx with a null qualification part, and success posts Placeholder, opens the
 * status screen and finishes.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.model.Placeholder;
import com.caltenor.base.module.api.manager.TeacherApiManager;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.proto.Tteacher;
import com.caltenor.yuegan.module.account.auth.AuthStatusActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder2;
import io.reactive.property.Property2;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class AuthRecommendActivity extends TBaseTitleBarActivity {
  /**
   * Copies the extras received from AuthWayFragment onto a new intent and starts it from the
   * activity that ActivityHolder reports.
   */
  public static void launch(Bundle bundle) {
    Activity activity = ActivityHolder.getInstance().getActivity();
    Intent intent = new Intent(activity, AuthRecommendActivity.class);
    intent.putExtras(bundle);
    activity.startActivity(intent);
  }

  static class RecommendForm {
    Property2<String> name;
    Property2<String> idNumber;
    Property2<String> idCardPhoto;
    /**
     * readIntent leaves these two at ""; onMobileChanged and onTeacherNumberChanged set them.
     */
    Property2<String> mobileNumber;
    Property2<String> teacherNumber;

    /**
     * All five start at "", so updateSubmitState and submit read non-null values before any input.
     */
    private RecommendForm() {
      this.name = new Property2<>("", RecommendNameMatcher.getInstance());
      this.idNumber = new Property2<>("", RecommendIdNumberMatcher.getInstance());
      this.idCardPhoto = new Property2<>("", RecommendNumberMatcher.getInstance());
      this.mobileNumber = new Property2<>("", RecommendMobileMatcher.getInstance());
      this.teacherNumber = new Property2<>("", RecommendTeacherNumberMatcher.getInstance());
    }

    /**
     * Uses the same extra keys and the same "" fallback as CertificateForm.readIntent, and reads
     * the ID photo through the shared UriExtraSupplier.
     */
    RecommendForm readIntent(Activity activity) {
      Intent intent = activity.getIntent();
      this.name.setValue(SafeRunner.getOrDefault(RecommendNameLoader.create(intent), ""));
      this.idNumber
        .setValue(SafeRunner.getOrDefault(RecommendIdNumberLoader.create(intent), ""));
      this.idCardPhoto
        .setValue(SafeRunner.getOrDefault(UriExtraSupplier.of(intent), ""));
      return this;
    }

    static String loadName(Intent intent) {
      return intent.getStringExtra("EXTRA_REAL_NAME_STRING");
    }

    /**
     * EXTRA_ID_NUM_STRING matches the key that AuthWayActivity.launch writes and
     * IdNumExtraSupplier reads.
     */
    static String loadIdNumber(Intent intent) {
      return intent.getStringExtra("EXTRA_ID_NUM_STRING");
    }

    // No screen writes a mobile number extra; only the unused RecommendMobileLoader reads this.
    static String loadMobileNumber(Intent intent) {
      return intent.getStringExtra("EXTRA_MOBILE_STRING");
    }

    /**
     * Every match method delegates to TextUtils.equals, so null equals null but does not equal "".
     */
    static boolean matchName(String first, String second) {
      return TextUtils.equals(first, second);
    }

    static boolean matchIdNumber(String first, String second) {
      return TextUtils.equals(first, second);
    }

    static boolean matchNumber(String first, String second) {
      return TextUtils.equals(first, second);
    }

    static boolean matchMobileNumber(String first, String second) {
      return TextUtils.equals(first, second);
    }

    static boolean matchTeacherNumber(String first, String second) {
      return TextUtils.equals(first, second);
    }
  }

  @Override
  public void initData2(Bundle bundle) {
    setCenterTitle(R.string.TxtCertification);
    if (bundle == null) {
      setFragment(new AuthRecommendFragment());
    }
  }

  public static class AuthRecommendFragment extends TBaseFragment {
    private RecommendForm form = new RecommendForm();

    public AuthRecommendFragment() {
    }

    void onSubmitClicked(View view) {
      submit();
    }

    /**
     * Editable.toString takes a snapshot of the current text, so an emptied field stores "".
     */
    void onMobileChanged(Editable mobile) {
      form.mobileNumber.setValue(mobile.toString());
    }

    void onTeacherNumberChanged(Editable teacherNumber) {
      form.teacherNumber.setValue(teacherNumber.toString());
    }

    /**
     * Ignores the emitted value and reads both properties, because each emission carries only one
     * field's change. For example, teacher "T1" with mobile "" stays disabled until the mobile
     * field is also non-empty.
     */
    void updateSubmitState(View view, String __) {
      boolean hasTeacher = !TextUtils.isEmpty(form.teacherNumber.getValue());
      boolean hasMobile = !TextUtils.isEmpty(form.mobileNumber.getValue());

      view.setEnabled(hasTeacher && hasMobile);
    }

    @Override
    public void initView(Bundle bundle) {
      form.readIntent(getActivity());
      bindListeners();
    }

    @Override
    public void initLayoutId() {
      layoutId = R.layout.fragment_auth_recommend;
    }

    /**
     * Posting Placeholder lets AuthWayFragment finish the choice screen, and this method then
     * opens the status screen and finishes its own activity.
     */
    void onAuthSuccess(Tteacher.recommendAuthenticateResp response) {
      EventBusManager.getInstance().post(new Placeholder());
      AuthStatusActivity.launch();
      getActivity().finish();
    }

    static void bindText(TextView view, String value) {
      view.setText(value);
    }

    static void bindLabel(TextView view, String value) {
      view.setText(value);
    }

    static void bindImage(ImageView view, String url) {
      ImageLoader.getInstance().loadCover(view, url);
    }

    /**
     * Calls onPause2 to match the onResume2 in submit, then shows the error text.
     */
    void onAuthError(Throwable error) {
      onPause2();
      showToast(error.getMessage());
    }

    private void bindListeners() {
      EditText mobile = ViewFinder2.findView(rootView, R.id.field_phone);
      // afterTextChanged fires after every edit, which keeps the property in step with the field.
      ViewFinder2.addTextWatcher(mobile, ViewFinder2.textWatcher()
        .afterTextChanged(RecommendMobileConsumer.create(this))
        .build());
      EditText teacherNumber = ViewFinder2.findView(rootView, R.id.field_teacher_id);
      ViewFinder2.addTextWatcher(teacherNumber, ViewFinder2.textWatcher()
        .afterTextChanged(RecommendTeacherNumberConsumer.create(this))
        .build());

      TextView label_name = ViewFinder2.findView(rootView, R.id.label_name);
      form.name.observe().subscribe(RecommendTextBinder.create(label_name));

      TextView label_id = ViewFinder2.findView(rootView, R.id.label_id);
      form.idNumber.observe().subscribe(RecommendLabelBinder.create(label_id));

      ImageView img_id = ViewFinder2.findView(rootView, R.id.img_id);
      form.idCardPhoto.observe().subscribe(RecommendImageBinder.create(img_id));

      View commitBtn = ViewFinder2.findView(rootView, R.id.commitBtn);
      ViewFinder2.setOnClick(commitBtn, RecommendClickListener.create(this));
      // merge emits whenever either property changes, so one subscriber re-evaluates the button
      // for both fields.
      Observable.merge(form.teacherNumber.observe(), form.mobileNumber.observe())
        .subscribe(RecommendViewTextBinder.create(this, commitBtn));
    }

    /**
     * Reads the values at click time. The null third argument leaves out the qualification part,
     * which the certificate form sends instead.
     */
    private void submit() {
      Tteacher.IDAuthority idAuthority = new Tteacher.IDAuthority();
      idAuthority.idCardPhoto = form.idCardPhoto.getValue();
      idAuthority.iDNumber = form.idNumber.getValue();
      idAuthority.name = form.name.getValue();

      Tteacher.RecommendAuthority recommendAuthority = new Tteacher.RecommendAuthority();
      recommendAuthority.mobileNumber = form.mobileNumber.getValue();
      recommendAuthority.teacherNumber = form.teacherNumber.getValue();

      onResume2();

      addSubscription("auth", TeacherApiManager
        .getInstance()
        .recommendAuthenticateRx(idAuthority, recommendAuthority, null)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(RecommendResponseConsumer.create(this), RecommendErrorConsumer.create(this))
      );
    }
  }
}
