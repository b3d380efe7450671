/*
 * Process-wide holder of the app's internal cache and files directory paths. init must run before
 * getCachePath or getFilesPath, which return null until then. The paths are read once and not
 * refreshed.
 */
package com.caltenor.afdl.utils;

import android.content.Context;

import java.io.File;

public class PathManager {
	private static PathManager instance = new PathManager();

	private PathManager() {
	}

	public static PathManager getInstance() {
		return instance;
	}

	private Context context;

	private String cachePath;

	private String filesPath;

	private void initPaths(){
		cachePath = context.getCacheDir().getPath();
		filesPath = context.getFilesDir().getPath();
	}


	public File createDirectory(String path){
		File f = new File(path);
		f.mkdirs();
		return f;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public String getCachePath(){
		return this.cachePath;
	}

	public void init(Context context){
		this.setContext(context);
		initPaths();
	}

	public String getFilesPath() {
		return filesPath;
	}
}
