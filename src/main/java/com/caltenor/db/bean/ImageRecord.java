/*
 * Has the same shape as ImageEntry: a boxed Long id, an int length, and data and thumbnail byte
 * arrays. They are stored and returned by reference through the constructor or setters.
 */
package com.caltenor.db.bean;

public class ImageRecord {

	private Long recordId;
	/**
	 * Not derived from data. It stays 0 unless it is set, whatever the arrays hold.
	 */
	private int length;
	private byte[] data;
	private byte[] thumbnail;

	public ImageRecord() {
		super();
	}

	public ImageRecord(Long recordId, int length, byte[] data, byte[] thumbnail) {
		super();
		this.recordId = recordId;
		this.length = length;
		this.data = data;
		this.thumbnail = thumbnail;
	}

	public Long getRecordId() {
		return recordId;
	}

	public void setRecordId(Long recordId) {
		this.recordId = recordId;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public byte[] getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(byte[] thumbnail) {
		this.thumbnail = thumbnail;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}
}
