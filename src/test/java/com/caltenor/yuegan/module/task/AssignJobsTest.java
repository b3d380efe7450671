/*
 * Drives the teacher app's homework-setting screens end to end under Robolectric, against the
 * server state reached through HomeworkJobsTest's reflection helpers. Each test seeds what it
 * needs straight into that state, such as history demos, then walks the screens by clicking views
 * and following started activities. Results are handed back with returnResult, and the server
 * state is read again under its lock to check what was sent. setUp records which entries the
 * server's collections hold and tearDown prunes everything added since, so later tests see the
 * seed again. Helpers such as newHomework, demoMenu and clickPopup encode the order of taps the
 * screens need, including the one-off web guide that passGuide answers.
 */
package com.caltenor.yuegan.module.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.caltenor.base.activity.WebViewActivity;
import com.caltenor.proto.Data;
import com.caltenor.proto.Ttask;
import com.caltenor.test.AppTest;
import com.caltenor.yuegan.module.camera.VideoCaptureActivity;
import com.caltenor.yuegan.module.camera.VideoPreviewActivity;
import com.caltenor.yuegan.module.exam.guide.GuideListActivity;
import com.caltenor.yuegan.module.exam.homework.ChooseStudentActivity;
import com.caltenor.yuegan.module.exam.homework.NewHomeworkActivity;
import com.caltenor.yuegan.module.exam.template.TemplateDetailActivity;
import com.caltenor.yuegan.module.exam.template.TemplateListActivity;
import com.caltenor.yuegan.module.history.ModifyHistoryNameActivity;
import com.caltenor.yuegan.module.template.CreateTemplateActivity;
import com.caltenor.yuegan.module.video.comment.video.VideoCommentActivity;
import com.caltenor.yuegan.ui.activity.MainActivity;
import com.flurgle.camerakit.VideoCaptureResult;
import com.fugue.dosomi.k12.kjb.teacher.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import static com.caltenor.yuegan.module.task.HomeworkJobsTest.call;
import static com.caltenor.yuegan.module.task.HomeworkJobsTest.clickRow;
import static com.caltenor.yuegan.module.task.HomeworkJobsTest.get;
import static com.caltenor.yuegan.module.task.HomeworkJobsTest.row;
import static com.caltenor.yuegan.module.task.HomeworkJobsTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Setting homework (jobs 19-21, 23): new homework, demo history, templates, recording a demo. */
public class AssignJobsTest extends AppTest {
    /**
     * Student id the job19 assertion expects on the new exercise book once "Chloe Wu" is picked in
     * the chooser.
     */
    private static final int CHLOE = 2003;
    /**
     * Key lists taken by snapshot before each test; restore keeps only these entries, so anything
     * the test added is dropped.
     */
    private List<List<Object>> before;

    @Before
    public void setUp() {
        before = HomeworkJobsTest.snapshot();
    }

    @After
    public void tearDown() {
        HomeworkJobsTest.restore(before);
    }

    /** Hands the result a screen set back to the one that started it for a result. */
    static void returnResult(Activity opener, Activity screen) {
        // The screen's own starting intent is passed as the request, together with the result code
        // and data the screen set. Idling the main looper afterwards lets the opener's result
        // handling run before the caller checks its views.
        shadowOf(opener).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** The web guide page the app shows once per install is read and closed with OK. */
    static void passGuide(Activity host) {
        // Only peeks, so when the next start is some other screen it stays queued for the caller's
        // follow. The guide is consumed and answered with RESULT_OK only when its component is
        // WebViewActivity.
        Intent next = shadowOf(host).peekNextStartedActivity();
        if (next != null && WebViewActivity.class.getName().equals(next.getComponent().getClassName())) {
            shadowOf(host).getNextStartedActivity();
            shadowOf(host).receiveResult(next, Activity.RESULT_OK, new Intent());
            ShadowLooper.idleMainLooper();
        }
    }

    /** Taps a button of the menu popup shown last; its action runs a moment later. */
    static void clickPopup(int id) {
        // Reads the application-wide latest popup, so the menu must already be showing; an id
        // missing from its content view makes performClick fail with a NullPointerException.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The new-homework screen, opened from the homework tab's card. */
    static NewHomeworkActivity newHomework() {
        // Opens the main screen on the homework tab as the teacher. The card tap may first raise
        // the guide, which must be answered before the form can be followed.
        MainActivity main = mainScreen(TEACHER_PHONE, "homework");
        click(main, R.id.card_homework);
        passGuide(main);
        NewHomeworkActivity form = follow(main, NewHomeworkActivity.class);
        // Returns only once the type group has children, so callers can pick a type by its text
        // straight away.
        waitFor("the job types", () -> ((ViewGroup) form.findViewById(R.id.group_type)).getChildCount() > 0);
        return form;
    }

    /** Opens the demo menu (take, select, history) of a form. */
    static void demoMenu(Activity form) {
        click(form, R.id.btn_record);
        // The record tap can raise the guide before the menu, so the guide is answered before the
        // popup is checked.
        passGuide(form);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** A demo video in the teacher's history, as the server keeps every demo used. */
    static void historyDemo(String title) {
        // Holds the store's lock while the demo is built and added, the same lock the server's
        // requests take.
        synchronized (store()) {
            Data.multimediaDemo demo = new Data.multimediaDemo();
            demo.type = 1;
            // A nanoTime-based file name keeps each demo's path distinct, which job19 relies on
            // when it compares the sent demo's path with this entry's.
            demo.demoPath = (String) call(store(), "media", "demo-" + System.nanoTime() + ".mp4");
            // Filed for user 1001, the same teacher that uploadedHomework puts on new exercise
            // books.
            call(store(), "addHistory", 1001, demo, title);
        }
    }

    /** The server's history demo, template or first task of an exercise book with this title, or null. */
    static <T> T find(String list, String field, String title) {
        // Map-backed collections are searched by their values and list-backed ones by their
        // elements, and the first entry whose title matches is returned.
        synchronized (store()) {
            Object all = get(store(), list);
            for (Object o : all instanceof Map ? ((Map<?, ?>) all).values() : (List<?>) all) {
                // For "books" the field argument is ignored: each book's first task is the item
                // and its title is read from the task's info. For other lists the named field of
                // the entry is the item and its own title is compared.
                Object item = list.equals("books") ? ((List<?>) get(o, "tasks")).get(0) : get(o, field);
                if (title.equals(get(list.equals("books") ? get(item, "info") : item, "title"))) {
                    // The cast to T is unchecked, so a wrong expected type fails only at the
                    // caller's own cast.
                    return (T) item;
                }
            }
            // Callers compare this null with == to confirm a deletion reached the server.
            return null;
        }
    }

    /**
     * Depth-first search that checks a group's children before the group itself and returns the
     * first DatePicker found, or null. The loop condition skips views that are not groups.
     */
    static DatePicker datePicker(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof DatePicker ? (DatePicker) view : null;
    }

    /**
     * Fails with ClassCastException if the id names a view that is not a TextView, and with
     * NullPointerException if no such view exists.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    // ------------------------------------------------------------ jobs

    @Test
    public void job19_newHomeworkGoesToTheChosenStudentWithTypeTimeAndDemo() {
        // A uniquely titled history demo is seeded first so the form's history list has a row to
        // pick.
        String demoTitle = "Assign demo " + System.nanoTime();
        historyDemo(demoTitle);
        NewHomeworkActivity form = newHomework();
        String title = "Assigned piece " + System.nanoTime();
        type(form, R.id.field_song, title);
        clickText(form.findViewById(R.id.group_type), "Violin");
        // One plus tap; the server's minTime is later expected to be 180*60 = 10800 seconds.
        click(form, R.id.btn_plus);
        type(form, R.id.field_remark, "Bow evenly");
        click(form, R.id.label_deadline);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Calendar day = Calendar.getInstance();
        // Fourteen days ahead, set through the dialog's DatePicker and confirmed with the platform
        // OK label. The label must then show that date as yyyy-MM-dd in the default locale.
        day.add(Calendar.DAY_OF_MONTH, 14);
        datePicker(picker).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        clickText(picker, form.getString(android.R.string.ok));
        String deadline = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.getTime());
        assertEquals(deadline, text(form, R.id.label_deadline));

        click(form, R.id.label_target);
        ChooseStudentActivity choose = follow(form, ChooseStudentActivity.class);
        waitFor("the students", () -> visibleTexts(choose).contains("Chloe Wu"));
        // Picking the row and confirming must close the chooser and copy the name into the target
        // label.
        clickRow(choose, "Chloe Wu");
        click(choose, R.id.btn_confirm);
        assertTrue(choose.isFinishing());
        assertEquals("Chloe Wu", text(form, R.id.label_target));

        demoMenu(form);
        clickPopup(R.id.historyBtn);
        GuideListActivity history = follow(form, GuideListActivity.class);
        waitFor("the history", () -> visibleTexts(history).contains(demoTitle));
        clickRow(history, demoTitle);
        // GuideListActivity was started for a result; handing its result to the form must make the
        // demo section visible.
        returnResult(form, history);
        assertEquals(View.VISIBLE, form.findViewById(R.id.section_record_fill).getVisibility());

        click(form, R.id.btn_submit);
        waitFor("the assignment", () -> form.isFinishing());
        // The new exercise book is found through its first task's title, which is the song text
        // typed above.
        Object task = find("books", "", title);
        assertEquals(CHLOE, get(get(task, "book"), "student"));
        Ttask.TaskTemplate sent = (Ttask.TaskTemplate) get(task, "info");
        assertEquals("Violin", sent.typeStr);
        assertEquals(180 * 60, sent.minTime);
        assertEquals("Bow evenly", sent.requirement);
        // expirationTime is in seconds. Multiplying by 1000L keeps the millisecond value in long
        // arithmetic, and it is then formatted with the same pattern and zone as the label.
        assertEquals(deadline, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(sent.expirationTime * 1000L)));
        // The sent demo must carry the same path as the history entry seeded at the start.
        assertEquals(((Ttask.historyDemo) find("history", "demo", demoTitle)).historyDemo.demoPath, sent.demo.demoPath);
    }

    @Test
    public void job19_theDeadlineStartsAWeekFromTheEndOfToday() {
        // The default zone is kept so the finally block can put it back for the other tests.
        TimeZone zone = TimeZone.getDefault();
        // a zone whose date now differs from UTC's
        boolean morning = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) < 12;
        // Etc/GMT+12 is UTC-12 and Etc/GMT-14 is UTC+14, so the local date always differs from
        // UTC's. At 09:00 UTC the first gives 21:00 the day before; at 15:00 UTC the second gives
        // 05:00 the next day.
        TimeZone.setDefault(TimeZone.getTimeZone(morning ? "Etc/GMT+12" : "Etc/GMT-14"));
        try {
            NewHomeworkActivity form = newHomework();
            Calendar day = Calendar.getInstance();
            // The expected date comes from Calendar in the substituted zone, so a deadline worked
            // out from UTC's date would be off by a day.
            day.add(Calendar.DAY_OF_MONTH, 7);
            assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.getTime()), text(form, R.id.label_deadline));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void job20_historyDemosAreListedRenamedAndDeleted() {
        String title = "History demo " + System.nanoTime();
        historyDemo(title);
        MainActivity main = mainScreen(TEACHER_PHONE, "mine");
        click(main, R.id.cell_history);
        GuideListActivity list = follow(main, GuideListActivity.class);
        waitFor("the history", () -> visibleTexts(list).contains(title));
        clickRow(list, title);
        // Tapping a history row opens the video screen for that demo.
        follow(list, VideoCommentActivity.class);

        // A long press raises the row's popup menu, whose rename item opens the rename screen.
        row(list, title).performLongClick();
        clickPopup(R.id.changeName);
        ModifyHistoryNameActivity rename = follow(list, ModifyHistoryNameActivity.class);
        // The editable field lives in the rename screen's first fragment, so it is looked up in
        // that fragment's view.
        View form = rename.getSupportFragmentManager().getFragments().get(0).getView();
        String renamed = title + " (slow)";
        ((EditText) form.findViewById(R.id.editInput)).setText(renamed);
        form.findViewById(R.id.right_txt).performClick();
        waitFor("the rename", () -> rename.isFinishing());
        // The server must hold the new title before the list is checked for the renamed row.
        assertTrue(find("history", "demo", renamed) != null);
        waitFor("the renamed row", () -> visibleTexts(list).contains(renamed));

        row(list, renamed).performLongClick();
        clickPopup(R.id.deleteBtn);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.TxtConfirmDelete));
        // Deletion is confirmed through the dialog button's text. The wait ends only when both the
        // server entry and the visible row are gone.
        waitFor("the delete", () -> find("history", "demo", renamed) == null && !visibleTexts(list).contains(renamed));
    }

    @Test
    public void job21_templatesAreCreatedEditedAndDeleted() {
        MainActivity main = mainScreen(TEACHER_PHONE, "mine");
        click(main, R.id.cell_template);
        TemplateListActivity list = follow(main, TemplateListActivity.class);
        click(list, R.id.right_txt);
        CreateTemplateActivity create = follow(list, CreateTemplateActivity.class);
        waitFor("the job types", () -> visibleTexts(create).contains("Guitar"));
        String name = "Template " + System.nanoTime();
        // Types the name without its first letter, then inserts that letter at the start with the
        // cursor at 0. For example, with "Template 42" the field holds "emplate 42" and gets "T"
        // at 0, and the cursor must end at 1 rather than jump to the end.
        type(create, R.id.field_song, name.substring(1));
        EditText song = (EditText) create.findViewById(R.id.field_song);
        song.setSelection(0);
        song.getText().insert(0, name.substring(0, 1));
        assertEquals(1, song.getSelectionStart());
        clickText(create.findViewById(R.id.group_type), "Guitar");
        click(create, R.id.btn_submit);
        // Waits for both the create screen closing and the list showing the new name, then reads
        // the template back from the server by title.
        waitFor("the new template", () -> create.isFinishing() && visibleTexts(list).contains(name));
        Ttask.TaskTemplate created = (Ttask.TaskTemplate) find("templates", "t", name);
        assertEquals("Guitar", created.typeStr);

        clickRow(list, name);
        TemplateDetailActivity edit = follow(list, TemplateDetailActivity.class);
        waitFor("the template", () -> name.equals(text(edit, R.id.field_song)));
        String renamed = name + " v2";
        type(edit, R.id.field_song, renamed);
        click(edit, R.id.btn_plus);
        click(edit, R.id.btn_submit);
        waitFor("the change", () -> edit.isFinishing() && visibleTexts(list).contains(renamed));
        Ttask.TaskTemplate changed = (Ttask.TaskTemplate) find("templates", "t", renamed);
        // One plus tap on the detail screen must add 3600 seconds to minTime and leave
        // expirationTime as it was.
        assertEquals(created.minTime + 3600, changed.minTime);
        assertEquals(created.expirationTime, changed.expirationTime);

        clickRow(list, renamed);
        TemplateDetailActivity delete = follow(list, TemplateDetailActivity.class);
        waitFor("the template", () -> renamed.equals(text(delete, R.id.field_song)));
        // The duration label shows minTime in whole minutes; for example, a minTime of 5400 would
        // read "90".
        assertEquals(String.valueOf(changed.minTime / 60), text(delete, R.id.label_duration));
        click(delete, R.id.right_txt);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), delete.getString(R.string.TxtConfirmDelete));
        // On this screen the right button deletes. The list is checked in a separate wait after
        // the server entry is gone.
        waitFor("the delete", () -> delete.isFinishing() && find("templates", "t", renamed) == null);
        waitFor("the list", () -> !visibleTexts(list).contains(renamed));
    }

    @Test
    public void job21_aTemplateIsUsedForNewHomework() {
        NewHomeworkActivity form = newHomework();
        // From the form, the right button opens the template list; "Daily scales" is expected in
        // the server's seed.
        click(form, R.id.right_txt);
        TemplateListActivity list = follow(form, TemplateListActivity.class);
        waitFor("the templates", () -> visibleTexts(list).contains("Daily scales"));
        clickRow(list, "Daily scales");
        TemplateDetailActivity detail = follow(list, TemplateDetailActivity.class);
        waitFor("the template", () -> "Daily scales".equals(text(detail, R.id.field_song)));
        // On a detail screen reached from the form, the right button applies the template. Both it
        // and the list must close, and the form's fields take the template's values.
        click(detail, R.id.right_txt);
        assertTrue(detail.isFinishing());
        assertTrue(list.isFinishing());
        assertEquals("Daily scales", text(form, R.id.field_song));
        assertEquals("All major scales up to two sharps", text(form, R.id.field_remark));
        assertEquals("30", text(form, R.id.label_duration));
        assertEquals(View.VISIBLE, form.findViewById(R.id.section_record_fill).getVisibility());
    }

    @Test
    public void job23_aRecordedTeachingVideoIsPreviewedAndBecomesTheDemo() throws Exception {
        NewHomeworkActivity form = newHomework();
        // Camera, storage and audio permissions are granted before the take-video item is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO);
        demoMenu(form);
        clickPopup(R.id.takeVideoBtn);
        VideoCaptureActivity capture = follow(form, VideoCaptureActivity.class);
        click(capture, R.id.videocapture_recordbtn_iv);
        // Eleven seconds of main-looper time pass between the start tap and the stop tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        click(capture, R.id.videocapture_recordbtn_iv);
        VideoPreviewActivity preview = follow(capture, VideoPreviewActivity.class);
        // The capture result reaches the preview as a serializable extra, and the file it names
        // must exist before any bytes are written to it.
        String path = ((VideoCaptureResult) preview.getIntent().getSerializableExtra("REQUEST_STRING_TYPE")).a;
        assertTrue(new File(path).exists());
        // what the camera would have written
        Files.write(new File(path).toPath(), new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'});
        click(preview, R.id.videocapture_acceptbtn_iv);
        // Results are handed back in stack order: first preview to capture, which must then
        // finish, then capture to the form.
        returnResult(capture, preview);
        assertTrue(capture.isFinishing());
        returnResult(form, capture);

        // The form then opens its own preview of the take. Accepting it and returning the result
        // must show the demo section once the upload completes.
        VideoPreviewActivity check = follow(form, VideoPreviewActivity.class);
        click(check, R.id.videocapture_acceptbtn_iv);
        returnResult(form, check);
        waitFor("the uploaded demo", () -> form.findViewById(R.id.section_record_fill).getVisibility() == View.VISIBLE);
    }
}
