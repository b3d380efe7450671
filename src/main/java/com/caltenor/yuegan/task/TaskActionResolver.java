/*
 * Maps a today-task record to the action the UI should offer. Types 1 and 4 are decided by
 * practice progress, and type 2 by task status. Any other type gives TASK_ACTION_NONE.
 */
package com.caltenor.yuegan.task;

import com.caltenor.proto.Data;
import com.caltenor.yuegan.module.main.TaskAction;

public class TaskActionResolver {
    public static TaskAction resolveAction(Data.TodayTaskInfo todayTaskInfo) {
        TaskAction action = TaskAction.TASK_ACTION_NONE;
        switch (todayTaskInfo.type) {
            case 1:
            case 4:
                action = resolvePracticeAction(todayTaskInfo);
                break;
            case 2:
                action = resolveTaskStatusAction(todayTaskInfo);
                break;
        }
        return action;
    }

    /**
     * Status 1 leads to recording a video, 3 to viewing the teacher's comment, and 5 to finishing
     * the video task. Statuses 2, 4 and any unlisted status give no action.
     */
    private static TaskAction resolveTaskStatusAction(Data.TodayTaskInfo todayTaskInfo) {
        TaskAction action = TaskAction.TASK_ACTION_NONE;
        switch (todayTaskInfo.status) {
            case 1:
                action = TaskAction.TASK_ACTION_RECORD_VIDEO_FOR_TASK;
                break;
            case 2:
                action = TaskAction.TASK_ACTION_NONE;
                break;
            case 3:
                action = TaskAction.TASK_ACTION_VIEW_TEACHER_COMMENT;
                break;
            case 4:
                action = TaskAction.TASK_ACTION_NONE;
                break;
            case 5:
                action = TaskAction.TASK_ACTION_FINISH_VIDEO_TASK;
                break;
        }
        return action;
    }

    /**
     * Example: with exerciseTime 10, stars 3, maxStars 3 and type 4, the result is free practice
     * with no reward. With stars 2 it is "go on practice". With exerciseTime 0, stars are ignored
     * and the result is start free practice for type 4 or start task practice for type 1.
     */
    private static TaskAction resolvePracticeAction(Data.TodayTaskInfo todayTaskInfo) {
        TaskAction action = TaskAction.TASK_ACTION_NONE;
        if (todayTaskInfo.exerciseTime > 0) {
            if (todayTaskInfo.stars >= todayTaskInfo.maxStars) {
                if (todayTaskInfo.type == 4) {
                    action = TaskAction.TASK_ACTION_START_FREE_PRACTICE_NO_REWARD;
                } else {
                    action = TaskAction.TASK_ACTION_START_JOB_PRACTICE_NO_REWARD;
                }
            } else {
                action = TaskAction.TASK_ACTION_GOON_PRACTICE;
            }
        } else {
            if (todayTaskInfo.type == 4) {
                action = TaskAction.TASK_ACTION_START_FREE_PRACTICE;
            } else {
                action = TaskAction.TASK_ACTION_START_TASK_PRACTICE;
            }
        }
        return action;
    }
}
