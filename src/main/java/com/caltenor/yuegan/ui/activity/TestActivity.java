/*
 * Test screen for manually triggering account, share, update-check, banner, payment and
 * social-login calls and logging or toasting each outcome. initViews binds the views and attaches
 * the three social-login buttons, while the annotated onClick shows a loading indicator, then
 * sends one request through an API manager singleton chosen by the tapped view's id. Each
 * request's ApiCallback casts the untyped response to its expected message type and hands it to a
 * typed handler, which hides the indicator in most branches. The two payment branches
 * Base64-decode a token from the response, parse it as a protobuf message and pass its fields to
 * PayManager. onStart checks the camera and audio permissions, and onEventMainThread logs upload
 * progress events.
 */
package com.caltenor.yuegan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenor.afdl.sns.SnsManager;
import com.caltenor.afdl.sns.listener.SnsListener;
import com.caltenor.afdl.utils.NumberUtils;
import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.activity.TBaseActivity;
import com.caltenor.base.widget.toast.ToastHelper;
import com.caltenor.base.module.account.LoginManager;
import com.caltenor.base.module.api.ApiFactory;
import com.caltenor.base.module.api.manager.BannerApiManager;
import com.caltenor.base.module.api.manager.ConfigApiManager;
import com.caltenor.base.module.api.manager.PayApiManager;
import com.caltenor.base.module.api.manager.ShareApiManager;
import com.caltenor.base.module.api.manager.UserApiManager;
import com.caltenor.base.utils.Base64Utils;
import com.caltenor.base.utils.PermissionUtils;
import com.caltenor.pay.PayManager;
import com.caltenor.proto.Banner;
import com.caltenor.proto.Config;
import com.caltenor.proto.Pay;
import com.caltenor.proto.Share;
import com.caltenor.proto.User;
import com.caltenor.upload.UploadTask;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.orhanobut.logger.Logger;

/**
 * Activity whose layout and view lifecycle hooks are driven by TBaseActivity; this class only
 * fills in the layout id, the view setup and the click handling.
 */
public class TestActivity extends TBaseActivity {
    /**
     * Public static array of remote image address strings, shared by all instances and reachable
     * from other classes without an activity instance.
     */
    public static String[] imageUrls = new String[]{"http://cs407831.userapi.com/v407831207/18f6/jBaVZFDhXRA.jpg", "http://cs407831.userapi.com/v407831207/1906/oxoP6URjFtA.jpg", "http://cs407831.userapi.com/v407831207/190e/2Sz9A774hUc.jpg", "http://cs407831.userapi.com/v407831207/1916/Ua52RjnKqjk.jpg", "http://cs407831.userapi.com/v407831207/191e/QEQE83Ok0lQ.jpg", "http://cs407831.userapi.com/v407831207/18f6/jBaVZFDhXRA.jpg", "http://img.ph.126.net/TGuka6DU7Z8VILL4jIZ0sA==/3334634049091794243.jpg", "http://img.club.pchome.net/upload/club/other/2008/8/21/pics_wo0ow_1219295728.jpg", "http://image52.360doc.com/DownloadImg/2012/06/2221/25033432_4.jpg", "http://imgsrc.baidu.com/forum/pic/item/242dd42a2834349bd43b2636c9ea15ce36d3be40.jpg", "http://image1.xyzs.com/upload/f8/7d/1432688967863092/20150528/143280891710938_0.jpg", "http://img314.ph.126.net/nJI_MrzyMiCirQQhZLvFJg==/3880414028933433490.jpg", "http://img.ph.126.net/NaA4N4B09hznSDYhTHBMbA==/2299650559726526070.jpg", "http://u2.tdimg.com/7/15/138/89140786220688568711865033545702521757.jpg", "http://image2.xyzs.com/upload/28/6f/1432775235158754/20150528/143280891496620_0.jpg", "http://image1.xyzs.com/upload/53/fd/522/20150506/143087554973538_0.jpg", "http://image3.xyzs.com/upload/53/fd/522/20150506/143087555041058_0.jpg", "http://image52.360doc.com/DownloadImg/2012/06/2221/25033432_16.jpg", "http://image3.xyzs.com/upload/53/fd/522/20150506/143087554495885_0.jpg"
            , "http://image52.360doc.com/DownloadImg/2012/06/2221/25033432_11.jpg", "http://img.ph.126.net/TZBd1Dr66grPPZkFyOFAhg==/2299650559726526158.jpg", "http://cdn.pcbeta.attachment.inimc.com/data/attachment/forum/month_1011/10112417368f0b1a4ddac4e9a9.jpg", "http://img.ph.126.net/RYnmuQw3Ubultegz8HCQoA==/946318871701733758.jpg", "http://img.ph.126.net/EDY2Orop3L2G2J3PKmP48g==/3054284972287791302.jpg", "http://img2.ph.126.net/QwpqEFKcTme-3Qxf-0wfzg==/6599306173307377868.jpg", "http://ww2.sinaimg.cn/large/0060rsxygw1eotnrr7httj318g1uo4ob.jpg", "http://hiphotos.baidu.com/sample_user/pic/item/6f9629f48ab77c11730eecb5.jpg", "http://img0.ph.126.net/UB-1ArDsiFtSSzPC3MsGhA==/754071462708033978.jpg", "http://img0.ph.126.net/DJMnMAcuyHA1FUjxNglBxw==/792070584563788407.jpg", "http://pic.pomoho.com/photos/201110/6_634543538231406250_16226768.jpg", "http://bbs.cnliti.com/data/attachment/forum/201206/04/191059y43357h4v655p445.jpg"
            , "http://hiphotos.baidu.com/demo_user/pic/item/fd7209eeaa8729a2b0fb954e.jpg", "http://img7.ph.126.net/X8aN-WnaUtjYczmFSc2Rsg==/3107202267926644917.jpg", "http://ent.southcn.com/8/images/attachement/jpg/site4/20130718/65/5025523173211040185.jpg", "http://img7.ph.126.net/kW8eB5BIkHcdPyGApEMXew==/890868301289278367.jpg", "http://www.ttpaihang.com/image/album/20140116114324123157.jpg", "http://image.fvideo.cn/uploadfile/2012/10/31/20121031170405959021.jpg", "http://image.xinmin.cn/2011/07/14/20110714113741099711.jpg", "http://t-1.tuzhan.com/48a6fbd54861/p-1/l/2012/12/25/16/2c0880d5ac97476c8c3cd9d4aad983c4.jpg", "http://image.fvideo.cn/www/UpLoadFiles/img200831111625.jpg", "http://www.gq.com.cn/userfiles/201303/13635972931240.jpg", "http://s7.album.sina.com.cn/pic/53c439b002000t1i", "http://c.hiphotos.baidu.com/image/h%3D360/sign=622a69550cf79052f01f41383cf2d738/caef76094b36acaf6c538cba79d98d1000e99cc0.jpg"
            , "http://imgsrc.baidu.com/forum/pic/item/334fec3533fa828bdc0fe301fd1f4134960a5a91.jpg", "http://t-1.tuzhan.com/e3f5d2e51a9a/p-1/l/2012/12/25/16/c7fada6e9b404aa18ce1634cf266a606.jpg", "http://tx1.cdn.caijing.com.cn/2013-09-24/113339718.jpg", "http://t-1.tuzhan.com/c34446457f58/c-1/l/2012/08/25/07/d8e410334ffd4e9ba81fb28ad4dc5cd7.jpg", "http://s3.sinaimg.cn/orignal/4b3e05168ecad9dbbcae2", "http://image1.xyzs.com/upload/53/fd/522/20150506/143087554973538_0.jpg"};
    /**
     * Both text fields are read as raw strings on every click, so their contents are never cached
     * between requests.
     */
    @BindView(R.id.account)
    EditText mAccount;
    @BindView(R.id.pwd)
    EditText mPwd;
    @BindView(R.id.register)
    TextView mRegister;
    @BindView(R.id.login)
    TextView mLogin;
    @BindView(R.id.modifyPwd)
    TextView mModifyPwd;
    @BindView(R.id.share)
    TextView mShare;
    @BindView(R.id.update)
    TextView mUpdate;
    @BindView(R.id.banner)
    TextView mBanner;
    @BindView(R.id.wechat_pay)
    Button mWechatPay;
    @BindView(R.id.ali_pay)
    Button mAliPay;
    @BindView(R.id.upload_pic)
    Button mUploadPic;
    /**
     * Dimension resource resolved to whole pixels by ButterKnife when bind runs in initViews; it
     * holds no value before that.
     */
    @BindDimen(R.dimen.px50)
    int px50;
    @BindView(R.id.sina)
    Button mSina;
    @BindView(R.id.wechat)
    Button mWechat;
    @BindView(R.id.qq)
    Button mQq;
    /**
     * Listener for social-login authorization outcomes that only writes to the log; the access
     * token and expiry passed on success are received but not recorded.
     */
    private SnsListener snsCallback = new SnsListener() {

        @Override
        public void onAuthError(SnsManager.SnsType type, String error, int errorCode) {
            Logger.i("onFailure " + type);
        }

        @Override
        public void onAuthSuccess(SnsManager.SnsType type, String openId, String unionId, String accesToken, long expires_in) {
            Logger.i("onSuccess " + type);
            // Only the two identifiers are logged; the token is left out of the log line.
            Logger.i("openId " + openId + " unionId " + unionId);
        }

        @Override
        public void onAuthCancel(SnsManager.SnsType type) {
            Logger.i("onCancel " + type);
        }
    };

    @Override
    public void initLayoutId() {
        // Stores the layout resource in the inherited layoutId field instead of calling
        // setContentView here, so the base class decides when the layout is inflated.
        layoutId = R.layout.activity_test;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before anything reads the @BindView fields, or those fields stay null; it also
        // wires the @OnClick methods below.
        ButterKnife.bind(this);
        // The social-login buttons are wired by looking the views up directly rather than through
        // @OnClick, each passing this activity and one SnsType to LoginManager.loginWithSns.
        findViewById(R.id.sina).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                LoginManager.getInstance().loginWithSns(TestActivity.this, SnsManager.SnsType.SNS_TYPE_WEIBO);
            }
        });
        findViewById(R.id.wechat).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                LoginManager.getInstance().loginWithSns(TestActivity.this, SnsManager.SnsType.SNS_TYPE_WECHAT);
            }
        });
        findViewById(R.id.qq).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                LoginManager.getInstance().loginWithSns(TestActivity.this, SnsManager.SnsType.SNS_TYPE_QQ);
            }
        });
        // The upload button gets a debounced listener whose body does nothing, so a tap on it
        // triggers no request.
        findViewById(R.id.upload_pic).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1011 || resultCode != -1) {
            return;
        }
        onIntentResult(data);
    }

    public void onIntentResult(Intent data) {

    }

    @OnClick
    public void onClick() {
    }

    /**
     * Handles every account, share, update, banner and payment button in one switch on the view
     * id; sina, wechat, qq and upload_pic are not in this list because initViews wires them
     * separately.
     */
    @OnClick({R.id.register, R.id.login, R.id.modifyPwd, R.id.forgetPwd, R.id.share, R.id.update, R.id.banner, R.id.wechat_pay, R.id.ali_pay})
    public void onClick(View view) {
        // The indicator is shown before the id is checked, so every branch must hide it either on
        // its validation failure or in its callback.
        showLoading();
        switch (view.getId()) {
            case R.id.register:
                // TextUtils.isEmpty only rejects an empty string, so a field holding just spaces
                // passes this check and is sent as is.
                if (TextUtils.isEmpty(this.mAccount.getText().toString()) || TextUtils.isEmpty(this.mPwd.getText().toString())) {
                    ToastHelper.getInstance().show("沙雕,账号密码不填你搞毛线!滚滚滚!!");
                    hideLoading();
                    return;
                }
                // The request is built, given its callback and started with go(); the third
                // argument is an empty string.
                UserApiManager.getInstance().requestRegister(this.mAccount.getText().toString(), this.mPwd.getText().toString(), "").setApiRequestCallback(new ApiCallback() {

                    // Typed success handler called from onSuccess below; after hiding the
                    // indicator and logging, it hands the response to
                    // LoginManager.onRegisterSuccess along with this activity.
                    public void handleRegisterResp(User.UserPhoneRegisterResp data) {
                        TestActivity.this.hideLoading();
                        Logger.i("登陆成功 " + data.toString());
                        LoginManager.getInstance().onRegisterSuccess(TestActivity.this, data);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        TestActivity.this.hideLoading();
                        Logger.i("登陆失败 " + msg);
                        ToastHelper.getInstance().show("登陆失败 " + msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The API layer delivers the response as Object, so this cast assumes a
                        // User.UserPhoneRegisterResp; any other type throws ClassCastException
                        // here.
                        handleRegisterResp((User.UserPhoneRegisterResp) data);
                    }
                }).go();
                showLoading();
                return;
            // Same empty-field check as registration, then a login request with the account and
            // password.
            case R.id.login:
                if (TextUtils.isEmpty(this.mAccount.getText().toString()) || TextUtils.isEmpty(this.mPwd.getText().toString())) {
                    ToastHelper.getInstance().show("沙雕,账号密码不填你搞毛线!滚滚滚!!");
                    hideLoading();
                    return;
                }
                UserApiManager.getInstance().requestLogin(this.mAccount.getText().toString(), this.mPwd.getText().toString()).setApiRequestCallback(new ApiCallback() {

                    public void handleLoginResp(User.UserLoginResp data) {
                        TestActivity.this.hideLoading();
                        ToastHelper.getInstance().show("登陆成功");
                        Logger.i("登陆成功 " + data.toString());
                        // Hands the login response to LoginManager together with this activity
                        // after the success toast is shown.
                        LoginManager.getInstance().onLoginSuccess(TestActivity.this, data);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        TestActivity.this.hideLoading();
                        ToastHelper.getInstance().show("登录失败 " + msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        handleLoginResp((User.UserLoginResp) data);
                    }
                }).go();
                return;
            // Sends the account and the password field's text to requestChangePwd after the same
            // empty-field check.
            case R.id.modifyPwd:
                if (TextUtils.isEmpty(this.mAccount.getText().toString()) || TextUtils.isEmpty(this.mPwd.getText().toString())) {
                    ToastHelper.getInstance().show("沙雕,账号密码不填你搞毛线!滚滚滚!!");
                    hideLoading();
                    return;
                }
                UserApiManager.getInstance().requestChangePwd(this.mAccount.getText().toString(), this.mPwd.getText().toString()).setApiRequestCallback(new ApiCallback() {

                    public void handleChangePwdResp(User.ChangeUserPhonePwdResp data) {
                        TestActivity.this.hideLoading();
                        ToastHelper.getInstance().show("修改密码成功");
                        Logger.i("修改密码成功 " + data.toString());
                    }

                    // The failure toast is shown before the indicator is hidden; the order has no
                    // effect on either.
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastHelper.getInstance().show("修改密码失败 " + msg);
                        TestActivity.this.hideLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        handleChangePwdResp((User.ChangeUserPhonePwdResp) data);
                    }
                }).go();
                return;
            // R.id.forgetPwd is listed in @OnClick but has no bound field; it is handled like the
            // other account actions.
            case R.id.forgetPwd:
                if (TextUtils.isEmpty(this.mAccount.getText().toString()) || TextUtils.isEmpty(this.mPwd.getText().toString())) {
                    ToastHelper.getInstance().show("沙雕,账号密码不填你搞毛线!滚滚滚!!");
                    hideLoading();
                    return;
                }
                // The password field's text is passed as both the second and third arguments to
                // resetPwd.
                UserApiManager.getInstance().resetPwd(this.mAccount.getText().toString(), this.mPwd.getText().toString(), this.mPwd.getText().toString()).setApiRequestCallback(new ApiCallback() {

                    public void handleResetPwdResp(User.ResetUserPhonePwdResp data) {
                        TestActivity.this.hideLoading();
                        ToastHelper.getInstance().show("修改密码成功");
                        Logger.i("修改密码成功 " + data.toString());
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastHelper.getInstance().show("修改密码失败 " + msg);
                        TestActivity.this.hideLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        handleResetPwdResp((User.ResetUserPhonePwdResp) data);
                    }
                }).go();
                return;
            case R.id.share:
                // Sends a share-info request with a fixed type argument of 1 and a fixed text,
                // independent of the input fields.
                ShareApiManager.getInstance().requestShareInfo(1, "小明大傻逼!").setApiRequestCallback(new ApiCallback() {

                    public void handleShareInfoResp(Share.ShareInfoResp data) {
                        ToastHelper.getInstance().show("分享回来了 " + data.toString());
                        Logger.i("分享回来了 " + data.toString());
                        TestActivity.this.hideLoading();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastHelper.getInstance().show("出翔啦 " + msg);
                        TestActivity.this.hideLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        handleShareInfoResp((Share.ShareInfoResp) data);
                    }
                }).go();
                return;
            case R.id.update:
                // The app version code from ApiFactory is converted to an int with
                // NumberUtils.parseIntOrDefault and 0 as the fallback argument before the update
                // check is sent.
                ConfigApiManager.getInstance().checkAppUpdateInfo(NumberUtils.parseIntOrDefault(ApiFactory.getInstance().getVersionCode(), 0)).setApiRequestCallback(new ApiCallback() {

                    public void handleUpdateResp(Config.CheckAppUpdateInfoResp data) {
                        ToastHelper.getInstance().show("检测更新成功 " + data.toString());
                        Logger.i("检测更新成功 " + data.toString());
                        TestActivity.this.hideLoading();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastHelper.getInstance().show("检测更新出翔啦 " + msg);
                        TestActivity.this.hideLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        handleUpdateResp((Config.CheckAppUpdateInfoResp) data);
                    }
                }).go();
                return;
            case R.id.banner:
                // Requests the banner list with the fixed argument 1; the handler only toasts and
                // logs the whole response.
                BannerApiManager.getInstance().fetchBanner(1).setApiRequestCallback(new ApiCallback() {

                    public void handleBannerResp(Banner.AdvBannerResp data) {
                        ToastHelper.getInstance().show("banner列表成功 " + data.toString());
                        Logger.i("banner列表成功 " + data.toString());
                        TestActivity.this.hideLoading();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastHelper.getInstance().show("banner列表出翔啦 " + msg);
                        TestActivity.this.hideLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        handleBannerResp((Banner.AdvBannerResp) data);
                    }
                }).go();
                return;
            case R.id.wechat_pay:
                // Asks for a charge token with first argument 1; the Ali branch below passes 2 for
                // the same parameter and both pass the same second argument.
                PayApiManager.getInstance().requestChargeToken(1, "1").setApiRequestCallback(new ApiCallback() {

                    // On success the indicator is left up and the token is turned into a WeChat
                    // pay request; the payment result is reported through TestActivityPayListener
                    // created for this activity.
                    public void handleTokenResp(Pay.PayTokenResp data) {
                        Logger.i("获取支付token成功 " + data.toString());
                        try {
                            // data.token is a Base64 string that decodes to the bytes of a
                            // Pay.WxToken protobuf message; a parse failure lands in the catch
                            // below and no payment starts.
                            Pay.WxToken wxToken = Pay.WxToken.parseFrom(Base64Utils.decode(data.token));
                            // Copies the parsed token fields plus the server's tradeId as order
                            // number into the PayRequest builder, with the WeChat pay method.
                            PayManager.getInstance().pay(new PayManager.PayRequest()
                                            .setPartnerId(wxToken.partnerid)
                                            .setPayMethod(PayManager.PayMethod.PAY_METHOD_WECHAT)

                                            .setOrderNo(data.tradeId)
                                            .setPrepayId(wxToken.prepayid)
                                            .setNonceStr(wxToken.noncestr)
                                            .setTimeStamp(wxToken.timestamp)
                                            .setBody(wxToken.sign)
                                            .setSign(wxToken.packageValue)
                                    , TestActivityPayListener.create(TestActivity.this));
                        } catch (InvalidProtocolBufferNanoException e) {
                            e.printStackTrace();
                        }
                    }

                    // Only the token request failure hides the indicator in this branch; the
                    // payment outcome is handled later by the pay listener.
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        Logger.i("获取支付token失败 " + msg);
                        TestActivity.this.hideLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        handleTokenResp((Pay.PayTokenResp) data);
                    }
                }).go();
                return;
            case R.id.ali_pay:
                // Same flow as the WeChat branch, with first argument 2 and the response decoded
                // as a Pay.AliToken.
                PayApiManager.getInstance().requestChargeToken(2, "1").setApiRequestCallback(new ApiCallback() {

                    public void handleTokenResp(Pay.PayTokenResp data) {
                        Logger.i("获取支付宝支付token成功 " + data.toString());
                        try {
                            // Decodes the Base64 token and parses it as Pay.AliToken;
                            // InvalidProtocolBufferNanoException is caught below and only its
                            // stack trace is printed.
                            Pay.AliToken aliToken = Pay.AliToken.parseFrom(Base64Utils.decode(data.token));
                            // Unlike the WeChat request, this one carries the activity itself and
                            // reports its result to the shared DefaultPayListener instance rather
                            // than a listener tied to this activity.
                            PayManager.getInstance().pay(new PayManager.PayRequest()
                                            .setActivity(TestActivity.this)
                                            .setPayMethod(PayManager.PayMethod.PAY_METHOD_ALI)

                                            .setOrderNo(data.tradeId)
                                            .setSubject(aliToken.originParam)
                                            .setBody(aliToken.sign)
                                            .setNotifyUrl(aliToken.signType)
                                    , DefaultPayListener.getInstance());
                        } catch (InvalidProtocolBufferNanoException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        Logger.i("获取支付宝支付token失败 " + msg);
                        TestActivity.this.hideLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        handleTokenResp((Pay.PayTokenResp) data);
                    }
                }).go();
                return;
            // Ids outside the annotated list are not routed here by ButterKnife, so this return
            // only covers an unexpected id.
            default:
                return;
        }
    }

    /**
     * WeChat pay result: the indicator stays up until the payment result comes back, not when the
     * token arrives.
     */
    void onPayResult(PayManager.PayResult payResult) {
        // Hides the indicator that onClick showed before the token request.
        hideLoading();
        Logger.i("支付结果 " + payResult.toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Receives UploadTask events on the main thread and logs by event type: progress with file
     * key, success with key, and failure with the task's token.
     */
    public void onEventMainThread(UploadTask task) {
        // Any event type other than the three handled ones falls to the default branch and is
        // ignored.
        switch (task.eventType) {
            case UPLOAD_EVENT_TYPE_IN_PROGRESS:
                Logger.i("当前上传进度 " + task.progress + " 文件 " + task.key);
                return;
            case UPLOAD_EVENT_TYPE_SUCCESS:
                Logger.i("上传成功 " + task.key);
                return;
            case UPLOAD_EVENT_TYPE_FAILED:
                Logger.i("上传失败 " + task.token);
                return;
            default:
                return;
        }
    }

    /**
     * Runs on every start, including returns from the background, so the permission check and
     * request repeat each time the screen comes back while audio access is missing.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The camera permission is only logged; nothing here requests it.
        Logger.i("摄像头权限 " + PermissionUtils.hasPermission(getApplicationContext(), "android.permission.CAMERA"));
        boolean hasAudioPermission = PermissionUtils.hasPermission(getApplicationContext(), "android.permission.RECORD_AUDIO");
        Logger.i("录音权限 " + hasAudioPermission);
        if (!hasAudioPermission) {
            // Request code 105 identifies this audio permission request; the answer comes back
            // through the permission result callback, which this class does not override.
            PermissionUtils.requestPermission(this, "android.permission.RECORD_AUDIO", 105);
        }
    }
}
