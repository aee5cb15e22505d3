// Stand-in for the NetEase IM SDK's notification channels (com.netease.nimlib.notification), which no registry serves: one channel
// per alert kind (ring and vibrate, ring, vibrate, silent); getChannelId is the app's own choice, none here.
package com.netease.nimlib.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class NotificationChannelHelper {
    static final String RING_VIBRATE = "nim_message_ring_vibrate";
    static final String RING = "nim_message_ring";
    static final String VIBRATE = "nim_message_vibrate";
    static final String SILENT = "nim_message_silent";

    private NotificationChannelHelper() {
    }

    public static void initChannels(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel(RING_VIBRATE, true, true));
        manager.createNotificationChannel(channel(RING, true, false));
        manager.createNotificationChannel(channel(VIBRATE, false, true));
        manager.createNotificationChannel(channel(SILENT, false, false));
    }

    private static NotificationChannel channel(String id, boolean ring, boolean vibrate) {
        NotificationChannel channel = new NotificationChannel(id, "消息", ring || vibrate
                ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_LOW);
        if (!ring) {
            channel.setSound(null, null);
        }
        channel.enableVibration(vibrate);
        return channel;
    }

    /** The channel the app chose for this alert; null: the SDK's own by alert kind. */
    public static String getChannelId(Context context, boolean imageMessage, boolean throttled, boolean ring, boolean vibrate) {
        return null;
    }

    public static String getSilentChannelId(Context context) { return SILENT; }
    public static String getRingVibrateChannelId(Context context) { return RING_VIBRATE; }
    public static String getRingChannelId(Context context) { return RING; }
    public static String getVibrateChannelId(Context context) { return VIBRATE; }
}
