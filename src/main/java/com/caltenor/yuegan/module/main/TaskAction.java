package com.caltenor.yuegan.module.main;

/**
 * Actions the task flow can take. Each constant's meaning is given in its trailing comment.
 */
public enum TaskAction
{
	TASK_ACTION_NONE,                    //无操作
	TASK_ACTION_START_FREE_PRACTICE,     //开始自由练习任务
	TASK_ACTION_START_TASK_PRACTICE,     //开始一个今日任务
	TASK_ACTION_FINISH_FREE_PRACTICE_TASK,   //完成自由练习任务
	TASK_ACTION_FINISH_TASK_PRACTICE,   //完成今日任务
	TASK_ACTION_FINISH_VIDEO_TASK,     // 完成视频任务
	TASK_ACTION_VIEW_TEACHER_COMMENT,   // 查看老师点评
	TASK_ACTION_RECORD_VIDEO_FOR_TASK,  // 针对今日任务录制视频
	TASK_ACTION_GOON_FOR_VIDEO_PRACTICE , //继续视频选择
	TASK_ACTION_START_FREE_PRACTICE_NO_REWARD , // 开始自由练习,但无成就.
	TASK_ACTION_START_JOB_PRACTICE_NO_REWARD,   // 开始作业练习, 但无成就.

	TASK_ACTION_GOON_PRACTICE                    //继续练习操作
}
