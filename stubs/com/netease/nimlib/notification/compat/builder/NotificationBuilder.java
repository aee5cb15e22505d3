// Stand-in for the NetEase IM SDK's notification builder (com.netease.nimlib.notification.compat.builder), which no registry serves:
// AndroidX's NotificationCompat.Builder on the given channel.
package com.netease.nimlib.notification.compat.builder;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder {
    private final NotificationCompat.Builder builder;

    public NotificationBuilder(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context, channelId);
    }

    public NotificationBuilder setContentTitle(CharSequence title) { builder.setContentTitle(title); return this; }
    public NotificationBuilder setContentText(CharSequence text) { builder.setContentText(text); return this; }
    public NotificationBuilder setAutoCancel(boolean autoCancel) { builder.setAutoCancel(autoCancel); return this; }
    public NotificationBuilder setContentIntent(PendingIntent intent) { builder.setContentIntent(intent); return this; }
    public NotificationBuilder setTicker(CharSequence ticker) { builder.setTicker(ticker); return this; }
    public NotificationBuilder setSmallIcon(int icon) { builder.setSmallIcon(icon); return this; }
    public NotificationBuilder setWhen(long when) { builder.setWhen(when); return this; }
    public NotificationBuilder setLargeIcon(Bitmap icon) { builder.setLargeIcon(icon); return this; }
    public NotificationBuilder setColor(int color) { builder.setColor(color); return this; }
    public NotificationBuilder setSound(Uri sound) { builder.setSound(sound); return this; }
    public NotificationBuilder setDefaults(int defaults) { builder.setDefaults(defaults); return this; }
    public NotificationBuilder setLights(int argb, int onMs, int offMs) { builder.setLights(argb, onMs, offMs); return this; }

    public Notification build() {
        return builder.build();
    }
}
