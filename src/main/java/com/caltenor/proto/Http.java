/*
 * Defines three protobuf-nano messages: a nine-field header of strings and ints, a wrapper holding
 * an optional header as field 1 and opaque bytes as field 2, and a reply holding an int, a string
 * and optional bytes. Each constructor calls clear() to set defaults. writeTo and
 * computeSerializedSize then walk the same fields in the same order, so the computed size matches
 * the bytes written. mergeFrom reads tags until a 0 tag or an unparseable one, overwriting known
 * fields and skipping the rest. The static parseFrom methods create a fresh message and merge
 * input into it.
 */
package com.caltenor.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public interface Http {
  static final class ReqHeader extends MessageNano {
    /**
     * A shared zero-length array created on first use; volatile so the double-checked locking in
     * emptyArray publishes it safely to other threads.
     */
    private static volatile ReqHeader[] _emptyArray;
    public String appver;
    public int userid;
    public int network;
    public String channel;
    public String ip;
    public String resolution;
    public String os;
    public String uuid;
    public String sessid;

    public static ReqHeader[] emptyArray() {
      // The check is repeated inside the lock so two racing threads still create only one array.
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ReqHeader[0];
          }
        }
      }
      return _emptyArray;
    }

    public ReqHeader() {
      // Running clear() here means no string field ever starts out null.
      clear();
    }

    public ReqHeader clear() {
      appver = "";
      userid = 0;
      // The default, 1, is one of the values mergeFrom accepts for this field.
      network = 1;
      channel = "";
      ip = "";
      resolution = "";
      os = "";
      uuid = "";
      sessid = "";
      // -1 marks the size as not yet computed, so a later size query recomputes it instead of
      // using a stale cached value.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Every field is written even when it is empty or zero, so default values appear in the
      // output; the field numbers 1–9 must match the tags in mergeFrom.
      output.writeString(1, this.appver);
      output.writeInt32(2, this.userid);
      output.writeInt32(3, this.network);
      output.writeString(4, this.channel);
      output.writeString(5, this.ip);
      output.writeString(6, this.resolution);
      output.writeString(7, this.os);
      output.writeString(8, this.uuid);
      output.writeString(9, this.sessid);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeStringSize(1, this.appver);
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.userid);
      size += CodedOutputByteBufferNano.computeInt32Size(3, this.network);
      size += CodedOutputByteBufferNano.computeStringSize(4, this.channel);
      size += CodedOutputByteBufferNano.computeStringSize(5, this.ip);
      size += CodedOutputByteBufferNano.computeStringSize(6, this.resolution);
      size += CodedOutputByteBufferNano.computeStringSize(7, this.os);
      size += CodedOutputByteBufferNano.computeStringSize(8, this.uuid);
      size += CodedOutputByteBufferNano.computeStringSize(9, this.sessid);
      return size;
    }

    @Override
    public ReqHeader mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // A tag is the field number shifted left three bits, ORed with the wire type; for example
        // 10 = (1 << 3) | 2 for length-delimited field 1, and 16 = (2 << 3) | 0 for varint field
        // 2, while 0 means end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.appver = input.readString();
            break;
          }
          case 16: {
            this.userid = input.readInt32();
            break;
          }
          case 24: {
            // Only 1–6 are kept; any other value, such as 7 or 0, is consumed and dropped, so
            // network keeps its previous value.
            int value = input.readInt32();
            switch (value) {
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
                this.network = value;
                break;
              default:
                break;
            }
            break;
          }
          case 34: {
            this.channel = input.readString();
            break;
          }
          case 42: {
            this.ip = input.readString();
            break;
          }
          case 50: {
            this.resolution = input.readString();
            break;
          }
          case 58: {
            this.os = input.readString();
            break;
          }
          case 66: {
            this.uuid = input.readString();
            break;
          }
          case 74: {
            this.sessid = input.readString();
            break;
          }
          default: {
            // Tags not listed above are skipped; a false result ends parsing and returns the
            // message as read so far.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static ReqHeader parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      // Decodes the whole array into a new message; bytes that cannot be decoded raise
      // InvalidProtocolBufferNanoException.
      return MessageNano.mergeFrom(new ReqHeader(), data);
    }

    public static ReqHeader parseFrom(CodedInputByteBufferNano input)
            throws IOException {
      return new ReqHeader().mergeFrom(input);
    }
  }

  static final class PbRequest extends MessageNano {
    private static volatile PbRequest[] _emptyArray;
    /**
     * Null means the header is absent; writeTo and computeSerializedSize then omit field 1.
     */
    public ReqHeader reqheader;
    public byte[] body;

    public static PbRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PbRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public PbRequest() {
      clear();
    }

    public PbRequest clear() {
      reqheader = null;
      body = WireFormatNano.EMPTY_BYTES;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.reqheader != null) {
        output.writeMessage(1, this.reqheader);
      }
      // The body is written even when empty, unlike in PbResponse.
      output.writeBytes(2, this.body);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.reqheader != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.reqheader);
      }
      size += CodedOutputByteBufferNano.computeBytesSize(2, this.body);
      return size;
    }

    @Override
    public PbRequest mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            // An existing header is reused, so a second field-1 entry merges into the first rather
            // than replacing it.
            if (this.reqheader == null) {
              this.reqheader = new ReqHeader();
            }
            input.readMessage(this.reqheader);
            break;
          }
          case 18: {
            this.body = input.readBytes();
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

    public static PbRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PbRequest(), data);
    }

    public static PbRequest parseFrom(CodedInputByteBufferNano input)
            throws IOException {
      return new PbRequest().mergeFrom(input);
    }
  }

  static final class PbResponse extends MessageNano {
    private static volatile PbResponse[] _emptyArray;
    public int code;
    public String message;
    public byte[] body;

    public static PbResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PbResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public PbResponse() {
      clear();
    }

    public PbResponse clear() {
      code = 0;
      message = "";
      body = WireFormatNano.EMPTY_BYTES;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.writeInt32(1, this.code);
      output.writeString(2, this.message);
      // Arrays.equals compares contents, so any zero-length body is left out, not just the shared
      // EMPTY_BYTES instance.
      if (!Arrays.equals(this.body, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.body);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
      size += CodedOutputByteBufferNano.computeStringSize(2, this.message);
      // This must use the same condition as writeTo, or the cached size would disagree with the
      // bytes actually written.
      if (!Arrays.equals(this.body, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.body);
      }
      return size;
    }

    @Override
    public PbResponse mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            this.code = input.readInt32();
            break;
          }
          case 18: {
            this.message = input.readString();
            break;
          }
          // 26 = (3 << 3) | 2, a length-delimited field 3.
          case 26: {
            this.body = input.readBytes();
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

    public static PbResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PbResponse(), data);
    }

    public static PbResponse parseFrom(CodedInputByteBufferNano input)
            throws IOException {
      return new PbResponse().mergeFrom(input);
    }
  }
}
