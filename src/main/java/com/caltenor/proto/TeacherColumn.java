/*
 * Defines protobuf-nano message classes that turn plain public fields into protobuf wire bytes and
 * back, for a set of request and response pairs and the records they carry. Every class follows
 * one pattern. clear() sets the defaults and marks the cached size as stale.
 * computeSerializedSize() predicts the exact byte count that writeTo() then emits. mergeFrom()
 * loops over tags, dispatching on each tag value until the input ends. Responses nest the shared
 * record classes as single or repeated sub-messages, and a record's computed size becomes the
 * length prefix its container writes. Beyond these nested classes, the enclosing interface holds
 * only the channel constant that shareTermReq checks while parsing.
 */
package com.caltenor.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Acts only as a namespace: the nested classes and the constant are implicitly static members, so
 * callers refer to them as TeacherColumn.ColumnInfo, TeacherColumn.CHANNEL_WX and so on.
 */
public interface TeacherColumn {

    //强制微信
    public static final int CHANNEL_WX = 1;


    /**
     *  专栏长期信息
     */
    public static final class ColumnInfo extends MessageNano{
        /**
         * Holds one shared zero-length array per class; having no slots, it can be handed to any
         * number of callers without copying.
         */
        private static volatile ColumnInfo[] _emptyArray;
        /**
         * Returns the shared zero-length ColumnInfo array through double-checked locking. The
         * first null test, done without the lock, keeps later calls cheap. The second test, inside
         * the lock on InternalNano.LAZY_INIT_LOCK, stops two threads that both saw null from each
         * assigning their own array.
         */
        public static ColumnInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    // This re-check is needed because another thread may have set the field while
                    // this one waited for the lock; the volatile field makes that earlier write
                    // visible here.
                    if (_emptyArray == null) {
                        _emptyArray = new ColumnInfo[0];
                    }
                }
            }
            return _emptyArray;
        }
        //编号
        public int id;
        //标题
        public String title;
        //封面
        public String image;
        //老师名
        public String teacherName;
        //老师个人简介
        public String teacherProfile;
        //订阅数量
        public int subscriptionNumber;
        //价格
        public int price;
        //专栏内容
        public String content;
        //试听
        public String video;
        //是否订阅
        public boolean subscribed;
        //试听视频封面
        public String videoThumbnail;

        /**
         * Field 12, written with tag 98. Unlike video, videoThumbnail and xcxpkgid, it is counted
         * and written even when empty, which costs two bytes: the tag and a zero length.
         */
        public String thumbnail;
        //跳转带参小程序的pkgid
        public String xcxpkgid;

        //浏览次数
        public int plays;


        /**
         * Starts from clear(), so every string is "" rather than null; computeSerializedSize and
         * writeTo call equals on video, videoThumbnail and xcxpkgid, and would throw if any of
         * them were null.
         */
        public ColumnInfo(){
            clear();
        }

        /**
         * Resets each field to its protobuf default and sets cachedSize to -1, which marks the
         * size kept by MessageNano as not yet computed, so the next size query recomputes it from
         * these values. Returns this so calls can be chained.
         */
        public ColumnInfo clear(){
            id = 0;
            title = "";
            image = "";
            teacherName = "";
            teacherProfile = "";
            subscriptionNumber = 0;
            price = 0;
            content = "";
            video = "";
            subscribed = false;
            videoThumbnail = "";
            thumbnail = "";
            xcxpkgid = "";
            plays = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Sums the encoded size of each field, in the same order and under the same conditions as
         * writeTo. The two must agree byte for byte, because a containing message writes this sum
         * as the length prefix before the nested bytes. Example: id 5 costs 2 bytes (tag 8, varint
         * 5), and title "abc" costs 5 bytes (tag 18, length 3, three data bytes).
         */
        @Override
        protected int computeSerializedSize() {
            // MessageNano's own computeSerializedSize contributes 0, so the total is just the
            // field sizes added below.
            int size = super.computeSerializedSize();
            // Int32 fields are counted even when zero, at 2 bytes each. A negative value, such as
            // a price of -1, is encoded as a 10-byte varint, so it takes 11 bytes with its tag.
            size += CodedOutputByteBufferNano.computeInt32Size(1, id);
            size += CodedOutputByteBufferNano.computeStringSize(2, title);
            size += CodedOutputByteBufferNano.computeStringSize(3, image);
            size += CodedOutputByteBufferNano.computeStringSize(4, teacherName);
            size += CodedOutputByteBufferNano.computeStringSize(5, teacherProfile);
            size += CodedOutputByteBufferNano.computeInt32Size(6, subscriptionNumber);
            size += CodedOutputByteBufferNano.computeInt32Size(7, price);
            size += CodedOutputByteBufferNano.computeStringSize(8, content);
            // video, videoThumbnail and xcxpkgid are left out when empty, and writeTo applies the
            // same three tests. A reader that sees none of these fields keeps the "" default, so
            // leaving them out changes nothing after a round trip.
            if(!video.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, video);
            }
            size += CodedOutputByteBufferNano.computeBoolSize(10, subscribed);
            if(!videoThumbnail.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(11, videoThumbnail);
            }
            size += CodedOutputByteBufferNano.computeStringSize(12, thumbnail);

            // Field 13 is written with tag 106, which is 13 shifted left three bits (104) plus
            // wire type 2 for length-delimited data; mergeFrom matches on that same value.
            if(!xcxpkgid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(13, xcxpkgid);
            }
            size += CodedOutputByteBufferNano.computeInt32Size(14, plays);
            return size;
        }

        /**
         * Reads one tag after another until readTag returns 0 at the end of the input. Each known
         * field is stored and absent ones are left as they were, so calling this on a populated
         * object overlays only the fields that are present. A tag is the field number times 8 plus
         * the wire type: case 8 is field 1 as a varint, case 18 is field 2 as length-delimited,
         * and case 112 is field 14 as a varint (14 times 8).
         */
        @Override
        public ColumnInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while(true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    // If the same field number appears twice, the later value wins, because each
                    // case simply overwrites the field.
                    case 8:
                        id = input.readInt32();
                        break;
                    case 18:
                        title = input.readString();
                        break;
                    case 26:
                        image = input.readString();
                        break;
                    case 34:
                        teacherName = input.readString();
                        break;
                    case 42:
                        teacherProfile = input.readString();
                        break;
                    case 48:
                        subscriptionNumber = input.readInt32();
                        break;
                    case 56:
                        price = input.readInt32();
                        break;
                    case 66:
                        content = input.readString();
                        break;
                    case 74:
                        video = input.readString();
                        break;
                    case 80:
                        subscribed = input.readBool();
                        break;
                    case 90:
                        videoThumbnail = input.readString();
                        break;
                    case 98:
                        thumbnail = input.readString();
                        break;
                    case 106:
                        xcxpkgid = input.readString();
                        break;
                    case 112:
                        plays = input.readInt32();
                        break;
                    // Tags with no case are handed to WireFormatNano.parseUnknownField, which
                    // skips over the field's bytes. When it returns false, the loop stops and the
                    // object is returned as read so far.
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Emits the fields in ascending field number, with the same three empty-string skips as
         * computeSerializedSize. Any change here must be mirrored there, or the size prefix for a
         * nested ColumnInfo will no longer match its bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, id);
            output.writeString(2, title);
            output.writeString(3, image);
            output.writeString(4, teacherName);
            output.writeString(5, teacherProfile);
            output.writeInt32(6, subscriptionNumber);
            output.writeInt32(7, price);
            output.writeString(8, content);
            if(!video.equals("")) {
                output.writeString(9, video);
            }
            output.writeBool(10, subscribed);
            if(!videoThumbnail.equals("")) {
                output.writeString(11, videoThumbnail);
            }
            output.writeString(12, thumbnail);
            if(!xcxpkgid.equals("")) {
                output.writeString(13, xcxpkgid);
            }
            output.writeInt32(14, plays);
            // MessageNano's own writeTo adds no bytes, so the output is exactly the field writes
            // above; the call stays last, as in every class here.
            super.writeTo(output);
        }

        /**
         * Builds a fresh instance and reads from the stream up to its end or its current limit.
         * I/O failures propagate as IOException.
         */
        public static ColumnInfo parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new ColumnInfo().mergeFrom(input);
        }

        /**
         * Parses an entire byte array through MessageNano.mergeFrom, which reports malformed data
         * as InvalidProtocolBufferNanoException instead of a general IOException.
         */
        public static ColumnInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new ColumnInfo(), data);
        }

    }

    /***
     * 专栏列表
     */
    public static final class ColumnList extends MessageNano {
        /**
         * Shared zero-length array; fetchColumnListResp.clear and fetchMyColumnListResp.clear both
         * assign it as the default for their column field.
         */
        private static volatile ColumnList[] _emptyArray;
        /**
         * Returns the shared empty ColumnList array, using the same double-checked lazy creation
         * as ColumnInfo.emptyArray.
         */
        public static ColumnList[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ColumnList[0];
                    }
                }
            }
            return _emptyArray;
        }
        //编号
        public int id;
        //标题
        public String title;
        //封面
        public String thumbnail;
        //老师名
        public String teacherName;
        //老师个人简介
        public String teacherProfile;
        //订阅数量
        public int subscriptionNumber;
        //价格
        public int price;
        //提示信息
        public ColumnTips tips;
        //播放次数
        public int plays;

        /**
         * Delegates to clear(), so strings start as "" and tips starts as null.
         */
        public ColumnList(){
            clear();
        }

        /**
         * tips is set to null rather than to an empty ColumnTips, and that null is how
         * computeSerializedSize and writeTo tell that field 8 is absent.
         */
        public ColumnList clear(){
            id = 0;
            title = "";
            thumbnail = "";
            teacherName = "";
            teacherProfile = "";
            subscriptionNumber = 0;
            price = 0;
            tips = null;
            plays = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * tips is counted only when it is non-null. computeMessageSize then adds the tag, a length
         * varint and the nested size. For example, a cleared ColumnTips is 4 bytes inside, so it
         * adds 6 bytes in all: tag 66, length 4, then the 4 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, id);
            size += CodedOutputByteBufferNano.computeStringSize(2, title);
            size += CodedOutputByteBufferNano.computeStringSize(3, thumbnail);
            size += CodedOutputByteBufferNano.computeStringSize(4, teacherName);
            size += CodedOutputByteBufferNano.computeStringSize(5, teacherProfile);
            size += CodedOutputByteBufferNano.computeInt32Size(6, subscriptionNumber);
            size += CodedOutputByteBufferNano.computeInt32Size(7, price);
            if(tips != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, tips);
            }
            size += CodedOutputByteBufferNano.computeInt32Size(9, plays);
            return size;
        }

        /**
         * Uses the same tag arithmetic as ColumnInfo: tips is field 8, length-delimited, so its
         * tag is 66 (64 plus 2); plays is field 9, varint, so its tag is 72.
         */
        @Override
        public ColumnList mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while(true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 8:
                        id = input.readInt32();
                        break;
                    case 18:
                        title = input.readString();
                        break;
                    case 26:
                        thumbnail = input.readString();
                        break;
                    case 34:
                        teacherName = input.readString();
                        break;
                    case 42:
                        teacherProfile = input.readString();
                        break;
                    case 48:
                        subscriptionNumber = input.readInt32();
                        break;
                    case 56:
                        price = input.readInt32();
                        break;
                    case 66:
                        // An existing tips object is reused, so a second field-8 entry merges into
                        // it instead of replacing it. A new ColumnTips is created only when none
                        // exists yet.
                        if (tips == null){
                            tips = new ColumnTips();
                        }
                        // readMessage reads the length prefix, limits the input to that many bytes
                        // while ColumnTips.mergeFrom runs, and then restores the outer limit.
                        input.readMessage(tips);
                        break;
                    case 72:
                        plays = input.readInt32();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes fields 1 to 9 in order; field 8 is skipped while tips is null, just as in
         * computeSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, id);
            output.writeString(2, title);
            output.writeString(3, thumbnail);
            output.writeString(4, teacherName);
            output.writeString(5, teacherProfile);
            output.writeInt32(6, subscriptionNumber);
            output.writeInt32(7, price);
            if(tips != null) {
                output.writeMessage(8, tips);
            }
            output.writeInt32(9, plays);
            super.writeTo(output);
        }

        /**
         * Reads a ColumnList from the stream into a new instance until the stream reports tag 0.
         */
        public static ColumnList parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new ColumnList().mergeFrom(input);
        }

        /**
         * Byte-array entry point; malformed input surfaces as InvalidProtocolBufferNanoException.
         */
        public static ColumnList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new ColumnList(), data);
        }

    }


    /**
     * Two-field record nested as ColumnList.tips. Its computed size becomes the length prefix that
     * ColumnList writes in front of it.
     */
    public static final class ColumnTips extends MessageNano {
        /**
         * Shared empty array for ColumnTips, created on first use.
         */
        private static volatile ColumnTips[] _emptyArray;
        /**
         * Returns the single zero-length ColumnTips array, creating it under the library lock on
         * the first call.
         */
        public static ColumnTips[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ColumnTips[0];
                    }
                }
            }
            return _emptyArray;
        }
        //时间
        public int time;

        //标题
        public String title;

        /**
         * Constructs a ColumnTips with time 0 and title "".
         */
        public ColumnTips(){
            clear();
        }

        /**
         * Resets both fields and marks the cached size as stale.
         */
        public ColumnTips clear(){
            time = 0;
            title = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Both fields are always counted, so even a cleared object is 4 bytes: a tag byte and a
         * zero byte for time, then a tag byte and a zero-length byte for title.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, time);
            size += CodedOutputByteBufferNano.computeStringSize(2, title);
            return size;
        }

        /**
         * When ColumnTips is read as a nested message, readTag returns 0 at the end of the range
         * that the caller's readMessage set, not at the end of the whole buffer; that is how the
         * nested record knows where it stops.
         */
        @Override
        public ColumnTips mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while(true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 8:
                        time = input.readInt32();
                        break;
                    case 18:
                        title = input.readString();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes time and then title unconditionally, matching the 4-byte minimum computed above.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, time);
            output.writeString(2, title);
            super.writeTo(output);
        }

        /**
         * Parses a standalone ColumnTips from a stream.
         */
        public static ColumnTips parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new ColumnTips().mergeFrom(input);
        }

        /**
         * Parses a standalone ColumnTips from bytes.
         */
        public static ColumnTips parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new ColumnTips(), data);
        }

    }


    /**
     * Per-term record whose nine fields are all written unconditionally; fetchColumnTermListResp
     * carries it as a repeated field.
     */
    public static final class ColumnTermList extends MessageNano {
        private static volatile ColumnTermList[] _emptyArray;
        public static ColumnTermList[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ColumnTermList[0];
                    }
                }
            }
            return _emptyArray;
        }
        //编号
        public int id;
        //标题
        public String title;
        //音频
        public String audio;
        //最后更新时间
        public int updatedTime;
        //试听
        public boolean audition;
        //专栏id
        public int columnId;
        //音频大小
        public int audioSize;
        //音频时长
        public int audioDuration;
        //播放次数
        public int plays;

        /**
         * Starts from the cleared state: zeros, false and empty strings.
         */
        public ColumnTermList(){clear();}

        /**
         * Restores all nine defaults and marks the cached size as stale so the next size query
         * recomputes it.
         */
        public ColumnTermList clear(){
            id = 0;
            title = "";
            audio = "";
            updatedTime = 0;
            audition = false;
            columnId = 0;
            audioSize = 0;
            audioDuration = 0;
            plays = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Counts all nine fields without any conditions, matching writeTo. The bool audition costs
         * 2 bytes whether it is true or false, because computeBoolSize always adds the tag and one
         * value byte.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, id);
            size += CodedOutputByteBufferNano.computeStringSize(2, title);
            size += CodedOutputByteBufferNano.computeStringSize(3, audio);
            size += CodedOutputByteBufferNano.computeInt32Size(4, updatedTime);
            size += CodedOutputByteBufferNano.computeBoolSize(5, audition);
            size += CodedOutputByteBufferNano.computeInt32Size(6, columnId);
            size += CodedOutputByteBufferNano.computeInt32Size(7, audioSize);
            size += CodedOutputByteBufferNano.computeInt32Size(8, audioDuration);
            size += CodedOutputByteBufferNano.computeInt32Size(9, plays);
            return size;
        }

        /**
         * Tag values step by 8 per field number: 32 is field 4 (updatedTime), 40 is field 5
         * (audition), and so on up to 72 for field 9 (plays). Every field except title and audio
         * is a varint.
         */
        @Override
        public ColumnTermList mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 8:
                        id = input.readInt32();
                        break;
                    case 18:
                        title = input.readString();
                        break;
                    case 26:
                        audio = input.readString();
                        break;
                    case 32:
                        updatedTime = input.readInt32();
                        break;
                    case 40:
                        audition = input.readBool();
                        break;
                    case 48:
                        columnId = input.readInt32();
                        break;
                    case 56:
                        audioSize = input.readInt32();
                        break;
                    case 64:
                        audioDuration = input.readInt32();
                        break;
                    case 72:
                        plays = input.readInt32();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes the nine fields in field-number order, with no skips for zero or empty values.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1,id);
            output.writeString(2,title);
            output.writeString(3, audio);
            output.writeInt32(4, updatedTime);
            output.writeBool(5, audition);
            output.writeInt32(6, columnId);
            output.writeInt32(7, audioSize);
            output.writeInt32(8, audioDuration);
            output.writeInt32(9, plays);
            super.writeTo(output);
        }

        /**
         * Reads a ColumnTermList from a stream into a new instance.
         */
        public static ColumnTermList parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ColumnTermList().mergeFrom(input);
        }

        /**
         * Reads a ColumnTermList from a byte array into a new instance.
         */
        public static ColumnTermList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new ColumnTermList(), data);
        }

    }


    /**
     * Fuller term record carried by fetchColumnTermInfoResp. On the wire, only shareImg is left
     * out when it holds its default.
     */
    public static final class ColumnTermInfo extends MessageNano {
        private static volatile ColumnTermInfo[] _emptyArray;
        public static ColumnTermInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ColumnTermInfo[0];
                    }
                }
            }
            return _emptyArray;
        }
        //编号
        public int id;
        //标题
        public String title;
        //老师名字
        public String teacherName;
        //更新时间
        public int updateTime;
        //音频
        public String audio;
        //简介里面描述
        public String content;
        //试听
        public boolean audition;
        //音频大小
        public int audioSize;
        //音频长度
        public int audioDuration;
        //播放次数
        public int plays;

        //分享图片的url
        public String shareImg;
        /**
         * Starts from the cleared state, so shareImg is "" and the equals checks on it cannot meet
         * a null.
         */
        public ColumnTermInfo(){clear();}

        /**
         * Resets the eleven fields and marks the cached size as stale.
         */
        public ColumnTermInfo clear(){
            id = 0;
            title = "";
            teacherName = "";
            updateTime = 0;
            audio = "";
            content = "";
            audition = false;
            audioSize = 0;
            audioDuration = 0;
            plays = 0;
            shareImg = "";
            cachedSize = -1;
            return  this;
        }

        /**
         * shareImg, field 11, is the only field left out when it is empty. The rest, including
         * zero ints and a false audition, are always counted, which gives a cleared object a size
         * of 20 bytes: ten fields at 2 bytes each.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, id);
            size += CodedOutputByteBufferNano.computeStringSize(2, title);
            size += CodedOutputByteBufferNano.computeStringSize(3, teacherName);
            size += CodedOutputByteBufferNano.computeInt32Size(4, updateTime);
            size += CodedOutputByteBufferNano.computeStringSize(5, audio);
            size += CodedOutputByteBufferNano.computeStringSize(6, content);
            size += CodedOutputByteBufferNano.computeBoolSize(7, audition);
            size += CodedOutputByteBufferNano.computeInt32Size(8, audioSize);
            size += CodedOutputByteBufferNano.computeInt32Size(9, audioDuration);
            size += CodedOutputByteBufferNano.computeInt32Size(10, plays);
            if(!shareImg.equals("")){
                size += CodedOutputByteBufferNano.computeStringSize(11, shareImg);
            }
            return size;
        }

        /**
         * Field numbers here differ from ColumnTermList: teacherName is field 3 (tag 26), audio is
         * field 5 (tag 42) and audition is field 7 (tag 56). Decoding one class's bytes as the
         * other would put values in the wrong fields; for example, ColumnTermList's audio, its
         * field 3, would land in teacherName.
         */
        @Override
        public ColumnTermInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 8:
                        id = input.readInt32();
                        break;
                    case 18:
                        title = input.readString();
                        break;
                    case 26:
                        teacherName = input.readString();
                        break;
                    case 32:
                        updateTime = input.readInt32();
                        break;
                    case 42:
                        audio = input.readString();
                        break;
                    case 50:
                        content = input.readString();
                        break;
                    case 56:
                        audition = input.readBool();
                        break;
                    case 64:
                        audioSize = input.readInt32();
                        break;
                    case 72:
                        audioDuration = input.readInt32();
                        break;
                    case 80:
                        plays = input.readInt32();
                        break;
                    case 90:
                        shareImg = input.readString();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return  this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes the fields in order. The shareImg guard mirrors the one in computeSerializedSize,
         * so the bytes written match the computed size.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, id);
            output.writeString(2, title);
            output.writeString(3, teacherName);
            output.writeInt32(4, updateTime);
            output.writeString(5, audio);
            output.writeString(6, content);
            output.writeBool(7, audition);
            output.writeInt32(8, audioSize);
            output.writeInt32(9, audioDuration);
            output.writeInt32(10, plays);
            if(!shareImg.equals(""))
            {
                output.writeString(11, shareImg);
            }
            super.writeTo(output);
        }

        /**
         * Reads a ColumnTermInfo from a stream into a new instance.
         */
        public static ColumnTermInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ColumnTermInfo().mergeFrom(input);
        }

        /**
         * Reads a ColumnTermInfo from bytes; malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static ColumnTermInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new ColumnTermInfo(), data);

        }

    }

    /**
     * Comment entry that can nest another TermMsg as its reply, so the structure recurses as deep
     * as the data goes. like is written only when it is true.
     */
    public static final class TermMsg extends MessageNano {
        private static volatile TermMsg[] _emptyArray;
        public static TermMsg[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TermMsg[0];
                    }
                }
            }
            return _emptyArray;
        }
        //编号
        public int id;
        //昵称
        public String nickname;
        //头像
        public String avatar;
        // 支持
        public String support;
        //消息
        public String content;
        //创建时间
        public int createdTimie;
        /**
         * Null means there is no reply. A non-null reply is a full TermMsg that may hold its own
         * reply in turn.
         */
        public TermMsg reply;
        //点赞了么
        public boolean like;

        /**
         * Constructs an entry with reply null and like false, so it writes neither field 7 nor
         * field 8.
         */
        public TermMsg(){
            clear();
        }
        /**
         * Resets all fields; reply becomes null and drops the reference to any nested chain.
         */
        public TermMsg clear(){
            id = 0;
            nickname = "";
            avatar = "";
            support = "";
            content = "";
            createdTimie = 0;
            reply = null;
            like = false;
            cachedSize = -1;
            return this;
        }

        /**
         * reply adds its own recursive size plus a tag and a length, and like is counted only when
         * it is true. For example, like true adds 2 bytes (tag 64, value 1), while like false adds
         * none.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, id);
            size += CodedOutputByteBufferNano.computeStringSize(2, nickname);
            size += CodedOutputByteBufferNano.computeStringSize(3, avatar);
            size += CodedOutputByteBufferNano.computeStringSize(4, support);
            size += CodedOutputByteBufferNano.computeStringSize(5, content);
            size += CodedOutputByteBufferNano.computeInt32Size(6, createdTimie);
            if (reply != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, reply);
            }
            if (like) {
                size += CodedOutputByteBufferNano.computeBoolSize(8, like);
            }
            return size;
        }

        /**
         * case 58 is field 7, length-delimited (7 times 8 plus 2), for reply; case 64 is field 8,
         * varint, for like. A missing field 8 leaves like at its default false, which matches
         * writeTo leaving out a false value.
         */
        @Override
        public TermMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        id = input.readInt32();
                        break;
                    case 18:
                        nickname = input.readString();
                        break;
                    case 26:
                        avatar = input.readString();
                        break;
                    case 34:
                        support = input.readString();
                        break;
                    case 42:
                        content = input.readString();
                        break;
                    case 48:
                        createdTimie = input.readInt32();
                        break;
                    case 58:
                        // Merges into any existing reply rather than replacing it, so several
                        // field-7 entries combine into one nested TermMsg.
                        if (reply == null) {
                            reply = new TermMsg();
                        }
                        input.readMessage(reply);
                        break;
                    case 64:
                        like = input.readBool();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return  this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes fields 1 to 6 unconditionally, then reply only when it is present and like only
         * when it is true, in step with computeSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, id);
            output.writeString(2, nickname);
            output.writeString(3, avatar);
            output.writeString(4, support);
            output.writeString(5, content);
            output.writeInt32(6,createdTimie);
            if (reply != null) {
                output.writeMessage(7, reply);
            }
            if (like) {
                output.writeBool(8, like);
            }
            super.writeTo(output);
        }

        /**
         * Reads a TermMsg, including any nested reply chain, from a stream.
         */
        public static TermMsg parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new TermMsg().mergeFrom(input);
        }

        /**
         * Reads a TermMsg from bytes; malformed input raises InvalidProtocolBufferNanoException.
         */
        public static TermMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new TermMsg(), data);
        }

    }

    //----------------------------------------------------接口--------------------------------------------------------//

    //获取专栏信息
    public static final class fetchColumnInfoReq extends MessageNano {
        /**
         * Shared empty array for this request type, created on first use.
         */
        private static volatile fetchColumnInfoReq[] _emptyArray;
        /**
         * Returns the shared zero-length array through the same double-checked lazy creation used
         * by every class here.
         */
        public static fetchColumnInfoReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchColumnInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        //专栏id
        public int columnId;

        /**
         * Starts with columnId 0.
         */
        public fetchColumnInfoReq() {
            clear();
        }

        /**
         * Sets columnId back to 0 and marks the cached size as stale.
         */
        public fetchColumnInfoReq clear(){
            columnId = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * A single varint field. For example, columnId 1 costs 2 bytes, while columnId 300 costs 3
         * bytes: the tag plus a two-byte varint, since 300 is above 127.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, columnId);
            return size;
        }

        /**
         * Accepts only tag 8 (field 1, varint). Any other field is skipped through
         * parseUnknownField.
         */
        @Override
        public fetchColumnInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while(true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 8:
                        columnId = input.readInt32();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * columnId is sent even when it is 0, so the receiver always sees field 1.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, columnId);
            super.writeTo(output);
        }

        /**
         * Reads the request from a stream into a new instance.
         */
        public static fetchColumnInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new fetchColumnInfoReq().mergeFrom(input);
        }

        /**
         * Reads the request from bytes into a new instance.
         */
        public static fetchColumnInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new fetchColumnInfoReq(), data);
        }

    }

    /**
     * Wraps one ColumnInfo as field 1. A null info writes nothing, so an empty response serializes
     * to zero bytes.
     */
    public static final class fetchColumnInfoResp extends MessageNano {
        private static volatile fetchColumnInfoResp[] _emptyArray;
        public static fetchColumnInfoResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchColumnInfoResp[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Null whenever no field 1 has been read or assigned.
         */
        public ColumnInfo info;

        /**
         * Starts with info null.
         */
        public fetchColumnInfoResp(){
            clear();
        }

        /**
         * Drops the reference to info and marks the cached size as stale.
         */
        public fetchColumnInfoResp clear(){
            info = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Counts info only when it is present: tag 10 (one byte), the length varint, and
         * ColumnInfo's own computed size.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if(info != null){
                size += CodedOutputByteBufferNano.computeMessageSize(1, info);
            }
            return size;
        }

        /**
         * Tag 10 is field 1, length-delimited, and holds the nested ColumnInfo.
         */
        @Override
        public fetchColumnInfoResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 10:
                        // Creates info the first time tag 10 appears and merges later occurrences
                        // into the same object.
                        if (info == null){
                            info = new ColumnInfo();
                        }
                        input.readMessage(info);
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes info only when it is non-null, in step with computeSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (info != null){
                output.writeMessage(1, info);
            }
            super.writeTo(output);
        }

        /**
         * Reads the response from a stream into a new instance.
         */
        public static fetchColumnInfoResp parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new fetchColumnInfoResp().mergeFrom(input);
        }

        /**
         * Reads the response from bytes; an empty array yields an instance whose info is null.
         */
        public static fetchColumnInfoResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new fetchColumnInfoResp(), data);
        }

    }

    //获取专栏列表
    public static final class fetchColumnListReq extends MessageNano{

        /**
         * Shared empty array for this request type.
         */
        private static volatile fetchColumnListReq[] _emptyArray;
        /**
         * Returns the shared zero-length array, creating it on the first call.
         */
        public static fetchColumnListReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchColumnListReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        //分页
        public int page;

        /**
         * Starts with page 0.
         */
        public fetchColumnListReq(){
            clear();
        }

        /**
         * page defaults to 0 and, like every int in these classes, is written even when it is 0.
         */
        public fetchColumnListReq clear(){
            page = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * One varint field plus its one-byte tag, so 2 bytes for any page from 0 to 127.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, page);
            return size;
        }

        /**
         * Reads page from tag 8 and skips any other field.
         */
        @Override
        public fetchColumnListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 8:
                        page = input.readInt32();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes page as field 1, unconditionally.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, page);
            super.writeTo(output);
        }

        /**
         * Reads the request from a stream.
         */
        public static fetchColumnListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchColumnListReq().mergeFrom(input);
        }

        /**
         * Reads the request from bytes.
         */
        public static fetchColumnListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new fetchColumnListReq(), data);

        }

    }

    /**
     * Carries a repeated ColumnList under field 1 and the more flag as field 2.
     */
    public static final class fetchColumnListResp extends MessageNano{

        /**
         * Shared empty array for this response type.
         */
        private static volatile fetchColumnListResp[] _emptyArray;
        /**
         * Returns the shared zero-length array, lazily created under the library lock.
         */
        public static fetchColumnListResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchColumnListResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        //专栏基础信息
        public ColumnList[] column;
        //判断是否还有更多
        public boolean more;

        /**
         * Starts with an empty column array and more set to false.
         */
        public fetchColumnListResp(){
            clear();
        }

        /**
         * column is reset to the shared empty array rather than null, so loops over it need no
         * extra check and mergeFrom begins appending at index 0.
         */
        public fetchColumnListResp clear(){
            column = ColumnList.emptyArray();
            more = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Each non-null element adds its own tag, length and body, and the more flag always adds 2
         * bytes. Null slots are skipped here and in writeTo alike, so an array of {a, null, b}
         * serializes as two entries and reads back with length 2.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // This check also covers a caller that has set column to null directly.
            if(column != null && column.length > 0){
                for (int i = 0; i < column.length; ++i){
                    ColumnList element = column[i];
                    if(element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            size +=CodedOutputByteBufferNano.computeBoolSize(2, more);
            return size;
        }

        /**
         * Parses the repeated field by growing the array once per run of consecutive field-1
         * entries, reading each entry with readMessage. The more flag is read from tag 16.
         */
        @Override
        public fetchColumnListResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while(true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 10:
                        // getRepeatedFieldArrayLength looks ahead and counts the entry whose tag
                        // was just read plus every directly following entry with the same tag 10,
                        // then rewinds, so arrayLength is at least 1.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Existing elements are kept. Because i starts after them, a later run of
                        // field-1 entries, or a second mergeFrom call, appends rather than
                        // replaces.
                        int i = column == null ? 0 : column.length;
                        // For example, 2 existing elements and a run of 3 entries give an array of
                        // length 5, with slots 2 to 4 still to fill.
                        ColumnList[] newArray = new ColumnList[i + arrayLength];
                        if(i != 0){
                            System.arraycopy(column, 0, newArray, 0, i);
                        }
                        // Every entry except the last is followed by readTag, which consumes the
                        // tag of the next entry in the run; the look-ahead count guarantees that
                        // tag is another 10. In the example above, this loop fills slots 2 and 3.
                        for (; i < newArray.length - 1; ++i){
                            newArray[i] = new ColumnList();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }

                        // The final entry is read without consuming the tag that follows it,
                        // leaving that tag for the outer loop's readTag.
                        newArray[i] = new ColumnList();
                        input.readMessage(newArray[i]);
                        // The field is replaced only after every read in the run has succeeded, so
                        // an IOException partway through leaves column holding its previous array.
                        column = newArray;
                        break;
                    // Tag 16 is field 2, a varint, holding the more flag.
                    case 16:
                        more = input.readBool();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes each non-null element as field 1 in array order, then more as field 2.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if(column != null && column.length > 0){
                for (int i = 0; i  < column.length; ++i){
                    ColumnList element = column[i];
                    if(element != null){
                        output.writeMessage(1, element);
                    }
                }
            }
            output.writeBool(2, more);
            super.writeTo(output);
        }

        /**
         * Reads the response from a stream into a new instance.
         */
        public static fetchColumnListResp parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new fetchColumnListResp().mergeFrom(input);
        }

        /**
         * Reads the response from bytes into a new instance.
         */
        public static fetchColumnListResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new fetchColumnListResp(), data);
        }
    }

    //获取专栏的信息列表
    public static final class fetchColumnTermListReq extends MessageNano{
        /**
         * Shared empty array for this request type.
         */
        private static volatile fetchColumnTermListReq[] _emptyArray;
        /**
         * Returns the shared zero-length array, created on first use.
         */
        public static fetchColumnTermListReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchColumnTermListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, the only field, sent even when it is 0.
         */
        public int columnId;

        /**
         * Starts with columnId 0.
         */
        public fetchColumnTermListReq(){
            clear();
        }

        /**
         * Resets columnId and marks the cached size as stale.
         */
        public fetchColumnTermListReq clear(){
            columnId = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Tag byte plus the varint size of columnId.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, columnId);
            return size;
        }

        /**
         * Reads columnId from tag 8; anything else goes to parseUnknownField.
         */
        @Override
        public fetchColumnTermListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while(true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 8:
                        columnId = input.readInt32();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes columnId as field 1, unconditionally.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, columnId);
            super.writeTo(output);
        }

        /**
         * Reads the request from a stream.
         */
        public static fetchColumnTermListReq parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new fetchColumnTermListReq().mergeFrom(input);
        }

        /**
         * Reads the request from bytes.
         */
        public static fetchColumnTermListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new fetchColumnTermListReq(), data);
        }
    }

    /**
     * Holds a repeated ColumnTermList as field 1 and nothing else, so an empty list serializes to
     * zero bytes.
     */
    public static final class fetchColumnTermListResp extends MessageNano{
        /**
         * Shared empty array for this response type.
         */
        private static volatile fetchColumnTermListResp[] _emptyArray;
        /**
         * Returns the shared zero-length array, lazily created.
         */
        public static fetchColumnTermListResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchColumnTermListResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        //基础信息
        public ColumnTermList[] termList;

        /**
         * Starts with an empty termList.
         */
        public fetchColumnTermListResp() {
            clear();
        }

        /**
         * Resets termList to the shared empty ColumnTermList array rather than null, so appends in
         * mergeFrom start from length 0.
         */
        public fetchColumnTermListResp clear(){
            termList = ColumnTermList.emptyArray();
            cachedSize = -1;
            return this;
        }

        /**
         * Sums each non-null entry's tag, length prefix and body; with no flag field, an empty or
         * all-null list adds nothing.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if(termList != null && termList.length > 0){
                for (int i = 0; i < termList.length; ++i){
                    ColumnTermList element = termList[i];
                    if(element != null){
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        /**
         * Uses the same look-ahead-and-append parse as fetchColumnListResp.mergeFrom, here filling
         * ColumnTermList entries.
         */
        @Override
        public fetchColumnTermListResp mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 10:
                        // Counts this entry plus the directly following entries tagged 10, so the
                        // array grows once per run instead of once per entry.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Starting i at the current length keeps earlier entries; for example, 4
                        // existing entries and a run of 2 fill slots 4 and 5 of a length-6 array.
                        int i = termList == null ? 0 : termList.length;
                        ColumnTermList[] newArray = new ColumnTermList[arrayLength + i];
                        if(i != 0){
                            System.arraycopy(termList, 0, newArray, 0, i);
                        }
                        // Each entry except the last is followed by readTag to step over the next
                        // entry's tag 10, which the count already confirmed.
                        for (; i < newArray.length - 1; ++i){
                            newArray[i] = new ColumnTermList();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry of the run is read without consuming the tag that follows
                        // it, so the outer loop sees that tag next.
                        newArray[i] = new ColumnTermList();
                        input.readMessage(newArray[i]);
                        // termList is assigned only after the whole run has been read.
                        termList = newArray;
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes every non-null entry as field 1, in array order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if(termList != null && termList.length > 0){
                for (int i = 0; i < termList.length; ++i){
                    ColumnTermList element = termList[i];
                    if(element != null){
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Reads the response from a stream.
         */
        public static fetchColumnTermListResp parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new fetchColumnTermListResp().mergeFrom(input);
        }

        /**
         * Reads the response from bytes.
         */
        public static fetchColumnTermListResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new fetchColumnTermListResp(), data);
        }

    }


    //获取专栏单期信息
    public static final class fetchColumnTermInfoReq extends MessageNano {
        /**
         * Shared empty array for this request type.
         */
        private static volatile fetchColumnTermInfoReq[] _emptyArray;
        /**
         * Returns the shared zero-length array, created on the first call.
         */
        public static fetchColumnTermInfoReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchColumnTermInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        //专栏term id
        public int columnTermId;

        /**
         * Starts with columnTermId 0.
         */
        public fetchColumnTermInfoReq(){
            clear();
        }

        /**
         * Resets columnTermId and marks the cached size as stale.
         */
        public fetchColumnTermInfoReq clear(){
            columnTermId = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * One varint field with its tag.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, columnTermId);
            return size;
        }

        /**
         * Reads columnTermId from tag 8 and skips any other field.
         */
        @Override
        public fetchColumnTermInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while(true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 8:
                        columnTermId = input.readInt32();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes columnTermId as field 1, unconditionally.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, columnTermId);
            super.writeTo(output);
        }

        /**
         * Reads the request from a stream.
         */
        public static fetchColumnTermInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new fetchColumnTermInfoReq().mergeFrom(input);
        }

        /**
         * Reads the request from bytes.
         */
        public static fetchColumnTermInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new fetchColumnTermInfoReq(), data);
        }

    }

    /**
     * Wraps one ColumnTermInfo as field 1; when info is null, the response has no bytes at all.
     */
    public static final class fetchColumnTermInfoResp extends MessageNano{
        private static volatile fetchColumnTermInfoResp[] _emptyArray;
        public static fetchColumnTermInfoResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchColumnTermInfoResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        //基础信息
        public ColumnTermInfo info;

        /**
         * Starts with info null.
         */
        public fetchColumnTermInfoResp(){
            clear();
        }

        /**
         * Drops info and marks the cached size as stale.
         */
        public fetchColumnTermInfoResp clear(){
            info = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Adds info's tag, length prefix and nested size only when info is present.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if(info != null){
                size += CodedOutputByteBufferNano.computeMessageSize(1, info);
            }
            return size;
        }

        /**
         * Tag 10 carries the nested ColumnTermInfo.
         */
        @Override
        public fetchColumnTermInfoResp mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while(true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 10:
                        // Creates info on first use and merges any repeat of field 1 into that
                        // same instance.
                        if(info == null){
                            info = new ColumnTermInfo();
                        }
                        input.readMessage(info);
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes info only when it is non-null, matching the size computed above.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if(info != null){
                output.writeMessage(1, info);
            }
            super.writeTo(output);
        }

        /**
         * Reads the response from a stream.
         */
        public static fetchColumnTermInfoResp parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new fetchColumnTermInfoResp().mergeFrom(input);
        }

        /**
         * Reads the response from bytes.
         */
        public static fetchColumnTermInfoResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new fetchColumnTermInfoResp(), data);

        }

    }


    /**
     * Single-field request carrying columnTermId as field 1, a varint.
     */
    public static final class playedColumnTermAudioReq extends MessageNano{
        private static volatile playedColumnTermAudioReq[] _emptyArray;
        public static playedColumnTermAudioReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new playedColumnTermAudioReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        //专栏term id
        public int columnTermId;

        /**
         * Starts with columnTermId 0.
         */
        public playedColumnTermAudioReq() {
            clear();
        }

        /**
         * Resets columnTermId and marks the cached size as stale.
         */
        public playedColumnTermAudioReq clear(){
            columnTermId = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Tag byte plus the varint size of columnTermId.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, columnTermId);
            return size;
        }

        /**
         * Reads columnTermId from tag 8 and skips any other field.
         */
        @Override
        public playedColumnTermAudioReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 8:
                        columnTermId = input.readInt32();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes columnTermId, even when it is 0.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, columnTermId);
            super.writeTo(output);
        }

        /**
         * Reads the request from a stream.
         */
        public static playedColumnTermAudioReq parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new playedColumnTermAudioReq().mergeFrom(input);
        }

        /**
         * Reads the request from bytes.
         */
        public static playedColumnTermAudioReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new playedColumnTermAudioReq(), data);
        }

    }

    /**
     * Has no fields and keeps MessageNano's own computeSerializedSize and writeTo, so it
     * serializes to zero bytes; parsing only skips whatever fields arrive.
     */
    public static final class playedColumnTermAudioResp extends MessageNano{
        private static volatile playedColumnTermAudioResp[] _emptyArray;
        public static playedColumnTermAudioResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new playedColumnTermAudioResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Constructs the empty response.
         */
        public playedColumnTermAudioResp() {
            clear();
        }

        /**
         * Only the cached size needs resetting, since there are no fields.
         */
        public playedColumnTermAudioResp clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * Every nonzero tag falls to the default branch, where parseUnknownField skips the field;
         * reading stops at tag 0 or when that call returns false.
         */
        @Override
        public playedColumnTermAudioResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;

                }
            }
        }


        /**
         * Reads and discards the stream's fields, returning a new empty response.
         */
        public static playedColumnTermAudioResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new playedColumnTermAudioResp().mergeFrom(input);
        }

        /**
         * Reads from bytes; the result carries no data, but malformed input still raises
         * InvalidProtocolBufferNanoException.
         */
        public static playedColumnTermAudioResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new playedColumnTermAudioResp(), data);
        }

    }


    //获取专栏的留言列表
    public static final class fetchColumnTermMsgLIstReq extends MessageNano {
        /**
         * Shared empty array for this request type.
         */
        private static volatile fetchColumnTermMsgLIstReq[] _emptyArray;
        /**
         * Returns the shared zero-length array, lazily created.
         */
        public static fetchColumnTermMsgLIstReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchColumnTermMsgLIstReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        //专栏term id
        public int columnTermId;
        //分页
        public int page;

        /**
         * Starts with both fields at 0.
         */
        public fetchColumnTermMsgLIstReq(){clear();}

        /**
         * Resets columnTermId and page, and marks the cached size as stale.
         */
        public fetchColumnTermMsgLIstReq clear(){
            columnTermId = 0;
            page = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Both fields are always counted. For example, columnTermId 7 and page 2 total 4 bytes:
         * two one-byte tags and two one-byte varints.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, columnTermId);
            size += CodedOutputByteBufferNano.computeInt32Size(2, page);
            return size;
        }

        /**
         * Tag 8 is field 1 (columnTermId) and tag 16 is field 2 (page), both varints.
         */
        @Override
        public fetchColumnTermMsgLIstReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 8:
                        columnTermId = input.readInt32();
                        break;
                    case 16:
                        page = input.readInt32();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes columnTermId and then page, both unconditionally.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, columnTermId);
            output.writeInt32(2, page);
            super.writeTo(output);
        }
        /**
         * Reads the request from a stream.
         */
        public static fetchColumnTermMsgLIstReq parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new fetchColumnTermMsgLIstReq().mergeFrom(input);
        }

        /**
         * Reads the request from bytes.
         */
        public static fetchColumnTermMsgLIstReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new fetchColumnTermMsgLIstReq(), data);
        }

    }

    /**
     * Carries a repeated TermMsg as field 1 and the more flag as field 2. Each TermMsg may nest
     * replies, so each entry's size includes its whole reply chain.
     */
    public static final class fetchColumnTermMsgLIstResp extends MessageNano{
        /**
         * Shared empty array for this response type.
         */
        private static volatile fetchColumnTermMsgLIstResp[] _emptyArray;
        /**
         * Returns the shared zero-length array through double-checked creation under
         * InternalNano.LAZY_INIT_LOCK.
         */
        public static fetchColumnTermMsgLIstResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchColumnTermMsgLIstResp[0];
                    }
                }
            }
            return _emptyArray;
        }
        //消息列表
        public TermMsg[] msgList;
        //是否还有更多
        public boolean more;

        /**
         * Starts with an empty msgList and more set to false.
         */
        public fetchColumnTermMsgLIstResp() {
            clear();
        }

        /**
         * msgList is reset to the shared empty TermMsg array, so mergeFrom always has a non-null
         * array to extend.
         */
        public fetchColumnTermMsgLIstResp clear(){
            msgList = TermMsg.emptyArray();
            more = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Sums each non-null entry with its tag and length prefix, then adds 2 bytes for more,
         * which is always written.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if(msgList != null && msgList.length > 0){
                for (int i = 0; i < msgList.length; ++i){
                    TermMsg item = msgList[i];
                    if (item != null){
                        size += CodedOutputByteBufferNano.computeMessageSize(1, item);
                    }
                }
            }
            size += CodedOutputByteBufferNano.computeBoolSize(2, more);
            return size;
        }

        /**
         * Reads runs of field-1 entries into a growing array and reads more from tag 16; other
         * fields are skipped.
         */
        @Override
        public fetchColumnTermMsgLIstResp mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 10:
                        // Counts this entry and the entries tagged 10 that directly follow it, so
                        // the result is at least 1.
                        int arrayLenght = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Starting from the current length makes repeated runs append; for
                        // example, 3 existing entries and a run of 1 fill only slot 3 of a
                        // length-4 array.
                        int i = msgList == null ? 0 : msgList.length;
                        TermMsg[] newArray = new TermMsg[arrayLenght + i];
                        if (i != 0){
                            System.arraycopy(msgList,0, newArray, 0, i);
                        }
                        // With a run of one, this loop does not execute, and only the final read
                        // below runs.
                        for (; i < newArray.length - 1; ++i){
                            newArray[i] = new TermMsg();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry is read without consuming the tag that follows it.
                        newArray[i] = new TermMsg();
                        input.readMessage(newArray[i]);
                        // msgList is replaced only once the whole run has been read.
                        msgList = newArray;
                        break;
                    case 16:
                        more = input.readBool();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes non-null entries in order as field 1, then more as field 2.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (msgList != null && msgList.length > 0){
                for (int i = 0; i < msgList.length; ++i){
                    TermMsg item = msgList[i];
                    if(item != null){
                        output.writeMessage(1, item);
                    }
                }
            }
            output.writeBool(2, more);
            super.writeTo(output);
        }

        /**
         * Reads the response from a stream.
         */
        public static fetchColumnTermMsgLIstResp parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new fetchColumnTermMsgLIstResp().mergeFrom(input);
        }

        /**
         * Reads the response from bytes.
         */
        public static fetchColumnTermMsgLIstResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new fetchColumnTermMsgLIstResp(), data);
        }
    }

    //向专栏添加留言
    public static final class addColumnTermMsgReq extends MessageNano{

        /**
         * Shared empty array for this request type.
         */
        private static volatile addColumnTermMsgReq[] _emptyArray;
        /**
         * Returns the shared zero-length array, created on the first call.
         */
        public static addColumnTermMsgReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new addColumnTermMsgReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        //专栏term id
        public int termId;
        //消息内容
        public String content;
        /**
         * Starts with termId 0 and empty content.
         */
        public addColumnTermMsgReq(){
            clear();
        }

        /**
         * Resets both fields and marks the cached size as stale.
         */
        public addColumnTermMsgReq clear(){
            termId = 0;
            content = "";
            cachedSize = -1;
            return this;
        }

        /**
         * content is counted even when empty, using its UTF-8 byte length, not its character
         * count. For example, termId 0 with content "hi" totals 6 bytes (2 plus 4), and two CJK
         * characters take 6 data bytes rather than 2.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, termId);
            size += CodedOutputByteBufferNano.computeStringSize(2, content);
            return size;
        }

        /**
         * Tag 8 is termId and tag 18 is content; any other field is skipped.
         */
        @Override
        public addColumnTermMsgReq mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 8:
                        termId = input.readInt32();
                        break;
                    case 18:
                        content = input.readString();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes termId and then content, both unconditionally.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, termId);
            output.writeString(2, content);
            super.writeTo(output);
        }

        /**
         * Reads the request from a stream.
         */
        public static addColumnTermMsgReq parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new addColumnTermMsgReq().mergeFrom(input);
        }

        /**
         * Reads the request from bytes.
         */
        public static addColumnTermMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new addColumnTermMsgReq(), data);
        }

    }

    /**
     * Field-less response: it relies on MessageNano's default size and write, and only skips
     * fields when parsing.
     */
    public static final class addColumnTermMsgResp extends MessageNano{

        private static volatile addColumnTermMsgResp[] _emptyArray;
        public static addColumnTermMsgResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new addColumnTermMsgResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Constructs the empty response.
         */
        public addColumnTermMsgResp(){
            clear();
        }

        /**
         * Only invalidates the cached size; there is nothing else to reset.
         */
        public addColumnTermMsgResp clear(){
            cachedSize = -1;
            return this;
        }

        /**
         * Skips every field through parseUnknownField until tag 0 or a false return.
         */
        @Override
        public addColumnTermMsgResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Reads and discards a stream's fields.
         */
        public static addColumnTermMsgResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new addColumnTermMsgResp().mergeFrom(input);
        }


        /**
         * Reads from bytes; malformed input still raises InvalidProtocolBufferNanoException.
         */
        public static addColumnTermMsgResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new addColumnTermMsgResp(), data);
        }
    }

    //留言点赞
    public static final class likeColumnTermMsgReq extends MessageNano{

        /**
         * Shared empty array for this request type.
         */
        private static volatile likeColumnTermMsgReq[] _emptyArray;
        /**
         * Returns the shared zero-length array, lazily created.
         */
        public static likeColumnTermMsgReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new likeColumnTermMsgReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, the only field, written even when it is 0.
         */
        public int msgId;
        /**
         * Starts with msgId 0.
         */
        public likeColumnTermMsgReq(){
            clear();
        }

        /**
         * Resets msgId and marks the cached size as stale.
         */
        public likeColumnTermMsgReq clear(){
            msgId = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Tag byte plus the varint size of msgId; a negative msgId would take 11 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, msgId);
            return size;
        }

        /**
         * Reads msgId from tag 8 and skips any other field.
         */
        @Override
        public likeColumnTermMsgReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 8:
                        msgId = input.readInt32();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;

                }
            }
        }

        /**
         * Writes msgId as field 1, unconditionally.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, msgId);
            super.writeTo(output);
        }

        /**
         * Reads the request from a stream.
         */
        public static likeColumnTermMsgReq parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new likeColumnTermMsgReq().mergeFrom(input);
        }

        /**
         * Reads the request from bytes.
         */
        public static likeColumnTermMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new likeColumnTermMsgReq(), data);
        }
    }

    /**
     * Field-less response using MessageNano's default size and write.
     */
    public static final class likeColumnTermMsgResp extends MessageNano{

        /**
         * Shared empty array for this response type.
         */
        private static volatile likeColumnTermMsgResp[] _emptyArray;
        public static likeColumnTermMsgResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new likeColumnTermMsgResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Constructs the empty response.
         */
        public likeColumnTermMsgResp() {
            clear();
        }

        /**
         * Only invalidates the cached size.
         */
        public likeColumnTermMsgResp clear(){
            cachedSize = -1;
            return this;
        }

        /**
         * Skips every field through parseUnknownField until the input ends.
         */
        @Override
        public likeColumnTermMsgResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Reads and discards a stream's fields.
         */
        public static likeColumnTermMsgResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new likeColumnTermMsgResp().mergeFrom(input);
        }

        /**
         * Reads and discards the fields of a byte array.
         */
        public static likeColumnTermMsgResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new likeColumnTermMsgResp(), data);
        }

    }

    //分享之后通知服务器
    public static final class shareTermReq extends MessageNano{
        /**
         * Shared empty array for this request type.
         */
        private static volatile shareTermReq[] _emptyArray;
        /**
         * Returns the shared zero-length array, created on first use.
         */
        public static shareTermReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new shareTermReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Field 1, a varint, written even when it is 0.
         */
        public int termId;

        //分享的渠道
        public int channel;
        //分享图片
        public String shareImg;

        /**
         * Starts with channel set to CHANNEL_WX rather than 0.
         */
        public shareTermReq() {
            clear();
        }

        /**
         * channel defaults to CHANNEL_WX. Because mergeFrom accepts only that value, a cleared or
         * parsed object holds 1 unless a caller assigns channel directly.
         */
        public shareTermReq clear(){
            termId = 0;
            channel =  CHANNEL_WX;
            shareImg = "";
            cachedSize = -1;
            return this;
        }

        /**
         * All three fields are always counted; channel at its default of 1 costs 2 bytes, and an
         * empty shareImg also costs 2.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, termId);
            size += CodedOutputByteBufferNano.computeInt32Size(2, channel);
            size += CodedOutputByteBufferNano.computeStringSize(3, shareImg);
            return size;
        }

        /**
         * Tag 8 is termId, tag 16 is channel and tag 26 is shareImg (field 3, length-delimited).
         */
        @Override
        public shareTermReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 8:
                        termId = input.readInt32();
                        break;
                    case 16:
                        // The value is read off the wire whether or not it is accepted. Only
                        // CHANNEL_WX is stored; any other value is dropped and channel keeps its
                        // previous value. For example, a wire value of 3 leaves channel at 1 after
                        // clear(), and the dropped value is not kept anywhere.
                        int value = input.readInt32();
                        switch (value){
                            case CHANNEL_WX:
                                channel = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 26:
                        shareImg = input.readString();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;

                }
            }
        }

        /**
         * Writes channel as it is stored, without the CHANNEL_WX check that mergeFrom applies when
         * reading.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, termId);
            output.writeInt32(2, channel);
            output.writeString(3, shareImg);
            super.writeTo(output);
        }

        /**
         * Reads the request from a stream into a new instance whose channel starts at CHANNEL_WX.
         */
        public static shareTermReq parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new shareTermReq().mergeFrom(input);
        }

        /**
         * Reads the request from bytes into a new instance.
         */
        public static shareTermReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
           return MessageNano.mergeFrom(new shareTermReq(), data);
        }

    }

    /**
     * Field-less response using MessageNano's default size and write.
     */
    public static final class shareTermResp extends MessageNano {
        /**
         * Shared empty array for this response type.
         */
        private static volatile shareTermResp[] _emptyArray;
        public static  shareTermResp[] emptyArray(){
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new shareTermResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Constructs the empty response.
         */
        public shareTermResp(){
            clear();
        }

        /**
         * Only invalidates the cached size.
         */
        public shareTermResp clear(){
            cachedSize = -1;
            return this;
        }

        /**
         * Skips every field through parseUnknownField until tag 0 or a false return.
         */
        @Override
        public shareTermResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Reads and discards a stream's fields.
         */
        public static shareTermResp parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new shareTermResp().mergeFrom(input);
        }

        /**
         * Reads and discards the fields of a byte array.
         */
        public static shareTermResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new shareTermResp(), data);
        }

    }

    //返回当前的订阅信息
    public static final class fetchMyColumnListReq extends MessageNano{
        /**
         * Shared empty array for this request type.
         */
        private static volatile fetchMyColumnListReq[] _emptyArray;
        /**
         * Returns the shared zero-length array, lazily created.
         */
        public static fetchMyColumnListReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchMyColumnListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, the only field, written even when it is 0.
         */
        public int page;

        /**
         * Starts with page 0.
         */
        public fetchMyColumnListReq(){clear();}

        /**
         * Resets page and marks the cached size as stale.
         */
        public fetchMyColumnListReq clear() {
            page = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Tag byte plus the varint size of page.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, page);
            return size;
        }

        /**
         * Reads page from tag 8 and skips any other field.
         */
        @Override
        public fetchMyColumnListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 8:
                        page = input.readInt32();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes page as field 1, unconditionally.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, page);
            super.writeTo(output);
        }

        /**
         * Reads the request from a stream.
         */
        public static fetchMyColumnListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchMyColumnListReq().mergeFrom(input);
        }

        /**
         * Reads the request from bytes.
         */
        public static fetchMyColumnListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new fetchMyColumnListReq(), data);
        }
    }

    /**
     * Has the same wire layout as fetchColumnListResp, a repeated ColumnList as field 1 and more
     * as field 2, so bytes produced by either class parse as the other.
     */
    public static final class fetchMyColumnListResp extends MessageNano{
        /**
         * Shared empty array for this response type.
         */
        private static volatile fetchMyColumnListResp[] _emptyArray;
        public static fetchMyColumnListResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchMyColumnListResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Repeated field 1. clear() sets it to the shared empty array, and mergeFrom appends to
         * whatever it holds.
         */
        public ColumnList[] column;

        /**
         * Field 2, written in every case, so false is sent explicitly.
         */
        public boolean more;

        /**
         * Starts with an empty column array and more set to false.
         */
        public fetchMyColumnListResp() {
            clear();
        }

        /**
         * Resets column to the shared empty ColumnList array and more to false, then marks the
         * cached size as stale.
         */
        public fetchMyColumnListResp clear() {
            column = ColumnList.emptyArray();
            more = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Adds each non-null entry with its tag and length prefix, then 2 bytes for more.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (column != null && column.length > 0) {
                for (int i = 0; i < column.length; ++i) {
                    ColumnList item = column[i];
                    if (item != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, item);
                    }
                }
            }
            size += CodedOutputByteBufferNano.computeBoolSize(2, more);
            return size;
        }

        /**
         * Reads runs of field-1 entries into a growing array and reads more from tag 16.
         */
        @Override
        public fetchMyColumnListResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 10:
                        // The look-ahead counts this entry plus the directly following entries
                        // with tag 10.
                        int arrayLenght = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Starting after the existing entries makes this an append; for example, 0
                        // existing entries and a run of 2 fill slots 0 and 1.
                        int i = column == null ? 0 : column.length;
                        ColumnList[] newArray = new ColumnList[arrayLenght + i];
                        if (i != 0){
                            System.arraycopy(column,0, newArray, 0, i);
                        }
                        // Each entry except the last is followed by readTag, which consumes the
                        // next entry's tag.
                        for (; i < newArray.length - 1; ++i){
                            newArray[i] = new ColumnList();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry leaves the following tag for the outer loop.
                        newArray[i] = new ColumnList();
                        input.readMessage(newArray[i]);
                        column  = newArray;
                        break;
                    case 16:
                        more = input.readBool();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes non-null entries as field 1, then more as field 2.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (column != null && column.length > 0) {
                for (int i = 0; i < column.length; ++i) {
                    ColumnList item = column[i];
                    if(item != null){
                        output.writeMessage(1, item);
                    }
                }
            }
            output.writeBool(2, more);
            super.writeTo(output);
        }

        /**
         * Reads the response from a stream.
         */
        public static fetchMyColumnListResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchMyColumnListResp().mergeFrom(input);
        }

        /**
         * Reads the response from bytes.
         */
        public static fetchMyColumnListResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new fetchMyColumnListResp(), data);
        }

    }

    //兑换专栏
    public static final class exchangeColumnReq extends MessageNano{

        /**
         * Shared empty array for this request type.
         */
        private static volatile exchangeColumnReq[] _emptyArray;
        /**
         * Returns the shared zero-length array, created on the first call.
         */
        public static exchangeColumnReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new exchangeColumnReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        //兑换码
        public String code;

        /**
         * Starts with code "".
         */
        public exchangeColumnReq(){
            clear();
        }

        /**
         * Resets code and marks the cached size as stale.
         */
        public exchangeColumnReq clear(){
            code = "";
            cachedSize = -1;
            return this;
        }

        /**
         * code is the only field and is counted even when empty, so a cleared request is 2 bytes;
         * longer codes add their UTF-8 byte length.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, code);
            return size;
        }

        /**
         * code is field 1, length-delimited, so its tag is 10 rather than 8.
         */
        @Override
        public exchangeColumnReq mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 10:
                        code = input.readString();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes code as field 1, unconditionally.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, code);
            super.writeTo(output);
        }

        /**
         * Reads the request from a stream.
         */
        public static exchangeColumnReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new exchangeColumnReq().mergeFrom(input);
        }

        /**
         * Reads the request from bytes.
         */
        public static exchangeColumnReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new exchangeColumnReq(), data);
        }

    }

    /**
     * Single-field response carrying columnId as field 1, a varint.
     */
    public static final class exchangeColumnResp extends MessageNano{
        private static volatile exchangeColumnResp[] _emptyArray;
        public static exchangeColumnResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new exchangeColumnResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        //专栏id
        public int columnId;

        /**
         * Starts with columnId 0.
         */
        public exchangeColumnResp() {
            clear();
        }

        /**
         * Resets columnId and marks the cached size as stale.
         */
        public exchangeColumnResp clear() {
            columnId = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Tag byte plus the varint size of columnId.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, columnId);
            return size;
        }

        /**
         * Reads columnId from tag 8 and skips any other field.
         */
        @Override
        public exchangeColumnResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 8:
                        columnId = input.readInt32();
                        break;
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes columnId as field 1, even when it is 0.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, columnId);
            super.writeTo(output);
        }


        /**
         * Reads the response from a stream.
         */
        public static exchangeColumnResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new exchangeColumnResp().mergeFrom(input);
        }

        /**
         * Reads the response from bytes; malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static exchangeColumnResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new exchangeColumnResp(), data);
        }
    }


}
