/*
 * Robolectric tests walk a user through the course screens against the app's server: the study
 * tab, a course's page, its free audition list, a lesson's questions and redeeming a code. Every
 * step waits the way a user would, through await, which advances the main looper until a condition
 * on the screen or the server holds. Lists are matched by visible text and climbed up to their
 * row, which is then tapped as the list or recycler would receive the tap. The server's own state
 * is read back through ask, which runs an app API request and blocks until its callback answers.
 * The public static helpers carry no state between calls, so other tests can use them.
 */
package com.caltenor.yuegan.module.column;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.TeacherColumnApiManager;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.test.AppTest;
import com.caltenor.yuegan.module.code.ExchangeCodeActivity;
import com.caltenor.yuegan.module.demo.ColumnDemoActivity;
import com.caltenor.yuegan.module.mylession.MyLessionActivity;
import com.caltenor.yuegan.module.player.PlayerManager;
import com.caltenor.yuegan.module.term.TermDetailActivity;
import com.caltenor.yuegan.module.term.msg.SendMessageActivity;
import com.caltenor.yuegan.module.wechat.WechatBuyActivity;
import com.caltenor.yuegan.ui.activity.MainActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The course jobs: the study tab (11), a course's page (37), its free audition list (38), a
 * lesson with its questions (39) and redeeming a code (40). A tall screen shows whole lists.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class CourseJobsTest extends AppTest {
    /**
     * Course titles as the server lists them; shows and row match whole visible texts, so these
     * must equal exactly what the screens show.
     */
    public static final String PIANO = "Piano Basics in Three Lessons";
    public static final String SINGING = "Sight-singing Made Easy";
    /** A student account: subscribed to no course. */
    public static final String BEN_PHONE = "13900000002";
    /**
     * The account the redeem job logs in with; that test expects its redeemed course to show no
     * buy bar afterwards.
     */
    static final String AMY_PHONE = "13900000001";

    /**
     * The server's audio files play for ten minutes under the shadow media player.
     */
    @Before
    public void audioPlays() {
        playsFor(600000);
    }

    /**
     * Every data source the player is given reports millis as its duration, whatever its URL,
     * until this is called again.
     */
    public static void playsFor(int millis) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(millis, 50));
    }

    /**
     * Lets time pass on the main thread: delayed posts, screen frames and the player's clock.
     */
    public static void pass(long millis) {
        // The looper's clock moves on by millis, and every post that falls due within that span
        // runs now, in order.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * Waits as a user does, time passing, until the condition holds; fails after 15 seconds.
     */
    public static void await(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time, not looper time, because network answers come from
        // other threads. Each round advances the looper 50 ms and sleeps 10 ms, so a condition
        // that never holds fails after 15 real seconds, by which point the looper may have
        // advanced up to about 1500 × 50 ms = 75 s.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            pass(50);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One more 50 ms after the condition holds, so that posts the change triggered (a
        // relayout, a follow-up request) have run before the caller reads the screen.
        pass(50);
    }

    public static boolean shows(Activity activity, String text) {
        // This is list membership, an exact match of one whole text, so a substring of a longer
        // text does not count.
        return visibleTexts(activity).contains(text);
    }

    /**
     * The list row (a list's or a recycler's child) under root that shows the text.
     */
    public static View row(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        // The climb returns the child whose parent is the list, which is the row itself. The
        // root's parent is not a View, so text outside any list ends the loop and fails.
        while (view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            if (parent instanceof AdapterView || parent instanceof RecyclerView) {
                return view;
            }
            view = parent;
        }
        throw new AssertionError("the view showing " + text + " is in no row");
    }

    public static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    /**
     * Taps the list row under root that shows the text: a list's item click, or a recycler row's
     * own listener.
     */
    public static void tapRow(View root, String text) {
        View row = row(root, text);
        // The position comes from the list itself, so a header row (the my-courses header in job
        // 11) gets its own position and item id.
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            row.performClick();
        }
        // Runs what the tap posted, such as the start of the next screen.
        ShadowLooper.idleMainLooper();
    }

    public static void tapRow(Activity activity, String text) {
        tapRow(activity.getWindow().getDecorView(), text);
    }

    /**
     * Taps a button (by id) in the list row that shows the text.
     */
    public static void tapInRow(Activity activity, String text, int id) {
        // The id is resolved inside this row only, because every row of the list carries a button
        // with the same id.
        row(activity, text).findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The text of the last toast (the app's toasts carry their own view).
     */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Toasts made without a custom view fall back to the text Robolectric records for them.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
    }

    /**
     * Asks the server through the app's own API client, as a second device would.
     */
    public static <T> T ask(ApiRequestHandler<T> request) {
        // The slot is typed Object so that it can hold either the answer or the failure. It is
        // atomic because the callback may run on another thread while await polls it.
        AtomicReference<Object> answer = new AtomicReference<>();
        request.setApiRequestCallback(new ApiCallback<T>() {
            @Override
            public void onSuccess(T t) {
                answer.set(t);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // A failure is stored rather than thrown so the wait ends at once; it is rethrown
                // on the test thread below. A success that delivers null counts as no answer yet
                // and runs into the timeout.
                answer.set(new AssertionError(errorCode + " " + errorMessage));
            }
        }).go();
        await("the server's answer", () -> answer.get() != null);
        if (answer.get() instanceof AssertionError) {
            throw (AssertionError) answer.get();
        }
        // Only onSuccess stores a value that is not an AssertionError, so the cast matches T.
        @SuppressWarnings("unchecked") T t = (T) answer.get();
        return t;
    }

    /**
     * A course's page as a user reaches it: the study tab, then the course's row.
     */
    public static ColumnDetailActivity coursePage(String phone, String title) {
        // The account is logged in and the main screen opens on its study tab.
        MainActivity main = mainScreen(phone, "study");
        await("the course list", () -> shows(main, title));
        tapRow(main, title);
        ColumnDetailActivity detail = follow(main, ColumnDetailActivity.class);
        await("the course", () -> shows(detail, title));
        return detail;
    }

    static void buyWithTheMiniProgram(Activity screen) {
        // The subscribe button opens a sheet; its mini-program entry must start the WeChat buy
        // screen.
        click(screen, R.id.subscribBtn);
        Dialog sheet = ShadowDialog.getLatestDialog();
        clickText(sheet.getWindow().getDecorView(), screen.getString(R.string.TxtBuyWithWechatMiniProgram));
        follow(screen, WechatBuyActivity.class);
    }

    @Test
    public void job11_studyTabListsTheCoursesARowOpensItsPageTheHeaderMyCourses() {
        MainActivity main = mainScreen(TEACHER_PHONE, "study");
        await("the course list", () -> shows(main, PIANO) && shows(main, SINGING));
        tapRow(main, SINGING);
        ColumnDetailActivity detail = follow(main, ColumnDetailActivity.class);
        // The row of the second course passes 2 under REQUEST_INT_TYPE to the course page.
        assertEquals(2, detail.getIntent().getIntExtra("REQUEST_INT_TYPE", 0));
        // The my-courses header sits inside the same list, so it is tapped as a row.
        tapRow(main, main.getString(R.string.TxtMySubscribeInfo));
        follow(main, MyLessionActivity.class);
    }

    @Test
    public void job37_aCourseNotSubscribedShowsItsLessonsSortsThemAndSellsThroughTheMiniProgram() {
        // This account is subscribed to no course, so the page must sell: buy bar shown, some
        // lessons locked.
        ColumnDetailActivity detail = coursePage(BEN_PHONE, SINGING);
        await("the lessons", () -> shows(detail, "Do, re, mi") && shows(detail, "Intervals by ear"));
        List<String> texts = visibleTexts(detail);
        // Indexes in the screen's text order show the default order lists the first lesson above
        // the second.
        assertTrue(texts.indexOf("Do, re, mi") < texts.indexOf("Intervals by ear"));
        click(detail, R.id.sortTypeBtn);
        // The sort button reverses the list; 50 ms lets it redraw before the order is read again.
        pass(50);
        texts = visibleTexts(detail);
        assertTrue(texts.indexOf("Intervals by ear") < texts.indexOf("Do, re, mi"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bottomActionBar).getVisibility());
        WebView intro = (WebView) detail.findViewById(R.id.webview);
        assertTrue(intro.isShown());
        // The introduction is loaded as data into the web view, so the shadow's last
        // loadDataWithBaseURL carries its text.
        assertEquals("Solfege step by step.", Shadows.shadowOf(intro).getLastLoadDataWithBaseURL().data);

        click(detail, R.id.shareBtn);
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.wechatShareBtn).performClick();
        // A response whose errCode is ERR_USER_CANCEL, as WeChat returns when the user backs out
        // of sharing.
        SendMessageToWX.Resp backedOut = new SendMessageToWX.Resp();
        backedOut.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        wechatAnswers(backedOut);
        pass(50);
        assertEquals(detail.getString(R.string.TxtShareCancel), latestToast());

        buyWithTheMiniProgram(detail);
    }

    @Test
    public void job37_aSubscribedCoursesMenuOpensItsIntroductionWithTheVideo() {
        // The teacher account is subscribed to this course, so the buy bar is gone.
        ColumnDetailActivity detail = coursePage(TEACHER_PHONE, PIANO);
        await("the lessons", () -> shows(detail, "Sitting at the piano"));
        assertEquals(View.GONE, detail.findViewById(R.id.bottomActionBar).getVisibility());
        click(detail, R.id.shareBtn);
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.detailBtn).performClick();
        ShadowLooper.idleMainLooper();
        // The menu's detail entry opens a second course page in introduction mode, marked by
        // REQUEST_BOOLEAN_TYPE.
        ColumnDetailActivity intro = follow(detail, ColumnDetailActivity.class);
        assertTrue(intro.getIntent().getBooleanExtra("REQUEST_BOOLEAN_TYPE", false));
        WebView text = (WebView) intro.findViewById(R.id.webview);
        await("the introduction", text::isShown);
        assertEquals("Posture, reading and first pieces.", Shadows.shadowOf(text).getLastLoadDataWithBaseURL().data);
        // The play button sits next to the thumbnail, so it is looked up in the thumbnail's
        // parent.
        View video = (View) intro.findViewById(R.id.videoThumb).getParent();
        video.findViewById(R.id.playBtn).performClick();
        // The video is not played inside the app; its URL is handed on with ACTION_VIEW.
        Intent watch = Shadows.shadowOf(intro).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, watch.getAction());
        assertTrue(watch.getDataString().endsWith("/files/column-1-intro.mp4"));
    }

    @Test
    public void job38_theFreeAuditionListPlaysItsLessonsAndSells() {
        ColumnDetailActivity detail = coursePage(BEN_PHONE, SINGING);
        await("the lessons", () -> shows(detail, "Do, re, mi"));
        // The free lesson's play indicator is enabled even though the course is not bought.
        assertTrue(row(detail, "Do, re, mi").findViewById(R.id.playIndicator).isEnabled());
        click(detail, R.id.playFree);
        ColumnDemoActivity demo = follow(detail, ColumnDemoActivity.class);
        await("the audition lessons", () -> shows(demo, "Do, re, mi"));
        // The audition list holds only free lessons, so the locked lesson is absent.
        assertFalse(shows(demo, "Intervals by ear"));
        tapInRow(demo, "Do, re, mi", R.id.playIndicator);
        // PlayerManager is a singleton, so the check reads its playing flag and current lesson id
        // directly.
        await("the lesson playing", () -> PlayerManager.getInstance().isPlaying()
                && PlayerManager.getInstance().getCurrentTerm().id == 201);
        buyWithTheMiniProgram(demo);
    }

    @Test
    public void job38_aLockedLessonDoesNotPlayForACourseNotSubscribed() {
        ColumnDetailActivity detail = coursePage(BEN_PHONE, SINGING);
        await("the lessons", () -> shows(detail, "Intervals by ear"));
        tapInRow(detail, "Intervals by ear", R.id.playIndicator);
        // Half a second is ample for a start to show; the player must still hold no lesson.
        pass(500);
        assertNull(PlayerManager.getInstance().getCurrentTerm());
        tapRow(detail, "Intervals by ear");
        TermDetailActivity lesson = follow(detail, TermDetailActivity.class);
        await("the lesson", () -> shows(lesson, "Intervals by ear"));
        click(lesson, R.id.playBtn);
        pass(500);
        assertNull(PlayerManager.getInstance().getCurrentTerm());
        buyWithTheMiniProgram(lesson);
    }

    /**
     * A lesson's questions as the server has them, newest first.
     */
    static TeacherColumn.TermMsg[] messages(int termId) {
        // Each call is a new server round trip, so a check that calls it inside await sees the
        // server's current state.
        return ask(TeacherColumnApiManager.getInstance().fetchTermMsgs(1, termId)).msgList;
    }

    static TeacherColumn.TermMsg message(int termId, String content) {
        // Exact content match; the first match in the server's order wins, and no match fails the
        // test.
        for (TeacherColumn.TermMsg message : messages(termId)) {
            if (message.content.equals(content)) {
                return message;
            }
        }
        throw new AssertionError("no question " + content);
    }

    @Test
    public void job39_aLessonShowsItsQuestionsTakesALikeAndANewQuestion() {
        ColumnDetailActivity detail = coursePage(TEACHER_PHONE, PIANO);
        await("the lessons", () -> shows(detail, "Sitting at the piano"));
        tapRow(detail, "Sitting at the piano");
        TermDetailActivity lesson = follow(detail, TermDetailActivity.class);
        await("the questions", () -> shows(lesson, "Very clear, thank you!") && shows(lesson, "Glad it helps!")
                && shows(lesson, "How long should I practise?"));

        tapInRow(lesson, "How long should I practise?", R.id.likeBtn);
        // The like is checked on the server before the count on screen is read, so the screen is
        // not read too early.
        await("the like", () -> message(101, "How long should I practise?").like);
        assertEquals("1", ((TextView) row(lesson, "How long should I practise?").findViewById(R.id.likeBtn)).getText().toString());

        click(lesson, R.id.btnShare);
        // The share dialog's entry is found by its label.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友");
        // A fresh response has errCode 0, which equals ERR_OK, so the app reports a successful
        // share.
        wechatAnswers(new SendMessageToWX.Resp());
        pass(50);
        assertEquals(lesson.getString(R.string.TxtShareSuccess), latestToast());

        click(lesson, R.id.btnSendMsg);
        SendMessageActivity ask = follow(lesson, SendMessageActivity.class);
        type(ask, R.id.editInput, "Which finger starts the C scale?");
        click(ask, R.id.subscribBtn);
        // The send screen finishes on the server's acceptance, which ends the wait.
        await("the question sent", ask::isFinishing);
        // Questions come back newest first, so the new question is at index 0.
        assertEquals("Which finger starts the C scale?", messages(101)[0].content);
    }

    @Test
    public void job39_aBlankQuestionGetsTheServersRefusalAndTheScreenStays() {
        ColumnDetailActivity detail = coursePage(TEACHER_PHONE, PIANO);
        await("the lessons", () -> shows(detail, "Reading the treble clef"));
        tapRow(detail, "Reading the treble clef");
        TermDetailActivity lesson = follow(detail, TermDetailActivity.class);
        click(lesson, R.id.btnSendMsg);
        SendMessageActivity ask = follow(lesson, SendMessageActivity.class);
        // Whitespace only: the app sends it, and the server refuses it.
        type(ask, R.id.editInput, "   ");
        click(ask, R.id.subscribBtn);
        // The toast carries the server's own message, and the send screen stays open.
        await("the refusal", () -> "A message has 1 to 1000 characters".equals(latestToast()));
        assertFalse(ask.isFinishing());
    }

    @Test
    public void job40_aRedeemCodeOpensTheCourseSubscribedAndAWrongOneShowsTheServersMessage() {
        MainActivity main = mainScreen(AMY_PHONE, "mine");
        click(main, R.id.cell_exchangeCode);
        ExchangeCodeActivity redeem = follow(main, ExchangeCodeActivity.class);
        // A code the server does not know; its refusal appears on the screen itself, not as a
        // toast.
        type(redeem, R.id.editInput, "ABCDEFGHIJKLMNOP");
        click(redeem, R.id.exchangeBtn);
        await("the refusal", () -> shows(redeem, "This exchange code does not exist"));

        type(redeem, R.id.editInput, "SING2024TRYCODE1");
        click(redeem, R.id.exchangeBtn);
        // The redeem answer arrives asynchronously, so the started activity is awaited before it
        // is followed.
        await("the course", () -> Shadows.shadowOf(redeem).peekNextStartedActivity() != null);
        ColumnDetailActivity detail = follow(redeem, ColumnDetailActivity.class);
        await("the course", () -> shows(detail, "Intervals by ear"));
        // Redeeming subscribes the account to the course, so its page shows no buy bar, and the
        // redeem screen closes.
        assertEquals(View.GONE, detail.findViewById(R.id.bottomActionBar).getVisibility());
        assertTrue(redeem.isFinishing());
    }
}
