package com.caltenor.sina;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.caltenor.afdl.sns.ShareData;
import com.caltenor.afdl.sns.SnsManager;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;

/**
 * Sina分享
 */
public class SinaShareResponseActivity extends Activity implements IWeiboHandler.Response {
    private ShareData shareData;

    /**
     * NEW_TASK lets this start from a non-Activity context; ShareData must be Serializable because
     * it is read back with getSerializableExtra.
     */
    public static void start(Context context,ShareData shareData){
        Intent intent=new Intent(context,SinaShareResponseActivity.class);
        intent.putExtra("SHARE_DATA",shareData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareData= (ShareData) getIntent().getSerializableExtra("SHARE_DATA");
        SinaShare.getInstance().share(this,shareData);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The Weibo client returns its result as a new intent to this activity. It is passed to
        // the handler created in doShare, which calls back onResponse. Nothing happens while no share
        // has run.
        if (SinaShare.getInstance().getShareResult() != null) {
            ((IWeiboShareAPI) SinaShare.getInstance().getShareResult()).handleWeiboResponse(intent, this);
        }
    }

    @Override
    public void onResponse(BaseResponse response) {
        // Code 0 is reported as success, 2 as an error carrying the text in errMsg, and any other value
        // as cancel.
        if (response.errCode == 0) {
            SnsManager.getInstance()
                    .onSuccess(SnsManager.SnsType.SNS_TYPE_WEIBO);
        } else if (response.errCode == 2) {
            SnsManager.getInstance().onError(SnsManager.SnsType.SNS_TYPE_WEIBO, response.errCode,
                    response.errMsg);
        } else {
            SnsManager.getInstance()
                    .onCancel(SnsManager.SnsType.SNS_TYPE_WEIBO);
        }
        // This activity only bridges one share result, so it finishes after any response.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        shareData=null;
    }
}
