/*
 * Subscriber action for the rule load: it stores the received response as the cached rule and then
 * applies it, on whatever thread the Observable delivers on.
 */
package com.caltenor.yuegan.task;

import com.caltenor.proto.Task;

import rx.functions.Action1;

final class RuleUpdateAction implements Action1 {
    private static final RuleUpdateAction INSTANCE = new RuleUpdateAction();

    private RuleUpdateAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        Task.FetchTodayTaskRuleResp resp = (Task.FetchTodayTaskRuleResp) o;
        TaskRuleManager.cachedRule = resp;
        TaskRuleManager.applyRules();
    }
}
