/*
 * Robolectric tests for the students tab, a student's detail, the remark, unbinding and homework
 * records, run against the stub API server. Screens are reached through studentsTab and detailOf,
 * which each wait for a seeded name before returning, and rows are tapped by climbing from a
 * matching text to the RecyclerView's child. Server state is read back through the app's own
 * TStudentApiManager calls. Setups that no API call can make, such as extra students or rebinding,
 * are written into the server's store by reflection while holding its lock. Tests that change the
 * seed undo it in finally blocks.
 */
package com.caltenor.yuegan.module.student;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.caltenor.base.module.api.manager.TStudentApiManager;
import com.caltenor.proto.Data;
import com.caltenor.proto.Tstudent;
import com.caltenor.test.AppTest;
import com.caltenor.yuegan.module.exam.homework.NewHomeworkActivity;
import com.caltenor.yuegan.module.mine.AllHomeWorkActivity;
import com.caltenor.yuegan.module.task.correct.CorrectTimelineActivity;
import com.caltenor.yuegan.ui.activity.MainActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 10 and 25 to 27: the students tab, a student's detail and remark, unbinding a student and
 * the homework records, each run from the app's start against the API replacement.
 */
public class StudentJobsTest extends AppTest {

    /** The students tab once its first page has arrived. */
    private static MainActivity studentsTab() {
        MainActivity main = mainScreen(TEACHER_PHONE, "student");
        waitForText(main, "Amy Chen");
        return main;
    }

    /** Opens the student detail from the students tab's row and waits for the exam list. */
    private static StudentDetailActivity detailOf(String name) {
        MainActivity main = studentsTab();
        clickRow(main, name);
        StudentDetailActivity detail = follow(main, StudentDetailActivity.class);
        waitForText(detail, name);
        return detail;
    }

    private static void waitForText(Activity activity, String text) {
        // visibleTexts gives a list of strings and contains compares whole strings, so the text
        // must match a view's full text, not just part of it.
        waitFor(text, () -> visibleTexts(activity).contains(text));
    }

    /** Taps the list row (the recycler's child) that shows the text. */
    private static void clickRow(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        // Climbs to the view whose parent is the RecyclerView, which is the row itself.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        // The click goes to the row view, not to the text inside it.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Unlike the other toast helpers, this returns null when no toast has been shown, so an
        // equals check against it stays false until a toast appears.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
    }

    /** The teacher's students as the server lists them now (first page). */
    private static List<Data.myStudents> serverStudents() {
        // The RX call can answer after the subscription returns, so the response is kept in an
        // AtomicReference and polled. Only page 1 is fetched, so students beyond the first page
        // are never seen here.
        AtomicReference<Tstudent.teacherStudentListResp> answer = new AtomicReference<>();
        TStudentApiManager.getInstance().requestTeacherStudentListRX(1).subscribe(answer::set);
        waitFor("the students", () -> answer.get() != null);
        List<Data.myStudents> list = new ArrayList<>();
        for (Data.myStudents s : answer.get().studentsList) {
            list.add(s);
        }
        return list;
    }

    private static Data.myStudents serverStudent(String name) {
        // Returns null when the name is not on the first page, and the unbind test relies on that
        // to check that a student is gone.
        for (Data.myStudents s : serverStudents()) {
            if (name.equals(s.stuName)) {
                return s;
            }
        }
        return null;
    }

    private static void saveRemark(int stuId, String remark) {
        AtomicReference<Object> answer = new AtomicReference<>();
        // Waits until the call emits a value. This is used to put a remark back after a test.
        TStudentApiManager.getInstance().requestSetStudentRemarksRx(stuId, remark).subscribe(answer::set);
        waitFor("the remark", () -> answer.get() != null);
    }

    // The server exposes no state and no API rebinds a student or adds one: these few reach into
    // its store (package-private) under its lock, to set up a case or to put the seed back.

    /** Gives the student back to the teacher in the server's state. */
    @SuppressWarnings("unchecked")
    private void rebind(int stuId, int teacherUid) throws ReflectiveOperationException {
        // Sets the teacher field of the student with this id, in the store's map of students keyed
        // by id.
        Object store = field(server, "store");
        synchronized (store) {
            set(((Map<Integer, Object>) field(store, "students")).get(stuId), "teacher", teacherUid);
        }
    }

    /** Drags the list up by most of its height and lets go without a fling, as a slow thumb does. */
    private static void dragUp(View list) {
        // The drag starts 10 px above the bottom edge and moves up in eight 20 ms steps, each one
        // eighth of that distance; on a 600 px list y is 590 and each step is about 74 px. After
        // the last step it holds still until time + 1000 and lets go at the top.
        long time = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() - 10;
        touch(list, MotionEvent.ACTION_DOWN, time, x, y);
        for (int i = 1; i <= 8; i++) {
            touch(list, MotionEvent.ACTION_MOVE, time + 20 * i, x, y - i * y / 8);
        }
        // This last move comes at the same point after a long gap, which leaves the velocity
        // tracker near zero so the release does not fling.
        touch(list, MotionEvent.ACTION_MOVE, time + 1000, x, 0);
        touch(list, MotionEvent.ACTION_UP, time + 1000, x, 0);
        ShadowLooper.idleMainLooper();
    }

    private static void touch(View view, int action, long time, float x, float y) {
        // MotionEvent.obtain hands out pooled objects, so each event is recycled after it has been
        // dispatched.
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Gives the teacher more students in the server's state, so that the list has two pages. */
    @SuppressWarnings("unchecked")
    private List<Integer> addStudents(int count) throws ReflectiveOperationException {
        Object store = field(server, "store");
        // Creates instances of the store's nested Student class through its no-arg constructor.
        // setAccessible lets this work even when the constructor is not public.
        java.lang.reflect.Constructor<?> make = Class.forName("com.caltenor.stub.server.Store$Student").getDeclaredConstructor();
        make.setAccessible(true);
        List<Integer> ids = new ArrayList<>();
        synchronized (store) {
            // Ids start at 2901. Each new student is bound to teacher 1001 and named "Extra i",
            // and with 8 of them the list needs a second page.
            for (int i = 1; i <= count; i++) {
                Object student = make.newInstance();
                set(student, "id", 2900 + i);
                set(student, "teacher", 1001);
                set(student, "name", "Extra " + i);
                ((Map<Integer, Object>) field(store, "students")).put(2900 + i, student);
                ids.add(2900 + i);
            }
        }
        return ids;
    }

    @SuppressWarnings("unchecked")
    private void removeStudents(List<Integer> ids) throws ReflectiveOperationException {
        Object store = field(server, "store");
        synchronized (store) {
            ((Map<Integer, Object>) field(store, "students")).keySet().removeAll(ids);
        }
    }

    private static void set(Object owner, String name, Object value) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(owner, value);
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void job10_studentsTabListsTheStudentsAndARowOpensTheDetail() throws Exception {
        // The tapped student must be passed to the detail as serialised proto bytes in
        // EXTRA_STREAM, and parsing those bytes must give id 2002.
        MainActivity main = studentsTab();
        List<String> texts = visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("Ben Zhao") && texts.contains("Chloe Wu"));
        clickRow(main, "Ben Zhao");
        Intent next = Shadows.shadowOf(main).peekNextStartedActivity();
        assertEquals(2002, Data.myStudents.parseFrom(next.getByteArrayExtra(Intent.EXTRA_STREAM)).stuId);
        StudentDetailActivity detail = follow(main, StudentDetailActivity.class);
        waitForText(detail, "Ben Zhao");
    }

    @Test
    public void job10_scrollingToTheEndLoadsTheNextPage() throws Exception {
        List<Integer> added = addStudents(8);
        try {
            MainActivity main = studentsTab();
            RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerView);
            // 10 rows of page 1 and the footer
            assertEquals(11, list.getAdapter().getItemCount());
            dragUp(list);
            // With 8 extra students, the first drag must raise the item count to 12, and the
            // second drag must bring the last added student into view.
            waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
            dragUp(list);
            waitForText(main, "Extra 8");
        } finally {
            // Runs even when the test fails, so the extra students never reach later tests.
            removeStudents(added);
        }
    }

    @Test
    public void job25_detailShowsTheExamsSavesTheRemarkAndAssignsHomework() {
        StudentDetailActivity detail = detailOf("Amy Chen");
        EditText remark = (EditText) detail.findViewById(R.id.field_remark);
        // When the detail opens, the remark field must show the seeded remark.
        assertEquals("Piano, Sat 10:00", remark.getText().toString());
        List<String> texts = visibleTexts(detail);
        assertTrue(texts.toString(), texts.contains(detail.getString(R.string.TxtStatusPassGood)));
        assertTrue(texts.toString(), texts.contains(detail.getString(R.string.TxtStructPrefix) + "City Music Exam Board"));

        type(detail, R.id.field_remark, "Violin, Sun 9:00");
        click(detail, R.id.save_btn);
        waitFor("the save", () -> detail.getString(R.string.TxtSaveSuccess).equals(toastText()));
        // The remark is put back in finally, so the shared server keeps its seed even when the
        // check fails.
        try {
            assertEquals("Violin, Sun 9:00", serverStudent("Amy Chen").remarks);
        } finally {
            saveRemark(2001, "Piano, Sat 10:00");
        }

        click(detail, R.id.btn_assign);
        Intent assign = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(NewHomeworkActivity.class.getName(), assign.getComponent().getClassName());
    }

    @Test
    public void job25_aRefusedRemarkShowsTheServersMessage() {
        StudentDetailActivity detail = detailOf("Ben Zhao");
        type(detail, R.id.field_remark, "A remark that is far too long for the server");
        click(detail, R.id.save_btn);
        waitFor("the refusal", () -> "A remark has at most 20 characters".equals(toastText()));
        // The refused remark must leave the server's remark empty, as it is in the seed for this
        // student.
        assertEquals("", serverStudent("Ben Zhao").remarks);
    }

    @Test
    public void job26_unbindingAfterConfirmRemovesTheStudent() throws ReflectiveOperationException {
        StudentDetailActivity detail = detailOf("Chloe Wu");
        click(detail, R.id.cell_student);
        StudentSettingActivity setting = follow(detail, StudentSettingActivity.class);
        assertTrue(visibleTexts(setting).contains("Chloe Wu"));
        click(setting, R.id.btn_unbind);
        Dialog confirm = ShadowDialog.getLatestDialog();
        try {
            // Clicks the confirm text in the latest dialog.
            clickText(confirm.getWindow().getDecorView(), setting.getString(R.string.TxtConfirmUnbindStudent));
            waitFor("the unbind", setting::isFinishing);
            assertEquals(null, serverStudent("Chloe Wu"));
        } finally {
            // Student 2003 is given back to teacher 1001 whether or not the unbind worked.
            rebind(2003, 1001);
        }
    }

    @Test
    public void job27_aStudentsHomeworkRecordOpensItsTimeline() {
        StudentDetailActivity detail = detailOf("Ben Zhao");
        click(detail, R.id.cell_record);
        HomeworkRecordActivity records = follow(detail, HomeworkRecordActivity.class);
        // Only this student's homework may appear: a title from another student must be absent,
        // and a date in the form yyyy-MM-dd HH:mm must be visible.
        waitForText(records, "Twinkle variations A and B");
        List<String> texts = visibleTexts(records);
        assertFalse(texts.contains("C major scale, hands together"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")));
        clickRow(records, "Twinkle variations A and B");
        Intent timeline = Shadows.shadowOf(records).getNextStartedActivity();
        assertEquals(CorrectTimelineActivity.class.getName(), timeline.getComponent().getClassName());
        // The tapped row's homework id is passed to the timeline in the EXTRA_VALUE_INT extra.
        assertEquals(4002, timeline.getIntExtra("EXTRA_VALUE_INT", 0));
    }

    @Test
    public void job27_allHomeworkFromTheMineTabOpensATimeline() {
        MainActivity main = mainScreen(TEACHER_PHONE, "mine");
        click(main, R.id.cell_all);
        AllHomeWorkActivity all = follow(main, AllHomeWorkActivity.class);
        waitForText(all, "Long tones on A");
        List<String> texts = visibleTexts(all);
        // The all-homework list covers every student, so titles from more than one student appear
        // on it.
        assertTrue(texts.toString(), texts.contains("Amy Chen") && texts.contains("Twinkle variations A and B"));
        clickRow(all, "C major scale, hands together");
        Intent timeline = Shadows.shadowOf(all).getNextStartedActivity();
        assertEquals(CorrectTimelineActivity.class.getName(), timeline.getComponent().getClassName());
        assertEquals(4001, timeline.getIntExtra("EXTRA_VALUE_INT", 0));
    }
}
