/*
 * Holds one image record: a boxed Long id, an int length, and data and thumbnail byte arrays.
 * These are filled by the full constructor or by setters, and the arrays are stored and returned
 * by reference.
 */
package com.caltenor.db.bean;

public class ImageEntry {
	private Long recordId;
	/**
	 * Set on its own. Nothing here checks it against data.length, and it stays 0 under the
	 * no-argument constructor.
	 */
	private int length;
	private byte[] data;
	private byte[] thumbnail;

	public ImageEntry() {
		super();
	}

	public ImageEntry(Long recordId, int length, byte[] data, byte[] thumbnail) {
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
