package com.caltenor.stub.server;

import com.caltenor.proto.Data;
import com.caltenor.proto.Exam;
import com.caltenor.proto.Grade;
import com.caltenor.proto.Institution;
import com.caltenor.proto.Pay;
import com.caltenor.proto.Student;
import com.caltenor.proto.Subject;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Grading exams taken by the signed-in user (exam/*, student/get-profile, set-address, all-exams,
 * authority), the institutions and grades to choose from, and paying the fee (pay/*).
 *
 * <p>Exam status: 0 new, 1 registered and waiting for payment, 2 paid (record the videos), 3 videos
 * sent (in review), 4 result (result 1-2 invalid, 3 identity refused, 4 retake, 5-7 passed, 8
 * failed). No billing exists here: pay/get-pay-token opens an order, and the order stays unpaid
 * (status 1) however often pay/get-pay-result asks, so a new exam stays at status 1. The seed has
 * exams at the later stages.
 */
final class Exams {
    private Exams() {
    }

    static void register(ApiServer s, Store st) {
        s.on("institution/get-institution-list", Institution.FetchInstitutionListReq::new, (c, q) -> {
            Institution.FetchInstitutionListResp r = new Institution.FetchInstitutionListResp();
            r.orgList = st.institutions.values().toArray(new Data.Institution[0]);
            return r;
        });
        s.on("grade/get-grade-list", Grade.FetchGradeListReq::new, (c, q) -> {
            List<Data.Grade> list = new ArrayList<>();
            for (Store.GradeSeed g : st.grades) if (g.cid == q.cid) list.add(g.grade);
            Grade.FetchGradeListResp r = new Grade.FetchGradeListResp();
            r.gradeList = list.toArray(new Data.Grade[0]);
            r.cid = q.cid;
            return r;
        });
        // The message has no fields: there is nothing to list in it.
        s.on("subject/get-subject-list", Subject.FetchSubjectListReq::new, (c, q) -> new Subject.FetchSubjectListResp());

        s.on("student/get-profile", Student.FetchProfileReq::new, (c, q) -> {
            Student.FetchProfileResp r = new Student.FetchProfileResp();
            r.student = new Data.Student();
            r.student.name = c.user.stuName;
            r.student.status = c.user.stuStatus;
            if (c.user.stuStatus != 0) r.student.authinfo = authority(c.user);
            return r;
        });
        s.on("student/authority", Student.AuthorityReq::new, (c, q) -> {
            if (Store.empty(q.name)) throw ApiError.invalid("Enter the student's name");
            setAuthority(c.user, q.authinfo);
            c.user.stuName = q.name.trim();
            return new Student.AuthorityResp();
        });
        s.on("student/all-exams", Student.FetchExamRecordsReq::new, (c, q) -> {
            Student.FetchExamRecordsResp r = new Student.FetchExamRecordsResp();
            r.examlist = st.examsOf(c.user.uid).toArray(new Data.ExamInfo[0]);
            return r;
        });
        s.on("student/set-address", Student.SetAddressReq::new, (c, q) -> {
            Data.ExamInfo e = st.exam(c.user, q.examId).info;
            if (e.status != 4 || e.result == null || e.result.result < 5 || e.result.result > 7) {
                throw new ApiError(ApiError.STATE, "Only a passed exam has a certificate to send");
            }
            if (q.region == null || Store.empty(q.region.province) || Store.empty(q.region.city) || Store.empty(q.address)) {
                throw ApiError.invalid("Enter the province, city and street");
            }
            e.address = new Data.Address();
            e.address.province = q.region.province;
            e.address.city = q.region.city;
            e.address.street = q.address.trim();
            return new Student.SetAddressResp();
        });

        s.on("exam/get-info", Exam.FetchExamInfoReq::new, (c, q) -> {
            Exam.FetchExamInfoResp r = new Exam.FetchExamInfoResp();
            r.info = st.exam(c.user, q.examId).info;
            return r;
        });
        s.on("exam/register", Exam.RegisterExamReq::new, (c, q) -> {
            Store.Exam x = q.examId == 0 ? null : st.exam(c.user, q.examId);
            if (x != null && x.info.status > 1) throw new ApiError(ApiError.STATE, "This exam is already paid for");
            Data.ClassItem cls = st.classItem(q.institutionId, q.classId);
            Store.GradeSeed g = st.grade(q.gradeId);
            if (cls == null || g == null || g.cid != q.classId) throw ApiError.invalid("Choose an institution, a subject and a grade");
            if (Store.empty(q.name) || Store.empty(q.birthday)) throw ApiError.invalid("Enter the student's name and birthday");
            String mobile = Accounts.phone(q.mobile);
            if (c.user.stuStatus != 2) setAuthority(c.user, q.authInfo);
            if (x == null) {
                x = new Store.Exam();
                x.owner = c.user.uid;
                x.info = new Data.ExamInfo();
                x.info.examId = st.id();
                x.info.examNo = Store.examNo(x.info.examId);
                x.info.status = 1;
                st.exams.put(x.info.examId, x);
            }
            Data.ExamInfo e = x.info;
            e.cost = g.fee;
            e.profile = new Data.ExamProfile();
            e.profile.stuName = q.name.trim();
            e.profile.mobile = mobile;
            e.profile.birthday = q.birthday;
            e.profile.gender = q.gender;
            e.institution = st.institutionRef(q.institutionId);
            e.classInfo = cls;
            e.gradeInfo = Store.copy(g.grade, new Data.Grade());
            if (c.user.stuName.isEmpty()) c.user.stuName = e.profile.stuName;
            Exam.RegisterExamResp r = new Exam.RegisterExamResp();
            r.examId = e.examId;
            return r;
        });
        s.on("exam/save-video", Exam.SaveExamVideoReq::new, (c, q) -> {
            Data.ExamInfo e = st.exam(c.user, q.examId).info;
            if (e.status != 2) throw new ApiError(ApiError.STATE, e.status < 2 ? "Pay for the exam first" : "The videos are already sent");
            for (Data.VideoInfo v : q.videoInfos) {
                Data.Subject sub = subject(e, v.sid);
                if (sub == null || Store.empty(v.commitURL)) throw ApiError.invalid("A video has no subject or file");
                sub.commitURL = v.commitURL;
                sub.snapshot = v.snapshot;
                sub.trackId = v.tid;
                sub.trackName = v.trackName;
            }
            boolean all = true;
            for (Data.Subject sub : e.gradeInfo.subjectList) all &= !Store.empty(sub.commitURL);
            if (all) e.status = 3; // sent for review; no examiner exists here
            return new Exam.SaveExamVideoResp();
        });
        s.on("exam/reset-status", Exam.ResetExamStatusReq::new, (c, q) -> {
            Data.ExamInfo e = st.exam(c.user, q.examId).info;
            if (e.status != 4 || e.result == null || e.result.result > 4) {
                throw new ApiError(ApiError.STATE, "Only an exam to retake can be recorded again");
            }
            e.status = 2;
            e.result = null;
            e.errInfo = null;
            for (Data.Subject sub : e.gradeInfo.subjectList) {
                sub.commitURL = "";
                sub.snapshot = "";
                sub.result = 0;
                sub.comment = "";
            }
            return new Exam.ResetExamStatusResp();
        });

        s.on("pay/get-pay-token", Pay.PayTokenReq::new, (c, q) -> {
            int examId;
            try {
                examId = Integer.parseInt(q.targetId == null ? "" : q.targetId.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(ApiError.MISSING, "No such exam");
            }
            Data.ExamInfo e = st.exam(c.user, examId).info;
            if (e.status != 1) throw new ApiError(ApiError.STATE, "This exam has nothing to pay");
            if (q.channel != 1 && q.channel != 2) throw ApiError.invalid("Choose WeChat or Alipay");
            Store.Order o = new Store.Order();
            o.tradeId = "P" + Store.now() + st.id();
            o.examId = examId;
            o.owner = c.user.uid;
            o.amount = e.cost;
            o.channel = q.channel;
            o.created = Store.now();
            st.orders.put(o.tradeId, o);
            MessageNano token;
            if (q.channel == 1) {
                Pay.WxToken wx = new Pay.WxToken();
                wx.prepayid = o.tradeId;
                wx.packageValue = "Sign=WXPay";
                wx.timestamp = String.valueOf(o.created);
                wx.noncestr = st.token();
                token = wx;
            } else {
                Pay.AliToken ali = new Pay.AliToken();
                ali.originParam = "out_trade_no=" + o.tradeId + "&total_amount=" + String.format("%.2f", o.amount / 100.0)
                        + "&subject=" + e.examNo;
                token = ali;
            }
            Pay.PayTokenResp r = new Pay.PayTokenResp();
            r.tradeId = o.tradeId;
            r.channel = q.channel;
            r.token = Base64.getEncoder().encodeToString(MessageNano.toByteArray(token));
            return r;
        });
        s.on("pay/get-pay-result", Pay.GetPayResultReq::new, (c, q) -> {
            Store.Order o = st.orders.get(q.tradeId);
            if (o == null || o.owner != c.user.uid) throw new ApiError(ApiError.MISSING, "No such order");
            Pay.GetPayResultResp r = new Pay.GetPayResultResp();
            r.status = o.status;
            r.tradeAmount = o.amount;
            r.retMessage = "Waiting for payment";
            return r;
        });
    }

    private static Data.Subject subject(Data.ExamInfo e, int sid) {
        if (e.gradeInfo != null) for (Data.Subject s : e.gradeInfo.subjectList) if (s.sid == sid) return s;
        return null;
    }

    /** The ID card and portrait photos, sent with a registration; nobody reviews them here. */
    private static void setAuthority(Store.Account a, Data.Authority auth) throws ApiError {
        if (auth == null || Store.empty(auth.idCardPhoto) || Store.empty(auth.photoURL)) {
            throw ApiError.invalid("Upload the ID card photo and a portrait");
        }
        a.idPhoto = auth.idCardPhoto;
        a.portrait = auth.photoURL;
        a.stuStatus = 1;
    }

    private static Data.Authority authority(Store.Account a) {
        Data.Authority auth = new Data.Authority();
        auth.idCardPhoto = a.idPhoto;
        auth.photoURL = a.portrait;
        return auth;
    }
}
