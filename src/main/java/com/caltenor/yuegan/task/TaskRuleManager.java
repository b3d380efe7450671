/*
 * Loads today's task reward rules on the io scheduler, reading a protobuf file in the cache
 * directory and falling back to built-in defaults. The result is delivered on the main thread to
 * RuleUpdateAction, which stores it in cachedRule and calls applyRules. applyRules indexes the
 * rules by type into two SparseArrays, one for reward type 4 (free practice) and one for reward
 * type 1 (teacher task). It also copies the iTime of each group's type-1 rule into
 * freePracticeTime or teacherTaskTime. These public time fields stay at 5 until a type-1 rule sets
 * them.
 */
package com.caltenor.yuegan.task;

import android.util.SparseArray;

import com.caltenor.afdl.utils.PathManager;
import com.caltenor.proto.Task;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TaskRuleManager {
    /**
     * Keyed by rule type. The array is cleared and refilled each time a type-4 reward is applied,
     * so a later type-4 reward in the same response replaces an earlier one.
     */
    private static SparseArray<Task.TodayTaskRule> freePracticeRules = new SparseArray<>();
    private static SparseArray<Task.TodayTaskRule> teacherTaskRules = new SparseArray<>();
    public static int freePracticeTime = 5;
    public static int teacherTaskTime = 5;

    /**
     * Package-private so that RuleUpdateAction can set it. It is null until the first load
     * completes, and while it is null applyRules does nothing.
     */
    static Task.FetchTodayTaskRuleResp cachedRule;

    public static void loadTodayTaskRules() {
        Observable.create(new Observable.OnSubscribe<Task.FetchTodayTaskRuleResp>() {
            @Override
            public void call(Subscriber<? super Task.FetchTodayTaskRuleResp> subscriber) {
                // Null here means the file is missing or could not be read or parsed.
                Task.FetchTodayTaskRuleResp ruleFromFile = readRuleFromFile();
                if (ruleFromFile == null) {
                    ruleFromFile = buildDefaultRule();
                }
                // Emits exactly one item, so the update action runs once per load.
                subscriber.onNext(ruleFromFile);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(RuleUpdateAction.getInstance());
    }

    private static Task.FetchTodayTaskRuleResp readRuleFromFile() {
        Task.FetchTodayTaskRuleResp resp = null;
        // Makes sure the directory exists before the rule file is looked up in it.
        PathManager.getInstance().createDirectory(PathManager.getInstance().getCachePath() + "myfile");
        File file = new File(PathManager.getInstance().getCachePath() + "myfile/rule");
        if (file.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                // Reads the file into a buffer sized by available() and parses those bytes as a
                // FetchTodayTaskRuleResp.
                byte[] buffer = new byte[fis.available()];
                fis.read(buffer);
                resp = Task.FetchTodayTaskRuleResp.parseFrom(buffer);
            } catch (Exception e2) {
                e2.printStackTrace();
            } finally {
                // Closes the stream whether or not the read succeeded.
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
        return resp;
    }

    private static Task.FetchTodayTaskRuleResp buildDefaultRule() {
        // The default has two rewards: type 4 (free practice) and type 1 (teacher task). Each has
        // rules of types 1, 2 and 3. Type-1 rules have iTime 5 and the others iTime 1. minAmount
        // is 1 everywhere except the free-practice type-2 rule, which has 2.
        Task.FetchTodayTaskRuleResp resp = new Task.FetchTodayTaskRuleResp();
        Task.TodayTaskReward[] reward = new Task.TodayTaskReward[2];
        Task.TodayTaskReward task_reward_1 = new Task.TodayTaskReward();
        task_reward_1.type = 4;
        Task.TodayTaskRule[] rule1 = new Task.TodayTaskRule[3];
        Task.TodayTaskRule free_practice_time = new Task.TodayTaskRule();
        free_practice_time.iTime = 5;
        free_practice_time.minAmount = 1;
        free_practice_time.type = 1;
        rule1[0] = free_practice_time;
        Task.TodayTaskRule free_practice_score = new Task.TodayTaskRule();
        free_practice_score.iTime = 1;
        free_practice_score.minAmount = 2;
        free_practice_score.type = 2;
        rule1[1] = free_practice_score;
        Task.TodayTaskRule free_practice_record = new Task.TodayTaskRule();
        free_practice_record.iTime = 1;
        free_practice_record.minAmount = 1;
        free_practice_record.type = 3;
        rule1[2] = free_practice_record;
        task_reward_1.rule = rule1;
        reward[0] = task_reward_1;

        Task.TodayTaskReward task_reward_2 = new Task.TodayTaskReward();
        task_reward_2.type = 1;
        Task.TodayTaskRule[] rule2 = new Task.TodayTaskRule[3];
        Task.TodayTaskRule job_practice_time = new Task.TodayTaskRule();
        job_practice_time.iTime = 5;
        job_practice_time.minAmount = 1;
        job_practice_time.type = 1;
        rule2[0] = job_practice_time;
        Task.TodayTaskRule job_practice_score = new Task.TodayTaskRule();
        job_practice_score.iTime = 1;
        job_practice_score.minAmount = 1;
        job_practice_score.type = 2;
        rule2[1] = job_practice_score;
        Task.TodayTaskRule job_practice_record = new Task.TodayTaskRule();
        job_practice_record.iTime = 1;
        job_practice_record.minAmount = 1;
        job_practice_record.type = 3;
        rule2[2] = job_practice_record;
        task_reward_2.rule = rule2;
        reward[1] = task_reward_2;
        resp.reward = reward;
        Logger.i("自己构造的奖励 " + resp.toString());
        return resp;
    }

    static void applyRules() {
        if (cachedRule != null) {
            // Rewards whose type is neither 4 nor 1 are ignored.
            for (Task.TodayTaskReward reward : cachedRule.reward) {
                if (reward.type == 4) {
                    Logger.i("每日自由练习奖励 " + reward.toString());
                    freePracticeRules.clear();
                    for (Task.TodayTaskRule rule : reward.rule) {
                        // put overwrites an existing entry of the same rule type, so within one
                        // reward the last duplicate wins.
                        freePracticeRules.put(rule.type, rule);
                        if (rule.type == 1) {
                            // With the default rules this sets freePracticeTime to 5. If the group
                            // has no type-1 rule, the previous value is kept.
                            freePracticeTime = rule.iTime;
                        }
                    }
                } else if (reward.type == 1) {
                    teacherTaskRules.clear();
                    Logger.i("老师任务练习奖励 " + reward.toString());
                    for (Task.TodayTaskRule rule : reward.rule) {
                        teacherTaskRules.put(rule.type, rule);
                        if (rule.type == 1) {
                            // Mirrors the free-practice case. For example, a teacher-task type-1
                            // rule with iTime 5 sets teacherTaskTime to 5.
                            teacherTaskTime = rule.iTime;
                        }
                    }
                }
            }
        }
    }
}
