package com.caltenor.stub.server;

import com.caltenor.proto.Banner;
import com.caltenor.proto.Config;
import com.caltenor.proto.Data;
import com.caltenor.proto.Feedback;
import com.caltenor.proto.FileUpload;
import com.caltenor.proto.Share;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * Banners, the update check, feedback, sharing (share/*, plus the page a shared link opens) and
 * upload tokens. Banners and the update check need no session. Share point 1 is a passed exam
 * (extraParam = exam id). Share report platforms: 1 Twitter, 2 Facebook, 4 WeChat, 5 QQ, 6 Weibo,
 * 7 QZone, 8 WeChat timeline. Upload file types: 1 audio, 2 video, 3 image, 4 avatar.
 */
final class Misc {
    private Misc() {
    }

    static void register(ApiServer s, Store st) {
        s.open("banner/banner-list", Banner.AdvBannerReq::new, (c, q) -> {
            Banner.AdvBannerResp r = new Banner.AdvBannerResp();
            r.info = st.bannersAt(q.position).toArray(new Banner.BannerInfo[0]);
            return r;
        });
        s.open("config/update-app", Config.CheckAppUpdateInfoReq::new, (c, q) -> {
            Config.CheckAppUpdateInfoResp r = new Config.CheckAppUpdateInfoResp();
            // Only the Android teacher app (osType 3) is published here; no info = up to date.
            if (q.osType == 3 && st.latestVersion != null && q.vercode < st.latestVersionCode) r.info = st.latestVersion;
            return r;
        });
        s.on("feedback/add-feedback", Feedback.feedbackAddReq::new, (c, q) -> {
            if (Store.empty(q.content) || q.content.trim().length() > 1000) throw ApiError.invalid("Feedback has 1 to 1000 characters");
            st.feedback.add(c.user.uid + "|" + q.userType + "|" + q.contact + "|" + q.content.trim());
            Store.LOG.fine("Feedback from " + c.user.uid + ": " + q.content.trim());
            return new Feedback.feedbackAddResp();
        });
        s.on("share/share-info", Share.ShareInfoReq::new, (c, q) -> {
            Store.Exam e = shared(st, String.valueOf(q.sharePoint), q.extraParam);
            if (e == null || e.owner != c.user.uid) throw new ApiError(ApiError.MISSING, "Nothing to share");
            Share.ShareInfoResp r = new Share.ShareInfoResp();
            r.text = shareText(e.info);
            r.imgsrc = st.shareImage;
            r.url = st.host + "/share?point=1&id=" + e.info.examId;
            return r;
        });
        s.on("share/share-report", Share.ShareReportReq::new, (c, q) -> {
            if (q.platform < 1 || q.platform > 8 || q.platform == 3) throw ApiError.invalid("Unknown platform " + q.platform);
            Store.Exam e = shared(st, String.valueOf(q.sharePoint), q.targetId);
            if (e == null) throw new ApiError(ApiError.MISSING, "Nothing was shared");
            st.shareReports.add(new int[]{c.user.uid, q.sharePoint, e.info.examId, q.platform});
            return new Share.ShareReportResp();
        });
        s.on("upload/token", FileUpload.uploadTokenReq::new, (c, q) -> {
            if (q.fileType < 1 || q.fileType > 4) throw ApiError.invalid("Unknown file type " + q.fileType);
            st.forgetExpiredTokens();
            FileUpload.uploadTokenResp r = new FileUpload.uploadTokenResp();
            r.token = st.token();
            r.expireAt = Store.now() + 3600;
            r.bucket = "stub-files";
            r.domain = st.host;
            st.uploadTokens.put(r.token, r.expireAt);
            return r;
        });
    }

    private static String shareText(Data.ExamInfo e) {
        return e.profile.stuName + " passed " + (e.institution == null ? "" : e.institution.name + " ")
                + (e.gradeInfo == null ? "" : e.gradeInfo.name);
    }

    /** GET /share?point=1&id=<exam id>: the page a shared link opens. */
    static void sharePage(HttpExchange ex, Store st) throws IOException {
        try {
            Map<String, String> q = ApiServer.query(ex.getRequestURI().getRawQuery());
            String text;
            synchronized (st) {
                Store.Exam e = shared(st, q.get("point"), q.get("id"));
                text = e == null ? null : shareText(e.info);
            }
            if (text == null) {
                ApiServer.send(ex, 404, "text/plain", "nothing shared here".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Exam passed</title></head><body><h1>"
                    + text.replace("&", "&amp;").replace("<", "&lt;") + "</h1><img src=\"" + st.shareImage + "\"></body></html>";
            ApiServer.send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /**
     * GET /sns/oauth2/access_token?appid=&secret=&code=: the stand-in of WeChat's sign-in service,
     * which turns the code the WeChat app hands the app into the user's ids. One code is one
     * WeChat user: openid (per app) and unionid are worked out from it; the access token is new
     * each time. An empty or malformed code gets WeChat's errcode/errmsg form.
     */
    static void wechatToken(HttpExchange ex, Store st) throws IOException {
        try {
            Map<String, String> q = ApiServer.query(ex.getRequestURI().getRawQuery());
            String appId = q.getOrDefault("appid", ""), code = q.getOrDefault("code", "");
            JsonObject json = new JsonObject();
            int error = appId.isEmpty() ? 41002 : q.getOrDefault("secret", "").isEmpty() ? 41004
                    : code.isEmpty() ? 41008 : code.matches("[A-Za-z0-9_-]{1,64}") ? 0 : 40029;
            if (error != 0) {
                json.addProperty("errcode", error);
                json.addProperty("errmsg", error == 41002 ? "appid missing" : error == 41004 ? "appsecret missing"
                        : error == 41008 ? "missing code" : "invalid code");
            } else {
                json.addProperty("access_token", st.token());
                json.addProperty("expires_in", 7200);
                json.addProperty("openid", "o" + hash(appId + "|" + code));
                json.addProperty("unionid", "u" + hash(code));
                json.addProperty("scope", "snsapi_userinfo");
            }
            ApiServer.send(ex, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static String hash(String text) {
        return UUID.nameUUIDFromBytes(text.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    /** What a share point and id name: only point 1, a passed exam; otherwise null. */
    private static Store.Exam shared(Store st, String point, String id) {
        if (!"1".equals(point) || id == null) return null;
        try {
            Store.Exam e = st.exams.get(Integer.parseInt(id.trim()));
            return e != null && e.info.status == 4 && e.info.result != null && e.info.result.result >= 5
                    && e.info.result.result <= 7 ? e : null;
        } catch (NumberFormatException ex) {
            return null;
        }
    }
}
