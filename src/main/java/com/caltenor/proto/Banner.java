/*
 * Defines the nano-protobuf wire messages for banners: a request carrying a position, a response
 * carrying a repeated list of banner entries, and the entry itself. Each message resets its fields
 * through clear() from its constructor. It reads fields by tag in mergeFrom until the input ends,
 * and emits them in writeTo. computeSerializedSize must count exactly the bytes writeTo emits.
 * AdvBannerResp nests BannerInfo as repeated field 1, so parsing a response runs
 * BannerInfo.mergeFrom once per entry. Enumerated ints (action, position) drop wire values outside
 * their accepted range instead of storing them.
 */
package com.caltenor.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface Banner {

    //Banner信息
    public final static class BannerInfo extends MessageNano{

        /**
         * Shared zero-length array, created on first request. The volatile field plus the null
         * check repeated inside the library-wide lock let concurrent callers create it at most
         * once and then read it without locking.
         */
        private static volatile Banner.BannerInfo[] _emptyArray;
        public static Banner.BannerInfo[] emptyArray(){
            if(_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new Banner.BannerInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        // Banner ID
        public int bid;
        // 地址
        public String url;
        // 动作，有效值 1~3
        public int action;
        // 参数
        public String params;

        /**
         * Running clear() here gives a new instance the same defaults that a reused instance gets
         * after clear().
         */
        public BannerInfo() {
            clear();
        }

        public static Banner.BannerInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Banner.BannerInfo().mergeFrom(input);
        }
        public static Banner.BannerInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Banner.BannerInfo(), data);
        }

        /**
         * Restores defaults: action starts at 1, the lowest accepted value, not 0. cachedSize -1
         * marks the cached byte count stale, so the next size query recomputes it rather than
         * returning a figure from before the change.
         */
        public Banner.BannerInfo clear() {
            bid = 0;
            url = "";
            action = 1;
            params = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // bid, url and action are always counted, even at their defaults. A cleared message
            // sizes to 6 bytes: 2 for bid 0 (tag plus one varint byte), 2 for the empty url (tag
            // plus zero length) and 2 for action 1. A negative bid costs 10 value bytes, because
            // int32 varints are sign-extended.
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.bid);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.url);
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.action);
            // params is counted only when non-empty, matching the same test in writeTo. params
            // must be non-null here, since equals is called on it.
            if(!this.params.equals("")){
                size += CodedOutputByteBufferNano.computeStringSize(4, this.params);
            }
            return size;
        }

        @Override
        public Banner.BannerInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Loops until readTag returns 0 at the end of input. A field that appears twice keeps
            // the later value.
            while (true){
                int tag = input.readTag();
                int value;
                switch (tag){
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a varint (1 << 3 | 0); 18, 24 and 34 are fields 2, 3 and
                    // 4 with wire types 2, 0 and 2.
                    case 8:{
                        bid = input.readInt32();
                        break;
                    }
                    case 18:{
                        url = input.readString();
                        break;
                    }
                    case 24:{
                        // An out-of-range value leaves action as it was: a wire value of 5 on a
                        // fresh message keeps action at 1, and after an earlier valid 3 it stays
                        // 3.
                        value = input.readInt32();
                        // 忽略未知的动作值
                        switch (value){

                            case 1:
                            case 2:
                            case 3:
                                action = value;
                        }
                        break;
                    }
                    case 34:{
                        params = input.readString();
                        break;
                    }
                    default:
                        // Fields this message does not declare are skipped. A false result,
                        // returned for an end-group tag, ends this message's parse.
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field order and the params condition must stay in step with computeSerializedSize,
            // which counts these same bytes separately.
            output.writeInt32(1, this.bid);
            output.writeString(2, this.url);
            output.writeInt32(3, this.action);
            if (!this.params.equals("")) {
                output.writeString(4, this.params);
            }
            super.writeTo(output);
        }

    }

    //获取Bannaer信息
    public final static class AdvBannerResp extends MessageNano{


        private static volatile Banner.AdvBannerResp[] _emptyArray;
        public static Banner.AdvBannerResp[] emptyArray(){
            if(_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new Banner.AdvBannerResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // Banner列表
        public Banner.BannerInfo[] info;

        public AdvBannerResp() {
            clear();
        }

        public static Banner.AdvBannerResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Banner.AdvBannerResp().mergeFrom(input);
        }
        public static Banner.AdvBannerResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Banner.AdvBannerResp(), data);
        }

        public Banner.AdvBannerResp clear() {
            // info starts as the shared empty array rather than null, so a fresh response has a
            // non-null list. writeTo and computeSerializedSize still accept a null array or null
            // elements assigned later.
            info = Banner.BannerInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.info != null && this.info.length > 0) {
                for (int i = 0; i < this.info.length; i++) {
                    Banner.BannerInfo element = this.info[i];
                    // Null entries are skipped and take no bytes; writeTo skips exactly the same
                    // entries, so the size stays accurate.
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public Banner.AdvBannerResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 10:{
                        // Counts how many field-1 entries follow in a row, starting with the one
                        // whose tag was just read. The whole run is then read in one pass into a
                        // single enlarged array.
                        int arrayLength =  WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.info == null ? 0 : this.info.length;
                        // New entries are appended after any already held. For example, with 2
                        // existing entries and 3 consecutive on the wire, newArray has 5 slots:
                        // slots 2 and 3 are filled inside the loop and slot 4 after it.
                        Banner.BannerInfo newArray[] = new Banner.BannerInfo[i + arrayLength];
                        if(i != 0){
                            System.arraycopy(this.info, 0, newArray, 0, i);
                        }
                        for(;i < newArray.length - 1; i++){
                            newArray[i] = new Banner.BannerInfo();
                            input.readMessage(newArray[i]);
                            // Consumes the tag in front of the next entry, already known to be
                            // field 1; without this, the tag bytes would be read as that entry's
                            // length. The tag after the last entry is left for the outer loop's
                            // readTag.
                            input.readTag();
                        }
                        newArray[i] = new Banner.BannerInfo();
                        input.readMessage(newArray[i]);
                        info = newArray;
                        break;
                    }
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.info != null && this.info.length > 0) {
                for (int i = 0; i < this.info.length; i++) {
                    Banner.BannerInfo element = this.info[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }
    }

    //根据位置获取Banner
    public final static class AdvBannerReq extends MessageNano{

        private static volatile Banner.AdvBannerReq[] _emptyArray;
        public static Banner.AdvBannerReq[] emptyArray(){
            if(_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new Banner.AdvBannerReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 广告位置，有效值 1~2
        public int position;

        public AdvBannerReq() {
            clear();
        }

        public static Banner.AdvBannerReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Banner.AdvBannerReq().mergeFrom(input);
        }
        public static Banner.AdvBannerReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Banner.AdvBannerReq(), data);
        }

        public Banner.AdvBannerReq clear() {
            // position defaults to 1, and mergeFrom only ever replaces it with 1 or 2.
            position = 1;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // position is always counted, so even a default request sizes to 2 bytes: the tag and
            // one varint byte.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.position);
            return size;
        }

        @Override
        public Banner.AdvBannerReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    case 8:{
                        // A value such as 3 is dropped, leaving position unchanged: 1 on a fresh
                        // request, or whichever valid value was read earlier.
                        int value = input.readInt32();
                        // 忽略未知的位置值
                        switch (value){
                            case 1:
                            case 2:
                                position = value;
                        }
                        break;
                    }
                    default:
                        if(!WireFormatNano.parseUnknownField(input, tag)){
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.position);
            super.writeTo(output);
        }
    }
}
