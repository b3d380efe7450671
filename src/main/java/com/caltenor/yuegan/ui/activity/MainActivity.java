/*
 * Sets up the main screen's four tabs and tracks which one is selected. initViews adds the tabs,
 * installs the listener that MainTabChangeListener creates, records the starting tab, posts a task
 * and asks for storage permission. runPostedTask and onAppUpdateEvent both ask the application's
 * update checker to show its update.
 */
package com.caltenor.yuegan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTabHost;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseActivity;
import com.caltenor.base.module.event.ActivityEvent;
import com.caltenor.config.MApplication;
import com.caltenor.yuegan.module.main.HomeStudentFragment;
import com.caltenor.yuegan.module.main.homework.HomeWorkFragment;
import com.caltenor.yuegan.module.main.mine.HomeMineFragment;
import com.caltenor.yuegan.module.main.study.StudyFragment;
import com.fugue.dosomi.k12.kjb.teacher.R;

/**
 * The main screen: a tab host with the app's tabs. It also shows the update dialog when an
 * update is known, and asks for the storage that downloads need.
 */
public class MainActivity extends TBaseActivity {
    /**
     * Built while the activity is constructed, so it posts to the main thread's looper.
     */
    private final Handler handler = new Handler();
    private FragmentTabHost tabHost;
    private String currentTab;

    public static void launch() {
        // The intent is built from the activity ActivityHolder currently holds, not from an
        // application context.
        Intent intent = new Intent(ActivityHolder.getInstance().getActivity(), MainActivity.class);
        ActivityHolder.getInstance().getActivity().startActivity(intent);
    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.activity_main;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must come before any addTab; each tab's fragment is placed in the container
        // realtabcontent.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        addTab("homework", R.string.TxtHomeWork, HomeWorkFragment.class);
        addTab("student", R.string.TxtStudent, HomeStudentFragment.class);
        addTab("study", R.string.TxtStudy, StudyFragment.class);
        addTab("mine", R.string.TxtMine, HomeMineFragment.class);
        tabHost.setOnTabChangedListener(MainTabChangeListener.create(this));
        // Read once the tabs exist, so it holds the first added tab's tag, "homework", until the
        // selection changes.
        currentTab = tabHost.getCurrentTabTag();
        // Posting defers the update dialog until initViews and the rest of the current main-thread
        // message have finished.
        handler.post(MainActivityRunnable.create(this));
        requestStoragePermission();
    }

    private void addTab(String tag, int titleRes, Class<?> fragment) {
        // Each tab's fragment is created from its class with no arguments bundle.
        tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(getString(titleRes)), fragment, null);
    }

    void handleTabChanged(String tabId) {
        currentTab = tabId;
    }

    void runPostedTask() {
        MApplication.getInstance().getUpdateChecker().showUpdate(this);
    }

    @Override
    public void onAppUpdateEvent(ActivityEvent event) {
        MApplication.getInstance().getUpdateChecker().showUpdate(this);
    }
}
