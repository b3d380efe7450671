/*
 * Robolectric tests that drive the app's push inbox, image viewer, image pannel and test page
 * through real screens. Pushes enter through push, which wraps a proto message in two layers of
 * Base64, hands it to the push receiver and then drains the main looper, so counts and the badge
 * can be checked as soon as it returns. Rows are tapped through clickRow and text is found through
 * find, and both walk the window's view tree depth first; listOf and pannelOf do the same kind of
 * search for a list and for the pannel. Within one test the manager's counts build up across
 * pushes. Several tests read or write private fields by reflection, either to send scroll events
 * or to act as a fresh process.
 */
package com.caltenor.yuegan.module.push;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.caltenor.base.module.account.AccountManager;
import com.caltenor.proto.Message;
import com.caltenor.push.JPushMessageReceiver;
import com.caltenor.test.AppTest;
import com.caltenor.yuegan.module.column.ColumnDetailActivity;
import com.caltenor.yuegan.module.image.ImagePannelManager;
import com.caltenor.yuegan.module.image.ImageViewPannel;
import com.caltenor.yuegan.module.image.ImageViewerActivity;
import com.caltenor.yuegan.module.mine.MessageListActivity;
import com.caltenor.yuegan.module.push.ui.MessageActivity;
import com.caltenor.yuegan.module.push.ui.detail.MessageDetailActivity;
import com.caltenor.yuegan.module.term.TermDetailActivity;
import com.caltenor.yuegan.module.task.correct2.CorrectHomeWorkActivity;
import com.caltenor.yuegan.ui.activity.MainActivity;
import com.caltenor.yuegan.ui.activity.SplashActivity2;
import com.caltenor.yuegan.ui.activity.TestActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.google.protobuf.nano.MessageNano;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.caltenor.yuegan.module.column.CourseJobsTest.PIANO;
import static com.caltenor.yuegan.module.column.CourseJobsTest.await;
import static com.caltenor.yuegan.module.column.CourseJobsTest.coursePage;
import static com.caltenor.yuegan.module.column.CourseJobsTest.shows;
import static com.caltenor.yuegan.module.column.CourseJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MessageJobsTest extends AppTest {

    /**
     * Hands a push to the app the way the Getui SDK would: the payload is the Base64 text of a
     * PushMessage whose param is the Base64 of the type's own message.
     */
    static void push(String id, int type, String text, MessageNano param) {
        // The outer message carries the push type, the text shown in the inbox and the sender
        // info. Only param depends on the type.
        Message.PushMessage message = new Message.PushMessage();
        message.type = type;
        message.message = text;
        // A null param becomes an empty string, so pushes that need no type-specific message still
        // produce a well-formed outer message.
        message.param = param == null ? "" : Base64.getEncoder().encodeToString(MessageNano.toByteArray(param));
        message.info = new Message.PushUserInfo();
        message.info.userName = "Amy Chen";
        // The outer message is serialised, Base64-encoded and then turned into UTF-8 bytes, so the
        // payload is ASCII text and not raw proto bytes.
        byte[] payload = Base64.getEncoder().encodeToString(MessageNano.toByteArray(message)).getBytes(StandardCharsets.UTF_8);
        // The id goes with the payload. PushStoreTest sends the same id twice and expects one
        // stored message, so pushes that should count separately need different ids.
        new JPushMessageReceiver().onReceiveMessageData(RuntimeEnvironment.getApplication(), new GTTransmitMessage(id, payload));
        // Runs any work the receiver posted to the main looper, so callers can assert right away
        // without waiting.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds the param for a type-104 push. job43 expects taskId to come back as the
     * REQUEST_INT_TYPE extra and video as the REQUEST_STRING_TYPE extra of the correction screen
     * that the message starts.
     */
    static Message.MsgSubmitTask submitted(int taskId, String video) {
        Message.MsgSubmitTask task = new Message.MsgSubmitTask();
        task.taskid = taskId;
        task.multimediaurl = video;
        return task;
    }

    /**
     * Taps the list row that shows the text.
     */
    static void clickRow(Activity screen, String text) {
        // The match is usually a TextView inside a row. The loop climbs parents until it reaches
        // the direct child of the AbsListView, because that row view is what getPositionForView
        // and performItemClick take. The text must therefore sit inside an AbsListView.
        View view = find(screen.getWindow().getDecorView(), text);
        assertNotNull("no row shows " + text, view);
        while (!(view.getParent() instanceof AbsListView)) {
            view = (View) view.getParent();
        }
        AbsListView list = (AbsListView) view.getParent();
        int position = list.getPositionForView(view);
        // performItemClick calls the list's OnItemClickListener with the row's position and id, as
        // a real tap would, without any touch events.
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Searches depth first, in child order, and returns the first hit. Matching is by substring,
     * so "Withdrawal 2 was" would also match "Withdrawal 25 was paid". Only the view's own
     * visibility is checked, so a visible TextView inside a hidden parent still matches.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The text of the app's last toast (a custom view), or "".
     */
    static String toast() {
        // The toast has a custom view, so its text is read from the R.id.message TextView inside
        // it. With no toast shown the method returns an empty string, so callers can compare with
        // startsWith or equals without a null check.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
    }

    /**
     * True when some visible TextView in the window contains the text. waitFor polls this until a
     * screen's rows arrive from the store.
     */
    static boolean shows(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void job43_aPushIsStoredCountedShownReadAndOpensItsTarget() {
        // Steps through the whole life of one push. The badge starts hidden, the push raises the
        // total to 1 and shows the badge, and opening its message sets the total back to 0 and
        // hides the badge again. Tapping the message then starts the correction screen with the
        // task id and video from the push.
        MainActivity main = mainScreen(TEACHER_PHONE, "mine");
        View badge = main.findViewById(R.id.new_indicator);
        assertNotEquals(View.VISIBLE, badge.getVisibility());

        push("gt-43", 104, "Amy Chen handed in her homework", submitted(3001, "hw-amy-1.mp4"));
        assertEquals(1, PushMessageManager.getInstance().getTotalCount());
        assertEquals(View.VISIBLE, badge.getVisibility());

        click(main, R.id.messageLayout);
        MessageActivity inbox = follow(main, MessageActivity.class);
        waitFor("the inbox row", () -> shows(inbox, "Amy Chen handed in her homework"));
        // With one unread push, a visible "1" is expected somewhere on the inbox.
        assertTrue(visibleTexts(inbox).contains("1"));

        clickRow(inbox, "Amy Chen handed in her homework");
        MessageDetailActivity detail = follow(inbox, MessageDetailActivity.class);
        waitFor("the message", () -> shows(detail, "Amy Chen handed in her homework"));
        // The main screen stays alive behind the inbox, and its badge is expected to follow the
        // count without being rebuilt.
        assertEquals(0, PushMessageManager.getInstance().getTotalCount());
        assertNotEquals(View.VISIBLE, badge.getVisibility());

        clickRow(detail, "Amy Chen handed in her homework");
        // getNextStartedActivity takes the intent that the tap started. The activity itself is
        // never built, so only the intent's target and extras are checked.
        Intent target = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(CorrectHomeWorkActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(3001, target.getIntExtra("REQUEST_INT_TYPE", 0));
        assertEquals("hw-amy-1.mp4", target.getStringExtra("REQUEST_STRING_TYPE"));
    }

    @Test
    public void job43_aPushWhileTheListIsOpenJoinsItsCategoryOnly() {
        // First opens the detail list for a type-107 push. While it is open, a type-106 and a
        // type-104 push arrive. The 106 text must appear on the open list and the 104 text must
        // not, though it must appear on the inbox behind it.
        MainActivity main = mainScreen(TEACHER_PHONE, "mine");
        push("gt-1", 107, "Your withdrawal was paid", null);
        click(main, R.id.messageLayout);
        MessageActivity inbox = follow(main, MessageActivity.class);
        waitFor("the inbox row", () -> shows(inbox, "Your withdrawal was paid"));
        clickRow(inbox, "Your withdrawal was paid");
        MessageDetailActivity system = follow(inbox, MessageDetailActivity.class);
        waitFor("the message", () -> shows(system, "Your withdrawal was paid"));

        push("gt-2", 106, "Withdrawal requested", null);
        push("gt-3", 104, "Ben Zhao handed in his homework", submitted(3003, "hw-ben-2.mp4"));
        waitFor("the new system message", () -> shows(system, "Withdrawal requested"));
        assertTrue(!shows(system, "Ben Zhao handed in his homework"));
        // the homework push is unread in its own category, shown on the inbox
        waitFor("the homework row", () -> shows(inbox, "Ben Zhao handed in his homework"));
    }

    @Test
    public void job43_aLongCategoryLoadsItsNextPageAtTheEnd() throws Exception {
        // Makes 25 pushes of one type. The first page is expected to hold 20 rows, and the other 5
        // are expected once a scroll reaches the end.
        MainActivity main = mainScreen(TEACHER_PHONE, "mine");
        for (int i = 1; i <= 25; i++) {
            push("gt-p" + i, 107, "Withdrawal " + i + " was paid", null);
        }
        click(main, R.id.messageLayout);
        MessageActivity inbox = follow(main, MessageActivity.class);
        // The inbox row is expected to show the last push made.
        waitFor("the inbox row", () -> shows(inbox, "Withdrawal 25 was paid"));
        clickRow(inbox, "Withdrawal 25 was paid");
        MessageDetailActivity system = follow(inbox, MessageDetailActivity.class);
        AbsListView list = listOf(system.getWindow().getDecorView());
        // The list has header or footer views, so its adapter is a HeaderViewListAdapter. Counting
        // the wrapped adapter gives data rows only, which is why the checks read 20 and then 25.
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        waitFor("the first page", () -> rows.getCount() == 20);

        // the user scrolls to the end of the list
        Field field = AbsListView.class.getDeclaredField("mOnScrollListener");
        field.setAccessible(true);
        AbsListView.OnScrollListener scrolling = (AbsListView.OnScrollListener) field.get(list);
        // The state change comes first, as it does at the start of a real drag, and only then the
        // onScroll position.
        scrolling.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        // The first visible item is 14 and 8 items are visible, which reaches item 22. It is set
        // against the adapter's whole count, and that count includes the extra header and footer
        // views around the 20 rows.
        scrolling.onScroll(list, 14, 8, list.getAdapter().getCount());
        waitFor("the next page", () -> rows.getCount() == 25);
    }

    /**
     * Returns the first AbsListView found depth first, or null if there is none.
     */
    private static AbsListView listOf(View view) {
        if (view instanceof AbsListView) {
            return (AbsListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AbsListView found = listOf(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void job43_unreadPushesAreStillCountedAfterARestart() throws Exception {
        // Stores one unread push and then restarts the app. Because the in-memory counters are
        // then set to zero, a visible badge can only come from unread pushes kept in storage.
        phoneLogin(TEACHER_PHONE);
        push("gt-9", 104, "Amy Chen handed in her homework", submitted(3001, "hw-amy-1.mp4"));
        restartApp();
        // a new process starts with no counts in memory
        for (String counter : new String[]{"unreadOther", "unreadColumn"}) {
            Field field = PushMessageManager.class.getDeclaredField(counter);
            field.setAccessible(true);
            field.setInt(PushMessageManager.getInstance(), 0);
        }
        // The splash screen decides where to go after some delay. The test polls until it has
        // started an activity, and follow then opens the main screen from that intent.
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        waitFor("the splash decision", () -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = follow(splash, MainActivity.class);
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("mine");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, main.findViewById(R.id.new_indicator).getVisibility());
    }

    @Test
    public void job50_theImageViewerShowsTheImageFullScreenAndATapClosesIt() {
        MainActivity main = mainScreen(TEACHER_PHONE, "homework");
        // The image address is made from the stub server's base URL by putting a file path in
        // place of /index/.
        ImageViewerActivity.launch(server.getBaseUrl().replace("/index/", "/files/avatar-lin.png"));
        ImageViewerActivity viewer = follow(main, ImageViewerActivity.class);
        ImageView image = (ImageView) viewer.findViewById(R.id.img);
        waitFor("the image", () -> image.getDrawable() != null);
        long now = android.os.SystemClock.uptimeMillis();
        // A down event and an up event 50 ms later at the same point make a tap. The 500 ms of
        // looper time then lets any delayed work posted by the tap run before isFinishing is
        // checked.
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(viewer.isFinishing());
    }

    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void job50_anImageTappedInALessonsTextShowsInThePannelWhichDismisses() throws ReflectiveOperationException {
        ColumnDetailActivity course = coursePage(TEACHER_PHONE, PIANO);
        await("the lessons", () -> shows(course, "Reading the treble clef"));
        tapRow(course, "Reading the treble clef");
        TermDetailActivity lesson = follow(course, TermDetailActivity.class);
        WebView text = (WebView) lesson.findViewById(R.id.webview);
        waitFor("the lesson text", () -> Shadows.shadowOf(text).getLastLoadDataWithBaseURL() != null);
        // Takes the src of the first img tag in the HTML the lesson loaded. This is the value the
        // page's script would send on a tap.
        Matcher img = Pattern.compile("<img src=\"([^\"]+)\"").matcher(Shadows.shadowOf(text).getLastLoadDataWithBaseURL().data);
        assertTrue(img.find());
        // what the page's script hands the app when the image is tapped
        Object bridge = Shadows.shadowOf(text).getJavascriptInterface("imageClick");
        Method click = bridge.getClass().getMethod("click", String.class);
        click.setAccessible(true);
        click.invoke(bridge, img.group(1));
        ShadowLooper.idleMainLooper();
        // The pannel is added inside the lesson's own view tree, so it is found by searching the
        // decor view.
        ImageViewPannel pannel = pannelOf(lesson.getWindow().getDecorView());
        assertNotNull(pannel);
        ImageView image = (ImageView) pannel.findViewById(R.id.img);
        waitFor("the image", () -> image.getDrawable() != null);
        // The manager is expected to report true because it has a pannel to hide. After 500 ms of
        // looper time the pannel must no longer be VISIBLE.
        assertTrue(ImagePannelManager.getInstance().dismissIfVisible());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNotEquals(View.VISIBLE, pannel.getVisibility());
    }

    private static ImageViewPannel pannelOf(View view) {
        if (view instanceof ImageViewPannel) {
            return (ImageViewPannel) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageViewPannel found = pannelOf(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void job51_theTestPageButtonsRunTheirCalls() {
        // The banner button must lead to a toast that starts with a fixed success text. Logging in
        // with the typed phone and password must start the main screen and leave the teacher's
        // profile in the account manager.
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        click(test, R.id.banner);
        waitFor("the banner answer", () -> toast().startsWith("banner列表成功"));
        type(test, R.id.account, TEACHER_PHONE);
        type(test, R.id.pwd, TEACHER_PASSWORD);
        click(test, R.id.login);
        // Each poll takes one started intent with getNextStartedActivity. Intents that lead to
        // other screens are dropped, and only the main screen's intent ends the wait.
        waitFor("the main screen", () -> {
            Intent next = Shadows.shadowOf(test).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(MainActivity.class.getName());
        });
        assertEquals(TEACHER_PHONE, AccountManager.getInstance().getUserProfile().phone);
    }

    @Test
    public void job51_theSampleMessageListShowsItsRows() {
        // The sample list must hold 30 items. After the looper runs, a fixed time label must be
        // among the visible texts.
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        assertEquals(30, rows.getAdapter().getItemCount());
        ShadowLooper.idleMainLooper();
        assertTrue(visibleTexts(list).contains("10/08 12:50"));
    }
}
