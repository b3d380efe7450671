/*
 * Robolectric tests drive the exam jobs end to end against the app's test server: the exam home,
 * sign-up and payment, recording subjects, results, certificates and teacher certification. The
 * helpers build screens as the system would and feed each screen the results the camera, cropper,
 * recorder and other screens would return, through receiveResult. Uploads queued to UploadService
 * run only when runUploads is called, so upload waits call it on every poll. Dialog choices go
 * through pick and findPicker. Where the app gives no way to change the server's state, or no way
 * to see it, the tests reach into the server's private store by reflection or count its logged
 * requests.
 */
package com.caltenor.yuegan.module.exam;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.caltenor.base.activity.WebViewActivity;
import com.caltenor.base.upload.UploadService;
import com.caltenor.db.bean.VideoSubjectRecord;
import com.caltenor.yuegan.module.exam.cache.ExamRecordCache;
import com.caltenor.yuegan.ui.views.card.CardMainAdapter;
import com.jmolsmobile.landscapevideocapture.VideoCaptureActivity;
import com.caltenor.stub.server.ApiServer;
import com.caltenor.test.AppTest;
import com.caltenor.wechat.WeChatShare;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.caltenor.pay.WXPayHandlerActivity;
import com.caltenor.yuegan.guide.PhotoCapture;
import com.caltenor.yuegan.module.account.login.LoginActivity;
import com.caltenor.yuegan.module.account.login.LoginFragment;
import com.caltenor.yuegan.module.account.register.RegisterActivity;
import com.caltenor.yuegan.module.account.auth.AuthStatusActivity;
import com.caltenor.yuegan.module.exam.auth.AuthActivity;
import com.caltenor.yuegan.module.exam.auth.AuthCertificateActivity;
import com.caltenor.yuegan.module.exam.auth.AuthIntroActivity;
import com.caltenor.yuegan.module.exam.auth.AuthRecommendActivity;
import com.caltenor.yuegan.module.exam.auth.AuthWayActivity;
import com.caltenor.yuegan.module.exam.main.ExamMainActivity;
import com.caltenor.yuegan.module.exam.region.InputRegionActivity;
import com.caltenor.yuegan.module.exam.sample.RecordSampleActivity;
import com.caltenor.yuegan.module.exam.share.ShareCropViewActivity;
import com.caltenor.yuegan.module.exam.sign.view.result.ShareExamPassView;
import com.caltenor.yuegan.module.exam.sign.SignActivity;
import com.caltenor.yuegan.module.image.ImageViewerActivity;
import com.caltenor.yuegan.ui.activity.MainActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class ExamJobsTest extends AppTest {

    /**
     * A new user registers from the login screen (each test its own phone number, so that the
     * exams it makes are its own), then lands on the main screen.
     */
    private static MainActivity newUser(String phone) {
        // The login screen is built directly. commitNow puts the login fragment in place
        // synchronously, so its register button exists before the click.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new LoginFragment()).commitNow();
        click(login, R.id.toRegisterBtn);
        RegisterActivity register = follow(login, RegisterActivity.class);
        type(register, R.id.accountTxt, phone);
        click(register, R.id.leftTime);
        // The code is read back from the server, not from any SMS, and then typed as sent.
        waitFor("the SMS code", () -> server().lastSmsCode(phone, 1) != null);
        type(register, R.id.codeTxt, server().lastSmsCode(phone, 1));
        type(register, R.id.pwdTxt, "newpass1");
        type(register, R.id.nickNameTxt, "Exam Taker");
        click(register, R.id.checkProtolBtn);
        click(register, R.id.nextBtn);
        // Registration answers asynchronously, so the started activity is awaited before it is
        // followed.
        waitFor("the main screen", () -> Shadows.shadowOf(register).peekNextStartedActivity() != null);
        return follow(register, MainActivity.class);
    }

    /**
     * A main screen of the logged-in user showing the mine tab.
     */
    private static MainActivity mineTab(MainActivity main) {
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("mine");
        // Changing tabs posts fragment work; idling runs it so the mine tab's views exist when the
        // method returns.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * The exam home (nothing in the app starts it) of the user logged in last.
     */
    private static ActivityController<ExamMainActivity> examHome() {
        // Returns the controller rather than the activity, so callers can later pause and stop the
        // home as the system does when another screen opens over it.
        ActivityController<ExamMainActivity> home = Robolectric.buildActivity(ExamMainActivity.class).setup();
        settle();
        return home;
    }

    /**
     * The exam home of a logged-in user, its cards loaded.
     */
    private static ExamMainActivity examHome(String phone, String cardText) {
        // The login happens first; the exam home built next reads the account logged in last.
        mainScreen(phone, "mine");
        ExamMainActivity home = Robolectric.buildActivity(ExamMainActivity.class).setup().get();
        // cardText must equal one whole visible text of a loaded card.
        waitFor("the exam cards", () -> visibleTexts(home).contains(cardText));
        return home;
    }

    @Test
    public void job29_examHomeShowsBannersAndCardsAndOpensTheCentredExam() {
        ExamMainActivity home = examHome(TEACHER_PHONE, "City Music Exam BoardPianoPiano Grade 2");
        assertTrue(visibleTexts(home).contains("City Music Exam BoardPianoPiano Grade 1"));
        waitFor("the banners", () -> home.findViewById(R.id.viewpager_indicator).getVisibility() == View.VISIBLE);
        ViewPager cards = (ViewPager) home.findViewById(R.id.cardViewPager);
        // Child 0 of the pager receives the tap. The started intent is only inspected here; its
        // screen is never built.
        cards.getChildAt(0).findViewById(R.id.cardMainView).performClick();
        Intent sign = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());
        // The first card opens the sign screen for exam 5004.
        assertEquals(5004, sign.getIntExtra("REQUEST_INT_TYPE", 0));
    }

    /**
     * Chooses the option at the index in the picker dialog shown last and confirms it.
     */
    private static void pick(int index) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker wheel = findPicker(dialog.getWindow().getDecorView(), NumberPicker.class);
        // A dialog without a number wheel is confirmed with whatever choice it shows.
        if (wheel != null) {
            wheel.setValue(index);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The condition holds from the start, so the call serves only to let the work posted by
        // the confirm run.
        waitFor("the choice", () -> true);
    }

    /**
     * Depth-first search that checks a view before its children and children in order; it returns
     * the first match, or null when the tree has none.
     */
    private static <T extends View> T findPicker(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findPicker(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the photo view, lets the camera stand-in "take" a picture (a JPEG written where the app
     * asked for it), and confirms the cropper stand-in's result.
     */
    private static void takePhoto(Activity screen, int imageId) throws IOException {
        camera(screen, imageId);
        // The cropper is started only after the photo result has been handled, so it is awaited.
        waitFor("the cropper", () -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent cropIntent = Shadows.shadowOf(screen).getNextStartedActivity();
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        clickText(crop.getWindow().getDecorView(), crop.getString(android.R.string.ok));
        // The cropper's own result code and intent go back to the screen, as they would when it
        // closes.
        Shadows.shadowOf(screen).receiveResult(cropIntent, Shadows.shadowOf(crop).getResultCode(), Shadows.shadowOf(crop).getResultIntent());
    }

    /**
     * Taps the photo view and lets the camera stand-in "take" a picture: a JPEG written where the
     * app asked for it.
     */
    private static void camera(Activity screen, int imageId) throws IOException {
        // With storage mounted, the media store registered and the camera permission granted, the
        // tap goes straight to the camera intent and no prompt appears.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new LegacyMediaStore());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(screen, imageId);
        Intent camera = Shadows.shadowOf(screen).getNextStartedActivity();
        // The photo path is set when the app builds the camera intent, so it is read only after
        // the click. A 40×30 bitmap is saved there as a JPEG at quality 90.
        try (OutputStream out = new FileOutputStream(PhotoCapture.getCurrentPhotoPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with an empty intent, as a camera returns when it has written to the path it
        // was given.
        Shadows.shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    /**
     * The media store as an app targeting API 28 sees it: it accepts a file path (_data) for a new
     * image row, which Robolectric's media store refuses as API 29+ does.
     */
    private static class LegacyMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert gets the same row uri, ending in 1, and nothing is stored; queries
            // return no cursor.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Runs the uploads the app queued (Robolectric starts no service by itself).
     */
    private static void runUploads() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Drains the queue: each started service intent runs synchronously through handleIntent,
        // and the loop stops once no started service is left.
        for (Intent service = app.getNextStartedService(); service != null; service = app.getNextStartedService()) {
            Robolectric.buildIntentService(UploadService.class, service).create().handleIntent();
        }
    }

    /**
     * Opens the sign-up of the exam home's first card, chooses the first institution and grade and
     * goes on to the name page.
     */
    private static SignActivity namePage() {
        // No login happens here, so callers must have logged a user in just before.
        ActivityController<ExamMainActivity> home = examHome();
        ViewPager cards = (ViewPager) home.get().findViewById(R.id.cardViewPager);
        cards.getChildAt(0).findViewById(R.id.cardMainView).performClick();
        SignActivity sign = follow(home.get(), SignActivity.class);
        // the exam home goes to the back, as the system would do
        home.pause().stop();
        settle();
        click(sign, R.id.institutionPLayout);
        pick(0);
        click(sign, R.id.gradeLayout);
        // A settle precedes the grade pick (unlike the institution pick), so the work started by
        // the grade tap runs before its dialog is read.
        settle();
        pick(0);
        // The action button moves on from the choices to the name page.
        click(sign, R.id.actionBtn);
        return sign;
    }

    /**
     * Fills the sign-up form of a new exam for a user without an authenticated student profile:
     * institution and grade, name/gender/birthday (the phone is the account's), ID card and
     * portrait photos; then submits it and waits for the pay page.
     */
    private static SignActivity signUp(String phone) throws IOException {
        // A freshly registered phone has no student profile, so every field must be filled in.
        newUser(phone);
        SignActivity sign = namePage();
        type(sign, R.id.nameEdit, "Ada Ng");
        ((EditText) sign.findViewById(R.id.nameEdit)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        click(sign, R.id.genderLayout);
        pick(1);
        click(sign, R.id.birthdayLayout);
        AlertDialog birthday = ShadowAlertDialog.getLatestAlertDialog();
        // DatePicker months count from zero, so month 2 is March; job 30 expects 2011-03-14.
        findPicker(birthday.getWindow().getDecorView(), DatePicker.class).updateDate(2011, 2, 14);
        birthday.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Each tap of the action button advances one page of the form: details, ID card photo,
        // portrait photo, submit.
        click(sign, R.id.actionBtn);
        takePhoto(sign, R.id.warrentImage);
        click(sign, R.id.actionBtn);
        takePhoto(sign, R.id.avatarImage);
        click(sign, R.id.actionBtn);
        // The photos upload through queued services, so each poll runs them before looking for the
        // pay page.
        waitFor("the photo uploads", () -> {
            runUploads();
            return visibleTexts(sign).contains(sign.getString(R.string.TxtPayForExam));
        });
        return sign;
    }

    @Test
    public void job30_signUpFormRegistersTheExamAndOpensThePayPage() throws IOException {
        SignActivity sign = signUp("13700000301");
        // The visible texts serve as the failure message, so a miss shows what the page did say.
        assertTrue(visibleTexts(sign).toString(), visibleTexts(sign).containsAll(Arrays.asList(
                "Confirm institution: City Music Exam Board", "Confirm grade: Piano Grade 1", "Confirm name: Ada Ng",
                "Confirm birthday: 2011-03-14", "Confirm phone: 13700000301")));
    }

    @Test
    public void job30_anAuthenticatedStudentSignsUpUnderTheNameOnRecord() throws ReflectiveOperationException {
        newUser("13700000304");
        // the server's review of the ID photos has passed (nothing in the app does that)
        java.lang.reflect.Field store = ApiServer.class.getDeclaredField("store");
        store.setAccessible(true);
        java.lang.reflect.Method byPhone = store.getType().getDeclaredMethod("byPhone", String.class);
        byPhone.setAccessible(true);
        Object account = byPhone.invoke(store.get(server()), "13700000304");
        java.lang.reflect.Field status = account.getClass().getDeclaredField("stuStatus");
        status.setAccessible(true);
        status.setInt(account, 2);
        java.lang.reflect.Field studentName = account.getClass().getDeclaredField("stuName");
        studentName.setAccessible(true);
        studentName.set(account, "Ada Ng");
        // The name page reads the profile after the change, so the name comes prefilled and cannot
        // be edited.
        SignActivity sign = namePage();
        EditText name = (EditText) sign.findViewById(R.id.nameEdit);
        assertEquals("Ada Ng", name.getText().toString());
        assertFalse(name.isEnabled());
    }

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Unlike the course tests' helper, this one assumes every toast has the app's view with a
        // message; it returns null while no toast exists, so comparisons in waits stay false.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
    }

    /**
     * Confirms paying on the pay page and picks the channel in the pay menu.
     */
    private static void choosePayChannel(SignActivity sign, int channelId) {
        // The button's text turns into the pay label once the server has registered the exam.
        waitFor("the pay page", () -> sign.getString(R.string.TxtPayForExam)
                .equals(((TextView) sign.findViewById(R.id.actionBtn)).getText().toString()));
        settle();
        click(sign, R.id.actionBtn);
        // A confirm dialog comes first, then the pay menu as a popup, from which the channel entry
        // is tapped.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), sign.getString(R.string.TxtConfirmPayAction));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(channelId).performClick();
    }

    @Test
    public void job31_payingWithAlipayStandInLeavesTheExamUnpaid() throws IOException {
        SignActivity sign = signUp("13700000302");
        choosePayChannel(sign, R.id.ali_pay);
        // Paying through this channel leaves the exam unpaid: a failure toast appears, and the
        // button still offers to pay.
        waitFor("the pay answer", () -> sign.getString(R.string.TxtPayFail).equals(latestToast()));
        assertEquals(sign.getString(R.string.TxtPayForExam), ((TextView) sign.findViewById(R.id.actionBtn)).getText().toString());
    }

    @Test
    public void job31_aReportedPaymentIsPolledEvery3sAtMost25Times() throws IOException {
        SignActivity sign = signUp("13700000303");
        // Copy-on-write because the server logs from its own threads while the test counts.
        List<String> calls = new CopyOnWriteArrayList<>();
        Logger log = Logger.getLogger("com.caltenor.stub.server");
        Level level = log.getLevel();
        Handler counter = new Handler() {
            @Override
            public void publish(LogRecord record) {
                calls.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // Server requests are logged at FINE; the level and handler are restored in finally, so
        // other tests are left as they were.
        log.setLevel(Level.FINE);
        log.addHandler(counter);
        try {
            choosePayChannel(sign, R.id.wechat_pay);
            settle();
            // what WeChat hands back through the app's pay callback screen once the user has paid
            PayResp paid = new PayResp();
            paid.errCode = BaseResp.ErrCode.ERR_OK;
            // A successful pay result starts the app polling the server for the payment.
            WeChatShare.getInstance().onPayResult(paid);
            // Each round waits for the i-th successful poll, then advances the looper 3 s so the
            // next one falls due. After round 25 the app fetches the exam once more.
            for (int i = 1; i <= 25; i++) {
                int polls = i;
                waitFor("poll " + i, () -> count(calls, "pay/get-pay-result") == polls);
                settle();
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            }
            waitFor("the exam refetch", () -> count(calls, "exam/get-info") == 1);
            // 3 more seconds would be enough for a 26th poll; the count staying at 25 shows
            // polling stopped.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            settle();
            assertEquals(25, count(calls, "pay/get-pay-result"));
        } finally {
            log.removeHandler(counter);
            log.setLevel(level);
        }
    }

    private static long count(List<String> calls, String path) {
        // Counts only successful calls, whose log line starts with the path followed by " -> 200";
        // other statuses and other paths are ignored.
        return calls.stream().filter(c -> c.startsWith(path + " -> 200")).count();
    }

    /**
     * Taps the card of the exam on the exam home (centring it first) and opens its screen; the home
     * goes to the back.
     */
    private static SignActivity openExam(ActivityController<ExamMainActivity> home, int examId) {
        ViewPager cards = (ViewPager) home.get().findViewById(R.id.cardViewPager);
        CardMainAdapter adapter = (CardMainAdapter) cards.getAdapter();
        // Every card is checked. Without smooth scrolling, setCurrentItem centres the matching
        // card at once before it is tapped; if no card matches, nothing is tapped.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).examId == examId) {
                cards.setCurrentItem(i, false);
                adapter.getCard(i).findViewById(R.id.cardMainView).performClick();
            }
        }
        SignActivity sign = follow(home.get(), SignActivity.class);
        home.pause().stop();
        settle();
        return sign;
    }

    /**
     * The activity the screen started for a result (activities started without one are skipped).
     */
    private static ShadowActivity.IntentForResult startedForResult(Activity screen, Class<? extends Activity> type) {
        // A one-element array is the holder the lambda can write the match into.
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        waitFor(type.getSimpleName(), () -> {
            ShadowActivity.IntentForResult next = Shadows.shadowOf(screen).getNextStartedActivityForResult();
            // Started screens of other types are taken off the queue and dropped, so later checks
            // no longer see them.
            while (next != null && !next.intent.getComponent().getClassName().equals(type.getName())) {
                next = Shadows.shadowOf(screen).getNextStartedActivityForResult();
            }
            found[0] = next;
            return next != null;
        });
        return found[0];
    }

    /**
     * The sign screen's own action button (the rows of the record page have buttons with the same id).
     */
    private static TextView action(SignActivity sign) {
        // The first fragment's root holds the action button as its last child; the layout order
        // must keep it last.
        ViewGroup root = (ViewGroup) sign.getSupportFragmentManager().getFragments().get(0).getView();
        return (TextView) root.getChildAt(root.getChildCount() - 1);
    }

    /**
     * Records the row's subject: the camera stand-in makes the file, which gets a few bytes and a
     * frame as a real recording would have; the first recording of the exam shows the intro page.
     */
    private static void record(SignActivity sign, View row) throws IOException {
        row.findViewById(R.id.actionBtn).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(sign).getNextStartedActivity();
        // Before the first recording of an exam an intro web page opens; answering it with
        // RESULT_OK lets the app go on to the recorder.
        if (next.getComponent().getClassName().equals(WebViewActivity.class.getName())) {
            Shadows.shadowOf(sign).receiveResult(next, Activity.RESULT_OK, new Intent());
            next = Shadows.shadowOf(sign).getNextStartedActivity();
        }
        VideoCaptureActivity camera = Robolectric.buildActivity(VideoCaptureActivity.class, next).setup().get();
        // The recorder sets its result intent during setup, carrying the file name the app
        // expects.
        Intent video = Shadows.shadowOf(camera).getResultIntent();
        String path = video.getStringExtra(VideoCaptureActivity.EXTRA_OUTPUT_FILENAME);
        try (OutputStream out = new FileOutputStream(path)) {
            // A few bytes, so the file is not empty.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // 320×240 and 2000 ms long; the frame is added at 1,000,000 µs, which is 1 s, the middle
        // of the clip.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(path, 1000000, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        Shadows.shadowOf(sign).receiveResult(next, Shadows.shadowOf(camera).getResultCode(), video);
    }

    @Test
    public void job32_eachSubjectIsRecordedUploadedAndTheVideosCommitted() throws IOException {
        mainScreen(TEACHER_PHONE, "mine");
        SignActivity sign = openExam(examHome(), 5003);
        // Granted up front, so recording starts without any permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ViewGroup rows = (ViewGroup) sign.findViewById(R.id.trackContainer);
        // Exam 5003 has two subjects, one row each.
        assertEquals(2, rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            row.findViewById(R.id.selectBtn).performClick();
            pick(0);
            record(sign, row);
            // Uploads run on every poll until the row's success mark shows; the view may be
            // missing until then.
            waitFor("the upload of subject " + i, () -> {
                runUploads();
                View done = row.findViewById(R.id.uploadSuccess);
                return done != null && done.getVisibility() == View.VISIBLE;
            });
        }
        // The commit button is enabled only after every subject has uploaded.
        assertTrue(action(sign).isEnabled());
        action(sign).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), sign.getString(R.string.TxtStartCommit));
        waitFor("the exam in review", () -> visibleTexts(sign).contains(sign.getString(R.string.TxtStatusInReview)));
        List<List<VideoSubjectRecord>> left = new ArrayList<>();
        // Committing clears the local recording records of exam 5003; the first emission must be
        // an empty list.
        ExamRecordCache.getInstance().loadRecordsByExam(5003).subscribe(left::add);
        waitFor("the local records", () -> !left.isEmpty());
        assertTrue(left.get(0).isEmpty());
    }

    @Test
    public void job33_aPassedExamShowsItsResultAndTakesTheMailingAddress() {
        mainScreen(TEACHER_PHONE, "mine");
        SignActivity sign = openExam(examHome(), 5002);
        assertTrue(visibleTexts(sign).contains(sign.getString(R.string.TxtStatusPass)));
        assertEquals(sign.getString(R.string.TxtSetAddress), action(sign).getText().toString());
        action(sign).performClick();
        // The address screen is started for a result, so it is built from that intent and its
        // result is handed back below.
        ShadowActivity.IntentForResult request = startedForResult(sign, InputRegionActivity.class);
        InputRegionActivity region = Robolectric.buildActivity(InputRegionActivity.class, request.intent).setup().get();
        // Provinces load asynchronously. While the wheel's first label is still empty the dialog
        // is dismissed and opened again.
        waitFor("the provinces", () -> {
            click(region, R.id.regionBtn);
            NumberPicker wheel = findPicker(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), NumberPicker.class);
            if (wheel.getDisplayedValues()[0].isEmpty()) {
                ShadowAlertDialog.getLatestAlertDialog().dismiss();
                return false;
            }
            return true;
        });
        pick(0);
        type(region, R.id.detaiAddress, "1 Music Road");
        click(region, R.id.actionBtn);
        // A saved address locks the detail field, which ends the wait.
        waitFor("the saved address", () -> !region.findViewById(R.id.detaiAddress).isEnabled());
        click(region, R.id.title_back);
        Shadows.shadowOf(sign).receiveResult(request.intent, Shadows.shadowOf(region).getResultCode(), Shadows.shadowOf(region).getResultIntent());
        assertEquals(sign.getString(R.string.TxtCheckAddress), action(sign).getText().toString());
        // the exam as the server now has it
        SignActivity again = Robolectric.buildActivity(SignActivity.class, new Intent().putExtra("REQUEST_INT_TYPE", 5002)).setup().get();
        waitFor("the exam", () -> visibleTexts(again).contains(sign.getString(R.string.TxtStatusPass)));
        assertEquals(sign.getString(R.string.TxtCheckAddress), action(again).getText().toString());
    }

    @Test
    public void job50_anInvalidExamsErrorImagesOpenInTheViewer() {
        mainScreen(TEACHER_PHONE, "mine");
        SignActivity sign = openExam(examHome(), 5000);
        waitFor("the reason", () -> visibleTexts(sign).contains("The candidate's face is not in the picture"));
        ViewGroup reason = (ViewGroup) sign.findViewById(R.id.descContainer);
        int opened = 0;
        for (int i = 0; i < reason.getChildCount(); i++) {
            View image = reason.getChildAt(i).findViewById(R.id.errorImg);
            if (image != null) {
                image.performClick();
                ImageViewerActivity viewer = follow(sign, ImageViewerActivity.class);
                // The pre-increment numbers the files from 1: the first image ends in error-1.png,
                // the second in error-2.png.
                assertTrue(viewer.getIntent().getStringExtra("REQUEST_STRING_TYPE").endsWith("/files/exam-5000-error-" + ++opened + ".png"));
                ImageView shown = (ImageView) viewer.findViewById(R.id.img);
                waitFor("the image", () -> shown.getDrawable() != null);
            }
        }
        // Exam 5000 has exactly two reasons with images.
        assertEquals(2, opened);
    }

    @Test
    public void job33_aRetakeSendsTheExamBackToRecording() {
        mainScreen(TEACHER_PHONE, "mine");
        SignActivity sign = openExam(examHome(), 5004);
        assertTrue(visibleTexts(sign).contains(sign.getString(R.string.TxtStatusFailRetake)));
        assertEquals(sign.getString(R.string.TxtRetakeVideo), action(sign).getText().toString());
        action(sign).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), sign.getString(R.string.TxtConfirmReTake));
        // A retake sends the exam back to its record page, which shows one subject row.
        waitFor("the record page", () -> sign.getString(R.string.TxtCommitForExam).contentEquals(action(sign).getText()));
        assertEquals(1, ((ViewGroup) sign.findViewById(R.id.trackContainer)).getChildCount());
    }

    /**
     * Opens the passed exam 5002, views the certificate from the pass dialog (shown the first time),
     * taps its share button and picks the entry of the share menu; returns the rendered image's
     * screen, already finished with its result.
     */
    private static ShareCropViewActivity shareCertificate(SignActivity sign, int menuEntry) {
        // The pass dialog shows the first time the passed exam is opened.
        waitFor("the pass dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), sign.getString(R.string.TxViewYourQualifications));
        ViewGroup content = (ViewGroup) sign.findViewById(android.R.id.content);
        // The certificate is added as the last child of the content view.
        View certificate = content.getChildAt(content.getChildCount() - 1);
        assertTrue(certificate instanceof ShareExamPassView && certificate.getVisibility() == View.VISIBLE);
        certificate.findViewById(R.id.shareBtn).performClick();
        // A second on the clock lets the share menu appear, and another lets the chosen entry
        // start the render.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(menuEntry).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent render = startedForResult(sign, ShareCropViewActivity.class).intent;
        ShareCropViewActivity crop = Robolectric.buildActivity(ShareCropViewActivity.class, render).setup().get();
        // The render screen draws the certificate and finishes by itself with the image.
        waitFor("the rendered image", crop::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(crop).getResultCode());
        Shadows.shadowOf(sign).receiveResult(render, Activity.RESULT_OK, Shadows.shadowOf(crop).getResultIntent());
        return crop;
    }

    @Test
    public void job34_thePassCertificateIsRenderedAndSaved() {
        mainScreen(TEACHER_PHONE, "mine");
        SignActivity sign = openExam(examHome(), 5002);
        ShareCropViewActivity crop = shareCertificate(sign, R.id.save_btn);
        // the share info is asked for once, so the certificate is rendered once
        for (ShadowActivity.IntentForResult next = Shadows.shadowOf(sign).getNextStartedActivityForResult(); next != null;
                next = Shadows.shadowOf(sign).getNextStartedActivityForResult()) {
            assertNotEquals(ShareCropViewActivity.class.getName(), next.intent.getComponent().getClassName());
        }
        String image = Shadows.shadowOf(crop).getResultIntent().getStringExtra("REQUEST_STRING_TYPE");
        // The result carries the image's path; the file must not be empty.
        assertTrue(new File(image).length() > 0);
        waitFor("the saved message", () -> sign.getString(R.string.TxtSaveSuccess).equals(latestToast()));
    }

    @Test
    public void job34_thePassCertificateIsHandedToTheShareStandIn() {
        mainScreen(TEACHER_PHONE, "mine");
        SignActivity sign = openExam(examHome(), 5002);
        shareCertificate(sign, R.id.share_qq);
        // This share entry is expected to end with a failure toast.
        waitFor("the share answer", () -> sign.getString(R.string.TxtShareFailed).equals(latestToast()));
    }

    @Test
    public void job34_aCertificateSharedOnWeChatIsReportedToTheServer() throws ReflectiveOperationException {
        mainScreen(TEACHER_PHONE, "mine");
        SignActivity sign = openExam(examHome(), 5002);
        shareCertificate(sign, R.id.share_wechat);
        // Waits until an activity in WeChat's package is started.
        waitFor("the request handed to WeChat", () -> {
            Intent next = Shadows.shadowOf(sign).getNextStartedActivity();
            return next != null && next.getComponent() != null && "com.tencent.mm".equals(next.getComponent().getPackageName());
        });
        // what WeChat hands back through the app's callback screen once the post is shared
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        // The response reaches the app through onResp of the callback screen, as WeChat would
        // deliver it.
        Robolectric.buildActivity(WXPayHandlerActivity.class).setup().get().onResp(shared);
        waitFor("the share answer", () -> sign.getString(R.string.TxtShareSuccess).equals(latestToast()));
        settle();
        java.lang.reflect.Field store = ApiServer.class.getDeclaredField("store");
        store.setAccessible(true);
        java.lang.reflect.Field reports = store.getType().getDeclaredField("shareReports");
        reports.setAccessible(true);
        // The server's threads write to the store, so the store itself is locked while it is read.
        synchronized (store.get(server())) {
            List<?> sent = (List<?>) reports.get(store.get(server()));
            // the exam 5002 shared (share point 1) on WeChat (platform 4)
            assertEquals(1, sent.stream().filter(r -> Arrays.equals(new int[]{1, 5002, 4}, Arrays.copyOfRange((int[]) r, 1, 4))).count());
        }
    }

    @Test
    public void job35_theRecordSamplePageShowsAndItsActionReturnsOk() {
        mainScreen(TEACHER_PHONE, "mine");
        RecordSampleActivity sample = Robolectric.buildActivity(RecordSampleActivity.class).setup().get();
        assertTrue(visibleTexts(sample).contains(sample.getString(R.string.TxtRecordHint)));
        // The action finishes the page with RESULT_OK.
        click(sample, R.id.actionBtn);
        assertTrue(sample.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(sample).getResultCode());
    }

    /**
     * A new teacher taps the mine tab's certification button (the verify guide page shows first
     * once), enters name and ID number, photographs the ID card and goes on to the way choice.
     */
    private static AuthWayActivity certification(String phone) throws IOException {
        MainActivity main = mineTab(newUser(phone));
        click(main, R.id.btn_authentic);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        // The verify guide page opens before the form only the first time; answering it with
        // RESULT_OK lets the app open the form.
        if (next.getComponent().getClassName().equals(WebViewActivity.class.getName())) {
            Shadows.shadowOf(main).receiveResult(next, Activity.RESULT_OK, new Intent());
            next = Shadows.shadowOf(main).getNextStartedActivity();
        }
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, next).setup().get();
        type(auth, R.id.field_name, "Wang Fang");
        type(auth, R.id.field_id, "11010519491231002X");
        // The ID card photo goes through the camera alone, with no cropper.
        camera(auth, R.id.card_upload);
        // The next button becomes enabled only once the card photo is uploaded.
        waitFor("the ID card upload", () -> auth.findViewById(R.id.btn_next).isEnabled());
        click(auth, R.id.btn_next);
        return follow(auth, AuthWayActivity.class);
    }

    @Test
    public void job36_certificationWithAQualificationPhotoAwaitsReview() throws IOException {
        AuthWayActivity way = certification("13700000361");
        click(way, R.id.card_certificate);
        AuthCertificateActivity certificate = follow(way, AuthCertificateActivity.class);
        // The certificate page repeats the name and ID number entered on the form.
        assertTrue(visibleTexts(certificate).containsAll(Arrays.asList("Wang Fang", "11010519491231002X")));
        camera(certificate, R.id.card_upload);
        waitFor("the qualification upload", () -> certificate.findViewById(R.id.commitBtn).isEnabled());
        click(certificate, R.id.commitBtn);
        waitFor("the status page", () -> Shadows.shadowOf(certificate).peekNextStartedActivity() != null);
        AuthStatusActivity status = follow(certificate, AuthStatusActivity.class);
        assertTrue(visibleTexts(status).contains(status.getString(R.string.TxtStatusInReview)));
        // Submitting closes both the way choice and the certificate page.
        assertTrue(certificate.isFinishing() && way.isFinishing());
        // the teacher's certification is now pending: the mine tab's button opens the status page
        MainActivity main = mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The profile reloads asynchronously, so the button is tapped again until it opens the
        // status page.
        waitFor("the profile", () -> {
            click(main, R.id.btn_authentic);
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(AuthStatusActivity.class.getName());
        });
    }

    @Test
    public void job36_aRecommendationNeedsACertifiedTeachersNumberAndPhone() throws IOException {
        AuthWayActivity way = certification("13700000362");
        click(way, R.id.card_recommend);
        AuthRecommendActivity recommend = follow(way, AuthRecommendActivity.class);
        type(recommend, R.id.field_phone, TEACHER_PHONE);
        // A teacher number that does not go with the phone is refused with the server's message.
        type(recommend, R.id.field_teacher_id, "T999999");
        click(recommend, R.id.commitBtn);
        waitFor("the refusal", () -> "No certified teacher has this number and phone".equals(latestToast()));
        // The matching teacher number is accepted, and the status page opens.
        type(recommend, R.id.field_teacher_id, "T100001");
        click(recommend, R.id.commitBtn);
        waitFor("the status page", () -> Shadows.shadowOf(recommend).peekNextStartedActivity() != null);
        follow(recommend, AuthStatusActivity.class);
    }

    @Test
    public void job36_theIntroPageShowsSampleTeachersAndApplyOpensTheForm() {
        mainScreen(TEACHER_PHONE, "mine");
        AuthIntroActivity intro = Robolectric.buildActivity(AuthIntroActivity.class).setup().get();
        // The intro page lists three sample teachers.
        assertEquals(3, ((ViewGroup) intro.findViewById(R.id.section_users)).getChildCount());
        click(intro, R.id.btn_apply);
        follow(intro, AuthActivity.class);
    }
}
