/*
 * Builds its state once, in the constructor: the seed JSON is read from the api.seed path, else
 * the class path, else the working-directory copy, and Gson maps it into Seed. load then turns
 * each hoursAgo into an absolute time counted back from one shared now, and each seed file name
 * into a host URL through media, which writes the file through Media the first time it is named.
 * After that, the endpoints read and change the maps through the helpers. A task's status goes
 * from 1 to 2 in upload and from 2 to 3 in review. One counter in id(), starting at 100000,
 * numbers new accounts, tasks, templates, demos and danmaku alike.
 */
package com.caltenor.stub.server;

import com.caltenor.proto.Banner;
import com.caltenor.proto.Config;
import com.caltenor.proto.Data;
import com.caltenor.proto.Gift;
import com.caltenor.proto.Http;
import com.caltenor.proto.Ttask;
import com.google.gson.Gson;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The replacement server's whole state, in memory: accounts, sessions, SMS codes, students and
 * their homework, courses, exams, money, and the seed they start from (seed.json beside this
 * class). Every API call runs under this object's lock (ApiServer.dispatch), so nothing here is
 * synchronized on its own. Times are Unix seconds, money is in cents.
 */
final class Store {
    static final Logger LOG = Logger.getLogger("com.caltenor.stub.server");
    static final int PAGE_SIZE = 10;
    static final int SESSION_SECONDS = 7 * 24 * 3600;
    static final int SMS_SECONDS = 5 * 60;

    final String host;
    final Path files;
    final SecureRandom random = new SecureRandom();
    private int nextId = 100000;

    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Sms> smsCodes = new HashMap<>();
    final Map<Integer, Student> students = new LinkedHashMap<>();
    final Map<Integer, Book> books = new LinkedHashMap<>();
    final Map<Integer, Task> tasks = new LinkedHashMap<>();
    final List<Template> templates = new ArrayList<>();
    final List<History> history = new ArrayList<>();
    final Map<Integer, List<Data.Danmaku>> danmaku = new HashMap<>();
    final List<String> jobTypes = new ArrayList<>();
    final Map<Integer, Gift.Gifts> gifts = new LinkedHashMap<>();
    final Map<Integer, Column> columns = new LinkedHashMap<>();
    final Map<Integer, Term> terms = new HashMap<>();
    final Map<Integer, Msg> messages = new HashMap<>();
    final Map<String, Exchange> exchangeCodes = new HashMap<>();
    final Map<Integer, Data.Institution> institutions = new LinkedHashMap<>();
    final List<GradeSeed> grades = new ArrayList<>();
    final Map<Integer, Exam> exams = new LinkedHashMap<>();
    final Map<String, Order> orders = new HashMap<>();
    final List<BannerSeed> banners = new ArrayList<>();
    final Map<String, Integer> uploadTokens = new HashMap<>();
    final List<String> feedback = new ArrayList<>();
    final List<int[]> shareReports = new ArrayList<>();
    Config.AppUpdateInfo latestVersion;
    int latestVersionCode;
    String shareImage = "";

    // ---------------------------------------------------------------- model

    static final class Account {
        int uid;
        String phone = "", password = "", nickname = "", avatar = "", pushId = "", sns = "";
        /** Teacher side: status 0 none, 1 certification pending, 2 certified. */
        int gender, status;
        String teacherNumber = "", idName = "", idNumber = "", idCardPhoto = "", qualificationPhoto = "";
        int amount, frozenAmount, withdrawAmount;
        List<Flow> flows = new ArrayList<>();
        /** Exam candidate side: stuStatus 0 none, 1 photos submitted, 2 authenticated. */
        String stuName = "", idPhoto = "", portrait = "";
        int stuStatus, freePractice;
        Set<Integer> columns = new LinkedHashSet<>();

        Data.UserProfile profile() {
            Data.UserProfile p = new Data.UserProfile();
            p.uid = uid;
            p.phone = phone;
            return p;
        }

        String displayName() {
            if (!nickname.isEmpty()) return nickname;
            return phone.length() >= 4 ? "User " + phone.substring(phone.length() - 4) : "User " + uid;
        }
    }

    /** type 1 exam income, 2 correction income, 3 withdrawal (changeAmount negative). */
    static final class Flow {
        int type, changeAmount, accountAmount, frozenAmount, eventTime, sourceType, hoursAgo;
        String userName = "", avatar = "";
    }

    static final class Session {
        final int uid;
        final long expiresAt;

        Session(int uid, long expiresAt) {
            this.uid = uid;
            this.expiresAt = expiresAt;
        }
    }

    static final class Sms {
        final String code;
        final long expiresAt;
        boolean used;

        Sms(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    static final class Student {
        int id, teacher;
        String name = "", avatar = "", remarks = "";
        int[] practice = new int[0];
    }

    /** An exercise book: one homework for one student plus the follow-ups set while reviewing. */
    static final class Book {
        int id, teacher, student, createTime;
        final List<Task> tasks = new ArrayList<>();
    }

    static final class Task {
        int id, assignTime;
        Book book;
        Ttask.TaskTemplate info;
        /** 1 waiting for the student's video, 2 uploaded, 3 reviewed. */
        int status = 1;
        int videoId, uploadTime, duration, stars, reviewTime, energy, gold, punchTime;
        Data.multimediaDemo video;
        final List<int[]> practice = new ArrayList<>();

        int exerciseTime() {
            int sum = 0;
            for (int[] p : practice) sum += p[1];
            return sum;
        }
    }

    static final class Template {
        int owner;
        Ttask.TaskTemplate t;
    }

    static final class History {
        int owner;
        Ttask.historyDemo demo;
    }

    static final class Column {
        int id, price, subscribers, plays;
        String title = "", image = "", thumbnail = "", teacherName = "", teacherProfile = "", content = "", video = "",
                videoThumbnail = "";
        List<Term> terms = new ArrayList<>();
    }

    static final class Term {
        int id, columnId, hoursAgo, updatedTime, plays, audioSize, audioDuration;
        boolean audition;
        String title = "", content = "", audio = "", shareImg = "";
        List<Msg> messages = new ArrayList<>();
    }

    static final class Msg {
        int id, uid, hoursAgo, time;
        String nickname = "", avatar = "", content = "";
        Msg reply;
        Set<Integer> likers = new HashSet<>();
    }

    static final class Exchange {
        String code = "";
        int column, usedBy;
    }

    static final class GradeSeed {
        int cid, fee;
        Data.Grade grade;
    }

    static final class Exam {
        int owner;
        Data.ExamInfo info;
    }

    static final class Order {
        String tradeId;
        int examId, owner, amount, channel, created;
        /** 1 waiting for payment, 2 failed, 3 paid. Nothing here takes payments, so it stays 1. */
        int status = 1;
    }

    static final class BannerSeed {
        int position, bid, action;
        String image = "", params = "";
    }

    // ---------------------------------------------------------------- seed file

    static final class Seed {
        List<Account> accounts = new ArrayList<>();
        List<Student> students = new ArrayList<>();
        List<HomeworkSeed> homework = new ArrayList<>();
        List<TemplateSeed> templates = new ArrayList<>();
        List<String> jobTypes = new ArrayList<>();
        List<Gift.Gifts> gifts = new ArrayList<>();
        List<Column> columns = new ArrayList<>();
        List<Exchange> exchangeCodes = new ArrayList<>();
        List<Data.Institution> institutions = new ArrayList<>();
        List<GradeSeed> grades = new ArrayList<>();
        List<ExamSeed> exams = new ArrayList<>();
        List<BannerSeed> banners = new ArrayList<>();
        Config.AppUpdateInfo latestVersion;
        int latestVersionCode;
        String shareImage = "";
    }

    static final class HomeworkSeed {
        int id, book, student, minTime, hoursAgo, uploadedHoursAgo, reviewedHoursAgo, stars, exerciseTime, teacher;
        String title = "", typeStr = "", requirement = "", demo = "", video = "";
        List<String> comments = new ArrayList<>();
    }

    static final class TemplateSeed {
        int owner;
        String demo = "";
        Ttask.TaskTemplate template;
    }

    static final class ExamSeed {
        int examId, owner, iid, cid, gid, status, result, hoursAgo, gender;
        String name = "", mobile = "", birthday = "", description = "", errMsg = "";
        List<String> errImages = new ArrayList<>();
    }

    Store(String host, Path files) throws IOException {
        this.host = host;
        this.files = files;
        Seed seed;
        try (Reader in = new InputStreamReader(openSeed(), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, Seed.class);
        }
        load(seed);
    }

    /** Class path first; Maven does not copy it from a source root, so then the repository file. */
    private static InputStream openSeed() throws IOException {
        String path = System.getProperty("api.seed");
        if (path != null) return Files.newInputStream(Paths.get(path));
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in != null) return in;
        Path file = Paths.get(System.getProperty("user.dir"), "stubs/server/com/caltenor/stub/server/seed.json");
        if (Files.exists(file)) return Files.newInputStream(file);
        throw new IOException("seed.json not found (set -Dapi.seed=<path>)");
    }

    private void load(Seed seed) throws IOException {
        int now = now();
        for (Account a : seed.accounts) {
            a.avatar = media(a.avatar);
            if (a.teacherNumber.isEmpty()) a.teacherNumber = "T" + a.uid;
            // Balances in the file are the final ones; walk back to give each flow its balance then.
            a.flows.sort((x, y) -> y.hoursAgo - x.hoursAgo);
            int balance = a.amount;
            for (int i = a.flows.size() - 1; i >= 0; i--) {
                Flow f = a.flows.get(i);
                f.eventTime = now - f.hoursAgo * 3600;
                f.avatar = media(f.avatar);
                f.accountAmount = balance;
                balance -= f.changeAmount;
            }
            accounts.put(a.uid, a);
        }
        for (Student s : seed.students) {
            s.avatar = media(s.avatar);
            students.put(s.id, s);
        }
        for (HomeworkSeed h : seed.homework) loadHomework(h, now);
        for (TemplateSeed ts : seed.templates) {
            Template tp = new Template();
            Ttask.TaskTemplate t = ts.template;
            tp.owner = ts.owner;
            t.templateId = id();
            t.updateTime = now;
            t.expirationTime = now + 7 * 86400;
            t.demo = ts.demo.isEmpty() ? null : demo(demoOf(ts.demo));
            tp.t = t;
            templates.add(tp);
            addHistory(tp.owner, t.demo, t.title);
        }
        jobTypes.addAll(seed.jobTypes);
        for (Gift.Gifts g : seed.gifts) {
            g.image = media(g.image);
            gifts.put(g.giftId, g);
        }
        for (Column c : seed.columns) {
            c.image = media(c.image);
            c.thumbnail = media(c.thumbnail);
            c.video = media(c.video);
            c.videoThumbnail = media(c.videoThumbnail);
            for (Term t : c.terms) {
                t.columnId = c.id;
                t.updatedTime = now - t.hoursAgo * 3600;
                t.audio = media(t.audio);
                t.audioSize = (int) Files.size(files.resolve(t.audio.substring(t.audio.lastIndexOf('/') + 1)));
                t.audioDuration = Media.WAV_SECONDS;
                t.shareImg = media(t.shareImg);
                t.content = withMedia(t.content);
                terms.put(t.id, t);
                for (Msg m : t.messages) {
                    for (Msg x = m; x != null; x = x.reply) {
                        x.time = now - x.hoursAgo * 3600;
                        x.avatar = media(x.avatar);
                        messages.put(x.id, x);
                    }
                }
            }
            columns.put(c.id, c);
        }
        for (Exchange e : seed.exchangeCodes) exchangeCodes.put(e.code, e);
        for (Data.Institution i : seed.institutions) institutions.put(i.iid, i);
        grades.addAll(seed.grades);
        for (ExamSeed e : seed.exams) loadExam(e, now);
        for (BannerSeed b : seed.banners) {
            b.image = media(b.image);
            // action 1 opens a web page: params names a page of this host
            if (b.action == 1) b.params = media(b.params);
            banners.add(b);
        }
        latestVersion = seed.latestVersion;
        latestVersionCode = seed.latestVersionCode;
        if (latestVersion != null) latestVersion.downloadUrl = media(latestVersion.downloadUrl);
        shareImage = media(seed.shareImage);
    }

    private void loadHomework(HomeworkSeed h, int now) {
        Book b = books.get(h.book);
        if (b == null) {
            b = new Book();
            b.id = h.book;
            b.student = h.student;
            b.teacher = h.teacher;
            b.createTime = now - h.hoursAgo * 3600;
            books.put(b.id, b);
        }
        Ttask.TaskTemplate info = new Ttask.TaskTemplate();
        info.title = h.title;
        info.typeStr = h.typeStr;
        info.requirement = h.requirement;
        info.minTime = h.minTime;
        info.demo = h.demo.isEmpty() ? null : demo(demoOf(h.demo));
        Task t = newTask(b, info, now - h.hoursAgo * 3600);
        tasks.remove(t.id);
        t.id = h.id;
        tasks.put(t.id, t);
        info.expirationTime = t.assignTime + 7 * 86400;
        addHistory(b.teacher, info.demo, info.title);
        if (!h.video.isEmpty()) {
            int uploaded = now - h.uploadedHoursAgo * 3600;
            if (h.exerciseTime > 0) t.practice.add(new int[]{uploaded - h.exerciseTime, h.exerciseTime});
            upload(t, media(h.video), uploaded, 30);
        }
        if (h.stars > 0) {
            List<Data.Danmaku> list = new ArrayList<>();
            for (String c : h.comments) {
                Data.Danmaku d = new Data.Danmaku();
                d.danmakuType = 2;
                d.msg = c;
                d.videoTime = list.size() * 5;
                list.add(d);
            }
            review(t, list, h.stars, now - h.reviewedHoursAgo * 3600);
        }
    }

    private void loadExam(ExamSeed s, int now) {
        Data.ExamInfo e = new Data.ExamInfo();
        e.examId = s.examId;
        e.examNo = examNo(s.examId);
        e.status = s.status;
        GradeSeed g = grade(s.gid);
        e.cost = g == null ? 0 : g.fee;
        e.payTime = s.status >= 2 ? now - s.hoursAgo * 3600 : 0;
        e.profile = new Data.ExamProfile();
        e.profile.stuName = s.name;
        e.profile.mobile = s.mobile;
        e.profile.birthday = s.birthday;
        e.profile.gender = s.gender;
        e.institution = institutionRef(s.iid);
        e.classInfo = classItem(s.iid, s.cid);
        e.gradeInfo = g == null ? null : copy(g.grade, new Data.Grade());
        if (s.status >= 3 && e.gradeInfo != null) {
            for (Data.Subject sub : e.gradeInfo.subjectList) {
                sub.commitURL = media("exam-" + s.examId + "-" + sub.sid + ".mp4");
                sub.snapshot = media("exam-" + s.examId + "-" + sub.sid + ".png");
                if (sub.trackOptions.length > 0) {
                    sub.trackId = sub.trackOptions[0].tid;
                    sub.trackName = sub.trackOptions[0].name;
                }
            }
        }
        if (s.status == 4) {
            e.result = new Data.ExamResult();
            e.result.result = s.result;
            e.result.description = s.description;
            e.result.subjectList = e.gradeInfo == null ? new Data.Subject[0] : e.gradeInfo.subjectList;
        }
        if (!s.errMsg.isEmpty()) {
            e.errInfo = new Data.ExamErrorInfo();
            e.errInfo.errMsg = s.errMsg;
            e.errInfo.urlList = new String[s.errImages.size()];
            for (int i = 0; i < e.errInfo.urlList.length; i++) e.errInfo.urlList[i] = media(s.errImages.get(i));
        }
        Exam x = new Exam();
        x.owner = s.owner;
        x.info = e;
        exams.put(e.examId, x);
    }

    // ---------------------------------------------------------------- helpers

    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    int id() {
        return nextId++;
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String examNo(int examId) {
        return "E" + String.format("%08d", examId);
    }

    /** HTML whose img sources name seed files, with each made a served file's URL. */
    private String withMedia(String html) {
        Matcher m = Pattern.compile("src=\"([\\w.-]+)\"").matcher(html);
        StringBuffer out = new StringBuffer();
        while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement("src=\"" + media(m.group(1)) + "\""));
        return m.appendTail(out).toString();
    }

    /** URL of a file on this host; a seed name is made on first use (Media), a URL stays as is. */
    String media(String name) {
        if (name == null || name.isEmpty() || name.startsWith("http://") || name.startsWith("https://")) {
            return name == null ? "" : name;
        }
        try {
            Media.ensure(files, name);
        } catch (IOException e) {
            throw new IllegalStateException("cannot make " + name, e);
        }
        return host + "/files/" + name;
    }

    /** A seed demo names only its video; the thumbnail is a picture of the same base name. */
    private static Data.multimediaDemo demoOf(String video) {
        Data.multimediaDemo d = new Data.multimediaDemo();
        d.type = 1;
        d.demoPath = video;
        d.thumbnail = video.replaceAll("\\.[^.]*$", "") + ".png";
        return d;
    }

    /** A video kept on this host gets a generated picture of the same base name; others none. */
    String thumbnailOf(String videoUrl) {
        String prefix = host + "/files/";
        if (!videoUrl.startsWith(prefix)) return "";
        return media(videoUrl.substring(prefix.length()).replaceAll("\\.[^.]*$", "") + ".png");
    }

    private Data.multimediaDemo demo(Data.multimediaDemo d) {
        if (d == null) return null;
        if (d.demoId == 0) d.demoId = id();
        d.demoPath = media(d.demoPath);
        d.thumbnail = media(d.thumbnail);
        return d;
    }

    static <T extends MessageNano> T copy(MessageNano from, T to) {
        try {
            return MessageNano.mergeFrom(to, MessageNano.toByteArray(from));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static int page(int page) {
        return page < 1 ? 1 : page;
    }

    static <T> List<T> slice(List<T> all, int page) {
        int from = Math.min(all.size(), (page(page) - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    static boolean more(List<?> all, int page) {
        return all.size() > page(page) * PAGE_SIZE;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---------------------------------------------------------------- accounts and sessions

    Account byPhone(String phone) {
        if (phone.isEmpty()) return null;
        for (Account a : accounts.values()) if (a.phone.equals(phone)) return a;
        return null;
    }

    Account newAccount(String phone) {
        Account a = new Account();
        a.uid = id();
        a.phone = phone;
        a.teacherNumber = "T" + a.uid;
        accounts.put(a.uid, a);
        return a;
    }

    String openSession(Account a) {
        String sessid = token();
        sessions.put(sessid, new Session(a.uid, System.currentTimeMillis() + SESSION_SECONDS * 1000L));
        return sessid;
    }

    /** The caller of an endpoint that needs a session; unknown, expired or foreign sessid → 401. */
    Account sessionUser(Http.ReqHeader h) throws ApiError {
        Session s = sessions.get(h.sessid);
        if (s != null && s.expiresAt < System.currentTimeMillis()) {
            sessions.remove(h.sessid);
            s = null;
        }
        Account a = s == null ? null : accounts.get(s.uid);
        if (a == null || s.uid != h.userid) throw new ApiError(ApiError.SESSION, "Session expired");
        return a;
    }

    String sendSms(String phone, int target) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + "|" + target, new Sms(code, System.currentTimeMillis() + SMS_SECONDS * 1000L));
        LOG.info("SMS code for " + phone + " (target " + target + "): " + code);
        return code;
    }

    /** Refuses a wrong, used or stale code; a consumed code cannot be used again. */
    void checkSms(String phone, int target, String code, boolean consume) throws ApiError {
        Sms s = smsCodes.get(phone + "|" + target);
        if (s == null || s.used || s.expiresAt < System.currentTimeMillis() || !s.code.equals(code == null ? "" : code.trim())) {
            throw new ApiError(ApiError.WRONG_CODE, "Wrong or expired SMS code");
        }
        if (consume) s.used = true;
    }

    // ---------------------------------------------------------------- homework

    Student student(Account teacher, int stuId) throws ApiError {
        Student s = students.get(stuId);
        if (s == null || s.teacher != teacher.uid) throw new ApiError(ApiError.MISSING, "No such student");
        return s;
    }

    Task newTask(Book b, Ttask.TaskTemplate info, int time) {
        Task t = new Task();
        t.id = id();
        t.book = b;
        t.info = info;
        t.assignTime = time;
        if (info.expirationTime == 0) info.expirationTime = time + 7 * 86400;
        b.tasks.add(t);
        tasks.put(t.id, t);
        return t;
    }

    void upload(Task t, String url, int time, int duration) {
        Data.multimediaDemo v = new Data.multimediaDemo();
        v.demoId = id();
        v.type = 1;
        v.demoPath = url;
        v.thumbnail = thumbnailOf(url);
        t.video = v;
        t.videoId = v.demoId;
        t.uploadTime = time;
        t.duration = duration;
        t.status = 2;
    }

    void review(Task t, List<Data.Danmaku> list, int stars, int time) {
        List<Data.Danmaku> stored = danmaku.computeIfAbsent(t.videoId, k -> new ArrayList<>());
        for (Data.Danmaku d : list) {
            d.danmakuId = id();
            stored.add(d);
            Gift.Gifts g = d.danmakuType == 3 ? gifts.get(d.giftId) : null;
            if (g != null) {
                t.energy += g.energy;
                t.gold += g.gold;
            }
        }
        t.stars = stars;
        t.reviewTime = time;
        t.status = 3;
    }

    /** A demo the teacher used goes to their history list once (matched by its path). */
    void addHistory(int owner, Data.multimediaDemo d, String title) {
        if (d == null || empty(d.demoPath)) return;
        for (History h : history) {
            if (h.owner == owner && h.demo.historyDemo.demoPath.equals(d.demoPath)) {
                h.demo.updateTime = now();
                return;
            }
        }
        History h = new History();
        h.owner = owner;
        h.demo = new Ttask.historyDemo();
        h.demo.title = title;
        h.demo.updateTime = now();
        h.demo.historyDemo = copy(d, new Data.multimediaDemo());
        if (h.demo.historyDemo.demoId == 0) h.demo.historyDemo.demoId = id();
        for (History o : history) {
            if (o.demo.historyDemo.demoId == h.demo.historyDemo.demoId) h.demo.historyDemo.demoId = id();
        }
        history.add(h);
    }

    // ---------------------------------------------------------------- exams

    GradeSeed grade(int gid) {
        for (GradeSeed g : grades) if (g.grade.gid == gid) return g;
        return null;
    }

    /** The institution without its class list, as an exam carries it. */
    Data.Institution institutionRef(int iid) {
        Data.Institution i = institutions.get(iid);
        if (i == null) return null;
        Data.Institution r = new Data.Institution();
        r.iid = i.iid;
        r.name = i.name;
        return r;
    }

    Data.ClassItem classItem(int iid, int cid) {
        Data.Institution i = institutions.get(iid);
        if (i != null) for (Data.ClassItem c : i.classList) if (c.cid == cid) return copy(c, new Data.ClassItem());
        return null;
    }

    Exam exam(Account owner, int examId) throws ApiError {
        Exam e = exams.get(examId);
        if (e == null || e.owner != owner.uid) throw new ApiError(ApiError.MISSING, "No such exam");
        return e;
    }

    List<Data.ExamInfo> examsOf(int owner) {
        List<Data.ExamInfo> list = new ArrayList<>();
        for (Exam e : exams.values()) if (e.owner == owner) list.add(e.info);
        list.sort((a, b) -> b.examId - a.examId);
        return list;
    }

    void forgetExpiredTokens() {
        int now = now();
        for (Iterator<Integer> it = uploadTokens.values().iterator(); it.hasNext(); ) {
            if (it.next() < now) it.remove();
        }
    }

    List<Banner.BannerInfo> bannersAt(int position) {
        List<Banner.BannerInfo> list = new ArrayList<>();
        for (BannerSeed b : banners) {
            if (b.position != position) continue;
            Banner.BannerInfo i = new Banner.BannerInfo();
            i.bid = b.bid;
            i.url = b.image;
            i.action = b.action;
            i.params = b.params;
            list.add(i);
        }
        return list;
    }
}
