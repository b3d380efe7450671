/*
 * Defines the request and reply used to fetch a subject list on the protobuf nano runtime. A
 * caller sends a FetchSubjectListReq, whose serialization is empty, and decodes the answer with
 * FetchSubjectListResp.parseFrom. That method's mergeFrom only walks past tags until the input
 * ends. Because writeTo and computeSerializedSize are inherited from MessageNano, whatever fields
 * a sender includes in the reply are skipped rather than kept.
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
 * Subject list (SubjectApiService). Neither message carries fields.
 */
public interface Subject {

    public static final class FetchSubjectListReq extends MessageNano {
        /**
         * Shared zero-length array, created lazily under InternalNano.LAZY_INIT_LOCK. The field is
         * volatile so it can be read without locking once set.
         */
        private static volatile FetchSubjectListReq[] _emptyArray;

        public static FetchSubjectListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchSubjectListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FetchSubjectListReq() {
            clear();
        }

        /**
         * There is nothing to reset except the size cache. -1 forces the next size query to
         * recompute.
         */
        public FetchSubjectListReq clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public FetchSubjectListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tag 0 means end of input. Every other tag goes to default because no field
                // numbers are declared.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // False only for an end-group tag, which stops parsing and returns the
                        // message unchanged.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static FetchSubjectListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FetchSubjectListReq().mergeFrom(input);
        }

        public static FetchSubjectListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Byte-array parse; failures surface as InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new FetchSubjectListReq(), data);
        }
    }

    public static final class FetchSubjectListResp extends MessageNano {
        private static volatile FetchSubjectListResp[] _emptyArray;

        public static FetchSubjectListResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchSubjectListResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FetchSubjectListResp() {
            clear();
        }

        public FetchSubjectListResp clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public FetchSubjectListResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Fields sent by the other side are skipped here and lost on
                        // re-serialization.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static FetchSubjectListResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FetchSubjectListResp().mergeFrom(input);
        }

        public static FetchSubjectListResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchSubjectListResp(), data);
        }
    }
}
