/*
 * Defines a request message with no fields and a response message carrying a repeated field 1 of
 * Data.Institution messages. The request serializes to zero bytes of its own and skips any input
 * tags it reads. The response keeps its list as an array that is never null after clear(). writeTo
 * and computeSerializedSize skip the same null entries, so the computed size matches the bytes
 * written. mergeFrom appends decoded entries to whatever the array already holds instead of
 * replacing it.
 */
package com.caltenor.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface Institution {
  static final class FetchInstitutionListReq extends MessageNano {
    private static volatile FetchInstitutionListReq[] _emptyArray;

    public static FetchInstitutionListReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FetchInstitutionListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public FetchInstitutionListReq() {
      clear();
    }

    /**
     * There are no fields to reset, only the cached size.
     */
    public FetchInstitutionListReq clear() {
      cachedSize = -1;
      return this;
    }

    /**
     * With no known fields, every nonzero tag is skipped as unknown until input ends or cannot be
     * parsed.
     */
    @Override
    public FetchInstitutionListReq mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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

    public static FetchInstitutionListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FetchInstitutionListReq(), data);
    }

    public static FetchInstitutionListReq parseFrom(CodedInputByteBufferNano input)
            throws IOException {
      return new FetchInstitutionListReq().mergeFrom(input);
    }
  }

  static final class FetchInstitutionListResp extends MessageNano {
    private static volatile FetchInstitutionListResp[] _emptyArray;
    public Data.Institution[] orgList;

    public static FetchInstitutionListResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FetchInstitutionListResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public FetchInstitutionListResp() {
      clear();
    }

    public FetchInstitutionListResp clear() {
      // Uses a shared empty array rather than null, so an unpopulated response serializes to
      // nothing without allocating.
      orgList = Data.Institution.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.orgList != null && this.orgList.length > 0) {
        for (int i = 0; i < this.orgList.length; i++) {
          Data.Institution element = this.orgList[i];
          // Null slots are skipped, so a sparse array writes only its non-null entries.
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.orgList != null && this.orgList.length > 0) {
        for (int i = 0; i < this.orgList.length; i++) {
          Data.Institution element = this.orgList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public FetchInstitutionListResp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            // Counts the run of consecutive field-1 entries starting at this one; existing entries
            // are copied to the front and the new ones are appended after them.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.orgList == null ? 0 : this.orgList.length;
            Data.Institution[] newArray = new Data.Institution[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.orgList, 0, newArray, 0, i);
            }
            // Every entry but the last is followed by readTag to consume the next field-1 tag in
            // the run. The last entry is read after the loop, so the outer loop reads the tag that
            // follows it. For example, with 2 existing entries and a run of 3, newArray has length
            // 5, the loop fills indexes 2 and 3, and index 4 is filled below.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Data.Institution();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new Data.Institution();
            input.readMessage(newArray[i]);
            // The array is swapped in only after every read succeeds, so if readMessage throws,
            // orgList still holds the old array.
            this.orgList = newArray;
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

    public static FetchInstitutionListResp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FetchInstitutionListResp(), data);
    }

    public static FetchInstitutionListResp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
      return new FetchInstitutionListResp().mergeFrom(input);
    }
  }
}
