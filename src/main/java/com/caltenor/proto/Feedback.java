/*
 * Defines the protobuf-nano messages for submitting feedback: feedbackAddReq carries two strings
 * and a user type, and feedbackAddResp has no fields at all. Both follow the same cycle of clear
 * resetting defaults and cachedSize, writeTo paired with computeSerializedSize, and mergeFrom
 * reading tags until the input ends while skipping unknown ones.
 */
package com.caltenor.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface Feedback {

  /**
   * 意见反馈
   *
   */
  public static final class feedbackAddReq extends
      MessageNano {

    private static volatile feedbackAddReq[] _emptyArray;
    public static feedbackAddReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new feedbackAddReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * 说明
     *
     */
    public String content;

    /**
     * 联系方式
     *
     */
    public String contact;

    /**
     * 身份
     *
     */
    public int userType;

    public feedbackAddReq() {
      clear();
    }

    /**
     * userType starts at 1, one of the two values mergeFrom will store.
     */
    public feedbackAddReq clear() {
      content = "";
      contact = "";
      userType = 1;
      cachedSize = -1;
      return this;
    }

    /**
     * All three fields are written unconditionally; a cleared request takes 6 bytes, a tag and
     * zero length for each empty string plus a tag and one byte for userType 1.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      output.writeString(1, this.content);
      output.writeString(2, this.contact);
      output.writeInt32(3, this.userType);
      super.writeTo(output);
    }

    /**
     * Counts the same three fields as writeTo with no conditions, so the size always matches the
     * written bytes.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano
          .computeStringSize(1, this.content);
      size += CodedOutputByteBufferNano
          .computeStringSize(2, this.contact);
      size += CodedOutputByteBufferNano
          .computeInt32Size(3, this.userType);
      return size;
    }

    @Override
    public feedbackAddReq mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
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
          case 10: {
            this.content = input.readString();
            break;
          }
          case 18: {
            this.contact = input.readString();
            break;
          }
          case 24: {
            // Values other than 1 and 2 are dropped, leaving userType at its previous value.
            int value = input.readInt32();
            switch (value) {
              case 1:
              case 2:
                this.userType = value;
                break;
            }
            break;
          }
        }
      }
    }

    public static feedbackAddReq parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new feedbackAddReq(), data);
    }

    public static feedbackAddReq parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new feedbackAddReq().mergeFrom(input);
    }
  }

  /*意见反馈 空结构*/
  public static final class feedbackAddResp extends
      MessageNano {

    private static volatile feedbackAddResp[] _emptyArray;
    public static feedbackAddResp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new feedbackAddResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public feedbackAddResp() {
      clear();
    }

    /**
     * With no fields, clear only invalidates the cached size; writeTo and computeSerializedSize
     * are not overridden, so the MessageNano versions apply.
     */
    public feedbackAddResp clear() {
      cachedSize = -1;
      return this;
    }

    /**
     * No tag is known here, so the loop only skips fields until the input ends or an end-group tag
     * appears.
     */
    @Override
    public feedbackAddResp mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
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

    /**
     * Any well-formed message bytes yield an empty response, since no field is kept.
     */
    public static feedbackAddResp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new feedbackAddResp(), data);
    }

    public static feedbackAddResp parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new feedbackAddResp().mergeFrom(input);
    }
  }
}
