package com.caltenor.stub.server;

import com.caltenor.afdl.utils.FileNameUtils;
import com.caltenor.proto.Data;
import com.caltenor.proto.Sms;
import com.caltenor.proto.Taccount;
import com.caltenor.proto.Tteacher;
import com.caltenor.proto.Tuser;
import com.caltenor.proto.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Accounts, sessions and SMS codes (user/*, sms/*), the teacher's profile and certification
 * (teacher/*), and the teacher's balance, income and withdrawals (account/*).
 *
 * <p>Phone numbers are 11 digits starting with 1, passwords at least 6 characters. SMS targets:
 * 1 register and 4 bind phone need a phone nobody uses yet, 2 reset password and 3 phone login a
 * registered one. user/sns-login and user/register take and answer the Tuser (teacher) types, as
 * their live callers do.
 */
final class Accounts {
    private Accounts() {
    }

    static void register(ApiServer s, Store st) {
        s.open("sms/request-sms-code", Sms.RequestSmsCodeReq::new, (c, q) -> {
            String phone = phone(q.phoneNumber);
            boolean known = st.byPhone(phone) != null;
            switch (q.target) {
                case 1:
                case 4:
                    if (known) throw new ApiError(ApiError.PHONE_TAKEN, "This phone number is already registered");
                    break;
                case 2:
                case 3:
                    if (!known) throw new ApiError(ApiError.PHONE_UNKNOWN, "This phone number is not registered");
                    break;
                default:
                    throw ApiError.invalid("Unknown SMS target " + q.target);
            }
            st.sendSms(phone, q.target);
            return new Sms.RequestSmsCodeResp();
        });
        s.open("sms/verify-sms-code", Sms.VerifySmsCodeReq::new, (c, q) -> {
            st.checkSms(phone(q.phoneNumber), q.target, q.smsCode, false);
            return new Sms.VerifySmsCodeResp();
        });

        s.open("user/local-login", User.UserPhoneLoginReq::new, (c, q) -> {
            Store.Account a = st.byPhone(q.account == null ? "" : q.account.trim());
            if (a == null || a.password.isEmpty() || !a.password.equals(q.pwd)) {
                throw new ApiError(ApiError.WRONG_PASSWORD, "Wrong phone number or password");
            }
            User.UserLoginResp r = new User.UserLoginResp();
            r.profile = a.profile();
            r.sessId = st.openSession(a);
            return r;
        });
        s.open("user/mobile-login", Tuser.teacherMobileLoginReq::new, (c, q) -> {
            String phone = phone(q.mobile);
            Store.Account a = st.byPhone(phone);
            if (a == null) throw new ApiError(ApiError.PHONE_UNKNOWN, "This phone number is not registered");
            st.checkSms(phone, 3, q.smsCode, true);
            Tuser.teacherMobileLoginResp r = new Tuser.teacherMobileLoginResp();
            r.profile = a.profile();
            r.sessId = st.openSession(a);
            return r;
        });
        s.open("user/register", Tuser.teacherRegisterReq::new, (c, q) -> {
            String phone = phone(q.mobile);
            password(q.passwd);
            if (st.byPhone(phone) != null) throw new ApiError(ApiError.PHONE_TAKEN, "This phone number is already registered");
            st.checkSms(phone, 1, q.smsCode, true);
            Store.Account a = st.newAccount(phone);
            a.password = q.passwd;
            a.nickname = q.nickName == null ? "" : q.nickName.trim();
            a.stuName = a.nickname;
            Tuser.teacherRegisterResp r = new Tuser.teacherRegisterResp();
            r.profile = a.profile();
            r.sessId = st.openSession(a);
            return r;
        });
        s.open("user/sns-login", Tuser.teacherSnsLoginReq::new, (c, q) -> {
            if (Store.empty(q.thirdUid) || Store.empty(q.thirdToken)) throw ApiError.invalid("Missing social account");
            String key = q.thirdPlatform + ":" + q.thirdUid;
            Store.Account a = null;
            for (Store.Account x : st.accounts.values()) if (x.sns.equals(key)) a = x;
            if (a == null) {
                a = st.newAccount("");
                a.sns = key;
            }
            Tuser.teacherSnsLoginResp r = new Tuser.teacherSnsLoginResp();
            r.profile = a.profile();
            r.sessId = st.openSession(a);
            r.state = a.phone.isEmpty() ? Tuser.State_None : Tuser.State_Ok;
            return r;
        });
        s.on("user/sns-bind-mobile", Tuser.SnsBindMobileReq::new, (c, q) -> {
            String phone = phone(q.mobile);
            if (!c.user.phone.isEmpty()) throw new ApiError(ApiError.STATE, "This account already has a phone number");
            if (st.byPhone(phone) != null) throw new ApiError(ApiError.PHONE_TAKEN, "This phone number is already registered");
            st.checkSms(phone, 4, q.code, true);
            c.user.phone = phone;
            Tuser.SnsBindMobileResp r = new Tuser.SnsBindMobileResp();
            r.profile = c.user.profile();
            return r;
        });
        s.open("user/refresh-session", User.RefreshSessionReq::new, (c, q) -> {
            Store.Account a = st.accounts.get(c.header.userid);
            String expected = FileNameUtils.encode(c.header.userid + "|" + c.header.uuid);
            if (a == null || !expected.equals(q.token)) throw new ApiError(ApiError.LOGIN, "Please log in again");
            User.RefreshSessionResp r = new User.RefreshSessionResp();
            r.sessid = st.openSession(a);
            return r;
        });
        s.open("user/reset-phone-pwd", User.ResetUserPhonePwdReq::new, (c, q) -> {
            String phone = phone(q.mobile);
            password(q.passwd);
            Store.Account a = st.byPhone(phone);
            if (a == null) throw new ApiError(ApiError.PHONE_UNKNOWN, "This phone number is not registered");
            st.checkSms(phone, 2, q.smsCode, true);
            a.password = q.passwd;
            return new User.ResetUserPhonePwdResp();
        });
        s.on("user/change-pwd", User.ChangeUserPhonePwdReq::new, (c, q) -> {
            if (!c.user.password.equals(q.oldPwd == null ? "" : q.oldPwd)) {
                throw new ApiError(ApiError.WRONG_PASSWORD, "The current password is wrong");
            }
            password(q.pwd);
            c.user.password = q.pwd;
            return new User.ChangeUserPhonePwdResp();
        });
        s.open("user/requestRegister-phone-register-state", User.CheckPhoneRegisterStateReq::new, (c, q) -> {
            User.CheckPhoneRegisterStateResp r = new User.CheckPhoneRegisterStateResp();
            r.canRegister = st.byPhone(phone(q.phoneNumber)) == null;
            return r;
        });
        s.on("user/set-push-id", User.UserSetPushIdReq::new, (c, q) -> {
            String id = Store.empty(q.pushId) ? q.deviceToken : q.pushId;
            if (Store.empty(id)) throw ApiError.invalid("Missing push id");
            c.user.pushId = id;
            return new User.UserSetPushIdResp();
        });
        s.on("user/set-nickname", User.UserSetNicknameReq::new, (c, q) -> {
            if (Store.empty(q.nickname) || q.nickname.trim().length() > 20) throw ApiError.invalid("A nickname has 1 to 20 characters");
            c.user.nickname = q.nickname.trim();
            return new User.UserSetNicknameResp();
        });
        s.on("user/set-avatar", User.UserSetAvatarReq::new, (c, q) -> {
            if (Store.empty(q.avatar)) throw ApiError.invalid("Missing avatar");
            c.user.avatar = q.avatar.contains("://") ? q.avatar : st.host + "/files/" + q.avatar;
            User.UserSetAvatarResp r = new User.UserSetAvatarResp();
            r.fullurl = c.user.avatar;
            return r;
        });

        s.on("teacher/getProfile", Tteacher.fetchTeacherProfileReq::new, (c, q) -> {
            Tteacher.fetchTeacherProfileResp r = new Tteacher.fetchTeacherProfileResp();
            r.profile = teacher(c.user);
            return r;
        });
        s.on("teacher/updateProfile", Tteacher.updateTeacherProfileReq::new, (c, q) -> {
            Data.Teacher p = q.profile;
            if (p == null || Store.empty(p.name)) throw ApiError.invalid("The name must not be empty");
            if (p.gender < 0 || p.gender > 2) throw ApiError.invalid("Unknown gender");
            c.user.nickname = p.name.trim();
            c.user.avatar = p.avatar == null ? "" : p.avatar;
            c.user.gender = p.gender;
            return new Tteacher.updateTeacherProfileResp();
        });
        s.on("teacher/getAuthorize", Tteacher.fetchTeacherAuthorizeReq::new, (c, q) -> {
            Tteacher.fetchTeacherAuthorizeResp r = new Tteacher.fetchTeacherAuthorizeResp();
            r.status = c.user.status;
            r.msg = c.user.status == 2 ? "Certified" : c.user.status == 1 ? "Certification under review" : "Not certified";
            return r;
        });
        s.on("teacher/authenticate", Tteacher.recommendAuthenticateReq::new, (c, q) -> {
            Store.Account me = c.user;
            if (me.status == 2) throw new ApiError(ApiError.STATE, "Already certified");
            Tteacher.IDAuthority id = q.iDAuthority;
            if (id == null || Store.empty(id.name) || id.iDNumber == null || !id.iDNumber.trim().matches("\\d{17}[\\dXx]|\\d{15}")) {
                throw ApiError.invalid("Enter your name and a valid ID card number");
            }
            Tteacher.RecommendAuthority rec = q.recommendAuthority;
            if (rec != null && !Store.empty(rec.teacherNumber)) {
                // A certified teacher vouches: their number and phone must match, then it is final.
                Store.Account by = null;
                for (Store.Account a : st.accounts.values()) {
                    if (a.status == 2 && a.uid != me.uid && a.teacherNumber.equalsIgnoreCase(rec.teacherNumber.trim())
                            && a.phone.equals(rec.mobileNumber == null ? "" : rec.mobileNumber.trim())) by = a;
                }
                if (by == null) throw new ApiError(ApiError.MISSING, "No certified teacher has this number and phone");
                me.status = 2;
            } else {
                if (Store.empty(id.idCardPhoto) || q.qualificationAuthority == null || Store.empty(q.qualificationAuthority.qualificationPhoto)) {
                    throw ApiError.invalid("Upload the ID card and qualification photos");
                }
                me.idCardPhoto = id.idCardPhoto;
                me.qualificationPhoto = q.qualificationAuthority.qualificationPhoto;
                me.status = 1; // waits for a reviewer; none exists here
            }
            me.idName = id.name.trim();
            me.idNumber = id.iDNumber.trim();
            return new Tteacher.recommendAuthenticateResp();
        });

        s.on("account/profile", Taccount.fetchAccountProfileReq::new, (c, q) -> {
            Taccount.fetchAccountProfileResp r = new Taccount.fetchAccountProfileResp();
            r.amount = c.user.amount;
            r.frozenAmount = c.user.frozenAmount;
            r.withdrawAmount = c.user.withdrawAmount;
            return r;
        });
        s.on("account/income", Taccount.fetchIncomeRecordReq::new, (c, q) -> {
            if (q.type != 1 && q.type != 2) throw ApiError.invalid("Unknown income type " + q.type);
            List<Taccount.FlowRecord> all = flows(c.user, q.type);
            Taccount.fetchIncomeRecordResp r = new Taccount.fetchIncomeRecordResp();
            r.record = Store.slice(all, q.page).toArray(new Taccount.FlowRecord[0]);
            r.page = Store.page(q.page);
            r.hasMore = Store.more(all, q.page);
            return r;
        });
        s.on("account/withdrawRecord", Taccount.fetchWithdrawRecordReq::new, (c, q) -> {
            List<Taccount.FlowRecord> all = flows(c.user, 3);
            Taccount.fetchWithdrawRecordResp r = new Taccount.fetchWithdrawRecordResp();
            r.record = Store.slice(all, q.page).toArray(new Taccount.FlowRecord[0]);
            r.page = Store.page(q.page);
            r.hasMore = Store.more(all, q.page);
            return r;
        });
        s.on("account/applicationWithdraw", Taccount.applicationWithdrawReq::new, (c, q) -> {
            Store.Account a = c.user;
            if (q.amount < 10000) throw ApiError.invalid("The smallest withdrawal is 100.00");
            if (q.amount > a.amount) throw new ApiError(ApiError.BALANCE, "The balance is not enough");
            // The money is held until paid out; no payout exists here, so it stays held.
            a.amount -= q.amount;
            a.frozenAmount += q.amount;
            Store.Flow f = new Store.Flow();
            f.type = 3;
            f.changeAmount = -q.amount;
            f.accountAmount = a.amount;
            f.frozenAmount = a.frozenAmount;
            f.eventTime = Store.now();
            f.userName = a.displayName();
            f.avatar = a.avatar;
            a.flows.add(f);
            return new Taccount.applicationWithdrawResp();
        });
    }

    static String phone(String raw) throws ApiError {
        String p = raw == null ? "" : raw.replace(" ", "");
        if (!p.matches("1\\d{10}")) throw ApiError.invalid("Invalid phone number");
        return p;
    }

    private static void password(String pwd) throws ApiError {
        if (pwd == null || pwd.length() < 6 || pwd.length() > 32) throw ApiError.invalid("A password has 6 to 32 characters");
    }

    static Data.Teacher teacher(Store.Account a) {
        Data.Teacher t = new Data.Teacher();
        t.tid = a.uid;
        t.name = a.nickname;
        t.avatar = a.avatar;
        t.gender = a.gender;
        t.status = a.status;
        t.teacherNumber = a.teacherNumber;
        return t;
    }

    private static List<Taccount.FlowRecord> flows(Store.Account a, int type) {
        List<Taccount.FlowRecord> list = new ArrayList<>();
        for (int i = a.flows.size() - 1; i >= 0; i--) {
            Store.Flow f = a.flows.get(i);
            if (f.type != type) continue;
            Taccount.FlowRecord r = new Taccount.FlowRecord();
            r.changeAmount = f.changeAmount;
            r.accountAmount = f.accountAmount;
            r.frozenAmount = f.frozenAmount;
            r.eventTime = f.eventTime;
            r.type = f.type;
            r.userName = f.userName;
            r.avatar = f.avatar;
            r.sourceType = f.sourceType;
            list.add(r);
        }
        return list;
    }
}
