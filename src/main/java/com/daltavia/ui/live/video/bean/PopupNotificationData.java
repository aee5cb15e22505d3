/*
 * Plain holder for a popup's age, avatar path, province and title text.
 */
package com.daltavia.ui.live.video.bean;

public class PopupNotificationData {
    public String age;
    public String avatarPath;
    public String province;
    public String title;
}
