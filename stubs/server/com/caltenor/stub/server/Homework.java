package com.caltenor.stub.server;

import com.caltenor.proto.Data;
import com.caltenor.proto.Gift;
import com.caltenor.proto.Task;
import com.caltenor.proto.Tstudent;
import com.caltenor.proto.Ttask;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The teacher's students (student/studentsList, set-remarks, allExamList, unbind) and homework
 * (task/*, gift/getGiftList).
 *
 * <p>Assigning homework opens one exercise book per student holding one task; the student uploads
 * a video (task/upload-work, the student app's call), the teacher reviews it (task/reviewJob: stars
 * 1-5 and danmaku: 1 voice, 2 text, 3 gift; gifts add their energy and gold) and may set a follow-up
 * task in the same book. The timeline of a book lists, newest first, eventType 1 assigned,
 * 4 practised, 2 uploaded, 3 reviewed. Every demo video the teacher uses lands in their history.
 */
final class Homework {
    private Homework() {
    }

    static void register(ApiServer s, Store st) {
        s.on("student/studentsList", Tstudent.teacherStudentListReq::new, (c, q) -> {
            List<Data.myStudents> all = new ArrayList<>();
            for (Store.Student x : st.students.values()) if (x.teacher == c.user.uid) all.add(myStudent(x));
            Tstudent.teacherStudentListResp r = new Tstudent.teacherStudentListResp();
            r.studentsList = Store.slice(all, q.page).toArray(new Data.myStudents[0]);
            r.page = Store.page(q.page);
            r.hasMore = Store.more(all, q.page);
            return r;
        });
        s.on("student/set-remarks", Tstudent.setStudentRemarksReq::new, (c, q) -> {
            String remarks = q.remarks == null ? "" : q.remarks.trim();
            if (remarks.length() > 20) throw ApiError.invalid("A remark has at most 20 characters");
            st.student(c.user, q.stuId).remarks = remarks;
            return new Tstudent.setStudentRemarksResp();
        });
        s.on("student/allExamList", Tstudent.fetchStudentExamListReq::new, (c, q) -> {
            Tstudent.fetchStudentExamListResp r = new Tstudent.fetchStudentExamListResp();
            r.examList = st.examsOf(st.student(c.user, q.stuId).id).toArray(new Data.ExamInfo[0]);
            return r;
        });
        s.on("student/unbind", Tstudent.unbindStudentReq::new, (c, q) -> {
            st.student(c.user, q.stuId).teacher = 0;
            return new Tstudent.unbindStudentResp();
        });

        s.on("task/assignTask", Ttask.teacherAssignTaskReq::new, (c, q) -> {
            checkTemplate(q.taskInfo);
            if (q.stuId == null || q.stuId.length == 0) throw ApiError.invalid("Choose at least one student");
            for (int id : q.stuId) st.student(c.user, id);
            for (int id : q.stuId) {
                Store.Book b = new Store.Book();
                b.id = st.id();
                b.teacher = c.user.uid;
                b.student = id;
                b.createTime = Store.now();
                st.books.put(b.id, b);
                st.newTask(b, Store.copy(q.taskInfo, new Ttask.TaskTemplate()), b.createTime);
            }
            st.addHistory(c.user.uid, q.taskInfo.demo, q.taskInfo.title);
            if (q.saveTemplate) addTemplate(st, c.user, q.taskInfo);
            return new Ttask.teacherAssignTaskResp();
        });
        s.on("task/reviewJob", Ttask.teacherReviewJobReq::new, (c, q) -> {
            Store.Task t = teacherTask(st, c.user, q.taskId);
            if (t.status == 1) throw new ApiError(ApiError.STATE, "The student has not uploaded this homework yet");
            if (t.status == 3) throw new ApiError(ApiError.STATE, "This homework is already reviewed");
            if (q.stars < 1 || q.stars > 5) throw ApiError.invalid("Rate with 1 to 5 stars");
            List<Data.Danmaku> list = new ArrayList<>();
            for (Data.Danmaku d : q.danmaku) {
                boolean ok = d.danmakuType == 1 ? !Store.empty(d.msg)
                        : d.danmakuType == 2 ? !Store.empty(d.msg)
                        : d.danmakuType == 3 && st.gifts.containsKey(d.giftId);
                if (!ok) throw ApiError.invalid("Invalid comment on the video");
                list.add(Store.copy(d, new Data.Danmaku()));
            }
            if (q.taskInfo != null) {
                // The app's follow-up form has no title: the next task keeps the reviewed one's.
                if (Store.empty(q.taskInfo.title)) q.taskInfo.title = t.info.title;
                checkTemplate(q.taskInfo);
                st.newTask(t.book, Store.copy(q.taskInfo, new Ttask.TaskTemplate()), Store.now());
                st.addHistory(c.user.uid, q.taskInfo.demo, q.taskInfo.title);
            }
            st.review(t, list, q.stars, Store.now());
            return new Ttask.teacherReviewJobResp();
        });
        s.on("task/noComment", Ttask.taskNoCommentReq::new, (c, q) -> {
            List<Store.Task> open = new ArrayList<>();
            for (Store.Task t : st.tasks.values()) if (t.status == 2 && mine(st, c.user, t.book)) open.add(t);
            open.sort(Comparator.comparingInt((Store.Task t) -> t.uploadTime).reversed());
            List<Ttask.NoCommentTaskList> all = new ArrayList<>();
            for (Store.Task t : open) {
                Store.Student x = st.students.get(t.book.student);
                Ttask.NoCommentTaskList n = new Ttask.NoCommentTaskList();
                n.stuName = x.name;
                n.avatar = x.avatar;
                n.taskInfo = taskInfo(t, x.avatar);
                all.add(n);
            }
            Ttask.taskNoCommentResp r = new Ttask.taskNoCommentResp();
            r.taskList = Store.slice(all, q.page).toArray(new Ttask.NoCommentTaskList[0]);
            r.page = Store.page(q.page);
            r.hasMore = Store.more(all, q.page);
            return r;
        });
        s.on("task/taskRecord", Ttask.taskRecordReq::new, (c, q) -> {
            if (q.stuId != 0) st.student(c.user, q.stuId);
            List<Store.Book> books = new ArrayList<>();
            for (Store.Book b : st.books.values()) {
                if (mine(st, c.user, b) && (q.stuId == 0 || b.student == q.stuId)) books.add(b);
            }
            books.sort(Comparator.comparingInt((Store.Book b) -> b.createTime).reversed());
            List<Ttask.TaskRecord> all = new ArrayList<>();
            for (Store.Book b : books) {
                Store.Student x = st.students.get(b.student);
                Ttask.TaskRecord r = new Ttask.TaskRecord();
                r.title = b.tasks.get(0).info.title;
                r.studentName = x.name;
                r.studentAvatar = x.avatar;
                r.createTime = b.createTime;
                r.bookId = b.id;
                all.add(r);
            }
            Ttask.taskRecordResp r = new Ttask.taskRecordResp();
            r.taskRecord = Store.slice(all, q.page).toArray(new Ttask.TaskRecord[0]);
            r.page = Store.page(q.page);
            r.hasMore = Store.more(all, q.page);
            return r;
        });
        s.on("task/getTaskTimeline", Ttask.fetchStuExerciseBookReq::new, (c, q) -> {
            Store.Book b = st.books.get(q.eId);
            if (b == null || b.teacher != c.user.uid) throw new ApiError(ApiError.MISSING, "No such exercise book");
            return timeline(st, c.user, b);
        });
        s.on("task/getJobType", Ttask.fetchTaskJobTypeReq::new, (c, q) -> {
            Ttask.fetchTaskJobTypeResp r = new Ttask.fetchTaskJobTypeResp();
            r.typeStr = st.jobTypes.toArray(new String[0]);
            return r;
        });

        s.on("task/taskTemplateList", Ttask.taskTemplateListReq::new, (c, q) -> {
            List<Ttask.TaskTemplate> all = new ArrayList<>();
            for (Store.Template t : st.templates) if (t.owner == c.user.uid) all.add(t.t);
            all.sort(Comparator.comparingInt((Ttask.TaskTemplate t) -> t.updateTime).reversed());
            Ttask.taskTemplateListResp r = new Ttask.taskTemplateListResp();
            r.template = Store.slice(all, q.page).toArray(new Ttask.TaskTemplate[0]);
            r.page = Store.page(q.page);
            r.hasMore = Store.more(all, q.page);
            return r;
        });
        s.on("task/createTaskTemplate", Ttask.createTaskTemplateReq::new, (c, q) -> {
            checkTemplate(q.taskInfo, false);
            addTemplate(st, c.user, q.taskInfo);
            st.addHistory(c.user.uid, q.taskInfo.demo, q.taskInfo.title);
            return new Ttask.createTaskTemplateResp();
        });
        s.on("task/updateTaskTemplate", Ttask.updateTaskTemplateReq::new, (c, q) -> {
            checkTemplate(q.taskInfo, false);
            Store.Template t = template(st, c.user, q.taskInfo.templateId);
            t.t = Store.copy(q.taskInfo, new Ttask.TaskTemplate());
            t.t.updateTime = Store.now();
            st.addHistory(c.user.uid, q.taskInfo.demo, q.taskInfo.title);
            return new Ttask.updateTaskTemplateResp();
        });
        s.on("task/delTaskTemplate", Ttask.delTaskTemplateReq::new, (c, q) -> {
            st.templates.remove(template(st, c.user, q.templateId));
            return new Ttask.delTaskTemplateResp();
        });

        s.on("task/historyDemo", Ttask.taskHistoryDemoReq::new, (c, q) -> {
            List<Ttask.historyDemo> all = new ArrayList<>();
            for (Store.History h : st.history) if (h.owner == c.user.uid) all.add(h.demo);
            all.sort(Comparator.comparingInt((Ttask.historyDemo h) -> h.updateTime).reversed());
            Ttask.taskHistoryDemoResp r = new Ttask.taskHistoryDemoResp();
            r.historyDemo = Store.slice(all, q.page).toArray(new Ttask.historyDemo[0]);
            r.page = Store.page(q.page);
            r.hasMore = Store.more(all, q.page);
            return r;
        });
        s.on("task/updateHistoryDemo", Ttask.updateHistoryDemoReq::new, (c, q) -> {
            if (Store.empty(q.title) || q.title.trim().length() > 50) throw ApiError.invalid("A title has 1 to 50 characters");
            Store.History h = history(st, c.user, q.historyDemoId);
            h.demo.title = q.title.trim();
            h.demo.updateTime = Store.now();
            return new Ttask.updateHistoryDemoResp();
        });
        s.on("task/delHistoryDemo", Ttask.delHistoryDemoReq::new, (c, q) -> {
            st.history.remove(history(st, c.user, q.historyDemoId));
            return new Ttask.delHistoryDemoResp();
        });

        s.on("task/get-danmaku", Task.FetchTaskDanmakuReq::new, (c, q) -> {
            Task.FetchTaskDanmakuResp r = new Task.FetchTaskDanmakuResp();
            r.danmaku = st.danmaku.getOrDefault(q.videoId, new ArrayList<>()).toArray(new Data.Danmaku[0]);
            return r;
        });
        s.on("gift/getGiftList", Gift.fetchGiftListReq::new, (c, q) -> {
            Gift.fetchGiftListResp r = new Gift.fetchGiftListResp();
            r.giftList = st.gifts.values().toArray(new Gift.Gifts[0]);
            return r;
        });

        // The student app's side of the same homework: the caller is the student (uid = student id).
        s.on("task/today-task", Task.FetchTodayTaskReq::new, (c, q) -> {
            List<Data.TodayTaskInfo> list = new ArrayList<>();
            for (Store.Task t : st.tasks.values()) {
                if (t.book.student == c.user.uid && t.status != 3) list.add(taskInfo(t, c.user.avatar));
            }
            Task.FetchTodayTaskResp r = new Task.FetchTodayTaskResp();
            r.tasklist = list.toArray(new Data.TodayTaskInfo[0]);
            return r;
        });
        // No stage tasks or reward rules are defined here: both lists are empty.
        s.on("task/stage-task", Task.FetchStageTaskReq::new, (c, q) -> new Task.FetchStageTaskResp());
        s.on("task/today-task-rule", Task.FetchTodayTaskRuleReq::new, (c, q) -> new Task.FetchTodayTaskRuleResp());
        s.on("task/upload-work", Task.TaskUploadWorkReq::new, (c, q) -> {
            Store.Task t = studentTask(st, c.user, q.taskId);
            if (t.status == 3) throw new ApiError(ApiError.STATE, "This homework is already reviewed");
            if (Store.empty(q.videoPath)) throw ApiError.invalid("Missing video");
            st.upload(t, q.videoPath, Store.now(), q.duration);
            return new Task.TaskUploadWorkResp();
        });
        s.on("task/punch-clock", Task.PunchClockTaskReq::new, (c, q) -> {
            studentTask(st, c.user, q.taskId).punchTime = Store.now();
            return new Task.PunchClockTaskResp();
        });
        s.on("task/practice", Task.PracticeTodayTaskReq::new, (c, q) -> {
            Store.Task t = studentTask(st, c.user, q.taskId);
            if (q.exerciseTime <= 0) throw ApiError.invalid("Missing practice time");
            t.practice.add(new int[]{q.eventTime > 0 ? q.eventTime : Store.now(), q.exerciseTime});
            Task.PracticeTodayTaskResp r = new Task.PracticeTodayTaskResp();
            r.taskInfo = taskInfo(t, c.user.avatar);
            return r;
        });
        s.on("task/free-practice", Task.DailyFreePracticeReq::new, (c, q) -> {
            for (Task.FreePractice p : q.freePractice) c.user.freePractice += Math.max(0, p.exerciseTime);
            return new Task.DailyFreePracticeResp();
        });
        s.on("task/complete-task", Task.CompleteStageTaskReq::new, (c, q) -> {
            if (studentTask(st, c.user, q.taskId).status != 3) throw new ApiError(ApiError.STATE, "This homework is not reviewed yet");
            return new Task.CompleteStageTaskResp();
        });
    }

    private static Data.myStudents myStudent(Store.Student x) {
        Data.myStudents m = new Data.myStudents();
        m.stuId = x.id;
        m.stuName = x.name;
        m.avatar = x.avatar;
        m.remarks = x.remarks;
        m.practice = x.practice.clone();
        return m;
    }

    /** A book of this teacher whose student is still theirs. */
    private static boolean mine(Store st, Store.Account me, Store.Book b) {
        Store.Student x = st.students.get(b.student);
        return b.teacher == me.uid && x != null && x.teacher == me.uid;
    }

    private static void checkTemplate(Ttask.TaskTemplate t) throws ApiError {
        checkTemplate(t, true);
    }

    /**
     * A template keeps whatever deadline the app's form held (its opening time by default): only
     * homework being set must end in the future.
     */
    private static void checkTemplate(Ttask.TaskTemplate t, boolean assigned) throws ApiError {
        if (t == null || Store.empty(t.title) || t.title.trim().length() > 50) throw ApiError.invalid("A title has 1 to 50 characters");
        if (t.minTime < 0) throw ApiError.invalid("Invalid practice time");
        if (assigned && t.expirationTime != 0 && t.expirationTime < Store.now()) throw ApiError.invalid("The deadline has passed");
    }

    private static void addTemplate(Store st, Store.Account me, Ttask.TaskTemplate info) {
        Store.Template t = new Store.Template();
        t.owner = me.uid;
        t.t = Store.copy(info, new Ttask.TaskTemplate());
        t.t.templateId = st.id();
        t.t.updateTime = Store.now();
        st.templates.add(t);
    }

    private static Store.Template template(Store st, Store.Account me, int id) throws ApiError {
        for (Store.Template t : st.templates) if (t.owner == me.uid && t.t.templateId == id) return t;
        throw new ApiError(ApiError.MISSING, "No such template");
    }

    private static Store.History history(Store st, Store.Account me, int demoId) throws ApiError {
        for (Store.History h : st.history) if (h.owner == me.uid && h.demo.historyDemo.demoId == demoId) return h;
        throw new ApiError(ApiError.MISSING, "No such demo");
    }

    private static Store.Task teacherTask(Store st, Store.Account me, int taskId) throws ApiError {
        Store.Task t = st.tasks.get(taskId);
        if (t == null || !mine(st, me, t.book)) throw new ApiError(ApiError.MISSING, "No such homework");
        return t;
    }

    private static Store.Task studentTask(Store st, Store.Account me, int taskId) throws ApiError {
        Store.Task t = st.tasks.get(taskId);
        if (t == null || t.book.student != me.uid) throw new ApiError(ApiError.MISSING, "No such homework");
        return t;
    }

    private static Data.TodayTaskInfo taskInfo(Store.Task t, String avatar) {
        Data.TodayTaskInfo i = new Data.TodayTaskInfo();
        i.taskId = t.id;
        i.type = 1;
        i.status = t.status;
        i.title = t.info.title;
        i.description = t.info.requirement;
        i.avatar = avatar;
        i.stars = t.stars;
        i.maxStars = 5;
        i.energy = t.energy;
        i.gold = t.gold;
        i.exerciseTime = t.exerciseTime();
        i.eventTime = t.status >= 2 ? t.uploadTime : t.assignTime;
        i.stuVideo = t.video;
        return i;
    }

    private static Ttask.fetchStuExerciseBookResp timeline(Store st, Store.Account me, Store.Book b) {
        Store.Student x = st.students.get(b.student);
        Ttask.StuExerciseBookBase base = new Ttask.StuExerciseBookBase();
        base.studentName = x == null ? "" : x.name;
        base.studentAvatar = x == null ? "" : x.avatar;
        base.teacherAvatar = me.avatar;
        base.maxUploadTimes = b.tasks.size();
        List<Data.BookTimeline> events = new ArrayList<>();
        for (Store.Task t : b.tasks) {
            base.exerciseTime += t.exerciseTime();
            base.maxExerciseTime += t.info.minTime;
            Data.BookTimeline assigned = event(t, 1, t.assignTime);
            assigned.typeStr = t.info.typeStr;
            assigned.requirement = t.info.requirement;
            assigned.demoVideo = t.info.demo;
            events.add(assigned);
            for (int[] p : t.practice) events.add(withPractice(event(t, 4, p[0]), p[1]));
            if (t.status >= 2) {
                base.uploadTimes++;
                events.add(event(t, 2, t.uploadTime));
            }
            if (t.status == 3) {
                Data.BookTimeline reviewed = event(t, 3, t.reviewTime);
                reviewed.commentState = true;
                reviewed.stars = t.stars;
                reviewed.energy = t.energy;
                reviewed.gold = t.gold;
                events.add(reviewed);
            }
        }
        events.sort(Comparator.comparingInt((Data.BookTimeline e) -> e.eventTime).reversed());
        Ttask.fetchStuExerciseBookResp r = new Ttask.fetchStuExerciseBookResp();
        r.baseInfo = base;
        r.tasklist = events.toArray(new Data.BookTimeline[0]);
        return r;
    }

    private static Data.BookTimeline withPractice(Data.BookTimeline e, int seconds) {
        e.exerciseTime = seconds;
        return e;
    }

    private static Data.BookTimeline event(Store.Task t, int type, int time) {
        Data.BookTimeline e = new Data.BookTimeline();
        e.taskId = t.id;
        e.videoId = t.videoId;
        e.title = t.info.title;
        e.eventType = type;
        e.eventTime = time;
        e.expirationTime = t.info.expirationTime;
        e.disable = t.status == 3;
        e.stuVideo = t.video;
        return e;
    }
}
