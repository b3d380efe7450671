/*
 * Holds the exam and share details the crop activity needs in a Serializable form, so they can
 * travel as one intent extra.
 */
package com.caltenor.yuegan.module.exam.share;

import com.caltenor.base.module.account.AccountManager;
import com.caltenor.proto.Data;
import com.caltenor.proto.Share;

import java.io.Serializable;

public class SharePassData implements Serializable {
    public String avatarUrl;
    public String studentName;
    public String className;
    public String institutionName;
    public String gradeName;
    public String shareText;
    public String shareImageUrl;
    public String shareUrl;

    /**
     * info must have non-null profile, classInfo, gradeInfo and institution or this throws;
     * shareInfoResp may be null.
     */
    public static SharePassData create(Data.ExamInfo info, Share.ShareInfoResp shareInfoResp) {
        SharePassData shareData = new SharePassData();
        shareData.studentName = info.profile.stuName;
        shareData.className = info.classInfo.name;
        shareData.gradeName = info.gradeInfo.name;
        shareData.institutionName = info.institution.name;
        // avatarUrl stays null unless a student is authenticated, and it comes from the account
        // rather than from the exam info.
        if (AccountManager.getInstance().isStudentAuthenticated())
            shareData.avatarUrl = AccountManager.getInstance().getStudent().authinfo.photoURL;
        // A null response leaves the three share fields null; the crop activity checks
        // shareImageUrl for that case.
        if (shareInfoResp != null) {
            shareData.shareText = shareInfoResp.text;
            shareData.shareImageUrl = shareInfoResp.imgsrc;
            shareData.shareUrl = shareInfoResp.url;
        }
        return shareData;
    }
}
