/*
 * Runs an identity certification screen: the activity sets its title and hosts an AuthFragment,
 * which keeps three string properties for name, id number and card image. Text watchers copy the
 * two edit fields into the name and id properties. The card value comes from a StringPair event or
 * from whatever handles the image upload result. Every change to the three properties is merged
 * into one stream that re-evaluates whether the next button is enabled. Picking or taking a card
 * photo shows it at once and uploads it; event bus messages can fill the card value or close the
 * screen.
 */
package com.caltenor.yuegan.module.exam.auth;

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
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.dialog.ActivityResultHelper;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.model.Placeholder;
import com.caltenor.base.model.StringPair;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.yuegan.guide.AvatarPopup;
import com.caltenor.yuegan.guide.VideoPicker;
import com.fugue.dosomi.k12.kjb.teacher.R;

import io.android.ui.ViewFinder2;
import io.reactive.property.Property2;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class AuthActivity extends TBaseTitleBarActivity {
    /**
     * Starts from whatever activity ActivityHolder currently holds, so that activity must exist
     * when this is called.
     */
    public static void launch() {
        Intent intent = new Intent(ActivityHolder.getInstance().getActivity(), AuthActivity.class);
        ActivityHolder.getInstance().getActivity().startActivity(intent);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtCertification);
        // The fragment is added only on a fresh start; on recreation savedInstanceState is
        // non-null and the fragment is not added a second time.
        if (savedInstanceState == null) {
            setFragment(new AuthFragment());
        }
    }

    /**
     * Holds the three form values; every property starts as an empty string, so the next button
     * starts disabled.
     */
    static class AuthFieldHolder {
        Property2<String> nameField;
        Property2<String> idField;
        Property2<String> cardField;

        private AuthFieldHolder() {
            nameField = new Property2<>("", AuthNameMatcher.getInstance());
            idField = new Property2<>("", AuthIdMatcher.getInstance());
            cardField = new Property2<>("", AuthCardMatcher.getInstance());
        }

        /**
         * TextUtils.equals returns true when both strings are equal or both are null; the id and
         * card checks below work the same way.
         */
        static boolean matchName(String first, String second) {
            return TextUtils.equals(first, second);
        }

        static boolean matchId(String first, String second) {
            return TextUtils.equals(first, second);
        }

        static boolean matchCard(String first, String second) {
            return TextUtils.equals(first, second);
        }

    }

    public static class AuthFragment extends TBaseFragment implements AvatarPopup.ProfileListener{
        @BindView(R.id.img_upload)
        ImageView mImgUpload;
        @BindView(R.id.card_upload)
        View mCardUpload;
        private AuthFieldHolder fieldHolder;
        /**
         * A single-slot holder: onActivityResult offers each result to the handler stored here and
         * clears the slot once that handler reports the result as handled.
         */
        ActivityResultHelper.ActivityResultListener[] resultHandlers = new ActivityResultHelper.ActivityResultListener[1];

        {
            fieldHolder = new AuthFieldHolder();
        }

        /**
         * Builds a grey dashed rounded-rectangle border, sized from dimension resources, for the
         * upload card and the sample panel.
         */
        private static Drawable createDashedDrawable(final Resources res) {
            final int radius = res.getDimensionPixelSize(R.dimen.px_20);
            final int strokeWidth = res.getDimensionPixelSize(R.dimen.px_4);
            final float dashOn = res.getDimensionPixelSize(R.dimen.px_26);
            final float dashOff = res.getDimensionPixelSize(R.dimen.px_8);
            // These two rectangles are created once per drawable and reused on every draw call, so
            // drawing allocates no new rectangles.
            final Rect bounds = new Rect();
            final RectF rect = new RectF();
            return new ShapeDrawable(new Shape() {
                @Override
                public void draw(Canvas canvas, Paint paint) {
                    canvas.getClipBounds(bounds);
                    rect.set(bounds);
                    // Half the stroke width: the rect shrinks by that much on each side, so the
                    // centred stroke lies inside the clip bounds.
                    rect.inset(strokeWidth / 2f, strokeWidth / 2f);
                    paint.setColor(0xffaaaaaa);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(strokeWidth);
                    // The dash pattern draws dashOn pixels, skips dashOff pixels and starts at
                    // phase 0.
                    paint.setPathEffect(new DashPathEffect(new float[]{dashOn, dashOff}, 0));
                    canvas.drawRoundRect(rect, radius, radius, paint);
                }
            });
        }

        private void uploadAvatar(String path) {
            // onResume2 is called before the upload subscribes; the upload's result and error go
            // to consumers built from this fragment, and the subscription is kept under the key
            // "UploadAvatar".
            onResume2();
            addSubscription("UploadAvatar", VideoPicker.uploadImage(path)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AuthTextConsumer.create(this), AuthErrorConsumer.create(this)));
        }

        /**
         * Reads from rootView, so it must run after the layout is inflated; initView calls it.
         */
        private void bindListeners() {
            EditText mNameEdit = (EditText) ViewFinder2.findView(rootView, R.id.field_name);
            EditText mIdEdit = (EditText) ViewFinder2.findView(rootView, R.id.field_id);
            ViewFinder2.addTextWatcher(mNameEdit, ViewFinder2.textWatcher()
                    .afterTextChanged(EditableConsumer.of(AuthFragment.this))
                    .build());
            ViewFinder2.addTextWatcher(mIdEdit, ViewFinder2.textWatcher()
                    .afterTextChanged(AuthEditableConsumer.create(this))
                    .build());

            View cardUploadView = ViewFinder2.findView(rootView, R.id.card_upload);
            ViewFinder2.setBackground(cardUploadView, createDashedDrawable(getResources()));
            // The dashed background is set before the image loads, and onImageLoaded removes it
            // once a photo is shown.
            ViewFinder2.setOnClick(cardUploadView, AuthPrimaryClickListener.create(this));

            View samplePanel = ViewFinder2.findView(rootView, R.id.card_sample);
            ViewFinder2.setBackground(samplePanel, createDashedDrawable(getResources()));

            View nextButton = ViewFinder2.findView(rootView, R.id.btn_next);
            ViewFinder2.setOnClick(rootView, R.id.btn_next, AuthSecondaryClickListener.create(this));

            // Any change to any of the three properties emits into the merged stream, and the
            // binder re-checks the next button on each emission; errors go to AuthErrorSink.
            Observable.merge(fieldHolder.nameField.observe(),
                    fieldHolder.idField.observe(),
                    fieldHolder.cardField.observe()
            )
                    .subscribe(AuthViewTextBinder.create(this, nextButton),
                            AuthErrorSink.getInstance());
        }

        static void logError(Throwable throwable) {
            throwable.printStackTrace();
        }

        void onIdChanged(Editable s) {
            fieldHolder.idField.setValue(s.toString());
        }

        /**
         * The button is enabled only when all three values are non-empty; for example, name "A",
         * id "1" and card "" leave it disabled until a card value arrives. The value argument is
         * not read.
         */
        void updateNextButton(View nextButton, String value) {
            boolean enabled = false;
            boolean hasName = !TextUtils.isEmpty(fieldHolder.nameField.getValue());
            boolean hasId = !TextUtils.isEmpty(fieldHolder.idField.getValue());
            boolean hasCard = !TextUtils.isEmpty(fieldHolder.cardField.getValue());
            if (hasName && hasId && hasCard) enabled = true;
            nextButton.setEnabled(enabled);
        }

        /**
         * Calls onPause2, then passes the throwable's message to onSuccess2.
         */
        void onUploadError(Throwable throwable) {
            onPause2();
            onSuccess2(throwable.getMessage());
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            bindListeners();
            // Anchors the singleton popup to this fragment; onDestroy resets it so the popup does
            // not keep this fragment after it is destroyed.
            AvatarPopup.getInstance().setAnchor(rootView,this);
        }

        void onNameChanged(Editable s) {
            fieldHolder.nameField.setValue(s.toString());
        }

        @Override
        public void onImageLoaded(String path) {
            super.onImageLoaded(path);
            // A null or empty path is ignored. Otherwise the dashed border is removed, the local
            // file is shown in the image view, and the upload starts.
            if(!TextUtils.isEmpty(path)){
                //上传
                mCardUpload.setBackgroundResource(0);
                ImageLoader.getInstance().loadFile(mImgUpload,0,path);
                uploadAvatar(path);
            }
        }

        /**
         * Passes the three current values, which may still be empty strings, to AuthWayActivity.
         */
        void onCardSampleClick(View v) {
            AuthWayActivity.launch(fieldHolder.nameField.getValue(),
                    fieldHolder.idField.getValue(),
                    fieldHolder.cardField.getValue());
        }

        void onNextClick(View v) {
            takePhoto();
        }

        /**
         * Stores the card value, then calls onPause2, the counterpart of the onResume2 call made
         * before the upload.
         */
        void setCardUrl(String value) {
            fieldHolder.cardField.setValue(value);
            onPause2();
        }

        @Override
        public void initLayoutId() {
            layoutId = R.layout.fragment_auth;
        }

        @Override
        public void onTakePhoto() {
            takePhoto();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // super runs first; the stored handler then sees the result, and the slot is cleared
            // only when the handler returns true.
            if (resultHandlers[0] != null && resultHandlers[0].onActivityResult(requestCode, resultCode, data)) {
                resultHandlers[0] = null;
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            AvatarPopup.getInstance().reset();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Pairs with the register call in onViewCreated, so the fragment receives events only
            // while its view exists.
            EventBusManager.getInstance().unregister(this);
        }

        /**
         * Any Placeholder event closes the hosting activity.
         */
        public void onEventMainThread(Placeholder event) {
            getActivity().finish();
        }

        public void onEventMainThread(StringPair item) {
            // Only pairs whose first value is "AuthFragment", this class's simple name, fill the
            // card value. Other pairs are ignored.
            if (AuthFragment.class.getSimpleName().equals(item.getFirst())) {
                fieldHolder.cardField.setValue(item.getSecond());
            }
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            EventBusManager.getInstance().register(this);
        }

        @Override
        public void onSelectImage() {
            pickImage();
        }
    }
}
