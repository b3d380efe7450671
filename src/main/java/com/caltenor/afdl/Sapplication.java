/*
 * Initialises the PathManager singleton with this Application in onCreate, after the framework's
 * own onCreate has run.
 */
package com.caltenor.afdl;

import android.app.Application;

import com.caltenor.afdl.utils.PathManager;

public class Sapplication extends Application {

    private void initAfdl() {
        PathManager.getInstance().init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initAfdl();
    }
}
