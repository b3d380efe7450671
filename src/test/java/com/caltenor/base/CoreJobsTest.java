/*
 * Runs whole app jobs against the shared stub API server that AppTest starts. The jobs are a
 * title-bar screen's two containers, a file upload whose result is fetched back by its URL, a
 * missing file refused before queueing, the protocol web page's session query and custom links,
 * and the update check's optional and forced cases. Most tests start from a logged-in main screen
 * built by AppTest helpers. They wait by running the main looper through waitFor until a condition
 * holds. Upload results arrive as UploadTask events on the app's event bus, which UploadEvents
 * gathers.
 */
package com.caltenor.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.caltenor.afdl.utils.FileUtils;
import com.caltenor.base.activity.WebViewActivity;
import com.caltenor.base.module.api.ApiFactory;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.upload.UploadService;
import com.caltenor.test.AppTest;
import com.caltenor.upload.UploadEventType;
import com.caltenor.upload.UploadTask;
import com.caltenor.yuegan.module.exam.homework.NewHomeworkActivity;
import com.caltenor.yuegan.module.setting.SettingActivity;
import com.caltenor.yuegan.ui.activity.MainActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CoreJobsTest extends AppTest {

    /**
     * Collects what UploadService posts, as the screens that upload do.
     */
    public static class UploadEvents {
        /**
         * Keeps every task in the order it was posted; the test reads only the latest one.
         */
        final List<UploadTask> tasks = new ArrayList<>();

        /**
         * Called with each UploadTask that is posted while this object is registered with
         * EventBusManager.
         */
        public void onEventMainThread(UploadTask task) {
            tasks.add(task);
        }
    }

    /**
     * A minimal screen that adds exactly one TextView to each container, so the test can count
     * children.
     */
    public static class TitledScreen extends com.caltenor.afdl.ui.activity.BaseTitleBarActivity {
        @Override
        public void initData(android.os.Bundle savedInstanceState) {
            // Goes through the base class so each view lands in the container that the base class
            // owns.
            addActivityTitleBar(new android.widget.TextView(this));
            addActivityContentView(new android.widget.TextView(this));
        }

        /**
         * No test here taps the title bar, so this does nothing.
         */
        @Override
        public void onTitleBarClick() {
        }
    }

    @Test
    public void aTitledScreenHoldsTheTitleBarAndContentItAdds() {
        TitledScreen screen = Robolectric.buildActivity(TitledScreen.class).setup().get();
        // One child in each container shows that each add call placed its view in its own
        // container and nowhere else.
        assertEquals(1, ((ViewGroup) screen.findViewById(com.caltenor.afdl.Resources2.Id.activity_title_bar_container)).getChildCount());
        assertEquals(1, ((ViewGroup) screen.findViewById(com.caltenor.afdl.Resources2.Id.activity_content_container)).getChildCount());
    }

    @Test
    public void job24_anUploadedFileComesBackByItsUrl() throws Exception {
        MainActivity main = mainScreen(TEACHER_PHONE, "homework");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        // These bytes are compared later with what the returned URL serves.
        byte[] content = "a picture".getBytes("UTF-8");
        Files.write(file.toPath(), content);
        UploadEvents events = new UploadEvents();
        // Registered before enqueueing so that no event from the upload is missed.
        EventBusManager.getInstance().register(events);
        assertTrue(UploadService.enqueueQiniuUpload(file.getPath(), 3, 7));
        // Robolectric only records a started service, so the intent that enqueueQiniuUpload sent
        // is taken from the shadow and run by hand.
        Intent start = Shadows.shadowOf(main).getNextStartedService();
        Robolectric.buildIntentService(UploadService.class, start).create().startCommand(0, 1);
        // Waits until the newest event is a success, because earlier events may come before it.
        waitFor("the upload", () -> !events.tasks.isEmpty()
                && events.tasks.get(events.tasks.size() - 1).eventType == UploadEventType.UPLOAD_EVENT_TYPE_SUCCESS);
        UploadTask done = events.tasks.get(events.tasks.size() - 1);
        // The third argument given to enqueueQiniuUpload comes back as the task's index.
        assertEquals(7, done.index);
        // Reading done.path as a URL shows the server stored the uploaded bytes unchanged.
        try (InputStream in = new URL(done.path).openStream()) {
            assertArrayEquals(content, in.readAllBytes());
        }
        EventBusManager.getInstance().unregister(events);
    }

    @Test
    public void job24_aMissingFileIsNotQueued() {
        mainScreen(TEACHER_PHONE, "homework");
        // No file exists at this path, so enqueueing returns false.
        assertFalse(UploadService.enqueueQiniuUpload("/no/such/file.jpg", 3, 1));
    }

    @Test
    public void job48_aWebPageGetsTheSessionAndItsLinksOpenScreens() {
        MainActivity main = mainScreen(TEACHER_PHONE, "mine");
        click(main, R.id.cell_setting);
        SettingActivity settings = follow(main, SettingActivity.class);
        click(settings, R.id.cell_protocol);
        WebViewActivity page = follow(settings, WebViewActivity.class);
        // The WebView is the first child of fragment_content.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.fragment_content)).getChildAt(0);
        String loaded = Shadows.shadowOf(web).getLastLoadedUrl();
        // The loaded URL is the failure message, and its query must carry the current uid and
        // session.
        assertTrue(loaded, loaded.contains("?version=1.0&uid=" + ApiFactory.getInstance().getUid()
                + "&session=" + ApiFactory.getInstance().getSessionId() + "&platform=android"));
        // The homeWork link is intercepted and opens the new homework screen.
        assertTrue(page.shouldInterceptUrl("ovt://homeWork?from=page"));
        follow(page, NewHomeworkActivity.class);
        // The verify link is intercepted and closes the page.
        assertTrue(page.shouldInterceptUrl("ovt://verify"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void job49_aNewVersionIsOfferedAndDownloadedButNotInstalledUnsigned() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The last argument false marks the update as optional, unlike the forced test's true.
        server.publishUpdate(2, "2.0", "Faster homework", false);
        MainActivity main = mainScreen(TEACHER_PHONE, "homework");
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("Faster homework"));
        dialog.findViewById(R.id.confirm_btn).performClick();
        waitFor("the download", () -> server.timesServed("teacher-2.0.apk") == 1);
        // an APK not signed like the app is deleted, not installed
        File apk = new File(FileUtils.getAppSubDir(main, "apk"), "2.0.apk");
        waitFor("the refused install", () -> !apk.exists());
        // No installer screen is started for the refused file.
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        // An optional update leaves the API enabled.
        assertTrue(ApiFactory.getInstance().isEnable());
    }

    @Test
    public void job49_aForcedUpdateStopsTheApi() {
        server.publishUpdate(3, "3.0", "Required", true);
        mainScreen(TEACHER_PHONE, "homework");
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // A forced update hides the cancel button.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).isShown());
        assertFalse(ApiFactory.getInstance().isEnable());
        // The server and ApiFactory outlive each test, so the published update and the enable flag
        // are put back for later tests.
        server.publishUpdate(1, "1.0", "", false);
        ApiFactory.getInstance().setEnable(true);
    }
}
