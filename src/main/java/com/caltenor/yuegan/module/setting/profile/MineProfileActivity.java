/*
 * Shows and edits the signed-in teacher's profile: the activity hosts one fragment that displays
 * avatar, name and gender. The fragment mirrors the teacher cached in AccountManager into a
 * ProfileModel whose three string properties drive the cell labels, fetching a fresh profile at
 * start and re-reading the cache on resume. Edits go into the cached teacher first and are then
 * pushed to the server by saveTeacher. New avatar images arrive through AvatarPopup callbacks or a
 * StringPair event and are uploaded before the returned avatar is stored. Each request is preceded
 * by onResume2 and its handlers call onPause2.
 */
package com.caltenor.yuegan.module.setting.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.dialog.ActivityResultHelper;
import com.caltenor.base.model.StringPair;
import com.caltenor.base.module.account.AccountManager;
import com.caltenor.base.module.api.manager.TeacherApiManager;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.proto.Data;
import com.caltenor.yuegan.guide.AvatarPopup;
import com.caltenor.yuegan.guide.VideoPicker;
import com.caltenor.yuegan.module.mine.EditValueActivity;
import com.caltenor.yuegan.ui.views.menu.MenuPopupWindow;
import com.fugue.dosomi.k12.kjb.teacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder2;
import io.reactive.function.ThrowingConsumer;
import io.reactive.property.StringProperty;

import rx.android.schedulers.AndroidSchedulers;

public class MineProfileActivity extends TBaseTitleBarActivity{
	/**
	 * Uses whatever activity ActivityHolder currently holds as the context, so the caller passes
	 * none, but one must be held.
	 */
	public static void launch(){
		Activity activity = ActivityHolder.getInstance().getActivity();
		activity.startActivity(new Intent(activity, MineProfileActivity.class));
	}

	@Override
	public void initData2(Bundle savedInstanceState) {
	    setCenterTitle(R.string.TxtMineProfile);
	    // The fragment is created only on a fresh start; after a restore, the one from the saved
	    // state is kept instead of adding a second.
	    if (savedInstanceState == null) {
	        setFragment(new MineProfileFragment());
	    }
    }

    /**
     * Holds the display text for the three profile cells; the views subscribe to each property, so
     * setting a value updates its label.
     */
    static class ProfileModel{
        StringProperty avatarSubject = new StringProperty("");
        StringProperty nameSubject = new StringProperty("");
        StringProperty genderSubject = new StringProperty("");

        /**
         * Private, yet the enclosing activity can still construct it because this is a nested
         * class.
         */
        private ProfileModel() {
        }

        /**
         * Copies the teacher into the properties, using the defaults passed to SafeRunner when a
         * field can't be read. Gender 1 shows the male label and any other number shows the female
         * one, so both 2 and 0 appear as female. Returns itself for chaining.
         */
        public ProfileModel update(Data.Teacher value) {
            avatarSubject.setValue(SafeRunner.getOrDefault(() -> value.avatar, ""));
            nameSubject.setValue(SafeRunner.getOrDefault(() -> value.name, ""));
            genderSubject.setValue(SafeRunner.getOrDefault(() -> value.gender == 1 ? "男" : "女", "未知"));
            return this;
        }
    }




    /**
     * Implements AvatarPopup.ProfileListener, so the popup's select-image and take-photo actions
     * call back into this fragment.
     */
    public static class MineProfileFragment extends TBaseFragment implements AvatarPopup.ProfileListener{
        @BindView(R.id.img_avatar)
        CircleImageView mImgAvatar;

        /**
         * Filled by the fetch, resume and edit paths below.
         */
        ProfileModel profileModel = new ProfileModel();

        @Override
        public void initLayoutId() {
            layoutId = R.layout.fragment_mine_profile;
        }


        // Applies the change to the cached teacher and stores it back.
        private static void subscribeTeacher(ThrowingConsumer<Data.Teacher> setter){
            // SafeRunner hands the cached teacher to the consumer. Storing it back after the
            // setter runs leaves the cache holding the edit, and saveTeacher then reads and sends
            // that copy.
            SafeRunner.consume(() -> AccountManager.getInstance().getTeacher(), value -> {
                setter.accept(value);
                AccountManager.getInstance().setTeacher(value);
            });
        }

        private void uploadAvatar(String path){
            // Paired with onPause2 in both onAvatarUploaded and onProfileError.
            onResume2();
            // Results are observed on the main thread because the handlers update the model and
            // show toasts.
            addSubscription("UploadAvatar", VideoPicker.uploadImage(path)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> onAvatarUploaded(o),
                            throwable -> onProfileError(throwable)));
        }

        /**
         * Re-stores the cached teacher and sends it to the server, ignoring both the result and
         * any error, so nothing is reported back to the screen. Does nothing when no teacher is
         * cached.
         */
        static void saveTeacher() {
            Data.Teacher teacher = AccountManager.getInstance().getTeacher();
            if (teacher == null) return;
            AccountManager.getInstance().setTeacher(teacher);
            TeacherApiManager.getInstance().updateTeacherProfileRX(teacher).subscribe(o -> {
            }, throwable -> {
            });
        }

        /**
         * Wires each cell's click and binds its label to the matching model property. The avatar
         * image is looked up inside its cell here, not taken from the bound mImgAvatar field.
         */
        private void bindCells() {
            View cellAvatar = ViewFinder2.findView(rootView, R.id.cell_avatar);
            ViewFinder2.setOnClick(cellAvatar, v -> AvatarPopup.getInstance().show());
            ImageView imgAvatar = (ImageView) ViewFinder2.findView(cellAvatar, R.id.img_avatar);
            profileModel.avatarSubject.observe().subscribe(path -> ImageLoader.getInstance().loadAvatar(imgAvatar, path));

            View cellName = ViewFinder2.findView(rootView, R.id.cell_name);
            ViewFinder2.setOnClick(cellName, v -> onNameClick(v));
            TextView labelName = (TextView) ViewFinder2.findView(cellName, R.id.label_name);
            profileModel.nameSubject.observe().subscribe((String name)-> ViewFinder2.setText(labelName, name));

            View cellSex = ViewFinder2.findView(rootView, R.id.cell_sex);
            // The gender cell's click goes through onAvatarClick, which only opens the gender
            // menu.
            ViewFinder2.setOnClick(cellSex, v -> onAvatarClick(v));
            TextView labelSex = (TextView) ViewFinder2.findView(cellSex, R.id.label_sex);
            profileModel.genderSubject.observe().subscribe(gender->ViewFinder2.setText(labelSex, gender));
        }

        /**
         * Built on first use and reused for every later opening.
         */
        MenuPopupWindow genderMenu;

        private void showGenderMenu() {
            if (genderMenu == null) {
                View menuContent = View.inflate(getContext(), R.layout.gender_menu, null);
                genderMenu = new MenuPopupWindow(getContext(), menuContent);

                menuContent.findViewById(R.id.maleBtn).setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        // Each choice hides the menu, updates the label at once, writes the gender
                        // code into the cached teacher and then saves it. The male button stores 1
                        // and the female button stores 2, matching the mapping in update.
                        genderMenu.hideAnimated();
                        profileModel.genderSubject.setValue("男");
                        subscribeTeacher(teacher -> teacher.gender = 1);
                        saveTeacher();
                    }
                });
                menuContent.findViewById(R.id.femaleBtn).setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        genderMenu.hideAnimated();
                        profileModel.genderSubject.setValue("女");
                        subscribeTeacher(teacher -> teacher.gender = 2);
                        saveTeacher();
                    }
                });
                menuContent.findViewById(R.id.cancel_btn).setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        genderMenu.hideAnimated();
                    }
                });
            }
            // Shown against the fragment's root view.
            genderMenu.showAtBottom(rootView);
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            // Bound first, so the label subscriptions already exist when the fetch result updates
            // the model.
            bindCells();
            // Started here and ended by onPause2 in either fetch handler.
            onResume2();
            // The popup singleton holds this fragment as its listener until onDestroy resets it;
            // attach gives it the context its menu is built with.
            AvatarPopup.getInstance().attach(getActivity());
            AvatarPopup.getInstance().setAnchor(rootView, this);
            // fetchTeacherProfile2 is passed true. Its result replaces the model values, and an
            // error shows its message as a toast.
            addSubscription("FetchTeacherProfile", AccountManager.getInstance().fetchTeacherProfile2(true).subscribe(o-> onProfileFetched(o),
                    throwable -> onProfileFetchError(throwable)));

        }


        void onProfileFetched(Data.Teacher data) {
            onPause2();
            profileModel.update(data);
        }

        void onProfileFetchError(Throwable throwable){
            onPause2();
            showToast(throwable.getMessage());
        }

        /**
         * Used by onResume. Unlike onProfileFetched, it does not call onPause2, because no request
         * was started for it.
         */
        void applyProfile(Data.Teacher data){
            profileModel.update(data);
        }

        void onProfileError(Throwable throwable) {
            onPause2();
            showToast(throwable.getMessage());

        }

        @Override
        public void onSelectImage() {
            pickImage();
        }

        @Override
        public void onTakePhoto() {
            takePhoto();
        }

        @Override
        public void onImageLoaded(String imagePath) {
            super.onImageLoaded(imagePath);
            // TextUtils.isEmpty treats null and an empty string alike, so neither one starts an
            // upload.
            if (!TextUtils.isEmpty(imagePath)) {
                uploadAvatar(imagePath);
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // This unregister balances the register in onViewCreated, so events stop once the view
            // is gone. The final saveTeacher pushes whatever the cache holds at that point.
            EventBusManager.getInstance().unregister(this);
            saveTeacher();
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            EventBusManager.getInstance().register(this);
        }


        void onAvatarUploaded(String avatar) {
            // The label updates first; then the cached teacher gets the new avatar and is stored,
            // and saveTeacher reads that stored copy to send it.
            profileModel.avatarSubject.setValue(avatar);
            AccountManager.getInstance().getTeacher().avatar = avatar;
            AccountManager.getInstance().setTeacher(AccountManager.getInstance().getTeacher());
            saveTeacher();
            onPause2();

        }

        void onUploadError(Throwable throwable){
            onPause2();
            showToast(throwable.getMessage());
        }

        void onAvatarClick(View view) {
            showGenderMenu();
        }


        @SuppressWarnings("unused")
        public void onEventMainThread(StringPair event) {
            // Only events whose first value equals this class's simple name are handled; the
            // second value is the image path to upload.
            if (event.getFirst().equals(MineProfileFragment.class.getSimpleName())) {
                onResume2();
                addSubscription("UploadAvatar", VideoPicker.uploadImage(event.getSecond())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((String o)->{
                            // The uploaded avatar string goes to onAvatarUploadError, which calls
                            // onPause2, shows the avatar and writes it into the cached teacher,
                            // without calling saveTeacher.
                            onAvatarUploadError(o);
                        }, (Throwable throwable)->{
                            onUploadError(throwable);
                        }));
            }
        }

        void onNameClick(View view) {
            // Opens EditValueActivity seeded with the name currently shown.
            EditValueActivity.start(0, profileModel.nameSubject.getValue());
        }

        void onAvatarUploadError(String avatar){
            onPause2();
            profileModel.avatarSubject.setValue(avatar);
            subscribeTeacher((Data.Teacher x) -> x.avatar = avatar);
        }



        @Override
        public void onResume() {
            super.onResume();
            // Skipped before the view exists or while the fragment isn't marked visible; otherwise
            // the model is refreshed from the cached teacher without a network call.
            if (getView() != null && getUserVisibleHint()) {
                SafeRunner.consume(() -> AccountManager.getInstance().getTeacher(), o -> applyProfile(o));
            }
        }

        /**
         * A single slot: a listener placed here receives each result until it returns true, which
         * clears the slot.
         */
        private ActivityResultHelper.ActivityResultListener[] resultHandlers = new ActivityResultHelper.ActivityResultListener[1];

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultHandlers[0] != null) {
                if (resultHandlers[0].onActivityResult(requestCode, resultCode, data)) {
                    resultHandlers[0] = null;
                }
            }
        }

        @Override
        public void setUserVisibleHint(boolean userVisibleHint) {
            super.setUserVisibleHint(userVisibleHint);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            AvatarPopup.getInstance().reset();
        }
    }
}
