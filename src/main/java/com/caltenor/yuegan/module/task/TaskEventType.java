/*
 * Names the outcomes of submitting a task, online or offline, as success or failure.
 */
package com.caltenor.yuegan.module.task;

public enum TaskEventType {
    TASK_EVENT_TYPE_SUBMIT_SUCCESSED,
    TASK_EVENT_TYPE_SUBMIT_FAILED,
    TASK_EVENT_TYPE_OFFLINE_SUBMIT_SUCCESSED,
    TASK_EVENT_TYPE_OFFLINE_SUBMIT_SFAILED
}
