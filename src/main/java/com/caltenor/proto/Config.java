/*
 * Defines nano-protobuf messages for an app-update check and an exam on/off flag, plus the four
 * platform codes the update request accepts. CheckAppUpdateInfoReq sends a version code and a
 * platform. CheckAppUpdateInfoResp optionally carries an AppUpdateInfo nested as field 1, and
 * parses it by handing the input to that class's mergeFrom. ExamConfigReq has no fields, and
 * ExamConfigResp carries one boolean. In each class, computeSerializedSize must count the same
 * fields writeTo emits, and clear() sets the defaults the constructor starts from.
 */
package com.caltenor.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface Config {


    /**
     * Interface constants, implicitly public static final. They are the only osType values
     * mergeFrom stores, and they run from 1 to 4, with no 0.
     */
    static final int ANDROID_STUDENT = 0x01;
    static final int IOS_STUDENT = 0x02;
    static final int ANDROID_TEACHER = 0x03;
    static final int IOS_TEACHER = 0x04;


    //检查APP升级信息
    public final static class CheckAppUpdateInfoReq extends MessageNano {

        /**
         * Shared zero-length array, lazily created once under the library-wide lock with a double
         * null check.
         */
        private volatile static Config.CheckAppUpdateInfoReq[] _emptyArray;
        public static Config.CheckAppUpdateInfoReq[] emptyArray(){
            if(_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new Config.CheckAppUpdateInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 当前版本号
        public int vercode;
        // 用户平台类型，例如1=Android 学生
        public int osType;

        public CheckAppUpdateInfoReq() {
            clear();
        }

        public static Config.CheckAppUpdateInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Config.CheckAppUpdateInfoReq().mergeFrom(input);
        }
        public static Config.CheckAppUpdateInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Config.CheckAppUpdateInfoReq(), data);
        }

        public Config.CheckAppUpdateInfoReq clear() {
            vercode = 0;
            // osType defaults to ANDROID_STUDENT (1). A parsed value outside 1 to 4 leaves this
            // default in place.
            osType = 0x01;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Both fields are always counted. A cleared request sizes to 4 bytes: a tag plus one
            // varint byte for vercode 0, and the same for osType 1.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.vercode);
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.osType);
            return size;
        }

        @Override
        public Config.CheckAppUpdateInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                int value;
                switch (tag) {
                    case 0:
                        return this;
                    // 0x08 is field 1 as a varint, and 0x10 (16) is field 2 as a varint, from tag
                    // = field number << 3 | wire type.
                    case 0x08: {
                        vercode = input.readInt32();
                        break;
                    }
                    case 0x10: {
                        value = input.readInt32();

                        // Only the four platform constants are stored. A wire value of 7, for
                        // example, is dropped, and osType keeps its previous value.
                        switch (value) {
                            case ANDROID_STUDENT:
                            case IOS_STUDENT:
                            case ANDROID_TEACHER:
                            case IOS_TEACHER:
                                osType = value;
                                break;
                        }
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }

                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Both fields are written unconditionally, in the order computeSerializedSize counts
            // them.
            output.writeInt32(1, this.vercode);
            output.writeInt32(2, this.osType);
            super.writeTo(output);
        }

    }

    //检查APP升级信息返回
    public final static class CheckAppUpdateInfoResp extends MessageNano {
        private volatile static Config.CheckAppUpdateInfoResp[] _emptyArray;
        public static Config.CheckAppUpdateInfoResp[] emptyArray(){
            if(_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new Config.CheckAppUpdateInfoResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 更新信息，为null时不写入
        public Config.AppUpdateInfo info;

        public CheckAppUpdateInfoResp() {
            clear();
        }

        public static Config.CheckAppUpdateInfoResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Config.CheckAppUpdateInfoResp().mergeFrom(input);
        }
        public static Config.CheckAppUpdateInfoResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Config.CheckAppUpdateInfoResp(), data);
        }

        /**
         * info stays null until a parsed response carries field 1. Null means no update info, and
         * nothing is written for it.
         */
        public Config.CheckAppUpdateInfoResp clear() {
            info = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.info != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.info);
            }
            return size;
        }

        @Override
        public Config.CheckAppUpdateInfoResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // An existing info is reused, so a second occurrence of field 1 merges
                        // into the first field by field rather than replacing it. For example, a
                        // later title overwrites the earlier one, while an earlier downloadUrl
                        // absent from the second occurrence survives.
                        if (this.info == null) {
                            this.info = new Config.AppUpdateInfo();
                        }
                        input.readMessage(this.info);
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written only when present, matching the null check in computeSerializedSize.
            if (this.info != null) {
                output.writeMessage(1, this.info);
            }
            super.writeTo(output);
        }

    }

    //检查APP升级信息
    public final static class AppUpdateInfo extends MessageNano {
        /**
         * Shared zero-length array, created once on first use under the library-wide lock.
         */
        private volatile static Config.AppUpdateInfo[] _emptyArray;
        public static Config.AppUpdateInfo[] emptyArray(){
            if(_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new Config.AppUpdateInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 版本名称，例如1.0, 2.1
        public String versionName;
        // 标题
        public String title;
        // 描述
        public String desc;
        // 下载地址
        public String downloadUrl;
        // 是否强制更新
        public boolean forceUpdate;
        // 标识时间戳
        public int dateline;

        public AppUpdateInfo() {
            clear();
        }

        public static Config.AppUpdateInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Config.AppUpdateInfo().mergeFrom(input);
        }
        public static Config.AppUpdateInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Config.AppUpdateInfo(), data);
        }

        /**
         * Strings reset to empty rather than null, so the size and write methods, which always
         * handle every string, are given non-null values after clear.
         */
        public Config.AppUpdateInfo clear() {
            versionName = "";
            title = "";
            desc = "";
            downloadUrl = "";
            forceUpdate = false;
            dateline = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Every field is counted even when empty or false. A cleared instance sizes to 12
            // bytes, 2 per field: a tag plus a zero length, or a tag plus one value byte.
            size += CodedOutputByteBufferNano.computeStringSize(1, this.versionName);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.desc);
            size += CodedOutputByteBufferNano.computeStringSize(4, this.downloadUrl);
            size += CodedOutputByteBufferNano.computeBoolSize(5, this.forceUpdate);
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.dateline);
            return size;
        }

        @Override
        public Config.AppUpdateInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tags 10, 18, 26 and 34 are fields 1 to 4 as length-delimited strings; 40 and
                    // 48 are fields 5 and 6 as varints.
                    case 10: {
                        versionName = input.readString();
                        break;
                    }
                    case 18: {
                        title = input.readString();
                        break;
                    }
                    case 26: {
                        desc = input.readString();
                        break;
                    }
                    case 34: {
                        downloadUrl = input.readString();
                        break;
                    }
                    case 40: {
                        // Any nonzero varint reads as true.
                        forceUpdate = input.readBool();
                        break;
                    }
                    case 48: {
                        dateline = input.readInt32();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }

            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // All six fields are written unconditionally in field order, so the output matches the
            // byte count from computeSerializedSize.
            output.writeString(1, this.versionName);
            output.writeString(2, this.title);
            output.writeString(3, this.desc);
            output.writeString(4, this.downloadUrl);
            output.writeBool(5, this.forceUpdate);
            output.writeInt32(6, this.dateline);
            super.writeTo(output);
        }

    }

    //获取在线考试开关状态
    public final static class ExamConfigReq extends MessageNano{
        private volatile static Config.ExamConfigReq[] _emptyArray;
        public static Config.ExamConfigReq[] emptyArray(){
            if(_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new Config.ExamConfigReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ExamConfigReq() {
            clear();
        }

        public static Config.ExamConfigReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Config.ExamConfigReq().mergeFrom(input);
        }

        public static Config.ExamConfigReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Config.ExamConfigReq(), data);
        }

        /**
         * There is nothing to reset apart from the cached size.
         */
        public Config.ExamConfigReq clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public Config.ExamConfigReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Every non-zero tag is skipped as an unknown field. Parsing ends at end of input or
            // at an end-group tag.
            while (true){
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    //获取在线考试开关状态返回
    public final static class ExamConfigResp extends MessageNano{
        private volatile static Config.ExamConfigResp[] _emptyArray;
        public static Config.ExamConfigResp[] emptyArray(){
            if(_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new Config.ExamConfigResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 是否开启
        public boolean isOpen;

        public ExamConfigResp() {
            clear();
        }

        public static Config.ExamConfigResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Config.ExamConfigResp().mergeFrom(input);
        }

        public static Config.ExamConfigResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Config.ExamConfigResp(), data);
        }

        public Config.ExamConfigResp clear() {
            // isOpen defaults to false, which is also the value kept when the input lacks field 1.
            isOpen = false;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // isOpen is always counted, false included, so the encoded message is never empty: it
            // is 2 bytes, one tag byte and one value byte.
            size += CodedOutputByteBufferNano.computeBoolSize(1, this.isOpen);
            return size;
        }

        @Override
        public Config.ExamConfigResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a varint. A repeated occurrence overwrites the earlier
                    // value.
                    case 8: {
                        isOpen = input.readBool();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written even when false, matching the unconditional count in computeSerializedSize.
            output.writeBool(1, this.isOpen);
            super.writeTo(output);
        }
    }


}
