/*
 * Defines the protobuf-nano messages for asking for an upload token and receiving it.
 * uploadTokenReq carries a file type chosen from the four integer constants. uploadTokenResp
 * returns a token string, an int expiry, a bucket and a domain. Each message resets itself through
 * clear() in its constructor, reads fields by wire tag in mergeFrom, and writes them in writeTo in
 * the same order that computeSerializedSize measures. The parseFrom methods merge input into a
 * fresh instance, and each emptyArray() shares one lazily created zero-length array per type.
 */
package com.caltenor.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface FileUpload {
    /**
     * These are the only values mergeFrom accepts for uploadTokenReq.fileType; any other number is
     * dropped, so a new type must also be added to that switch.
     */
    int Audio = 1;
    int Video = 2;
    int Image = 3;
    int Avatar = 4;

    final class uploadTokenReq extends MessageNano{
        public int fileType;

        /**
         * Created once under the library's shared lock. The volatile field and the second null
         * check inside the lock keep threads from publishing two arrays or a partly built one.
         */
        private static volatile uploadTokenReq[] _emptyArray;
        public static uploadTokenReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new uploadTokenReq[0];
                    }
                }
            }
            return _emptyArray;
        }


        public uploadTokenReq() {
            clear();
        }

        /**
         * A new or cleared request asks for Audio. Setting cachedSize to -1 marks the library's
         * cached serialized size as stale after the fields change.
         */
        public uploadTokenReq clear() {
            fileType = Audio;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted even at the default value because writeTo also writes field 1 every time.
            // The two must stay in step, or a buffer sized from this count would not fit the
            // output.
            size += CodedOutputByteBufferNano.computeInt32Size(1, fileType);
            return size;
        }

        @Override
        public uploadTokenReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // readTag returns 0 at the end of input, which returns through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 with varint wire type. A value outside the four constants,
                    // such as 9, is read and discarded, so fileType keeps its previous value
                    // (Audio after clear).
                    case 8: {
                        int value = input.readInt32();
                        switch (value) {
                            case Audio:
                            case Video:
                            case Image:
                            case Avatar:
                                this.fileType = value;
                                break;
                        }
                        break;
                    }
                    default: {
                        // Skips a field this message does not define. A false result stops parsing
                        // and returns what has been read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static uploadTokenReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new uploadTokenReq().mergeFrom(input);
        }

        public static uploadTokenReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new uploadTokenReq(), data);
        }


        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.fileType);
            super.writeTo(output);
        }
    }

    final class uploadTokenResp extends MessageNano{
        public String token;
        public int expireAt;
        public String bucket;
        public String domain;

        private static volatile uploadTokenResp[] _emptyArray;
        public static uploadTokenResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new uploadTokenResp[0];
                    }
                }
            }
            return _emptyArray;
        }


        public uploadTokenResp() {
            clear();
        }

        /**
         * Strings default to empty rather than null, so computeSerializedSize and writeTo encode
         * them without null checks.
         */
        public uploadTokenResp clear() {
            token = "";
            expireAt = 0;
            bucket = "";
            domain = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.token);
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.expireAt);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.bucket);
            size += CodedOutputByteBufferNano.computeStringSize(4, this.domain);
            return size;
        }

        @Override
        public uploadTokenResp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Each tag is the field number times 8 plus the wire type. So 10 is field 1
                    // length-delimited, 16 is field 2 varint, and 26 and 34 are fields 3 and 4
                    // length-delimited.
                    case 10:
                        token = input.readString();
                        break;
                    case 16:
                        expireAt = input.readInt32();
                        break;
                    case 26:
                        bucket = input.readString();
                        break;
                    case 34:
                        domain = input.readString();
                        break;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static uploadTokenResp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new uploadTokenResp().mergeFrom(input);
        }

        public static uploadTokenResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new uploadTokenResp(), data);
        }


        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written in the order computeSerializedSize counts them; each field is emitted even
            // when empty or zero.
            output.writeString(1, token);
            output.writeInt32(2, expireAt);
            output.writeString(3, bucket);
            output.writeString(4, domain);
            super.writeTo(output);
        }
    }
}
