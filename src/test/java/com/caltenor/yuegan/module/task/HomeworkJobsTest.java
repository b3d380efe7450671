/*
 * Exercises the teacher app's correcting flow end to end under Robolectric. It covers the homework
 * tab, the correcting, rating and continue screens, the exercise-book timeline, the older edit and
 * preview screens, and the audio recorder. The server's state is reached by reflection through
 * get, set and call on its store object, under that object's lock. Tests seed that state with
 * uploadedHomework or reviewedHomework before opening a screen. snapshot before each test and
 * restore after it keep the membership of four collections stable across tests, and AssignJobsTest
 * imports the same static helpers.
 */
package com.caltenor.yuegan.module.task;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.caltenor.base.banners.CommonBannerAdapter;
import com.caltenor.base.module.api.manager.TaskApiManager;
import com.caltenor.ijk.widget.media.IjkVideoView;
import com.caltenor.proto.Data;
import com.caltenor.proto.Ttask;
import com.caltenor.test.AppTest;
import com.caltenor.yuegan.module.mine.AllHomeWorkActivity;
import com.caltenor.yuegan.module.task.audio.AudioRecordActivity;
import com.caltenor.yuegan.module.task.correct.CorrectContinueActivity;
import com.caltenor.yuegan.module.task.correct.CorrectEditActivity;
import com.caltenor.yuegan.module.task.correct.CorrectPreviewActivity;
import com.caltenor.yuegan.module.task.correct.CorrectRateActivity;
import com.caltenor.yuegan.module.task.correct.CorrectTimelineActivity;
import com.caltenor.yuegan.module.task.correct2.CorrectHomeWorkActivity;
import com.caltenor.yuegan.module.video.comment.video.VideoCommentActivity;
import com.caltenor.yuegan.ui.activity.MainActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.google.protobuf.nano.MessageNano;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static com.caltenor.yuegan.module.column.CourseJobsTest.ask;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Correcting homework (jobs 9, 13-18, 22). The API replacement lives for the whole run: each test
 * puts the uploaded homework it needs in its state (as the student app's task/upload-work would)
 * and takes back what it added.
 */
public class HomeworkJobsTest extends AppTest {
    /**
     * Student id given to the exercise books these tests create; the timeline test expects this
     * student to be shown as "Amy Chen".
     */
    static final int AMY = 2001;
    /**
     * Key lists from snapshot, handed to restore after the test.
     */
    private List<List<Object>> before;

    @Before
    public void setUp() {
        // every URL a player opens is a 30 s clip that prepares at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        before = snapshot();
    }

    @After
    public void tearDown() {
        restore(before);
    }

    // ------------------------------------------------------------ the server's state (Store)

    private static Field field(Object target, String name) throws ReflectiveOperationException {
        // Looks only at fields declared on the object's runtime class, so an inherited field is
        // not found and the callers turn that into IllegalStateException. setAccessible lets
        // private fields of the server's classes be read and written.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    static Object get(Object target, String name) {
        try {
            return field(target, name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object target, String name, Object value) {
        try {
            field(target, name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the target's method of that name and arity. */
    static Object call(Object target, String name, Object... args) {
        try {
            // Takes the first declared method with a matching name and parameter count. Parameter
            // types are not checked, so with overloads of equal arity the one picked depends on
            // reflection's order. invoke unboxes the boxed arguments for primitive parameters.
            for (Method m : target.getClass().getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);
                    return m.invoke(target, args);
                }
            }
            // A missing method becomes NoSuchMethodException, wrapped in IllegalStateException
            // like any invoke failure.
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The server's state (Store); requests run under its lock, so tests use it under that lock too. */
    static Object store() {
        return get(server(), "store");
    }

    static Object serverTask(int taskId) {
        // Task ids key the store's tasks map. An unknown id yields null, and any later field read
        // on it fails.
        return ((Map<?, ?>) get(store(), "tasks")).get(taskId);
    }

    static int status(int taskId) {
        // Read under the lock so a request's update is not seen half-done; tests poll this with
        // waitFor until the review lands.
        synchronized (store()) {
            return (Integer) get(serverTask(taskId), "status");
        }
    }

    /**
     * The four store collections whose membership snapshot and restore track, in the order their
     * key lists are kept.
     */
    private static final String[] ADDED = {"books", "tasks", "templates", "history"};

    static List<List<Object>> snapshot() {
        List<List<Object>> kept = new ArrayList<>();
        synchronized (store()) {
            for (String name : ADDED) {
                Object all = get(store(), name);
                // Maps are recorded by key set and lists by element, each copied so later
                // additions do not show up in the snapshot.
                kept.add(new ArrayList<>(all instanceof Map ? ((Map<?, ?>) all).keySet() : (List<?>) all));
            }
        }
        return kept;
    }

    /** Once the app's requests are done, drops what the test added, so other tests find the seed. */
    static void restore(List<List<Object>> kept) {
        // Pruning starts only after settle returns, and then runs under the store lock.
        settle();
        synchronized (store()) {
            // Only membership is put back. retainAll on a map's key set removes the added entries,
            // while fields changed on entries that were already there stay changed.
            for (int i = 0; i < ADDED.length; i++) {
                Object all = get(store(), ADDED[i]);
                (all instanceof Map ? ((Map<?, ?>) all).keySet() : (List<?>) all).retainAll(kept.get(i));
            }
        }
    }

    /** A new exercise book of the student with one homework whose video was just uploaded; its task id. */
    static int uploadedHomework(int student, String title) {
        // Built under the store lock so no request running under that lock sees the book before
        // its task and upload are in place.
        Object store = store();
        synchronized (store) {
            Object book;
            try {
                // The store's nested Book class is reached by name through its no-argument
                // constructor.
                java.lang.reflect.Constructor<?> c = Class.forName("com.caltenor.stub.server.Store$Book").getDeclaredConstructor();
                c.setAccessible(true);
                book = c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // Times are whole seconds since the epoch. The book gets an id from the store's id
            // method, teacher 1001 and the given student, and is registered in the books map under
            // that id.
            int now = (int) (System.currentTimeMillis() / 1000);
            set(book, "id", call(store, "id"));
            set(book, "teacher", 1001);
            set(book, "student", student);
            set(book, "createTime", now);
            ((Map<Object, Object>) get(store, "books")).put(get(book, "id"), book);
            // The title is the only template field set; lists and rows find the homework by it.
            Ttask.TaskTemplate info = new Ttask.TaskTemplate();
            info.title = title;
            // The task's time is set 60 seconds before now, and the upload below is stamped now.
            Object task = call(store, "newTask", book, info, now - 60);
            // A fresh media entry with a unique file name is uploaded for the task, which job9
            // then expects to see on the homework tab.
            call(store, "upload", task, call(store, "media", "hw-" + System.nanoTime() + ".mp4"), now, 30);
            return (Integer) get(task, "id");
        }
    }

    /** An uploaded homework reviewed with 4 stars and text comments, or gifts given as "gift:<id>". */
    static void reviewedHomework(int student, String title, String... comments) {
        // The homework is uploaded first in its own locked step, and the review is added in a
        // second one.
        int taskId = uploadedHomework(student, title);
        synchronized (store()) {
            List<Data.Danmaku> list = new ArrayList<>();
            for (String c : comments) {
                Data.Danmaku d = new Data.Danmaku();
                // Comments sit at video seconds 1, 4, 7 and so on, three apart in list order.
                d.videoTime = list.size() * 3 + 1;
                // A "gift:" prefix makes a type-3 comment with the number after the prefix as
                // giftId and "gift <id>" as its text, so "gift:2" becomes giftId 2 with the text
                // that job22 looks for. Any other string is a type-2 comment carrying the string
                // as is. A non-numeric id throws NumberFormatException.
                d.danmakuType = c.startsWith("gift:") ? 3 : 2;
                d.giftId = c.startsWith("gift:") ? Integer.parseInt(c.substring(5)) : 0;
                d.msg = c.startsWith("gift:") ? "gift " + d.giftId : c;
                list.add(d);
            }
            // a moment after the upload, so the timeline lists it first
            call(store(), "review", serverTask(taskId), list, 4, (int) (System.currentTimeMillis() / 1000) + 5);
        }
    }

    /** The homework's voice comment, as the app reads the comments on its video back. */
    static Data.Danmaku voiceComment(int taskId) {
        // The video id is read under the lock, and the comment list is then fetched through the
        // app's own API outside it. Returns the first comment of type 1 and fails the test if
        // there is none.
        int videoId;
        synchronized (store()) {
            videoId = (Integer) get(serverTask(taskId), "videoId");
        }
        for (Data.Danmaku d : ask(TaskApiManager.getInstance().fetchDanmakuList(videoId)).danmaku) {
            if (d.danmakuType == 1) {
                return d;
            }
        }
        throw new AssertionError("no voice comment");
    }

    // ------------------------------------------------------------ screens

    /** The list row that shows the text. */
    static View row(Activity screen, String text) {
        // Finds the text anywhere in the window, then climbs to the ancestor whose parent is a
        // RecyclerView, the whole item view, so clicks and long presses reach the row's own
        // listeners. The text must lie inside a RecyclerView row.
        View view = findText(screen.getWindow().getDecorView(), text);
        assertTrue("no row shows " + text, view != null);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static void clickRow(Activity screen, String text) {
        row(screen, text).performClick();
        // Idles the main looper so work the click posted has run before the caller looks for a
        // started screen.
        ShadowLooper.idleMainLooper();
    }

    private static void touch(View view, int action) {
        // Down time and event time are both now, and the point (10, 500) is in the view's own
        // coordinates. The event is recycled once it has been dispatched.
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 500, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The correcting screen of a homework, opened from its row on the homework tab. */
    static CorrectHomeWorkActivity openCorrecting(MainActivity main, String title) {
        // The row is waited for because the list fills after the main screen opens. The correcting
        // screen counts as ready once it holds the flower view.
        waitFor("the homework row", () -> visibleTexts(main).contains(title));
        clickRow(main, title);
        CorrectHomeWorkActivity correct = follow(main, CorrectHomeWorkActivity.class);
        waitFor("the gift list", () -> correct.findViewById(R.id.giftFlower) != null);
        return correct;
    }

    static CorrectHomeWorkActivity openCorrecting(String title) {
        return openCorrecting(mainScreen(TEACHER_PHONE, "homework"), title);
    }

    static void sendText(Activity correct, String text) {
        EditText field = (EditText) correct.findViewById(R.id.field_comment);
        field.setText(text);
        // Fires the send action as the keyboard would, then idles so the comment shows up.
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ShadowLooper.idleMainLooper();
    }

    /** Sets the stars, picks complete or continue, and taps the submit button. */
    static void rate(Activity rate, int stars, int choice) {
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(stars);
        // choice is the view id of the complete or the continue button.
        click(rate, choice);
        click(rate, R.id.btn_complete_correct);
    }

    /** The exercise-book timeline of the newest book, from the mine tab's homework records. */
    static CorrectTimelineActivity timelineOf(String title) {
        // Goes through the mine tab's all-homework list, so the homework must already be on the
        // server.
        MainActivity main = mainScreen(TEACHER_PHONE, "mine");
        click(main, R.id.cell_all);
        AllHomeWorkActivity all = follow(main, AllHomeWorkActivity.class);
        waitFor("the homework records", () -> visibleTexts(all).contains(title));
        clickRow(all, title);
        return follow(all, CorrectTimelineActivity.class);
    }

    // ------------------------------------------------------------ jobs

    @Test
    public void job9_homeworkTabShowsBannersAndUncorrectedHomework() {
        String title = "Tab piece " + System.nanoTime();
        int taskId = uploadedHomework(AMY, title);
        MainActivity main = mainScreen(TEACHER_PHONE, "homework");
        waitFor("the homework rows", () -> visibleTexts(main).contains(title));
        AutoScrollViewPager banners = (AutoScrollViewPager) main.findViewById(R.id.bannerPager);
        // The homework tab's banner adapter must report two real banners.
        assertEquals(2, ((CommonBannerAdapter) banners.getAdapter()).getRealCount());
        clickRow(main, title);
        // The started correcting screen carries the task id as its REQUEST_INT_TYPE extra.
        assertEquals(taskId, follow(main, CorrectHomeWorkActivity.class).getIntent().getIntExtra("REQUEST_INT_TYPE", 0));
    }

    @Test
    public void job9_theEndOfTheListLoadsTheNextPage() {
        // Eleven uploads are one more than the ten rows the first page is waited for, so a next
        // page has at least one row.
        for (int i = 0; i < 11; i++) {
            uploadedHomework(AMY, "Paged piece " + i);
        }
        MainActivity main = mainScreen(TEACHER_PHONE, "homework");
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerView);
        waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // Scrolls to the eleventh position and lets 100 ms of looper time pass. It then reports an
        // idle scroll state by hand, as the end of a real scroll would.
        list.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor("the next page", () -> list.getAdapter().getItemCount() > 10);
    }

    @Test
    public void job13_correctingPlaysTheVideoAndTakesTextVoiceAndGiftComments() throws Exception {
        String title = "Correct piece " + System.nanoTime();
        int taskId = uploadedHomework(AMY, title);
        MainActivity main = mainScreen(TEACHER_PHONE, "homework");
        CorrectHomeWorkActivity correct = openCorrecting(main, title);
        // Waits until the video view reports playing; setUp gives every source a 30-second clip.
        waitFor("the video to play", ((IjkVideoView) correct.findViewById(R.id.ijkVideoView))::isPlaying);

        sendText(correct, "Nice phrasing");
        click(correct, R.id.emojiBtn);
        click(correct, R.id.giftFlower);
        click(correct, R.id.img_toggle);
        // what the microphone would have written
        Files.write(new File(correct.getCacheDir(), "tmp.aac").toPath(), new byte[]{1, 2, 3, 4});
        // The cached tmp.aac is in place before the press.
        View record = correct.findViewById(R.id.btn_record);
        touch(record, MotionEvent.ACTION_DOWN);
        long pressed = System.currentTimeMillis();
        // The press is held for more than 500 ms of real time before release, and the server later
        // records the voice comment with timeLength 0.
        waitFor("a take under a second", () -> System.currentTimeMillis() - pressed > 500);
        touch(record, MotionEvent.ACTION_UP);
        // The comment list must hold three entries before the visible texts are checked.
        waitFor("the uploaded voice comment",
                () -> ((RecyclerView) correct.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3);
        assertTrue(visibleTexts(correct).containsAll(Arrays.asList("Nice phrasing", "Nice work")));

        click(correct, R.id.img_next);
        rate(follow(correct, CorrectRateActivity.class), 4, R.id.btn_complete_practical);
        // The review counts as saved once the server's task status reaches 3; four stars and
        // energy 5 are then expected.
        waitFor("the review", () -> status(taskId) == 3);
        synchronized (store()) {
            assertEquals(4, get(serverTask(taskId), "stars"));
            assertEquals(5, get(serverTask(taskId), "energy"));
        }
        assertEquals(0, voiceComment(taskId).timeLength);
        waitFor("the correcting to close", correct::isFinishing);
        // The reviewed homework must drop off the homework tab.
        waitFor("the homework tab without it", () -> !visibleTexts(main).contains(title));
    }

    @Test
    public void job13_aQuitDraftComesBackWhenTheHomeworkIsOpenedAgain() {
        String title = "Draft piece " + System.nanoTime();
        uploadedHomework(AMY, title);
        MainActivity main = mainScreen(TEACHER_PHONE, "homework");
        CorrectHomeWorkActivity correct = openCorrecting(main, title);
        sendText(correct, "Keep the wrist loose");
        click(correct, R.id.img_back);
        // Quitting through the dialog's quit button must finish the screen, and reopening the same
        // homework must show the text comment again.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), correct.getString(R.string.TxtQuitCorrect));
        assertTrue(correct.isFinishing());
        CorrectHomeWorkActivity again = openCorrecting(main, title);
        waitFor("the draft", () -> visibleTexts(again).contains("Keep the wrist loose"));
    }

    @Test
    public void job13_nextNeedsAComment() {
        String title = "Empty piece " + System.nanoTime();
        uploadedHomework(AMY, title);
        CorrectHomeWorkActivity correct = openCorrecting(title);
        click(correct, R.id.img_next);
        // With no comment, next must raise a dialog and start no screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(correct).peekNextStartedActivity());
    }

    @Test
    public void job14_aFailedReviewShowsTheServersMessageAndKeepsTheScreens() {
        String title = "Twice piece " + System.nanoTime();
        int taskId = uploadedHomework(AMY, title);
        CorrectHomeWorkActivity correct = openCorrecting(title);
        sendText(correct, "Good");
        click(correct, R.id.img_next);
        CorrectRateActivity rate = follow(correct, CorrectRateActivity.class);
        synchronized (store()) {
            set(serverTask(taskId), "status", 3); // reviewed elsewhere meanwhile
        }
        rate(rate, 3, R.id.btn_complete_practical);
        // The failure shows as a toast whose message view holds the server's text, and neither the
        // rating nor the correcting screen closes.
        waitFor("the error", () -> ShadowToast.getLatestToast() != null);
        TextView message = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message);
        assertEquals("This homework is already reviewed", message.getText().toString());
        assertFalse(rate.isFinishing());
        assertFalse(correct.isFinishing());
    }

    @Test
    public void job15_continuePracticeReviewsAndSetsTheNextTask() {
        String title = "Continue piece " + System.nanoTime();
        int taskId = uploadedHomework(AMY, title);
        CorrectHomeWorkActivity correct = openCorrecting(title);
        sendText(correct, "Again, slower");
        click(correct, R.id.img_next);
        CorrectRateActivity rate = follow(correct, CorrectRateActivity.class);
        // Rating with the continue button opens the continue form instead of closing.
        rate(rate, 5, R.id.btn_continue_practical);
        CorrectContinueActivity next = follow(rate, CorrectContinueActivity.class);
        waitFor("the job types", () -> visibleTexts(next).contains("Vocal"));
        clickText(next.findViewById(R.id.group_type), "Vocal");
        click(next, R.id.btn_plus);
        type(next, R.id.field_remark, "Hands separately first");
        click(next, R.id.btn_submit);
        waitFor("the review", () -> status(taskId) == 3);
        synchronized (store()) {
            // The book must now hold two tasks. The second keeps the homework's title and takes
            // the chosen type, the remark and 3600 seconds from one plus tap.
            List<?> tasks = (List<?>) get(get(serverTask(taskId), "book"), "tasks");
            assertEquals(2, tasks.size());
            Ttask.TaskTemplate info = (Ttask.TaskTemplate) get(tasks.get(1), "info");
            assertEquals(title, info.title);
            assertEquals("Vocal", info.typeStr);
            assertEquals("Hands separately first", info.requirement);
            assertEquals(60 * 60, info.minTime);
        }
        waitFor("the form to close", next::isFinishing);
    }

    @Test
    public void job16_theExerciseBookTimelineOpensTheVideoAndTheCorrecting() {
        String title = "Timeline piece " + System.nanoTime();
        int taskId = uploadedHomework(AMY, title);
        CorrectTimelineActivity timeline = timelineOf(title);
        String upload = timeline.getString(R.string.TxtPreviewStudentVideo);
        waitFor("the timeline", () -> visibleTexts(timeline).contains(upload));
        assertTrue(visibleTexts(timeline).containsAll(Arrays.asList("Amy Chen", timeline.getString(R.string.TxtClickToCorrect))));
        // the older event's row leaves room above it for its date circle
        RecyclerView rows = (RecyclerView) timeline.findViewById(R.id.recyclerView);
        // Scrolling well past the content brings the older row into view, and exactly one visible
        // row may have a top decoration.
        rows.scrollBy(0, 2000);
        ShadowLooper.idleMainLooper();
        int dated = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getLayoutManager().getTopDecorationHeight(rows.getChildAt(i)) > 0) dated++;
        }
        assertEquals(1, dated);
        // The row's video section opens the video screen, and its correct button opens correcting
        // for the same task.
        View uploaded = row(timeline, upload);
        uploaded.findViewById(R.id.section_video).performClick();
        follow(timeline, VideoCommentActivity.class);
        uploaded.findViewById(R.id.btn_correct).performClick();
        assertEquals(taskId, follow(timeline, CorrectHomeWorkActivity.class).getIntent().getIntExtra("REQUEST_INT_TYPE", 0));
    }

    @Test
    public void job17_theOlderEditorsCommentsArePreviewedAndRated() throws Exception {
        String title = "Edit piece " + System.nanoTime();
        int taskId = uploadedHomework(AMY, title);
        // The main screen is opened first, though its return is unused. The edit screen is then
        // built directly from a timeline entry for the task, serialized with MessageNano into
        // EXTRA_MESSAGE_BYTES.
        mainScreen(TEACHER_PHONE, "homework");
        Data.BookTimeline timeline = new Data.BookTimeline();
        timeline.taskId = taskId;
        timeline.eventType = 2;
        synchronized (store()) {
            timeline.stuVideo = (Data.multimediaDemo) get(serverTask(taskId), "video");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CorrectEditActivity.class)
                .putExtra("EXTRA_MESSAGE_BYTES", MessageNano.toByteArray(timeline));
        CorrectEditActivity edit = Robolectric.buildActivity(CorrectEditActivity.class, intent).setup().get();
        // Switches to voice input before the record button is pressed.
        click(edit, R.id.img_toggle);
        View record = edit.findViewById(R.id.btn_record);
        touch(record, MotionEvent.ACTION_DOWN);
        // what the microphone would have written
        Files.write(new File(edit.getCacheDir(), "tmp.aac").toPath(), new byte[]{1, 2, 3, 4});
        touch(record, MotionEvent.ACTION_UP);
        waitFor("the uploaded voice comment",
                () -> ((RecyclerView) edit.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        // Switches back to text and adds a text comment, so the preview shows both a voice row and
        // a text row.
        click(edit, R.id.img_toggle);
        sendText(edit, "Lift the fingers");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        click(edit, R.id.img_next);
        // The preview is built from the intent the edit screen started, and its controller is kept
        // for the lifecycle calls at the end.
        ActivityController<CorrectPreviewActivity> previewScreen =
                Robolectric.buildActivity(CorrectPreviewActivity.class, shadowOf(edit).getNextStartedActivity()).setup();
        CorrectPreviewActivity preview = previewScreen.get();
        waitFor("the comments", () -> visibleTexts(preview).contains("Lift the fingers"));
        // playing the voice comment, and its end, leave both rows as they are
        RecyclerView comments = (RecyclerView) preview.findViewById(R.id.recyclerView);
        comments.getChildAt(0).findViewById(R.id.section_voice).performClick();
        // One second in, playing the first row must not duplicate the text row. After 30 more
        // seconds, the length of the 30000 ms clip from setUp, the end of playback must not
        // either.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, Collections.frequency(visibleTexts(preview), "Lift the fingers"));
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(1, Collections.frequency(visibleTexts(preview), "Lift the fingers"));
        click(preview, R.id.img_next);
        rate(follow(preview, CorrectRateActivity.class), 2, R.id.btn_complete_practical);
        waitFor("the review", () -> status(taskId) == 3);
        synchronized (store()) {
            assertEquals(2, get(serverTask(taskId), "stars"));
        }
        // The voice comment sent with the review carries a server file path.
        assertTrue(voiceComment(taskId).msg.contains("/files/"));
        // leaving the preview while the voice comment plays releases its player
        comments.getChildAt(0).findViewById(R.id.section_voice).performClick();
        // The player is read from the preview's first fragment while it plays. Pausing, stopping
        // and destroying the activity must leave it in END.
        MediaPlayer voice = (MediaPlayer) get(preview.getSupportFragmentManager().getFragments().get(0), "player");
        previewScreen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(voice).getState());
    }

    @Test
    public void job18_anAudioClipIsRecordedForAtMost30sAndItsPathReturned() {
        // Built on its own, without an opener; the recorder is read from its first fragment.
        AudioRecordActivity audio = Robolectric.buildActivity(AudioRecordActivity.class).setup().get();
        click(audio, R.id.btn_start);
        MediaRecorder recorder = (MediaRecorder) get(audio.getSupportFragmentManager().getFragments().get(0), "recorder");
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
        assertEquals(MediaRecorder.AudioSource.MIC, shadowOf(recorder).getAudioSource());
        // 30000 ms is the 30-second cap the test's name refers to.
        assertEquals(30000, shadowOf(recorder).getMaxDuration());
        // the recorder reaches its limit
        shadowOf(recorder).getInfoListener().onInfo(recorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
        // Reaching the limit must release the recorder.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        click(audio, R.id.btn_result);
        assertEquals(Activity.RESULT_OK, shadowOf(audio).getResultCode());
        // The result must be RESULT_OK, with the absolute path of the cache's tmp.aac in
        // EXTRA_VALUE_STRING.
        assertEquals(new File(audio.getCacheDir(), "tmp.aac").getAbsolutePath(),
                shadowOf(audio).getResultIntent().getStringExtra("EXTRA_VALUE_STRING"));
    }

    @Test
    public void job22_aReviewedVideoPlaysWithItsCommentsAndGifts() {
        String title = "Watch piece " + System.nanoTime();
        // One text comment and gift 2, which the video screen must show as "gift 2".
        reviewedHomework(AMY, title, "Bright tone", "gift:2");
        CorrectTimelineActivity timeline = timelineOf(title);
        String reviewed = timeline.getString(R.string.TxtPreviewCorrectVideo);
        waitFor("the timeline", () -> visibleTexts(timeline).contains(reviewed));
        row(timeline, reviewed).findViewById(R.id.section_video).performClick();
        VideoCommentActivity video = follow(timeline, VideoCommentActivity.class);
        waitFor("the comments", () -> visibleTexts(video).containsAll(Arrays.asList("Bright tone", "gift 2")));
        // The reviewed video must also start playing once its comments are shown.
        waitFor("the video to play", ((IjkVideoView) video.findViewById(R.id.ijkVideoView))::isPlaying);
    }
}
