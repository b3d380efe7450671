/*
 * Keeps a demo on/off flag in preferences and serves a fixed list of timed comments built from a
 * static map. The flag is read from preferences when the singleton is created. setEnabled updates
 * the field at once and writes the new value in an Rx job on the schedulers from RxTransformers.
 * getDanmakus turns each map entry into a Data.Danmaku whose id and video time both equal the key.
 */
package com.caltenor.yuegan.guide;

import com.caltenor.afdl.utils.PreferenceManager;
import com.caltenor.proto.Data;
import com.caltenor.proto.Task;
import com.caltenor.yuegan.rx.RxTransformers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class DanmakuManager {
    private boolean enabled = false;
    private static final DanmakuManager INSTANCE = new DanmakuManager();
    private final String demoKey="COMMENTED_DEMO_KEY";

    /**
     * LinkedHashMap keeps insertion order, so getDanmakus returns the entries in the ascending key
     * order in which they are put below.
     */
    private static LinkedHashMap<Integer, String> danmakuMessages;

    static {
        danmakuMessages = new LinkedHashMap<>();
        danmakuMessages.put(1, "左手第三拍太重，破坏了旋律的柔顺");
        danmakuMessages.put(4, "右手B的时候，手的重心要转移到大拇指上。不然听上去太弱，旋律就塌陷下去了");
        danmakuMessages.put(7, "老师送了你一朵小红花");
        danmakuMessages.put(8, "这个渐强到下一句做得不错");
        danmakuMessages.put(9, "左手第三拍又太重了");
        danmakuMessages.put(12, "Ab的时候，5指没有站住，让旋律的高点没有立起来");
        danmakuMessages.put(15, "左手Eb可以加点踏板，让收尾自然、柔顺点。现在太突然，把情绪完全打断了一下");
        danmakuMessages.put(16, "中段轻下来做的很好。但左手的第二拍太重，破坏了轻的情绪，然后右手就不得不弹响了。左手需要单独练习");
        danmakuMessages.put(19, "右手的双音，EG，太响。从前一个双音连过来。前面用13指，这里把手打开，用35指即可");
        danmakuMessages.put(22, "注意踏板，踩音后踏板才不会断");
        danmakuMessages.put(24, "老师送了你一只荧光棒");
    }

    private DanmakuManager() {
        enabled=PreferenceManager.getInstance().getBoolean(demoKey,false);
    }

    public static DanmakuManager getInstance() {
        return INSTANCE;
    }

    public DanmakuManager setEnabled(boolean enabled){
        this.enabled=enabled;
        // The preference write runs asynchronously, so the field changes immediately while the
        // stored value may lag behind; returning this allows chaining.
        Observable.create(sub->saveEnabled(enabled,sub))
                  .compose(RxTransformers.applySchedulers())
                  .subscribe();
        return this;
    }

    void saveEnabled(boolean enabled,Subscriber subscriber){
        PreferenceManager.getInstance().putBoolean(demoKey,enabled);
    }

    //弹幕的信息
    public List<Data.Danmaku> getDanmakus() {
        // 假数据
        List<Data.Danmaku> danmakus = new ArrayList<>();

        Iterator iter = danmakuMessages.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();

            Integer key = (Integer) entry.getKey();
            String val = (String) entry.getValue();

            Data.Danmaku danmaku = new Data.Danmaku();
            danmaku.danmakuId = key;
            danmaku.videoTime = key;
            danmaku.msg = val;
            // Keys 7 and 24 become type 3 with gift ids 1 and 2, and every other key becomes type
            // 2. For example, key 9 gives id 9, videoTime 9, type 2 and no gift id.
            if (key == 7 || key == 24) {
                danmaku.danmakuType = 3;
                if (key == 7) {
                    danmaku.giftId = 1;
                } else {
                    danmaku.giftId = 2;
                }
            } else {
                danmaku.danmakuType = 2;
            }
            danmakus.add(danmaku);
        }

        Task.FetchTaskDanmakuResp resp = new Task.FetchTaskDanmakuResp();
        resp.danmaku = danmakus.toArray(new Data.Danmaku[danmakus.size()]);

        return danmakus;
    }

}
