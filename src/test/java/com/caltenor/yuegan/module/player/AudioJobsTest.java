/*
 * Robolectric tests that drive the app's screens: a course page starts a lesson, the play service
 * comes up, and the player panel pauses, skips and goes back. They also cover finished lessons
 * moving on, resuming the lesson last heard, and downloading, playing and deleting a lesson
 * offline. Shared static helpers check state: playing compares the shared player with its shadow
 * media player, plays reads counts from the server, and downloads/downloaded read the download
 * table. Every test first gets playsFor(600000) from the @Before method. The finishing test calls
 * playsFor again with 1500 before it opens the page.
 */
package com.caltenor.yuegan.module.player;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltenor.base.module.api.manager.TeacherColumnApiManager;
import com.caltenor.base.module.database.DatabaseManager;
import com.caltenor.config.MApplication;
import com.caltenor.db.bean.DownloadInfoDao;
import com.caltenor.db.bean.TeacherColumnRecord;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.test.AppTest;
import com.caltenor.yuegan.module.column.ColumnDetailActivity;
import com.caltenor.yuegan.module.mylession.MyLessionActivity;
import com.caltenor.yuegan.module.mylession.download.MyDownloadContainerFragment;
import com.caltenor.yuegan.module.mylession.download.list.MyDownloadListActvity;
import com.caltenor.yuegan.module.service.PlayService;
import com.caltenor.yuegan.ui.activity.MainActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.List;

import static com.caltenor.yuegan.module.column.CourseJobsTest.PIANO;
import static com.caltenor.yuegan.module.column.CourseJobsTest.SINGING;
import static com.caltenor.yuegan.module.column.CourseJobsTest.ask;
import static com.caltenor.yuegan.module.column.CourseJobsTest.await;
import static com.caltenor.yuegan.module.column.CourseJobsTest.coursePage;
import static com.caltenor.yuegan.module.column.CourseJobsTest.pass;
import static com.caltenor.yuegan.module.column.CourseJobsTest.playsFor;
import static com.caltenor.yuegan.module.column.CourseJobsTest.shows;
import static com.caltenor.yuegan.module.column.CourseJobsTest.tapInRow;
import static com.caltenor.yuegan.module.column.CourseJobsTest.tapRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * My courses and offline downloads (41) and background audio playback (42). The server's audio
 * plays under the shadow media player.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class AudioJobsTest extends AppTest {
    /**
     * Lesson titles as rows show them; the tests pair SITTING with lesson id 101 and TREBLE with
     * 102.
     */
    static final String SITTING = "Sitting at the piano";
    static final String TREBLE = "Reading the treble clef";
    static final String FIRST_PIECE = "Your first piece";

    /**
     * Runs before each test, so a test that needs another value must call playsFor itself after
     * this.
     */
    @Before
    public void audioPlays() {
        playsFor(600000);
    }

    /**
     * The one player the app and these helpers share; it is fetched again on each call, not
     * cached.
     */
    static SongPlayer player() {
        return MApplication.initSdks().getPlayerManager();
    }

    /**
     * The lesson is the player's and its audio (from the server) is what the media player plays.
     */
    static boolean playing(int termId) {
        TeacherColumn.ColumnTermList term = player().getCurrentItem();
        // Any of these cases means not playing; the null check on the media player comes before
        // shadowOf so it is never called on null.
        if (player().getState() != PlayerState.PLAYER_STATE_START || term == null || term.id != termId
                || player().getMediaPlayer() == null) {
            return false;
        }
        ShadowMediaPlayer media = Shadows.shadowOf(player().getMediaPlayer());
        // Both sides must agree: the player's state and current lesson, and the media player being
        // STARTED on that lesson's own audio. A paused lesson or a stale data source therefore
        // reads false.
        return media.getState() == ShadowMediaPlayer.State.STARTED && DataSource.toDataSource(term.audio).equals(media.getDataSource());
    }

    /**
     * Reads the live count from the server through ask, so a reported play shows up here. An
     * unknown term id throws and names the id.
     */
    static int plays(int columnId, int termId) {
        for (TeacherColumn.ColumnTermList term : ask(TeacherColumnApiManager.getInstance().fetchColumnTermList(columnId)).termList) {
            if (term.id == termId) {
                return term.plays;
            }
        }
        throw new AssertionError("no lesson " + termId);
    }

    /**
     * Depth-first search in child order that also tests the root itself; gives the first match or
     * null if there is none.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T findByClass(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findByClass(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clicks the view with this id under root, then pass(50) lets the work the click posted run
     * before the test checks anything.
     */
    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        pass(50);
    }

    @Test
    public void job42_aLessonPlaysInTheBackgroundAndThePanelPausesSkipsAndGoesBack() {
        ColumnDetailActivity detail = coursePage(TEACHER_PHONE, PIANO);
        await("the lessons", () -> shows(detail, SITTING));
        // Baseline taken before the tap, so the later await can expect exactly one more play.
        int plays = plays(1, 101);
        tapInRow(detail, SITTING, R.id.playIndicator);
        await("the lesson playing", () -> playing(101));
        await("the play reported", () -> plays(1, 101) == plays + 1);

        Application app = RuntimeEnvironment.getApplication();
        // Robolectric only records the started service's intent. The test checks it names
        // PlayService, then builds and starts the service itself so the binding happens.
        Intent service = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(PlayService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(PlayService.class, service).create().startCommand(0, 1);
        assertTrue(MApplication.initSdks().isPlayServiceBound());

        View titleBar = detail.findViewById(R.id.commonTitleBar);
        // The title bar's play indicator opens the panel. The panel is then looked up by class
        // across the whole window.
        tap(titleBar, R.id.playIndicator);
        PlayerPanelControlView panel = findByClass(detail.getWindow().getDecorView(), PlayerPanelControlView.class);
        assertNotNull(panel);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(SITTING, ((TextView) panel.findViewById(R.id.columnTitle)).getText().toString());

        // The same button toggles. The first tap must pause both the player and the media player,
        // the second resumes lesson 101.
        tap(panel, R.id.playBtn);
        assertEquals(PlayerState.PLAYER_STATE_PAUSE, player().getState());
        assertEquals(ShadowMediaPlayer.State.PAUSED, Shadows.shadowOf(player().getMediaPlayer()).getState());
        tap(panel, R.id.playBtn);
        await("the lesson going on", () -> playing(101));

        // Next moves from 101 to 102 and the panel's title follows; previous returns to 101.
        tap(panel, R.id.playNextBtn);
        await("the next lesson", () -> playing(102));
        assertEquals(TREBLE, ((TextView) panel.findViewById(R.id.columnTitle)).getText().toString());
        tap(panel, R.id.playPreBtn);
        await("the lesson before", () -> playing(101));
    }

    @Test
    public void job42_aFinishedLessonGoesOnToTheNextAndTheLastWrapsToTheFirst() {
        // A far shorter value than the @Before one, under which the test expects each lesson to
        // finish on its own.
        playsFor(1500);
        ColumnDetailActivity detail = coursePage(TEACHER_PHONE, PIANO);
        await("the lessons", () -> shows(detail, FIRST_PIECE));
        // Starting at 102 is expected to advance to 103, then wrap to 101 after the last lesson.
        tapInRow(detail, TREBLE, R.id.playIndicator);
        await("the lesson playing", () -> playing(102));
        await("the next lesson", () -> playing(103));
        await("the first lesson again", () -> playing(101));
    }

    @Test
    public void job37_theCoursePageOffersToKeepPlayingTheLastLessonHeard() {
        MainActivity main = mainScreen(TEACHER_PHONE, "study");
        await("the course list", () -> shows(main, PIANO));
        tapRow(main, PIANO);
        ColumnDetailActivity piano = follow(main, ColumnDetailActivity.class);
        await("the lessons", () -> shows(piano, TREBLE));
        tapInRow(piano, TREBLE, R.id.playIndicator);
        await("the lesson playing", () -> playing(102));

        // Playing another course's lesson makes it the playlist's course, as the title check on
        // PlayListRepository asserts.
        tapRow(main, SINGING);
        ColumnDetailActivity singing = follow(main, ColumnDetailActivity.class);
        await("the lessons", () -> shows(singing, "Do, re, mi"));
        tapInRow(singing, "Do, re, mi", R.id.playIndicator);
        await("the other course's lesson playing", () -> playing(201));
        assertEquals(SINGING, PlayListRepository.getInstance().getColumnInfo().title);

        tapRow(main, PIANO);
        ColumnDetailActivity again = follow(main, ColumnDetailActivity.class);
        // goOnBtn may be absent until the page loads, so it is null-checked before isShown. The
        // last-lesson text must name TREBLE, not the singing lesson.
        await("the lesson last heard", () -> again.findViewById(R.id.goOnBtn) != null && again.findViewById(R.id.goOnBtn).isShown()
                && TREBLE.contentEquals(((TextView) again.findViewById(R.id.lastColumnTerm)).getText()));
        click(again, R.id.goOnBtn);
        await("the lesson last heard playing", () -> playing(102));
    }

    static List<TeacherColumnRecord> downloads(int termId) {
        // The download table's songId column holds the lesson (term) id here.
        return DatabaseManager.getInstance().getDaoSession().getDownloadInfoDao().queryBuilder()
                .where(DownloadInfoDao.Properties.songId.eq(termId)).list();
    }

    static boolean downloaded(int termId) {
        List<TeacherColumnRecord> rows = downloads(termId);
        // Counts as downloaded only with exactly one row, getTotal equal to 2, and a non-empty
        // file at the path kept in getTag.
        return rows.size() == 1 && rows.get(0).getTotal() == 2 && new File(rows.get(0).getTag()).length() > 0;
    }

    /**
     * The page of the pager in my courses that holds this fragment type.
     */
    static View page(MyLessionActivity screen, Class<? extends Fragment> type) {
        // The pager's pages are child fragments of the activity's fragments, so both levels are
        // searched. The first page of the type gives its view; none is an AssertionError.
        for (Fragment container : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment page : container.getChildFragmentManager().getFragments()) {
                if (type.isInstance(page)) {
                    return page.getView();
                }
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void job41_myCoursesListTheSubscribedOnesAndALessonDownloadsForOfflineAndIsDeleted() {
        // Denying the permission first makes the start screen ask for it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = mainScreen(TEACHER_PHONE, "study");
        // the start asks for the storage in the system's dialog, and the user grants it
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // Takes the next started activity off the shadow's queue and drops it.
        Shadows.shadowOf(main).getNextStartedActivity();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric shows no dialog, so the grant is set on the shadow and the result is handed
        // to the activity as the user's answer.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        await("the course list", () -> shows(main, PIANO));
        tapRow(main, PIANO);
        ColumnDetailActivity piano = follow(main, ColumnDetailActivity.class);
        await("the lessons", () -> shows(piano, TREBLE));
        // The row's action button starts the download of lesson 102.
        tapInRow(piano, TREBLE, R.id.actionBtn);
        await("the lesson on disk", () -> downloaded(102));
        // The path is kept now, because the row is gone after deletion and the file's absence is
        // checked then.
        File file = new File(downloads(102).get(0).getTag());

        tapRow(main, main.getString(R.string.TxtMySubscribeInfo));
        MyLessionActivity mine = follow(main, MyLessionActivity.class);
        await("my courses", () -> shows(mine, PIANO));
        // Only the subscribed piano course is listed, not singing.
        assertFalse(shows(mine, SINGING));
        View downloadsPage = page(mine, MyDownloadContainerFragment.class);
        await("the downloaded course", () -> findText(downloadsPage, PIANO) != null);
        tapRow(downloadsPage, PIANO);
        MyDownloadListActvity list = follow(mine, MyDownloadListActvity.class);
        await("the downloaded lesson", () -> shows(list, TREBLE));
        tapRow(list, TREBLE);
        // The media player must be reading the downloaded file's path, not the server audio.
        await("the lesson playing from its file", () -> player().getState() == PlayerState.PLAYER_STATE_START
                && DataSource.toDataSource(file.getAbsolutePath()).equals(Shadows.shadowOf(player().getMediaPlayer()).getDataSource()));

        // deleteAllBtn is clicked before the row is tapped and deleteBtn pressed. The deleteBtn
        // inside the latest popup confirms the delete.
        click(list, R.id.deleteAllBtn);
        tapRow(list, TREBLE);
        click(list, R.id.deleteBtn);
        View confirm = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        confirm.findViewById(R.id.deleteBtn).performClick();
        // Deletion has to remove both the table row and the file on disk.
        await("the lesson deleted", () -> downloads(102).isEmpty() && !file.exists());
        // With its last download gone, the list screen is expected to finish.
        assertTrue(list.isFinishing());
    }
}
