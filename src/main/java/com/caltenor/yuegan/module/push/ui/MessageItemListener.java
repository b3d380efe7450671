package com.caltenor.yuegan.module.push.ui;

import com.caltenor.db.bean.PendingPushMessage;

public interface MessageItemListener {
    void onItemAction(PendingPushMessage message);
}
