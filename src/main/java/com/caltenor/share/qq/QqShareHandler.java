/*
 * Connects the SNS layer to the QQ SDK for link sharing and login through one eagerly created
 * singleton. share and login delegate to shareLink and requestLogin, which get a fresh Tencent
 * object from authorize and keep it in pendingTask or authResult. The handler's own callbacks
 * report share outcomes to SnsManager, while qqListener turns login responses into auth success or
 * error. Activity results reach the SDK through handleActivityResult for shares or
 * handleActivityResultWithCallback for logins.
 */
package com.caltenor.share.qq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caltenor.afdl.sns.ShareData;
import com.caltenor.afdl.sns.SharePlatform;
import com.caltenor.afdl.sns.SnsManager;
import com.caltenor.afdl.sns.SnsManager.SnsType;
import com.caltenor.afdl.sns.listener.SnsListener;
import com.caltenor.afdl.sns.platform.ShareCallback;
import com.caltenor.afdl.sns.platform.SnsConstants;
import com.caltenor.afdl.sns.platform.SnsPlatform;
import com.caltenor.afdl.utils.FileUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QqShareHandler extends SnsPlatform implements IUiListener {
	/**
	 * All three callbacks have empty bodies, so any result passed here is dropped.
	 */
	private class NoOpListener implements IUiListener {
		@Override
		public void onCancel() {
			// do nothing
		}

		@Override
		public void onComplete(Object object) {
			// do nothing
		}

		@Override
		public void onError(UiError error) {
			// do nothing
		}
	}

	private static QqShareHandler instance = new QqShareHandler();
	/**
	 * Set by the latest shareLink. logout releases it and clears it but leaves authResult as is.
	 */
	private Tencent pendingTask;
	private IUiListener qqListener = new IUiListener() {

		@Override
		public void onCancel() {
			SnsManager.getInstance().onAuthCancel(SnsType.SNS_TYPE_QQ);
		}

		@Override
		public void onComplete(Object arg0) {
			JSONObject response = (JSONObject) arg0;
			// A missing ret reads as -1, so such a response takes the error branch with code -1.
			if (response.optInt("ret", -1) == 0) {
				// isNull is true for an absent key or a JSON null, so both become an empty string
				// instead of the text null.
				String openId = response.isNull("openid") ? "" : response.optString("openid", "");
				int expiresIn = response.optInt("expires_in", -1);
				String accessToken = response.isNull("access_token") ? "" : response
						.optString("access_token", "");
				SnsManager.getInstance().onAuthSuccess(SnsType.SNS_TYPE_QQ, openId, "",
							accessToken, expiresIn);
			} else {
				SnsManager.getInstance()
						.onAuthError(SnsType.SNS_TYPE_QQ, "fail to get access token",
								response.optInt("ret", -1));
			}
		}

		@Override
		public void onError(UiError arg0) {
			SnsManager.getInstance().onAuthError(SnsType.SNS_TYPE_QQ, arg0.errorMessage, arg0.errorCode);
		}

	};
	private IUiListener noOpListener = new NoOpListener();

	private QqShareHandler() {
	}

	public static QqShareHandler getInstance() {
		return instance;
	}

	/**
	 * Every call returns a new Tencent instance for appId and this activity, after checkAppId has
	 * run.
	 */
	public Tencent authorize(Activity activity) {
		checkAppId();
		return Tencent.createInstance(appId, activity);
	}

	@Override
	public Object share(Activity activity, ShareData data, ShareCallback callback) {
		return shareLink(activity, data, callback);
	}

	@Override
	public Object login(Activity activity, SnsListener callback) {
		return requestLogin(activity, callback);
	}

	@Override
	public void logout() {
		if (pendingTask != null) {
			pendingTask.releaseResource();
			pendingTask = null;
		}
	}

	@Override
	protected void doShare(Activity activity, ShareData data, String token) {
		// do nothing
	}

	@Override
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		Tencent.onActivityResultData(requestCode, resultCode, data, this);
	}

	@Override
	public void handleActivityResultWithCallback(int requestCode, int resultCode, Intent data,
			SnsListener callback) {
		// Nothing is dispatched until requestLogin has set authResult; after that, results go to
		// qqListener as login outcomes.
		if (authResult != null) {
			Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
		}
	}

	/**
	 * 分享链接到QQ/QZONE
	 * 
	 * @param activity
	 * @param data
	 * @param callback
	 */
	public Tencent shareLink(Activity activity, ShareData data, ShareCallback callback) {
		// Returned as null when data is null or the local image file is missing.
		Tencent request = null;
		checkAppId();
		if (data != null) {
			Bundle bundle = new Bundle();
			bundle.putInt("req_type", 1);
			bundle.putString("title", data.getTitle());
			bundle.putString("summary", data.getDescription());
			bundle.putString("targetUrl", data.getImageUrl());
			// A local image must exist on disk; otherwise an error is reported and no share
			// starts.
			if (data.isLocalImage()) {
				if (FileUtils.fileExists(data.getUrl())) {
					bundle.putString("imageLocalUrl", data.getUrl());
				} else {
					// 分享失败
					SnsManager.getInstance().onError(
							SnsType.SNS_TYPE_QQ,
							SnsConstants.DEFAULT_CODE,
							SnsConstants.NO_FILE_MESSAGE);
					return request;
				}
			} else {
				bundle.putString("imageUrl", data.getUrl());
			}
			bundle.putString("appName", data.getAppName());

			// Only the QZONE platform adds cflag; other platforms send the bundle without it.
			if (data.getPlatform() == SharePlatform.SHARE_PLATFORM_QZONE) {
				bundle.putInt("cflag", 1);
			}

			request = authorize(activity);
			request.shareToQQ(activity, bundle, this);
			// Stored only after shareToQQ is called, so logout can release it.
			pendingTask = request;
		}
		return request;
	}

	/**
	 * 调用授权登录
	 * 
	 * @param activity
	 * @param listener
	 */
	public Tencent requestLogin(Activity activity, SnsListener listener) {
		checkAppId();
		Tencent request = authorize(activity);
		request.login(activity, "all", qqListener);
		authResult = request;
		return request;
	}

	@Override
	public void onCancel() {
		SnsManager.getInstance().onCancel(SnsType.SNS_TYPE_QQ);
	}

	@Override
	public void onComplete(Object arg0) {
		// The response object is not read; any completion counts as success.
		SnsManager.getInstance().onSuccess(SnsType.SNS_TYPE_QQ);
	}

	@Override
	public void onError(UiError arg0) {
		SnsManager.getInstance().onError(SnsType.SNS_TYPE_QQ, arg0.errorCode, arg0.errorMessage);
	}
}
