/*
 * Process-wide singleton that posts notifications through the system NotificationManager and
 * builds NotificationCompat builders with the shared icons. init must run first, because the
 * manager, context and large icon stay null until it does. Each show uses a fresh id so that new
 * notifications do not replace earlier ones. reset cancels every notification this manager has
 * posted.
 */
package com.caltenor.yuegan.module.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.caltenor.base.utils.Resettable;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class NotificationHelper implements Resettable {
    private static NotificationHelper INSTANCE = new NotificationHelper();
    private NotificationManager notificationManager;
    /**
     * Next id to post with. It starts at 1 and is incremented after each notify, so the first
     * notification gets id 1 and the second id 2.
     */
    private int notificationId = 1;
    private Bitmap largeIcon;
    private Context context;

    public static NotificationHelper getInstance() {
        return INSTANCE;
    }

    private NotificationHelper() {
    }

    public void show(Notification notification) {
        notificationManager.notify(notificationId, notification);
        notificationId++;
    }

    public void init(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Decoded once here and reused by every builder from createBuilder.
        this.largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
    }

    public NotificationCompat.Builder createBuilder() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setLargeIcon(largeIcon)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.notify_small_icon);
        // Auto-cancel makes the system dismiss the notification when the user taps it.
        builder.setAutoCancel(true);
        return builder;
    }

    public void cancelAll() {
        this.notificationManager.cancelAll();
    }

    @Override
    public void reset() {
        // Resetting through Resettable removes all posted notifications.
        cancelAll();
    }
}
