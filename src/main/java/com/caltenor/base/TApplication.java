/*
 * Application subclass whose onCreate runs one-time setup in the main process only. That setup
 * initialises path, toast and preference helpers, caches the screen size and creates a no-media
 * directory. It also provides helpers that read dimension and colour resources, choosing the
 * getColor overload by API level.
 */
package com.caltenor.base;

import android.os.Build;

import com.caltenor.afdl.Sapplication;
import com.caltenor.afdl.ui.toast.ToastHelper;
import com.caltenor.afdl.utils.FileUtils;
import com.caltenor.afdl.utils.PathManager;
import com.caltenor.afdl.utils.PreferenceManager;
import com.caltenor.afdl.utils.SystemUtils;
import com.caltenor.base.utils.DisplayUtils;

public class TApplication extends Sapplication {

    private int screenWidth = 0;
    private int screenHeight = 0;

    private void initSdks() {
        // Other processes skip all of this setup, so in those processes the screen size fields
        // stay at 0.
        if (SystemUtils.isMainProcess(this)) {
            PathManager.getInstance().init(this);
            ToastHelper.getInstance().setContext(this);
            PreferenceManager.getInstance().init(this, getPackageName());
            initScreenSize();
            com.caltenor.base.widget.toast.ToastHelper.getInstance().init(this);
            // If creating the directory fails, the error is printed and ignored so that startup
            // can continue.
            try {
                FileUtils.createNoMediaDir(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initScreenSize() {
        screenWidth = (int) DisplayUtils.getScreenWidth(this);
        screenHeight = (int)DisplayUtils.getScreenHeight(this);
    }

    public int initAfdl(){
        // Returns the cached screen width, which is 0 if called before setup or outside the main
        // process.
        return screenWidth;
    }

    public int getDimensionOffset(int id){
        // Converts the dimension to whole pixels by dropping the fraction; for example, 10.7 px
        // becomes 10.
        return getResources().getDimensionPixelOffset(id);
    }

    public int getColorValue(int id){
        // API 23 起 getColor 需传入主题
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            //Android M
            return this.getResources().getColor(id,null);
        }
        // Releases older than M use the overload that takes no theme.
        return this.getResources().getColor(id);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initSdks();
    }
}
