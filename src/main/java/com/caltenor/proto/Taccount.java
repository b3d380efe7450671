/*
 * Defines protobuf-nano messages for an account: a balance profile exchange, paged income and
 * withdrawal histories, and a withdrawal application, with FlowRecord as the list element of both
 * history responses. Each message's constructor calls clear() to set defaults and reset cachedSize
 * to -1. Where a class has fields, writeTo and computeSerializedSize walk them in ascending
 * field-number order and must agree byte for byte. mergeFrom loops over tags until end of input or
 * an end-group tag, skipping unknown fields. For enum-like int fields it keeps only values listed
 * among the interface's constants and otherwise leaves the field as it was, while the static
 * parseFrom overloads start from a fresh, cleared instance.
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
 * 账户相关协议
 */
public interface Taccount {
	/**
	 * 账户流水类型
	 */
	final static int ACCOUNT_FLOW_INCOME_NONE = 0;
	/**
	 * Value 1 is the default type of income-record requests and FlowRecords and is accepted for
	 * both type and sourceType; it also equals ACCOUNT_FLOW_INCOME declared below, so a stored 1
	 * alone cannot tell which constant was meant.
	 */
	final static int ACCOUNT_FLOW_INCOME_FIRST = 1;		//入账
	/**
	 * Value 2 equals ACCOUNT_FLOW_WITHDRAW_SUCCESS; fetchIncomeRecordReq accepts it as its second
	 * type choice, while FlowRecord accepts it both as a source and as a status.
	 */
	final static int ACCOUNT_FLOW_INCOME_MONEY = 2;
	final static int ACCOUNT_FLOW_INCOME_ACTIVITY = 3;
	/**
	 * Together with 0, the values 1 to 4 of this group are the main source types FlowRecord
	 * accepts for sourceType when parsing.
	 */
	final static int ACCOUNT_FLOW_INCOME_GOLD = 4;
	/**
	 * 账户流水子类型
	 */
	final static int ACCOUNT_FLOW_INCOME_EXAM = 101;		//inline考试奖励
	/**
	 * Sub-type codes 101 and 201 lie outside the 0 to 4 range, yet they are accepted in the same
	 * sourceType field, so that field mixes main types and sub-types.
	 */
	final static int ACCOUNT_FLOW_INCOME_COLUMN = 201;		//专栏奖励
	
	/**
	 * 账户流水状态
	 */
	final static int ACCOUNT_FLOW_INCOME = 1;
	/**
	 * Status values 2 to 4, together with 1, are the only values FlowRecord accepts for its type
	 * field when parsing.
	 */
	final static int ACCOUNT_FLOW_WITHDRAW_SUCCESS = 2;		//已提现
	final static int ACCOUNT_FLOW_WITHDRAW_PENDING = 3;		//提现中
	final static int ACCOUNT_FLOW_WITHDRAW_FAILED = 4;		//提现失败
	/**
	 * 用户账户数据
	 */
	public static final class fetchAccountProfileReq extends MessageNano {

		/**
		 * Shared zero-length array returned by emptyArray(); volatile so the double-checked null
		 * test sees a fully published array without taking the lock on every call.
		 */
		private static volatile fetchAccountProfileReq[] _emptyArray;

		/**
		 * Creates the array at most once under the library's global lazy-init lock, and every
		 * caller gets the same instance, which a zero-length array allows because it has no slots
		 * to change.
		 */
		public static fetchAccountProfileReq[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new fetchAccountProfileReq[0];
					}
				}
			}
			return _emptyArray;
		}

		
		/**
		 * The constructor delegates to clear(), so defaults are defined in one place.
		 */
		public fetchAccountProfileReq() {
			clear();
		}

		public fetchAccountProfileReq clear() {
			// -1 marks the serialized size as not yet computed.
			cachedSize = -1;
			return this;
		}

		/**
		 * Reads tags until readTag returns 0 at end of input; with no declared fields, every tag
		 * goes to the default branch and is skipped.
		 */
		@Override
		public fetchAccountProfileReq mergeFrom(
				CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default: {
					// parseUnknownField skips the field's payload and returns false only on an
					// end-group tag, which ends this message when it is nested inside a group.
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}

				}
			}
		}

		
		public static fetchAccountProfileReq parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			// MessageNano.mergeFrom wraps the whole array and reports input that ends in the
			// middle of a field as InvalidProtocolBufferNanoException.
			return MessageNano.mergeFrom(new fetchAccountProfileReq(), data);
		}

		
		public static fetchAccountProfileReq parseFrom(
				CodedInputByteBufferNano input) throws IOException {
			// Reading stops at end of the given input or at an end-group tag, and any IOException
			// from the stream propagates unchanged.
			return new fetchAccountProfileReq().mergeFrom(input);
		}
	}
	/**
	 * Holds three int32 balances under field numbers 1 to 3; each is written even when zero,
	 * unlike FlowRecord's optional fields.
	 */
	public static final class fetchAccountProfileResp extends MessageNano {

		private static volatile fetchAccountProfileResp[] _emptyArray;

		public static fetchAccountProfileResp[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new fetchAccountProfileResp[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * 账户余额
		 */
		public int amount;

		/**
		 * 冻结金额
		 */
		public int frozenAmount;

		/**
		 * 提现中金额
		 */
		public int withdrawAmount;

		public fetchAccountProfileResp() {
			clear();
		}

		public fetchAccountProfileResp clear() {
			amount = 0;
			frozenAmount = 0;
			withdrawAmount = 0;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			output.writeInt32(1, this.amount);

			output.writeInt32(2, this.frozenAmount);

			output.writeInt32(3, this.withdrawAmount);

			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			// Each term is one tag byte plus a varint: an amount of 100 costs 2 bytes, 300 costs
			// 3, and any negative value is sign-extended to a 10-byte varint for 11 bytes in
			// total.
			size += CodedOutputByteBufferNano.computeInt32Size(1, this.amount);

			size += CodedOutputByteBufferNano.computeInt32Size(2,
					this.frozenAmount);

			size += CodedOutputByteBufferNano.computeInt32Size(3,
					this.withdrawAmount);

			return size;
		}

		@Override
		public fetchAccountProfileResp mergeFrom(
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

				// A tag is the field number shifted left three bits with wire type 0 for varints,
				// so field 1 gives 8, field 2 gives 16 and field 3 gives 24.
				case 8:
					this.amount = input.readInt32();
					break;

				case 16:
					this.frozenAmount = input.readInt32();
					break;

				case 24:
					this.withdrawAmount = input.readInt32();
					break;
				}
			}
		}

		
		public static fetchAccountProfileResp parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new fetchAccountProfileResp(), data);
		}

		
		public static fetchAccountProfileResp parseFrom(
				CodedInputByteBufferNano input) throws IOException {
			return new fetchAccountProfileResp().mergeFrom(input);
		}
	}
	/**
	 * 用户账户收入记录 获取用户账户收入流水
	 */
	public static final class fetchIncomeRecordReq extends MessageNano {

		private static volatile fetchIncomeRecordReq[] _emptyArray;

		public static fetchIncomeRecordReq[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new fetchIncomeRecordReq[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * 请求页数
		 */
		public int page;

		/**
		 * 账户流水类型 1,入账记录 2,提现记录
		 */
		public int type;

		public fetchIncomeRecordReq() {
			clear();
		}

		public fetchIncomeRecordReq clear() {
			page = 0;
			// The default type is 1, so a request parsed without field 2, or with a rejected
			// value, asks for type 1.
			type = ACCOUNT_FLOW_INCOME_FIRST;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			output.writeInt32(1, this.page);

			output.writeInt32(2, this.type);

			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			size += CodedOutputByteBufferNano.computeInt32Size(1, this.page);

			size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);

			return size;
		}

		@Override
		public fetchIncomeRecordReq mergeFrom(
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

				case 8:
					this.page = input.readInt32();
					break;

				// Only 1 and 2 are accepted; any other wire value, for example 3, is consumed and
				// dropped, and type keeps what it held before (1 after clear).
				case 16: {
					int value = input.readInt32();
					switch (value) {
					case ACCOUNT_FLOW_INCOME_FIRST:
					case ACCOUNT_FLOW_INCOME_MONEY:
						this.type = value;
						break;

					}
					break;
				}

				}
			}
		}

		
		public static fetchIncomeRecordReq parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new fetchIncomeRecordReq(), data);
		}

		
		public static fetchIncomeRecordReq parseFrom(
				CodedInputByteBufferNano input) throws IOException {
			return new fetchIncomeRecordReq().mergeFrom(input);
		}
	}

	/**
	 * One page of FlowRecords plus page and hasMore; record is never set to null by clear or
	 * mergeFrom, but writeTo and computeSerializedSize still tolerate a null array and null
	 * entries.
	 */
	public static final class fetchIncomeRecordResp extends MessageNano {

		private static volatile fetchIncomeRecordResp[] _emptyArray;

		public static fetchIncomeRecordResp[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new fetchIncomeRecordResp[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * 返回的account record列表
		 */
		public Taccount.FlowRecord[] record;

		/**
		 * 请求页数
		 */
		public int page;

		/**
		 * 是否有下一页
		 */
		public boolean hasMore;

		public fetchIncomeRecordResp() {
			clear();
		}

		public fetchIncomeRecordResp clear() {
			// Uses the shared empty array instead of allocating one per message; mergeFrom
			// replaces the array rather than writing into it.
			record = Taccount.FlowRecord
					.emptyArray();
			page = 0;
			hasMore = false;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			// Null entries are skipped here and in computeSerializedSize alike; both must skip the
			// same elements, or the counted bytes would not match the written bytes.
			if (this.record != null && this.record.length > 0) {
				for (int i = 0; i < this.record.length; i++) {
					Taccount.FlowRecord element = this.record[i];
					if (element != null) {
						output.writeMessage(1, element);
					}
				}
			}
			output.writeInt32(2, this.page);

			output.writeBool(3, this.hasMore);

			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.record != null && this.record.length > 0) {
				for (int i = 0; i < this.record.length; i++) {
					Taccount.FlowRecord element = this.record[i];
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(
								1, element);
					}
				}
			}
			size += CodedOutputByteBufferNano.computeInt32Size(2, this.page);

			size += CodedOutputByteBufferNano.computeBoolSize(3, this.hasMore);

			return size;
		}

		@Override
		public fetchIncomeRecordResp mergeFrom(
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

				// Tag 10 is field 1 with wire type 2, one length-delimited FlowRecord;
				// getRepeatedFieldArrayLength counts this entry and the directly following tag-10
				// entries, then rewinds, so arrayLength is at least 1.
				case 10: {
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
							input, 10);
					// Starting at the existing length makes repeated merges append: with 2 records
					// held and 3 on the wire, newArray has 5 slots, the loop fills indices 2 and
					// 3, and the tail step fills index 4.
					int i = this.record == null ? 0 : this.record.length;
					Taccount.FlowRecord[] newArray = new Taccount.FlowRecord[i
							+ arrayLength];
					if (i != 0) {
						System.arraycopy(this.record, 0, newArray, 0, i);
					}
					for (; i < newArray.length - 1; i++) {
						newArray[i] = new Taccount.FlowRecord();
						input.readMessage(newArray[i]);
						// Consumes the next tag 10 that the count guaranteed, leaving the stream
						// at the next record's length prefix.
						input.readTag();
					}
					// Last one without readTag.
					newArray[i] = new Taccount.FlowRecord();
					// The last record is read without a trailing readTag, so the outer loop reads
					// the tag that follows the run.
					input.readMessage(newArray[i]);
					// The array is swapped in only after every read succeeded, so an IOException
					// midway leaves the previous record array in place.
					this.record = newArray;
					break;
				}

				case 16:
					this.page = input.readInt32();
					break;

				case 24:
					this.hasMore = input.readBool();
					break;
				}
			}
		}

		
		public static fetchIncomeRecordResp parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new fetchIncomeRecordResp(), data);
		}

		
		public static fetchIncomeRecordResp parseFrom(
				CodedInputByteBufferNano input) throws IOException {
			return new fetchIncomeRecordResp().mergeFrom(input);
		}
	}

	/**
	 * 用户账户提现记录 获取用户账户提现流水
	 */
	public static final class fetchWithdrawRecordReq extends MessageNano {

		private static volatile fetchWithdrawRecordReq[] _emptyArray;

		public static fetchWithdrawRecordReq[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new fetchWithdrawRecordReq[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * 请求页数
		 */
		public int page;

		public fetchWithdrawRecordReq() {
			clear();
		}

		public fetchWithdrawRecordReq clear() {
			page = 0;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			// page is always written, including 0.
			output.writeInt32(1, this.page);

			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			size += CodedOutputByteBufferNano.computeInt32Size(1, this.page);

			return size;
		}

		@Override
		public fetchWithdrawRecordReq mergeFrom(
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

				case 8:
					this.page = input.readInt32();
					break;
				}
			}
		}

		
		public static fetchWithdrawRecordReq parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new fetchWithdrawRecordReq(), data);
		}

		
		public static fetchWithdrawRecordReq parseFrom(
				CodedInputByteBufferNano input) throws IOException {
			return new fetchWithdrawRecordReq().mergeFrom(input);
		}
	}

	/**
	 * Encodes and decodes exactly like fetchIncomeRecordResp, with the same field numbers and
	 * tags; a change made to one class is not reflected in the other.
	 */
	public static final class fetchWithdrawRecordResp extends MessageNano {

		private static volatile fetchWithdrawRecordResp[] _emptyArray;

		public static fetchWithdrawRecordResp[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new fetchWithdrawRecordResp[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * 返回的account record列表
		 */
		public Taccount.FlowRecord[] record;

		/**
		 * 请求页数
		 */
		public int page;

		/**
		 * 是否有下一页
		 */
		public boolean hasMore;

		public fetchWithdrawRecordResp() {
			clear();
		}

		public fetchWithdrawRecordResp clear() {
			record = Taccount.FlowRecord
					.emptyArray();
			page = 0;
			hasMore = false;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			if (this.record != null && this.record.length > 0) {
				for (int i = 0; i < this.record.length; i++) {
					Taccount.FlowRecord element = this.record[i];
					if (element != null) {
						output.writeMessage(1, element);
					}
				}
			}
			output.writeInt32(2, this.page);

			output.writeBool(3, this.hasMore);

			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.record != null && this.record.length > 0) {
				for (int i = 0; i < this.record.length; i++) {
					Taccount.FlowRecord element = this.record[i];
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(
								1, element);
					}
				}
			}
			size += CodedOutputByteBufferNano.computeInt32Size(2, this.page);

			size += CodedOutputByteBufferNano.computeBoolSize(3, this.hasMore);

			return size;
		}

		@Override
		public fetchWithdrawRecordResp mergeFrom(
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

				// Same counting, appending and final-read handling as the income-record response:
				// 1 existing record plus a run of 2 on the wire gives an array of 3.
				case 10: {
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
							input, 10);
					int i = this.record == null ? 0 : this.record.length;
					Taccount.FlowRecord[] newArray = new Taccount.FlowRecord[i
							+ arrayLength];
					if (i != 0) {
						System.arraycopy(this.record, 0, newArray, 0, i);
					}
					for (; i < newArray.length - 1; i++) {
						newArray[i] = new Taccount.FlowRecord();
						input.readMessage(newArray[i]);
						input.readTag();
					}
					// Last one without readTag.
					newArray[i] = new Taccount.FlowRecord();
					input.readMessage(newArray[i]);
					this.record = newArray;
					break;
				}

				case 16:
					this.page = input.readInt32();
					break;

				case 24:
					this.hasMore = input.readBool();
					break;
				}
			}
		}

		
		public static fetchWithdrawRecordResp parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new fetchWithdrawRecordResp(), data);
		}

		
		public static fetchWithdrawRecordResp parseFrom(
				CodedInputByteBufferNano input) throws IOException {
			return new fetchWithdrawRecordResp().mergeFrom(input);
		}
	}

	
	/**
	 * 申请提现 申请提现
	 */
	public static final class applicationWithdrawReq extends MessageNano {

		private static volatile applicationWithdrawReq[] _emptyArray;

		public static applicationWithdrawReq[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new applicationWithdrawReq[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * 提现金额
		 */
		public int amount;

		public applicationWithdrawReq() {
			clear();
		}

		public applicationWithdrawReq clear() {
			amount = 0;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			// The amount is encoded as a signed int32 varint, so a negative amount round-trips, at
			// 11 bytes.
			output.writeInt32(1, this.amount);

			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			size += CodedOutputByteBufferNano.computeInt32Size(1, this.amount);

			return size;
		}

		@Override
		public applicationWithdrawReq mergeFrom(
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

				case 8:
					this.amount = input.readInt32();
					break;
				}
			}
		}

		
		public static applicationWithdrawReq parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new applicationWithdrawReq(), data);
		}

		
		public static applicationWithdrawReq parseFrom(
				CodedInputByteBufferNano input) throws IOException {
			return new applicationWithdrawReq().mergeFrom(input);
		}
	}

	/**
	 * Carries no fields; parsing only walks and skips whatever the bytes contain, and the
	 * inherited writeTo produces zero bytes.
	 */
	public static final class applicationWithdrawResp extends MessageNano {

		private static volatile applicationWithdrawResp[] _emptyArray;

		public static applicationWithdrawResp[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new applicationWithdrawResp[0];
					}
				}
			}
			return _emptyArray;
		}

		public applicationWithdrawResp() {
			clear();
		}

		public applicationWithdrawResp clear() {
			cachedSize = -1;
			return this;
		}

		@Override
		public applicationWithdrawResp mergeFrom(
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

		
		public static applicationWithdrawResp parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new applicationWithdrawResp(), data);
		}

		
		public static applicationWithdrawResp parseFrom(
				CodedInputByteBufferNano input) throws IOException {
			return new applicationWithdrawResp().mergeFrom(input);
		}
	}

	/**
	 * One ledger entry shared by both record responses; fields 1, 2, 4 and 5 are always written,
	 * while 3, 6, 7 and 8 are left out when they hold their clear() defaults, so a reader that
	 * starts from clear() rebuilds the same values.
	 */
	public static final class FlowRecord extends MessageNano {

		private static volatile FlowRecord[] _emptyArray;

		public static FlowRecord[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new FlowRecord[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * 流水金额
		 */
		public int changeAmount;

		/**
		 * 账户金额
		 */
		public int accountAmount;

		/**
		 * 冻结金额
		 */
		public int frozenAmount;

		/**
		 * 流水时间
		 */
		public int eventTime;

		/**
		 * 流水类型
		 */
		public int type;

		/**
		 * 关联用户
		 */
		public String userName;

		/**
		 * 关联用户头像
		 */
		public String avatar;

		/**
		 * 流水来源
		 */
		public int sourceType;

		public FlowRecord() {
			clear();
		}

		public FlowRecord clear() {
			changeAmount = 0;
			accountAmount = 0;
			frozenAmount = 0;
			eventTime = 0;
			// Default type is 1 and default sourceType is 0; since a sourceType of 0 is never
			// written, a parsed record lacking field 8 lands on the same NONE value.
			type = ACCOUNT_FLOW_INCOME_FIRST;
			userName = "";
			avatar = "";
			sourceType = ACCOUNT_FLOW_INCOME_NONE;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			output.writeInt32(1, this.changeAmount);

			output.writeInt32(2, this.accountAmount);

			// A zero frozenAmount is left out; the reader's clear() has already set 0, so the
			// value read back is unchanged.
			if (this.frozenAmount != 0) {
				output.writeInt32(3, this.frozenAmount);
			}
			output.writeInt32(4, this.eventTime);

			output.writeInt32(5, this.type);

			// userName and avatar must be non-null here because equals is called on them; a string
			// equal to its clear() default is omitted and reads back as that default.
			if (!this.userName.equals("")) {
				output.writeString(6, this.userName);
			}
			if (!this.avatar.equals("")) {
				output.writeString(7, this.avatar);
			}
			if (this.sourceType != 0) {
				output.writeInt32(8, this.sourceType);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			size += CodedOutputByteBufferNano.computeInt32Size(1,
					this.changeAmount);

			size += CodedOutputByteBufferNano.computeInt32Size(2,
					this.accountAmount);

			// Applies the same omission tests as writeTo, so the byte count matches what is
			// written.
			if (this.frozenAmount != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(3,
						this.frozenAmount);
			}
			size += CodedOutputByteBufferNano.computeInt32Size(4,
					this.eventTime);

			size += CodedOutputByteBufferNano.computeInt32Size(5, this.type);

			if (!this.userName.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(6,
						this.userName);
			}
			if (!this.avatar.equals("")) {
				size += CodedOutputByteBufferNano
						.computeStringSize(7, this.avatar);
			}
			if (this.sourceType != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(8,
						this.sourceType);
			}
			return size;
		}

		@Override
		public FlowRecord mergeFrom(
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

				case 8:
					this.changeAmount = input.readInt32();
					break;

				case 16:
					this.accountAmount = input.readInt32();
					break;

				case 24:
					this.frozenAmount = input.readInt32();
					break;

				case 32:
					this.eventTime = input.readInt32();
					break;

				// Tag 40 is field 5; the accepted type values are 1 through 4, the income value
				// plus the three withdrawal statuses, and anything else is consumed and ignored.
				case 40: {
					int value = input.readInt32();
					switch (value) {
					case ACCOUNT_FLOW_INCOME_FIRST:
					case ACCOUNT_FLOW_WITHDRAW_SUCCESS:
					case ACCOUNT_FLOW_WITHDRAW_PENDING:
					case ACCOUNT_FLOW_WITHDRAW_FAILED:
						this.type = value;
						break;

					}
					break;
				}

				// Tag 50 is field 6 with wire type 2, a length-prefixed string.
				case 50:
					this.userName = input.readString();
					break;

				case 58:
					this.avatar = input.readString();
					break;

				// Tag 64 is field 8; value here is declared without braces but does not clash with
				// case 40's value, which is scoped inside that case's block.
				case 64:
					int value = input.readInt32();
					switch (value) {
					case ACCOUNT_FLOW_INCOME_NONE:
					case ACCOUNT_FLOW_INCOME_FIRST:
					case ACCOUNT_FLOW_INCOME_MONEY:
					case ACCOUNT_FLOW_INCOME_ACTIVITY:
					case ACCOUNT_FLOW_INCOME_GOLD:
					
					// Sub-types 101 and 201 are accepted alongside 0 to 4; a value such as 5 or
					// 102 is read and dropped, leaving sourceType at its prior value.
					case ACCOUNT_FLOW_INCOME_EXAM:
					
					case ACCOUNT_FLOW_INCOME_COLUMN:
						// No break is needed since this is the last statement of the inner switch;
						// control then reaches the outer break.
						this.sourceType = value;
					}
					break;
				}
			}
		}

		
		/**
		 * Starts from a fresh record, so no field value from an earlier parse can survive into the
		 * result.
		 */
		public static FlowRecord parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new FlowRecord(), data);
		}

		
		public static FlowRecord parseFrom(
				CodedInputByteBufferNano input) throws IOException {
			return new FlowRecord().mergeFrom(input);
		}
	}

}
