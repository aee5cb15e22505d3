/*
 * Builds and posts Android status bar notifications for incoming chat messages, and clears or
 * updates them through a pluggable fold style. The constructor reads the fold style from the SDK
 * options and creates the matching NotificationStyle, which then supplies the title, content,
 * notification id and click intent for every message. Before posting, the sender name and session
 * title are resolved through the user info provider, team data or app defaults. Ring and vibration
 * are rate-limited by shared timing state, and the result decides which notification channel is
 * used. When no status bar config exists, no style is created and showNotification does nothing.
 */
package com.netease.nimlib.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.log.sdk.wrapper.NimLog;
import com.netease.nimlib.notification.compat.builder.NotificationBuilder;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomizationCompat;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.session.SessionMessageImpl;
import com.netease.nimlib.superteam.PermissionUtils;
import com.netease.nimlib.team.TeamDataHelper;
import com.netease.nimlib.util.StringUtil;

import java.util.List;
import java.util.Map;

/**
 * 状态栏提醒处理者
 */
public class StatusBarNotifier {

    private Context context;

    /**
     * Application icon as a Bitmap, filled lazily by getLargeIcon the first time the app icon is a
     * BitmapDrawable; avatars are never stored here.
     */
    private Bitmap cachedIcon;

    private NotificationManager notificationManager;

    /**
     * Elapsed-realtime timestamp of the last notification allowed to ring or vibrate; only
     * isThrottled updates it.
     */
    private long lastNotifyTime = 0L;

    private NotificationFoldStyle foldStyle;

    /**
     * Stays null when the config was null at construction; every public method checks it before
     * use.
     */
    private NotificationStyle notifyStyle;

    public StatusBarNotifier() {
        context = NimCore.getContext();
        StatusBarNotificationConfig config = NimCore.getOptions().statusBarNotificationConfig;
        if (config != null) {
            // A missing fold style is written back into the shared config as ALL, so later reads
            // of the config see the same value.
            if (config.notificationFoldStyle == null) {
                config.notificationFoldStyle = NotificationFoldStyle.ALL;
            }

            foldStyle = config.notificationFoldStyle;
            createStyle();
        }
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannelHelper.initChannels(context);
    }

    private NimStrings getStrings() {
        return NimCore.getStrings();
    }

    /**
     * 判断是否需要节流响铃，需要响铃的消息在 1.5s 内只能有一个会响铃
     *
     * @return true-节流，不需要响铃
     */
    private boolean isThrottled() {
        long currentTime = SystemClock.elapsedRealtime();
        long elapsedTime = currentTime - lastNotifyTime;
        // The window is measured from the last non-throttled call. For example, last = 10000 ms
        // and now = 11000 ms gives 1000 < 1500, so the call is throttled and last stays 10000. A
        // call at 11600 gives 1600 and is allowed.
        if (elapsedTime >= 1500L) {
            lastNotifyTime = currentTime;
            return false;
        }
        return true;
    }

    /**
     * 根据折叠样式，生成对应的风格对象
     */
    public void createStyle() {
        // foldStyle must be non-null here, because switching on a null enum throws
        // NullPointerException; the constructor and setFoldStyle both assign it first.
        switch (foldStyle) {
            case ALL:
                notifyStyle = new AllFoldNotificationStyle(context);
                break;
            case CONTACT:
                notifyStyle = new ContactFoldNotificationStyle(context);
                break;
            case EXPAND:
                notifyStyle = new ExpandNotificationStyle(context);
                break;
            default:
                break;
        }
    }

    /**
     * 清理状态栏通知
     */
    public void clearNotifications() {
        if (notifyStyle != null) {
            // The style interprets action code 0 with this notifier's NotificationManager; the
            // notifier itself cancels nothing directly.
            NotificationAction holder = new NotificationAction(0);
            notifyStyle.handleAction(notificationManager, holder);
        }
    }

    /**
     * 取出配置中的通知栏图标id，若未配置的时候，返回当前app图标
     */
    private int getSmallIconId(StatusBarNotificationConfig config) {
        int notificationIcon = config.notificationSmallIconId;
        // Zero means no icon was configured, so the application's own icon resource is used.
        if (notificationIcon == 0) {
            notificationIcon = context.getApplicationInfo().icon;
        }

        return notificationIcon;
    }

    /**
     * 修改通知合并样式
     */
    public void setFoldStyle(NotificationFoldStyle style) {
        // A null argument is treated as ALL. Only a non-null style equal to the current one
        // returns early without clearing notifications.
        if (foldStyle == null && style == null) {
            style = NotificationFoldStyle.ALL;
        } else if (style == foldStyle) {
            return;
        } else if (style == null) {
            style = NotificationFoldStyle.ALL;
        }

        StatusBarNotificationConfig config = NimCore.getOptions().statusBarNotificationConfig;
        if (config != null) {
            config.notificationFoldStyle = style;
        }

        foldStyle = style;
        // Notifications are cleared while the old style is still installed, because it knows how
        // it posted them; the new style is created afterwards.
        clearNotifications();
        createStyle();
    }

    /**
     * 发消息通知
     */
    public void showNotification(@NonNull SessionMessageImpl message, Map<String, SessionMessageImpl> messages, String messageTickerText, int messageId, boolean imageMessage) {
        StatusBarNotificationConfig config = NimCore.getOptions().statusBarNotificationConfig;
        if (config == null || notifyStyle == null) {
            NimLog.i(String.format("showStatusBarNotify config is null %b notificationStyle is null %b", config == null, notifyStyle == null));
            return;
        }

        // The resolved sender name doubles as the ticker name and, for P2P chats, as the session
        // title.
        String messageTicker = getSenderName((IMMessage) message, messageTickerText);
        String sessionTitle = getSessionTitle(message, messageTicker);

        // 根据配置息息构造通知栏提示文案
        String contentTitle = config.hideContent ? "\u65b0\u6d88\u606f"
                : notifyStyle.getTitle(message, messageId, messages, sessionTitle, config.titleOnlyShowAppName);

        // The style builds the content from the message and the pending messages map, and receives
        // hideContent to decide how much to reveal.
        CharSequence text = notifyStyle.getContent(message, messageTicker, messages, config.hideContent);

        // Posting with the same tag and this id replaces an earlier notification, which is how a
        // style folds several messages into one entry.
        int id = notifyStyle.getNotifyId(message);

        CharSequence contentText = text;
        CharSequence tickerText = getTickerText(message, messageTicker, sessionTitle);
        int notificationIcon = getSmallIconId(config);
        try {
            // The resource is loaded only to check that it exists. Any failure, such as a missing
            // or invalid id, falls back to the app icon.
            context.getResources().getDrawable(notificationIcon);
        } catch (Throwable e) {
            notificationIcon = context.getApplicationInfo().icon;
        }

        long when = message.getTime();

        Bitmap icon = getLargeIcon(config, message, messages);
        PendingIntent pendingIntent = getPendingIntent(messages);
        // Returning here happens before isThrottled, so a dropped notification does not use up the
        // ring window.
        if (pendingIntent == null) {
            NimLog.i("showStatusBarNotify pendingIntent null");
            return;
        }

        final boolean throttled = isThrottled();
        //振动 铃声
        final boolean ring = config.ring && !throttled;
        // Even when ringing is configured, a throttled message stays silent and vibration-free.
        final boolean vibrate = config.vibrate && !throttled;

        String notificationChannelId = NotificationChannelHelper.getChannelId(context, imageMessage, throttled, ring, vibrate);
        if (!StringUtil.isNotEmpty((CharSequence) notificationChannelId)) {
            // 未取得通道时，按响铃和振动的情况选择通道
            if (imageMessage || (!config.ring && !config.vibrate) || throttled) {
                notificationChannelId = NotificationChannelHelper.getSilentChannelId(context);
            } else if (ring && vibrate) {
                notificationChannelId = NotificationChannelHelper.getRingVibrateChannelId(context);
            } else if (ring) {
                notificationChannelId = NotificationChannelHelper.getRingChannelId(context);
            } else if (vibrate) {
                notificationChannelId = NotificationChannelHelper.getVibrateChannelId(context);
            }
        }

        NotificationBuilder builder = new NotificationBuilder(context, notificationChannelId);

        builder.setContentTitle(contentTitle).setContentText(contentText).setAutoCancel(true).setContentIntent(pendingIntent).setTicker(tickerText).setSmallIcon(notificationIcon).setWhen(when).setLargeIcon(icon).setColor(config.notificationColor);

        // Image messages never ring or vibrate on their own, even when the channel lookup above
        // allowed it.
        applyAlertSettings(ring && !imageMessage, vibrate && !imageMessage, config, builder);

        Notification notification = builder.build();

        // The style may adjust the built notification, for example per messageId, before it is
        // posted.
        notifyStyle.configureNotification(notification, messageId);

        notificationManager.notify(NotificationType.MESSAGE.getTag(), id, notification);
    }


    /**
     * 会话已读，更新状态通知栏
     * @param sessionAcks 会话列表
     */
    public void updateForSessionAcks(List<SessionAckInfo> sessionAcks) {
        // Action code 2 carries the acknowledged sessions so the style can update or remove the
        // matching notifications.
        NotificationAction holder = new NotificationAction(2);
        holder.setSessionAckInfos(sessionAcks);

        if (notifyStyle != null) {
            notifyStyle.handleAction(notificationManager, holder);
        }
    }

    private PendingIntent getPendingIntent(Map<String, SessionMessageImpl> messages) {
        return notifyStyle.getPendingIntent(messages);
    }

    private CharSequence getTickerText(SessionMessageImpl message, String messageTicker, String sessionTitle) {
        MessageNotifierCustomization c = NimCore.getOptions().messageNotifierCustomization;
        if (c != null) {
            CharSequence text;
            // The compat interface is checked first so a customizer can return styled CharSequence
            // text. An empty result from either method falls back to the default template.
            if (c instanceof MessageNotifierCustomizationCompat) {
                text = ((MessageNotifierCustomizationCompat) c).makeTickerChars(messageTicker, message);
            } else {
                text = c.makeTicker(messageTicker, message);
            }
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        }

        // The localized template receives the session title as its single format argument.
        String text = String.format(getStrings().status_bar_ticker_text, sessionTitle);

        return text;
    }

    /**
     * 取出对应的sessionTitle, 用于放在状态竹下显示，不区分是否使用折叠通知
     */
    private String getSessionTitle(SessionMessageImpl message, String messageTicker) {
        String sessionTitle;
        SessionTypeEnum sessionTypeEnum = message.getSessionType();
        // In P2P chats the title is the sender's resolved display name. Other non-team session
        // types use the application label.
        if (sessionTypeEnum == SessionTypeEnum.P2P) {
            sessionTitle = messageTicker;
        } else if (sessionTypeEnum == SessionTypeEnum.Team || sessionTypeEnum == SessionTypeEnum.SUPER_TEAM) {
            String id = message.getSessionId();

            String teamName = "";
            if (sessionTypeEnum == SessionTypeEnum.Team) {
                teamName = TeamDataHelper.getTeamName(id);
            } else {
                teamName = PermissionUtils.getSuperTeamName(id);
            }
            // An empty team name is replaced by the configured custom title, if any. If that is
            // also empty, the session id is used.
            if (TextUtils.isEmpty(teamName)) {
                teamName = getCustomTitleOrDefault(teamName);
            }
            sessionTitle = !TextUtils.isEmpty(teamName) ? teamName : id;
        } else {
            sessionTitle = context.getString(context.getApplicationInfo().labelRes);
        }
        return sessionTitle;
    }

    private String getCustomTitleOrDefault(String teamName) {
        StatusBarNotificationConfig config = NimCore.getOptions().statusBarNotificationConfig;
        // The passed-in (empty) name is returned unchanged when no custom title is configured.
        if (config == null || TextUtils.isEmpty(config.customTitleWhenTeamNameEmpty)) {
            return teamName;
        }
        return config.customTitleWhenTeamNameEmpty;
    }

    private Bitmap getAvatar(IMMessage message, Map<String, SessionMessageImpl> messages) {
        UserInfoProvider provider = NimCore.getOptions().userInfoProvider;
        if (provider != null) {
            // With ALL folding and more than one pending message, the notification stands for
            // several senders, so no single avatar is chosen and getLargeIcon falls back to the
            // app icon. messages must be non-null in this style.
            boolean moreThanOneMessage = notifyStyle instanceof AllFoldNotificationStyle
                    && messages.size() > 1;
            if (moreThanOneMessage) {
                return null;
            }

            if (message.getSessionType() == SessionTypeEnum.P2P) {
                return provider.getAvatarForMessageNotifier(SessionTypeEnum.P2P, message.getFromAccount());
            } else if (message.getSessionType() == SessionTypeEnum.Team) {
                return provider.getAvatarForMessageNotifier(SessionTypeEnum.Team, message.getSessionId());
            } else if (message.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
                return provider.getAvatarForMessageNotifier(SessionTypeEnum.SUPER_TEAM, message.getSessionId());
            } else if (message.getSessionType() == SessionTypeEnum.Ysf) {
                // Ysf sessions bypass the configured provider and use the separate Ysf provider
                // keyed by sender account.
                return NimCore.getYsfUserInfoProvider().getAvatarForMessageNotifier(SessionTypeEnum.Ysf, message.getFromAccount());
            }
        }

        return null;
    }

    /**
     * 设置通知铃声，震动，灯光等
     */
    private void applyAlertSettings(boolean ring, boolean vibrate, StatusBarNotificationConfig config, NotificationBuilder builder) {
        boolean led = isLedEnabled(config);

        int defaults = 0;
        // A custom LED pattern and DEFAULT_LIGHTS are mutually exclusive. With LED enabled,
        // defaults starts at 0. Without it, defaults is DEFAULT_LIGHTS, and DEFAULT_VIBRATE or
        // DEFAULT_SOUND may be OR-ed in below.
        defaults = led ? defaults : defaults | Notification.DEFAULT_LIGHTS;

        if (vibrate) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }

        if (ring) {
            // A configured sound URI replaces the system default sound. Only when none is set does
            // DEFAULT_SOUND enter the flags.
            if (config.notificationSound != null) {
                builder.setSound(Uri.parse(config.notificationSound));
            } else {
                defaults |= Notification.DEFAULT_SOUND;
            }
        }
        builder.setDefaults(defaults);//设置通知的默认声音，震动，Light等

        if (led) {
            applyLed(builder, config);
        }
    }

    private boolean isLedEnabled(StatusBarNotificationConfig config) {
        // All three conditions must hold. For example, ledARGB = 0xFF00FF00 with onMs 500 and
        // offMs 0 stays disabled, and so does an ARGB of -1.
        return config.ledARGB != -1 && config.ledOnMs > 0 && config.ledOffMs > 0;
    }

    private void applyLed(NotificationBuilder builder, StatusBarNotificationConfig config) {
        builder.setLights(config.ledARGB, config.ledOnMs, config.ledOffMs);
    }

    private Bitmap getLargeIcon(StatusBarNotificationConfig config, SessionMessageImpl message, Map<String, SessionMessageImpl> messages) {
        Bitmap avatar = null;
        // Hiding content also hides the sender's avatar, so the app icon is shown instead.
        if (!config.hideContent) {
            avatar = getAvatar(message, messages);
        }


        if (avatar != null) {
            return avatar;
        } else if (cachedIcon != null) {
            return cachedIcon;
        }

        PackageManager pm = context.getPackageManager();
        Drawable drawable = context.getApplicationInfo().loadIcon(pm);

        if (drawable == null) {
            return null;
        }

        // Only bitmap-backed icons can be returned. Other drawable types, such as adaptive icons,
        // yield no large icon and are not cached.
        if (drawable instanceof BitmapDrawable) {
            cachedIcon = ((BitmapDrawable) drawable).getBitmap();
        } else {
            return null;
        }

        return cachedIcon;
    }

    private String getSenderName(IMMessage message, String messageTicker) {
        String senderName;
        UserInfoProvider provider = NimCore.getOptions().userInfoProvider;
        // The provider's name wins when non-empty. P2P and other session types then skip straight
        // to the ticker text and finally the raw account id.
        if (provider != null && !TextUtils.isEmpty(senderName = provider.getDisplayNameForMessageNotifier(
                message.getFromAccount(), message.getSessionId(), message.getSessionType()))) {
            return senderName;
        } else if (message.getSessionType() == SessionTypeEnum.Team) {
            TeamMember member = TeamDataHelper.getTeamMember(message.getSessionId(), message.getFromAccount());
            // A team nickname is used only when set; otherwise resolution continues with the
            // ticker text below.
            if (member != null && !TextUtils.isEmpty(member.getTeamNick())) {
                return member.getTeamNick();
            }
        } else if (message.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
            SuperTeamMember member = PermissionUtils.getSuperTeamMember(message.getSessionId(), message.getFromAccount());
            if (member != null && !TextUtils.isEmpty(member.getTeamNick())) {
                return member.getTeamNick();
            }
        }
        if (!TextUtils.isEmpty(messageTicker)) {
            return messageTicker;
        }
        return message.getFromAccount();
    }
}
