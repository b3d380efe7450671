/*
 * Mutable holder for one upload's settings and progress; every field is public and the constructor
 * sets only eventType.
 */
package com.caltenor.upload;

public class UploadTask{
    public UploadMethod method;
    public String token;
    public String path;
    public String key;
    public int index;
    public int total;
    public int progress;
    public int retryCount=0;
    public UploadEventType eventType;
    public UploadTask(UploadEventType eventType){
        this.eventType=eventType;
    }
}
