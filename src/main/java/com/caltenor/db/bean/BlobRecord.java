/*
 * Holds one stored record as a plain bean: a boxed Long id plus payload and checksum byte arrays,
 * filled by the full constructor or by setters. The arrays are kept and handed back by reference,
 * never copied.
 */
package com.caltenor.db.bean;

public class BlobRecord {

	private Long recordId;
	private byte[] payload;
	private byte[] checksum;

	public BlobRecord() {
		super();
	}

	public BlobRecord(Long recordId, byte[] payload, byte[] checksum) {
		super();
		this.recordId = recordId;
		this.payload = payload;
		this.checksum = checksum;
	}

	public Long getRecordId() {
		return recordId;
	}

	public void setRecordId(Long recordId) {
		this.recordId = recordId;
	}

	public byte[] getPayload() {
		return payload;
	}

	public void setPayload(byte[] payload) {
		this.payload = payload;
	}

	public byte[] getChecksum() {
		return checksum;
	}

	public void setChecksum(byte[] checksum) {
		this.checksum = checksum;
	}
}
