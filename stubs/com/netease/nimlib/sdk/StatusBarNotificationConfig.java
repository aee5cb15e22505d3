// Stand-in for the NetEase IM SDK's status bar options (com.netease.nimlib.sdk), which no registry serves: how message notifications
// look and alert, and the Activity they open (notificationEntrance).
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public NotificationFoldStyle notificationFoldStyle;
    public Class<? extends Activity> notificationEntrance;
    public int notificationSmallIconId;
    public int notificationColor;
    public String notificationSound;
    public boolean hideContent;
    public boolean titleOnlyShowAppName;
    public boolean ring = true;
    public boolean vibrate = true;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public String customTitleWhenTeamNameEmpty;
}
