package com.caltenor.stub.server;

import com.caltenor.proto.TeacherColumn;

import java.util.ArrayList;
import java.util.List;

/**
 * Audio courses ("columns") and their terms (column/*, column-term/*). A term's audio is given only
 * to subscribers, or to anyone when the term is a free audition; column/exchange subscribes with a
 * one-time code. Term messages are newest first; msg-like toggles the caller's like (the app flips
 * its count locally the same way). column-term/get-info answers fetchColumnTermInfoResp, the type
 * of its live caller.
 */
final class Courses {
    private Courses() {
    }

    static void register(ApiServer s, Store st) {
        s.on("column/get-list", TeacherColumn.fetchColumnListReq::new, (c, q) -> {
            List<TeacherColumn.ColumnList> all = new ArrayList<>();
            for (Store.Column col : st.columns.values()) all.add(listItem(col));
            TeacherColumn.fetchColumnListResp r = new TeacherColumn.fetchColumnListResp();
            r.column = Store.slice(all, q.page).toArray(new TeacherColumn.ColumnList[0]);
            r.more = Store.more(all, q.page);
            return r;
        });
        s.on("column/my-list", TeacherColumn.fetchMyColumnListReq::new, (c, q) -> {
            List<TeacherColumn.ColumnList> all = new ArrayList<>();
            for (int id : c.user.columns) all.add(listItem(st.columns.get(id)));
            TeacherColumn.fetchMyColumnListResp r = new TeacherColumn.fetchMyColumnListResp();
            r.column = Store.slice(all, q.page).toArray(new TeacherColumn.ColumnList[0]);
            r.more = Store.more(all, q.page);
            return r;
        });
        s.on("column/get-info", TeacherColumn.fetchColumnInfoReq::new, (c, q) -> {
            Store.Column col = column(st, q.columnId);
            TeacherColumn.ColumnInfo i = new TeacherColumn.ColumnInfo();
            i.id = col.id;
            i.title = col.title;
            i.image = col.image;
            i.teacherName = col.teacherName;
            i.teacherProfile = col.teacherProfile;
            i.subscriptionNumber = col.subscribers;
            i.price = col.price;
            i.content = col.content;
            i.video = col.video;
            i.subscribed = c.user.columns.contains(col.id);
            i.videoThumbnail = col.videoThumbnail;
            i.thumbnail = col.thumbnail;
            i.plays = col.plays;
            TeacherColumn.fetchColumnInfoResp r = new TeacherColumn.fetchColumnInfoResp();
            r.info = i;
            return r;
        });
        s.on("column/exchange", TeacherColumn.exchangeColumnReq::new, (c, q) -> {
            Store.Exchange e = st.exchangeCodes.get(q.code == null ? "" : q.code.trim().toUpperCase());
            if (e == null) throw new ApiError(ApiError.CODE_USED, "This exchange code does not exist");
            if (e.usedBy != 0) throw new ApiError(ApiError.CODE_USED, "This exchange code has been used");
            if (c.user.columns.contains(e.column)) throw new ApiError(ApiError.STATE, "You already have this course");
            e.usedBy = c.user.uid;
            c.user.columns.add(e.column);
            st.columns.get(e.column).subscribers++;
            TeacherColumn.exchangeColumnResp r = new TeacherColumn.exchangeColumnResp();
            r.columnId = e.column;
            return r;
        });
        s.on("column-term/get-list", TeacherColumn.fetchColumnTermListReq::new, (c, q) -> {
            Store.Column col = column(st, q.columnId);
            List<TeacherColumn.ColumnTermList> list = new ArrayList<>();
            for (Store.Term t : col.terms) {
                TeacherColumn.ColumnTermList i = new TeacherColumn.ColumnTermList();
                i.id = t.id;
                i.title = t.title;
                i.audio = canHear(c.user, t) ? t.audio : "";
                i.updatedTime = t.updatedTime;
                i.audition = t.audition;
                i.columnId = t.columnId;
                i.audioSize = t.audioSize;
                i.audioDuration = t.audioDuration;
                i.plays = t.plays;
                list.add(i);
            }
            TeacherColumn.fetchColumnTermListResp r = new TeacherColumn.fetchColumnTermListResp();
            r.termList = list.toArray(new TeacherColumn.ColumnTermList[0]);
            return r;
        });
        s.on("column-term/get-info", TeacherColumn.fetchColumnTermInfoReq::new, (c, q) -> {
            Store.Term t = term(st, q.columnTermId);
            TeacherColumn.ColumnTermInfo i = new TeacherColumn.ColumnTermInfo();
            i.id = t.id;
            i.title = t.title;
            i.teacherName = st.columns.get(t.columnId).teacherName;
            i.updateTime = t.updatedTime;
            i.audio = canHear(c.user, t) ? t.audio : "";
            i.content = t.content;
            i.audition = t.audition;
            i.audioSize = t.audioSize;
            i.audioDuration = t.audioDuration;
            i.plays = t.plays;
            i.shareImg = t.shareImg;
            TeacherColumn.fetchColumnTermInfoResp r = new TeacherColumn.fetchColumnTermInfoResp();
            r.info = i;
            return r;
        });
        s.on("column-term/played-audio", TeacherColumn.playedColumnTermAudioReq::new, (c, q) -> {
            Store.Term t = term(st, q.columnTermId);
            if (!canHear(c.user, t)) throw new ApiError(ApiError.STATE, "Subscribe to this course to listen");
            t.plays++;
            st.columns.get(t.columnId).plays++;
            return new TeacherColumn.playedColumnTermAudioResp();
        });
        s.on("column-term/msg-list", TeacherColumn.fetchColumnTermMsgLIstReq::new, (c, q) -> {
            Store.Term t = term(st, q.columnTermId);
            List<TeacherColumn.TermMsg> all = new ArrayList<>();
            for (int i = t.messages.size() - 1; i >= 0; i--) all.add(termMsg(t.messages.get(i), c.user.uid));
            TeacherColumn.fetchColumnTermMsgLIstResp r = new TeacherColumn.fetchColumnTermMsgLIstResp();
            r.msgList = Store.slice(all, q.page).toArray(new TeacherColumn.TermMsg[0]);
            r.more = Store.more(all, q.page);
            return r;
        });
        s.on("column-term/add-msg", TeacherColumn.addColumnTermMsgReq::new, (c, q) -> {
            Store.Term t = term(st, q.termId);
            if (Store.empty(q.content) || q.content.trim().length() > 1000) throw ApiError.invalid("A message has 1 to 1000 characters");
            Store.Msg m = new Store.Msg();
            m.id = st.id();
            m.uid = c.user.uid;
            m.nickname = c.user.displayName();
            m.avatar = c.user.avatar;
            m.content = q.content.trim();
            m.time = Store.now();
            t.messages.add(m);
            st.messages.put(m.id, m);
            return new TeacherColumn.addColumnTermMsgResp();
        });
        s.on("column-term/msg-like", TeacherColumn.likeColumnTermMsgReq::new, (c, q) -> {
            Store.Msg m = st.messages.get(q.msgId);
            if (m == null) throw new ApiError(ApiError.MISSING, "No such message");
            if (!m.likers.remove(c.user.uid)) m.likers.add(c.user.uid);
            return new TeacherColumn.likeColumnTermMsgResp();
        });
    }

    private static Store.Column column(Store st, int id) throws ApiError {
        Store.Column col = st.columns.get(id);
        if (col == null) throw new ApiError(ApiError.MISSING, "No such course");
        return col;
    }

    private static Store.Term term(Store st, int id) throws ApiError {
        Store.Term t = st.terms.get(id);
        if (t == null) throw new ApiError(ApiError.MISSING, "No such lesson");
        return t;
    }

    private static boolean canHear(Store.Account a, Store.Term t) {
        return t.audition || a.columns.contains(t.columnId);
    }

    private static TeacherColumn.ColumnList listItem(Store.Column col) {
        TeacherColumn.ColumnList i = new TeacherColumn.ColumnList();
        i.id = col.id;
        i.title = col.title;
        i.thumbnail = col.thumbnail;
        i.teacherName = col.teacherName;
        i.teacherProfile = col.teacherProfile;
        i.subscriptionNumber = col.subscribers;
        i.price = col.price;
        i.plays = col.plays;
        Store.Term latest = null;
        for (Store.Term t : col.terms) if (latest == null || t.updatedTime > latest.updatedTime) latest = t;
        if (latest != null) {
            i.tips = new TeacherColumn.ColumnTips();
            i.tips.time = latest.updatedTime;
            i.tips.title = latest.title;
        }
        return i;
    }

    private static TeacherColumn.TermMsg termMsg(Store.Msg m, int viewer) {
        TeacherColumn.TermMsg r = new TeacherColumn.TermMsg();
        r.id = m.id;
        r.nickname = m.nickname;
        r.avatar = m.avatar;
        r.support = String.valueOf(m.likers.size());
        r.content = m.content;
        r.createdTimie = m.time;
        r.like = m.likers.contains(viewer);
        if (m.reply != null) r.reply = termMsg(m.reply, viewer);
        return r;
    }
}
