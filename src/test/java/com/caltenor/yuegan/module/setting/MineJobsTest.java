/*
 * Robolectric tests for the mine tab, the settings, profile editing, feedback and the nick and
 * avatar pages, each checked against the stub ApiServer's in-memory store. Before each test the
 * seeded teacher's nickname, avatar and gender are read from the store, and after each test they
 * are written back, so one test's edits do not reach the next test on the same server. The get,
 * set and account helpers reach the store's non-public fields and methods by reflection and
 * rethrow any reflection failure as IllegalStateException. Screens are opened with click and
 * follow, and pickPicture answers the image picker that a screen starts.
 */
package com.caltenor.yuegan.module.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.caltenor.base.activity.WebViewActivity;
import com.caltenor.stub.server.ApiServer;
import com.caltenor.test.AppTest;
import com.caltenor.yuegan.module.code.ExchangeCodeActivity;
import com.caltenor.yuegan.module.exam.guide.GuideListActivity;
import com.caltenor.yuegan.module.exam.template.TemplateListActivity;
import com.caltenor.yuegan.module.mine.AllHomeWorkActivity;
import com.caltenor.yuegan.module.mine.EditValueActivity;
import com.caltenor.yuegan.module.push.ui.MessageActivity;
import com.caltenor.yuegan.module.setting.avatar.ChangeAvatarActivity;
import com.caltenor.yuegan.module.setting.feedback.FeedBackActivity;
import com.caltenor.yuegan.module.setting.nick.ChangeNickActivity;
import com.caltenor.yuegan.module.setting.profile.MineProfileActivity;
import com.caltenor.yuegan.module.withdraw.WithdrawHomeActivity;
import com.caltenor.yuegan.ui.activity.MainActivity;
import com.caltenor.yuegan.ui.views.items.BasicCell;
import com.fugue.dosomi.k12.kjb.teacher.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MineJobsTest extends AppTest {
    /**
     * The server's account object for the teacher's phone. It is held as Object and its fields are
     * read and written only through reflection.
     */
    private Object teacher;
    /**
     * Holds nickname, avatar and gender in that order, the same order restoreTeacher writes them
     * back in.
     */
    private Object[] saved;

    /**
     * The tests change the seeded teacher's profile on the shared server; it is put back after
     * each test.
     */
    @Before
    public void rememberTeacher() {
        teacher = account(TEACHER_PHONE);
        saved = new Object[]{get(teacher, "nickname"), get(teacher, "avatar"), get(teacher, "gender")};
    }

    @After
    public void restoreTeacher() {
        // The values are restored only after settle, so whatever settle waits on cannot write over
        // them afterwards.
        settle();
        set(teacher, "nickname", saved[0]);
        set(teacher, "avatar", saved[1]);
        set(teacher, "gender", saved[2]);
    }

    // ---- server state (the ApiServer keeps it in package-private fields)

    private Object store() {
        // Reads the server's store field again on every call rather than keeping it.
        return get(server, "store");
    }

    private Object account(String phone) {
        try {
            // Looks up byPhone on the store's runtime class and calls it by reflection. Any
            // reflection error comes back as IllegalStateException, so callers need no checked
            // exceptions.
            Method byPhone = store().getClass().getDeclaredMethod("byPhone", String.class);
            byPhone.setAccessible(true);
            return byPhone.invoke(store(), phone);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(Object owner, String name) {
        try {
            // getDeclaredField only sees fields that the given class itself declares. For the
            // server the lookup is therefore fixed to ApiServer, which works even when the server
            // object's class is a subclass; any other owner uses its own runtime class.
            Field field = (owner instanceof ApiServer ? ApiServer.class : owner.getClass()).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object owner, String name, Object value) {
        try {
            // Uses the owner's runtime class, so it can only reach fields declared there and not
            // inherited ones.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object teacherValue(String name) {
        // Reads while holding the store's lock, the same object StudentJobsTest locks before it
        // changes the store, so the read cannot interleave with a write made under that lock.
        synchronized (store()) {
            return get(teacher, name);
        }
    }

    // ---- screens

    /**
     * The text of the app's last toast (a custom view), or "".
     */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
    }

    /**
     * Taps the cell and returns the screen the tap started, built through follow.
     */
    private static <T extends Activity> T open(Activity from, int cell, Class<T> screen) {
        click(from, cell);
        return follow(from, screen);
    }

    private static SettingActivity settings() {
        // Every call builds a new main screen on the mine tab and opens the settings from it.
        return open(mainScreen(TEACHER_PHONE, "mine"), R.id.cell_setting, SettingActivity.class);
    }

    /**
     * Answers the image picker the screen opened with a JPEG file.
     */
    private static void pickPicture(Activity screen) throws IOException {
        // The picker is started for a result, so the test waits for that request to appear and
        // then takes its intent, which receiveResult needs.
        waitFor("the image picker", () -> Shadows.shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        // Writes a real 40 by 30 JPEG into the cache directory, so the screen gets a file Uri that
        // points at real image bytes.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-avatar.jpg");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers RESULT_OK with the file Uri to the screen's onActivityResult, as if the user
        // had picked that image.
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    // ---- jobs

    @Test
    public void job12_mineTabShowsTheTeacherAndBalanceAndItsCellsOpenTheirScreens() {
        MainActivity main = mainScreen(TEACHER_PHONE, "mine");
        // Waits for the server's name, id and balance to appear in the header. With no pushes
        // made, the message badge must stay GONE.
        waitFor("the teacher", () -> "Lin Yue".contentEquals(((TextView) main.findViewById(R.id.label_name)).getText()));
        assertTrue(((TextView) main.findViewById(R.id.label_id)).getText().toString().contains("T100001"));
        TextView balance = ((BasicCell) main.findViewById(R.id.cell_withdraw)).mRightText;
        waitFor("the balance", () -> balance.getText().toString().contains("520"));
        assertEquals(View.GONE, main.findViewById(R.id.new_indicator).getVisibility());

        // cells and screens are parallel arrays: clicking the i-th cell must start the i-th
        // activity, so the two arrays have to change together.
        int[] cells = {R.id.cell_withdraw, R.id.cell_all, R.id.cell_template, R.id.cell_history, R.id.cell_exchangeCode,
                R.id.cell_setting, R.id.section_user, R.id.messageLayout};
        Class<?>[] screens = {WithdrawHomeActivity.class, AllHomeWorkActivity.class, TemplateListActivity.class,
                GuideListActivity.class, ExchangeCodeActivity.class, SettingActivity.class, MineProfileActivity.class,
                MessageActivity.class};
        for (int i = 0; i < cells.length; i++) {
            click(main, cells[i]);
            // Takes each click's intent here, so the next pass of the loop reads the intent of its
            // own click.
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void job44_settingsOpenProfileFeedbackAndTheAgreement() {
        SettingActivity settings = settings();
        open(settings, R.id.cell_profile, MineProfileActivity.class);
        open(settings, R.id.cell_suggestion, FeedBackActivity.class);
        click(settings, R.id.cell_protocol);
        Intent agreement = Shadows.shadowOf(settings).getNextStartedActivity();
        // The agreement opens in the shared web view screen, and its address is passed in the
        // WEBVIEW_URL_KEY extra.
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("http://mt.teacher-app.example/h5/teacher_agreement.html", agreement.getStringExtra(WebViewActivity.WEBVIEW_URL_KEY));
    }

    @Test
    public void job45_profileEditsNameGenderAndAvatar() throws IOException {
        MainActivity main = mainScreen(TEACHER_PHONE, "mine");
        waitFor("the teacher", () -> "Lin Yue".contentEquals(((TextView) main.findViewById(R.id.label_name)).getText()));
        click(main, R.id.section_user);
        // Keeps the controller, not only the activity, so the test can later pause and resume the
        // profile.
        ActivityController<MineProfileActivity> screen = Robolectric.buildActivity(MineProfileActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup();
        MineProfileActivity profile = screen.get();
        waitFor("the profile", () -> "Lin Yue".contentEquals(((TextView) profile.findViewById(R.id.label_name)).getText()));

        click(profile, R.id.cell_name);
        EditValueActivity edit = follow(profile, EditValueActivity.class);
        // The save button starts disabled and is pressed only after text has been typed.
        assertTrue(!edit.getRightText().isEnabled());
        type(edit, R.id.field_common, "Lin Yue-Ming");
        edit.getRightText().performClick();
        waitFor("the name saved", () -> edit.isFinishing());
        assertEquals("Lin Yue-Ming", teacherValue("nickname"));
        // Pausing and resuming the profile must make it show the saved name.
        screen.pause().resume();
        assertEquals("Lin Yue-Ming", ((TextView) profile.findViewById(R.id.label_name)).getText().toString());

        click(profile, R.id.cell_sex);
        // The gender choices come up in a popup window. Its male button must set the server's
        // gender to 1 and change the label.
        PopupWindow genders = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        genders.getContentView().findViewById(R.id.maleBtn).performClick();
        waitFor("the gender saved", () -> Integer.valueOf(1).equals(teacherValue("gender")));
        assertEquals("男", ((TextView) profile.findViewById(R.id.label_sex)).getText().toString());

        click(profile, R.id.cell_avatar);
        PopupWindow avatarMenu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        avatarMenu.getContentView().findViewById(R.id.selectImgBtn).performClick();
        // Runs 300 ms of main-looper time so that anything the menu tap posted with a delay has
        // run before pickPicture waits.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        pickPicture(profile);
        // Any avatar that differs from the saved seed value counts as saved. The new value must
        // also contain /files/.
        waitFor("the avatar saved", () -> !saved[1].equals(teacherValue("avatar")));
        assertTrue((String) teacherValue("avatar"), ((String) teacherValue("avatar")).contains("/files/"));
    }

    @Test
    public void job45_theProfileShowsTheTeacherWhenTheMineTabHasNotLoadedIt() {
        // Opening on the homework tab leaves the mine tab unloaded, so the name on the profile
        // cannot have come from it.
        MainActivity main = mainScreen(TEACHER_PHONE, "homework");
        MineProfileActivity.launch();
        MineProfileActivity profile = follow(main, MineProfileActivity.class);
        waitFor("the profile", () -> "Lin Yue".contentEquals(((TextView) profile.findViewById(R.id.label_name)).getText()));
    }

    @Test
    public void job46_feedbackIsSentAndTheScreenCloses() {
        FeedBackActivity feedback = open(settings(), R.id.cell_suggestion, FeedBackActivity.class);
        // The commit button must be disabled while the complaint field is still empty.
        assertTrue(!feedback.findViewById(R.id.commitBtn).isEnabled());
        type(feedback, R.id.complainEdit, "Please add a metronome");
        type(feedback, R.id.contactEdit, "lin@example.com");
        click(feedback, R.id.commitBtn);
        waitFor("the feedback sent", () -> feedback.isFinishing());
        List<?> sent = (List<?>) get(store(), "feedback");
        // The newest feedback is the last entry in the server's list. It joins four fields with
        // "|", and the last two are the contact and the complaint typed here.
        assertEquals("1001|2|lin@example.com|Please add a metronome", sent.get(sent.size() - 1));
    }

    @Test
    public void job46_refusedFeedbackShowsTheServersMessageAndStaysOpen() {
        FeedBackActivity feedback = open(settings(), R.id.cell_suggestion, FeedBackActivity.class);
        StringBuilder tooLong = new StringBuilder();
        // Adds chunks of 10 characters while the length is at most 1000. After 100 chunks the
        // length is 1000, so one more is added and the text ends at 1010, just past the limit in
        // the server's message.
        while (tooLong.length() <= 1000) {
            tooLong.append("metronome ");
        }
        type(feedback, R.id.complainEdit, tooLong.toString());
        click(feedback, R.id.commitBtn);
        waitFor("the refusal", () -> "Feedback has 1 to 1000 characters".equals(toast()));
        // When the server refuses, its message is shown in a toast and the screen stays open.
        assertTrue(!feedback.isFinishing());
    }

    @Test
    public void job47_changeNickAndAvatarPagesSaveThroughTheApi() throws IOException {
        mainScreen(TEACHER_PHONE, "mine");
        // The nick and avatar pages are built directly, so the test first waits until the account
        // manager holds the teacher loaded by the mine tab.
        waitFor("the teacher", () -> com.caltenor.base.module.account.AccountManager.getInstance().hasTeacher());

        ChangeNickActivity nick = Robolectric.buildActivity(ChangeNickActivity.class).setup().get();
        TextView nickEdit = (TextView) nick.findViewById(R.id.nickEdit);
        nickEdit.setText("Teacher Lin");
        // The keyboard's done action is what sends the new nick; no button is pressed.
        nickEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor("the nick saved", () -> "Teacher Lin".equals(teacherValue("nickname")));

        ChangeAvatarActivity avatar = Robolectric.buildActivity(ChangeAvatarActivity.class).setup().get();
        click(avatar, R.id.changeAvatarBtn);
        pickPicture(avatar);
        waitFor("the avatar saved", () -> !saved[1].equals(teacherValue("avatar")));
        assertTrue((String) teacherValue("avatar"), ((String) teacherValue("avatar")).contains("/files/"));
        // Checks that saving the avatar left the earlier nick change on the server as it was.
        assertEquals("Teacher Lin", teacherValue("nickname"));
    }
}
