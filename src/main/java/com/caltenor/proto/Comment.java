/*
 * Declares a request/response pair of nano-protobuf messages, neither of which declares any
 * fields. Each mergeFrom skips every field it meets until the input ends or an end-group tag
 * appears. Neither class overrides size computation or writing, so both rely on the behaviour
 * inherited from MessageNano. clear(), run from each constructor, only resets the cached size.
 */
package com.caltenor.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface Comment{

    //请求学生领课
    public final static class StudentReceiveFreeReq extends MessageNano{

        /**
         * Lazily created shared zero-length array. The double null check around the library-wide
         * lock ensures it is created at most once across threads.
         */
        private volatile static Comment.StudentReceiveFreeReq[] _emptyArray;
        public static Comment.StudentReceiveFreeReq[] emptyArray(){
            if(_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new Comment.StudentReceiveFreeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public StudentReceiveFreeReq() {
            clear();
        }

        public static Comment.StudentReceiveFreeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Comment.StudentReceiveFreeReq().mergeFrom(input);
        }
        public static Comment.StudentReceiveFreeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Comment.StudentReceiveFreeReq(), data);
        }

        /**
         * With no fields to reset, clear only marks the cached byte count stale by setting it to
         * -1.
         */
        public Comment.StudentReceiveFreeReq clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public Comment.StudentReceiveFreeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Every tag other than 0 belongs to a field this message does not declare, so
            // parseUnknownField skips it. A false result from an end-group tag stops parsing, as
            // does tag 0 at the end of input.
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


    //请求学生领课返回
    public final static class StudentReceiveFreeResp extends MessageNano{

        /**
         * Same lazily created shared empty array as the request class, under the same lock.
         */
        private volatile static Comment.StudentReceiveFreeResp[] _emptyArray;
        public static Comment.StudentReceiveFreeResp[] emptyArray(){
            if(_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new Comment.StudentReceiveFreeResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public StudentReceiveFreeResp() {
            clear();
        }

        public static Comment.StudentReceiveFreeResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Comment.StudentReceiveFreeResp().mergeFrom(input);
        }
        public static Comment.StudentReceiveFreeResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Comment.StudentReceiveFreeResp(), data);
        }

        /**
         * Only invalidates the cached size, since there are no fields.
         */
        public Comment.StudentReceiveFreeResp clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public Comment.StudentReceiveFreeResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Skips whatever fields arrive; the parsed message carries no data, whatever the input
            // held.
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


}
