/*
 * Shows a certification form that combines identity data from the launching intent with a
 * qualification photo that the user picks or shoots and uploads. CertificateForm holds four
 * observable string properties. initView fills three of them from intent extras, and bindListeners
 * then subscribes the labels, the ID image and the commit button to them. An image chosen through
 * the AvatarPopup callbacks is previewed locally and uploaded, and setQualificationPhoto or a
 * matching StringPair event stores the qualification photo. On submit, identity and qualification
 * data go out through recommendAuthenticateRx with a null recommendation part, and success posts
 * Placeholder and opens the status screen.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.dialog.ActivityResultHelper;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.model.Placeholder;
import com.caltenor.base.model.StringPair;
import com.caltenor.base.module.api.manager.TeacherApiManager;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.proto.Tteacher;
import com.caltenor.yuegan.guide.AvatarPopup;
import com.caltenor.yuegan.guide.VideoPicker;
import com.caltenor.yuegan.module.account.auth.AuthStatusActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.makeramen.roundedimageview.RoundedImageView;

import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder2;
import io.reactive.property.Property2;

import rx.android.schedulers.AndroidSchedulers;

public class AuthCertificateActivity extends TBaseTitleBarActivity {
  public AuthCertificateActivity() {

  }

  /**
   * Takes the current activity from ActivityHolder and copies every extra in bundle onto the new
   * intent, so the form reads the same keys its caller was given.
   */
  public static void launch(Bundle bundle) {
    Activity activity = ActivityHolder.getInstance().getActivity();
    Intent intent = new Intent(activity, AuthCertificateActivity.class);
    intent.putExtras(bundle);
    activity.startActivity(intent);
  }

  static class CertificateForm {
    Property2<String> name;
    Property2<String> idNumber;
    Property2<String> idCardPhoto;
    /**
     * readIntent does not fill this property, so it stays "" until setQualificationPhoto or a
     * StringPair event sets it, and until then the commit button stays disabled.
     */
    Property2<String> qualificationPhoto;

    /**
     * Every property starts at "", so views and submit see a non-null value before the intent is
     * read.
     */
    private CertificateForm() {
      this.name = new Property2<>("", AuthStringEqualsA.getInstance());
      this.idNumber = new Property2<>("", AuthStringEqualsB.getInstance());
      this.idCardPhoto = new Property2<>("", AuthStringEqualsC.getInstance());
      this.qualificationPhoto = new Property2<>("", AuthStringEqualsD.getInstance());
    }

    /**
     * Fills name, ID number and ID photo from extras through suppliers that
     * SafeRunner.getOrDefault runs with "" as the fallback. It returns this for chaining and
     * leaves qualificationPhoto untouched.
     */
    CertificateForm readIntent(Activity activity) {
      Intent intent = activity.getIntent();
      name.setValue(SafeRunner.getOrDefault(AuthIntentCallable.create(intent), ""));
      idNumber.setValue(SafeRunner.getOrDefault(IdNumExtraSupplier.of(intent), ""));
      idCardPhoto.setValue(SafeRunner.getOrDefault(UriExtraSupplier.of(intent), ""));
      return this;
    }

    /**
     * Reads EXTRA_REAL_NAME_STRING, the key that AuthWayActivity.launch writes; getStringExtra
     * yields null when the extra is absent.
     */
    static String readForm(Intent intent) {
      return intent.getStringExtra("EXTRA_REAL_NAME_STRING");
    }

    /**
     * TextUtils.equals is null-safe in all four comparers: two nulls compare equal, while null and
     * "" do not.
     */
    static boolean isEqualA(String first, String second) {
      return TextUtils.equals(first, second);
    }

    static boolean isEqualB(String first, String second) {
      return TextUtils.equals(first, second);
    }

    static boolean isEqualC(String first, String second) {
      return TextUtils.equals(first, second);
    }

    static boolean isEqualD(String first, String second) {
      return TextUtils.equals(first, second);
    }
  }

  @Override
  public void initData2(Bundle bundle) {
    setCenterTitle(R.string.TxtCertification);
    // On recreation the bundle is non-null and the framework restores previously added fragments
    // from saved state, so a new fragment is added only on first creation.
    if (bundle == null) {
      setFragment(new AuthCertificateFragment());
    }
  }

  /**
   * Receives image choices from AvatarPopup as its ProfileListener; the popup is anchored in
   * onResume and reset in onDestroy.
   */
  public static class AuthCertificateFragment extends TBaseFragment implements AvatarPopup.ProfileListener {

    private CertificateForm form = new CertificateForm();

    @BindView(R.id.img_upload)
    RoundedImageView mImgUpload;
    @BindView(R.id.card_upload)
    FrameLayout mCardUpload;
    /**
     * Holds a single slot for a pending activity-result handler; onActivityResult clears the slot
     * once the handler reports that it consumed the result.
     */
    ActivityResultHelper.ActivityResultListener[] resultHandlers = new ActivityResultHelper.ActivityResultListener[1];

    public AuthCertificateFragment() {
    }

    void onSubmitClicked(View view) {
      submit();
    }

    /**
     * Calls onPause2 to match the onResume2 that submit calls before the request, then shows the
     * error text.
     */
    void onSubmitError(Throwable error) {
      onPause2();
      showToast(error.getMessage());
    }

    void onUploadClicked(View v) {
      takePhoto();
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
     * The commit button is enabled once a qualification photo is set.
     */
    static void setViewText(View view, String value) {
      // TextUtils.isEmpty treats null and "" alike, so the initial "" keeps the button disabled
      // until a non-empty photo value arrives.
      view.setEnabled(!TextUtils.isEmpty(value));
    }

    void onUploadError(Throwable error) {
      showToast(error.getMessage());
      onPause2();
    }

    void setQualificationPhoto(String uriOrUrl) {
      form.qualificationPhoto.setValue(uriOrUrl);
      // Calls onPause2, as the upload error path does.
      onPause2();
    }

    @Override
    public void initView(Bundle bundle) {
      // The intent values are written into the form before bindListeners subscribes the views to
      // it.
      form.readIntent(getActivity());
      bindListeners();
    }

    @Override
    public void initLayoutId() {
      layoutId = R.layout.fragment_auth_certificate;
    }

    @Override
    public void onTakePhoto() {
      takePhoto();
    }

    @Override
    public void onSelectImage() {
      pickImage();
    }

    @Override
    public void onImageLoaded(String filePath) {
      super.onImageLoaded(filePath);
      // A null or empty path is ignored, and nothing is previewed or uploaded.
      if (!TextUtils.isEmpty(filePath)) {
        // Resource id 0 removes the background, which drops the dashed border once a preview fills
        // the card.
        mCardUpload.setBackgroundResource(0);
        ImageLoader.getInstance().loadFile(mImgUpload, 0, filePath);
        uploadAvatar(filePath);
      }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (resultHandlers[0] != null) {
        if (resultHandlers[0].onActivityResult(requestCode, resultCode, data)) {
          // A handler that returns false stays in the slot and receives later results.
          resultHandlers[0] = null;
        }
      }
    }

    @Override
    public void onDestroy() {
      super.onDestroy();
      // Undoes the anchoring that onResume performs on the shared popup.
      AvatarPopup.getInstance().reset();
    }

    @Override
    public void onDestroyView() {
      super.onDestroyView();
      // Paired with the register call in onViewCreated, so StringPair events stop once the view is
      // gone.
      EventBusManager.getInstance().unregister(this);
    }

    /**
     * Accepts the pair only when its first value is this class's simple name,
     * "AuthCertificateFragment". The second value becomes the qualification photo.
     */
    public void onEventMainThread(StringPair pair) {
      if (AuthCertificateFragment.class.getSimpleName().equals(pair.getFirst())) {
        form.qualificationPhoto.setValue(pair.getSecond());
      }
    }

    @Override
    public void onResume() {
      super.onResume();
      // Re-anchors the shared popup on every resume, so its callbacks reach this fragment and its
      // current rootView.
      AvatarPopup.getInstance().setAnchor(rootView, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      EventBusManager.getInstance().register(this);
    }

    // Rounded rectangle outline drawn with a dashed stroke.
    private static Drawable createDashedBorder(Resources resource) {
      // The dimensions are resolved once, and the Shape reuses rect and rectF on every draw
      // instead of allocating new ones.
      final int cornerRadius = resource.getDimensionPixelSize(R.dimen.px_10);
      final int strokeWidth = resource.getDimensionPixelSize(R.dimen.px_4);
      final float dashWidth = resource.getDimensionPixelSize(R.dimen.px_26);
      final float dashGap = resource.getDimensionPixelSize(R.dimen.px_8);
      final Rect rect = new Rect();
      final RectF rectF = new RectF();
      return new ShapeDrawable(new Shape() {
        @Override
        public void draw(Canvas canvas, Paint paint) {
          // Takes the clip bounds on each draw, so the outline follows any change in the view's
          // size.
          canvas.getClipBounds(rect);
          rectF.set(rect);
          // strokeWidth >> 1 is half the stroke: 4 gives 2, 5 gives 2. The rect shrinks inward by
          // about half a stroke on each side, so the centred stroke stays inside the bounds.
          rectF.inset(strokeWidth >> 1, strokeWidth >> 1);
          paint.setColor(0xFFAAAAAA);
          paint.setStyle(Paint.Style.STROKE);
          paint.setStrokeWidth(strokeWidth);
          // The intervals alternate: dashWidth is drawn and then dashGap is skipped, repeating,
          // and phase 0 starts on a dash.
          paint.setPathEffect(new DashPathEffect(new float[] { dashWidth, dashGap }, 0));
          canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        }
      });
    }

    private void bindListeners() {
      // card_upload is the same id that the view binding assigns to mCardUpload.
      View testCard = ViewFinder2.findView(rootView, R.id.card_upload);
      ViewFinder2.setBackground(testCard, createDashedBorder(getResources()));

      ViewFinder2.setOnClick(testCard, CertificatePrimaryClickListener.create(this));
      View commitBtn = ViewFinder2.findView(rootView, R.id.commitBtn);
      ViewFinder2.setOnClick(commitBtn, CertificateSecondaryClickListener.create(this));

      form.qualificationPhoto.observe().subscribe(CertificateViewTextBinder.create(commitBtn));

      TextView label_name = ViewFinder2.findView(rootView, R.id.label_name);
      form.name.observe().subscribe(CertificateTextBinder.create(label_name));

      TextView label_id = ViewFinder2.findView(rootView, R.id.label_id);
      form.idNumber.observe().subscribe(CertificateLabelBinder.create(label_id));

      ImageView img_id = ViewFinder2.findView(rootView, R.id.img_id);
      form.idCardPhoto.observe().subscribe(CertificateImageBinder.create(img_id));
    }

    /**
     * onResume2 runs before the upload starts. Results arrive on the main thread, and the
     * subscription is tracked under the key "UploadAvatar".
     */
    private void uploadAvatar(String pathName) {
      onResume2();
      addSubscription("UploadAvatar", VideoPicker.uploadImage(pathName)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(CertificateTextConsumer.create(this), AuthErrorAction.create(this))
      );
    }

    /**
     * Reads the form values at click time. The null middle argument leaves out the recommendation
     * part, which AuthRecommendActivity sends instead.
     */
    private void submit() {
      Tteacher.IDAuthority idAuthority = new Tteacher.IDAuthority();
      idAuthority.idCardPhoto = form.idCardPhoto.getValue();
      idAuthority.iDNumber = form.idNumber.getValue();
      idAuthority.name = form.name.getValue();

      Tteacher.QualificationAuthority qualificationAuthority = new Tteacher.QualificationAuthority();
      qualificationAuthority.qualificationPhoto = form.qualificationPhoto.getValue();
      onResume2();
      addSubscription("auth", TeacherApiManager.getInstance().recommendAuthenticateRx(idAuthority, null, qualificationAuthority)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(AuthResponseAction.create(this), CertificateErrorConsumer.create(this))
      );
    }

    /**
     * Posting Placeholder makes AuthWayFragment finish the method-choice screen. This method then
     * opens the status screen and finishes its own activity.
     */
    void onAuthSuccess(Tteacher.recommendAuthenticateResp response) {
      onPause2();
      EventBusManager.getInstance().post(new Placeholder());
      AuthStatusActivity.launch();
      getActivity().finish();
    }

  }
}
