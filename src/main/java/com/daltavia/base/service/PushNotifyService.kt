/*
 * Turns incoming push payloads into system notifications, and turns taps on those notifications
 * back into in-app navigation. onStartCommand stores the start action and the PushMsg in fields.
 * arrangePushMsg then picks a show* builder by push type; each builder fills an Intent with
 * routing and report extras and hands it to postNotifyTask, which loads an image and builds the
 * notification with the pushMsg captured when it was posted. On the tap side, the companion's
 * handleNotifyIntent and continueIntent read those same extras to open rooms, pages or dialogs,
 * while reportNotifyClick and the track methods send analytics. The ids in pushTypeMap tie each
 * builder's notification id to the type name written into notify_from.
 */
package com.daltavia.base.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.obrovan.yueai.MainActivity
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getContent
import com.daltavia.ui.home.BlindDateMomentActivity
import com.daltavia.ui.home.CommentReplyActivity
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.model.InviteToMicPushBean
import com.daltavia.ui.live.group.model.LiveRoomShareMsg
import com.daltavia.ui.live.video.bean.LiveShareVideoExtras
import com.daltavia.ui.live.video.bean.RecommendInviteModel
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.login.GuideActivity
import com.daltavia.ui.login.bean.RegisterLiveReceptionRoom
import com.daltavia.ui.message.bean.PushMsg
import com.daltavia.ui.message.bean.v1.V1HttpMsgBean
import app.core.base.sensors.SensorsTracker
import app.core.base.utils.text.StringUtils as TextChecker
import common.modules.base.utils.thread.MainThreadHelper
import core.app.common.file.ApkFileHelper
import core.app.common.notify.NotifyTracker
import app.core.base.toast.ToastUtils
import base.common.core.utils.WechatApi
import shared.base.module.report.chat.entry.source.ChatListTracking
import app.core.module.router.ArouterHelper
import core.app.state.AppStatus
import app.media.file.DateUtils
import app.media.file.TextUtils2
import lib.base.ui.chat.status.ChatForeground
import app.main.feature.home.utils.UserSession
import app.extlib.download.RoomNavigator
import lib.core.feature.live.share.PkRoomModeChecker
import app.live.privateblind.LiveShareHelper
import app.core.main.message.model.ChatMessage
import app.msg.notify.NotifyStyler
import app.modules.feature.message.util.ChatRouter
import lib.common.support.parse.json.GsonHelper
import core.app.ui.message.util.MsgConfig
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.util.AppUtils as NotificationUtils
import app.util.PageRouter
import app.util.PrefUtils
import app.network.api.ApiClient
import app.network.api.queryConversation
import app.network.api.queryVisitorRecords
import java.util.HashMap
import lib.shared.common.image.loader.BitmapCallback
import app.core.base.image.loader.ImageLoader
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation

/**
 * 消息推送中心
 */
class PushNotifyService : Service() {
    /**
     * Action of the most recent start intent; showHintNotification and showMessageNotification
     * compare it with "show_vivo_push" to decide whether to open the chat screen directly.
     */
    private var action: String? = null
    /**
     * Assigned in onCreate and passed by onStartCommand as the context for arrangePushMsg and
     * downloadApk, so it must not be read before onCreate has run.
     */
    private lateinit var appContext: Context
    /**
     * Push currently being handled, set by onStartCommand for vivo and getui starts. Builders read
     * its title and report fields, and buildAndShowNotification reads its type, top flag and
     * content. buildWithPush swaps it temporarily while a posted notification is built.
     */
    private var pushMsg: PushMsg? = null
    /**
     * Main-looper handler; downloadApk uses it to run the download step one second later, and the
     * companion's getHandler hands it out.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Posts a hint-type chat message under id 65283, which pushTypeMap names "msg_hint", so
     * notify_from becomes "notify_msg_hint". The title falls back to the app name when the current
     * push has none.
     */
    fun showHintNotification(context: Context, msg: ChatMessage, extra: String?) {
        AppMethodBeat.i(249978)
        val member = msg.selfMember
        var title = if (!TextUtils2.isEmptyText(pushMsg?.title)) {
            pushMsg?.title
        } else {
            resources.getString(R.string.mi_app_name)
        }
        // Messages of type "Hint2" end here, so of the two hint types that arrangePushMsg routes
        // to this method, only "Hint" can produce a notification.
        if (msg.msgType == "Hint2") {
            AppMethodBeat.o(249978)
            return
        }
        // The hint text is resolved against the receiver's own member id, with an empty id when
        // that is null; null or empty text stops the method.
        val content: String? = msg.getHint()?.getContent(context, msg.selfMemberId ?: "")
        if (TextUtils2.isEmptyText(content)) {
            AppMethodBeat.o(249978)
            return
        }

        // Hint text containing this phrase is dropped without a notification.
        if (content != null && content.contains("彻底关闭")) {
            AppMethodBeat.o(249978)
            return
        }

        val desc = "$title:$content"
        // Starts from createBaseIntent's reload_tab intent, which targets the stored message tab,
        // and adds the push report fields that reportNotifyClick later reads back.
        val intent = createBaseIntent(context).apply {
            putExtra("notify_from", "notify_" + pushTypeMap[65283])
            putExtra("push_request_id", pushMsg?.push_request_id)
            putExtra("push_channel_type", pushMsg?.push_channel_type)
            putExtra("push_market_type", pushMsg?.push_market_type)
            putExtra("push_jump_page", pushMsg?.jump_to_the_page)
            putExtra("push_trigger_type", pushMsg?.push_trigger_type)
            putExtra("push_app_type", pushMsg?.app_type)
            putExtra("push_name", pushMsg?.push_name)
        }
        postNotifyTask(context,
                member?.avatar_url,
                65283,
                intent,
                title,
                content,
                desc)
        // On vivo pushes the notification is still posted and the same intent is also started at
        // once. The conversation is opened too, unless a chat screen is already showing or the
        // message has no conversation id.
        if (action.equals("show_vivo_push")) {
            startActivity(intent)
            if (!ChatForeground.isShowing(context) &&
                    !TextUtils2.isEmptyText(msg.getConversationId())) {
                ChatRouter.openConversation(context, msg.getConversationId())
            }
        }
        AppMethodBeat.o(249978)
    }

    /**
     * Builds the notification text for a regular chat message: special payloads become bracketed
     * labels, and plain text is used otherwise. The result goes out under id 65282 ("msg") at
     * priority 2, or is opened directly on vivo pushes. Messages with a hyperlink, a post card or
     * the "ChatSteamCardTop" type are not shown at all.
     */
    fun showMessageNotification(context: Context,
                                msg: ChatMessage?,
                                extra: String?) {
        AppMethodBeat.i(249979)

        val member = msg?.selfMember
        val title = if (!TextUtils2.isEmptyText(pushMsg?.title)) {
            pushMsg?.title
        } else {
            resources.getString(R.string.mi_app_name)
        }

        if (msg?.hyperlink != null ||
                msg?.postCard != null ||
                msg?.msgType == "ChatSteamCardTop") {
            AppMethodBeat.o(249979)
            return
        }

        // The checks run in order and each match overwrites content, so the last matching field
        // wins. For example, a message carrying both an image and a consumeRecord gets the gift
        // line "送您【name】xcount".
        var content: String? = ""
        if (msg?.audio != null) {
            content = "【语音】"
        }
        // Images whose content url starts with the fixed gif host prefix get the animation label;
        // every other image gets the picture label.
        if (msg?.image != null) {
            content = if (msg.image?.content?.let {
                        it.startsWith("http://dl2.weshineapp.com/gif/")
                    } == true) {
                "【动画消息】"
            } else {
                "【图片】"
            }
        }
        if (msg?.distance != null) {
            content = "【位置】"
        }
        if (msg?.answer != null) {
            content = "【回答了您的问题】"
        }
        if (msg?.consumeRecord != null) {
            content = "送您【${msg.consumeRecord?.gift?.name}】x${msg.consumeRecord?.count}"
        }
        if (msg?.videoBlindDateRequest != null) {
            content = "【邀请您视频相亲】"
        }
        if (msg?.teaminvite != null) {
            content = "【入群邀请】"
        }
        if (msg?.exchangeWechat != null) {
            content = "【交换微信】"
        }
        if (msg?.replaceSpeak != null) {
            content = msg.replaceSpeak?.title ?: "【自动回复】"
        }
        if (msg?.msgType == "EchoMatch") {
            content = "【对方邀请你公开头像】"
        }
        // A dynamic effect of type 1 with non-null text replaces any label chosen above.
        msg?.dynamicEffect?.run {
            if (dynamicEffectType == 1) {
                text?.let { content = it }
            }
        }
        // The plain text body is used only when no label was set, so label messages never show
        // their raw text.
        if (TextUtils2.isEmptyText(content) &&
                msg?.getText() != null) {
            content = msg.getText()?.content ?: ""
        }

        // conversation_member_id is read by handleNotifyIntent after a tap, to look up and open
        // that member's conversation.
        val intent = createBaseIntent(context).apply {
            putExtra("notify_from", "notify_" + pushTypeMap[65282])
            putExtra("conversation_member_id", member?.member_id)
            putExtra("push_request_id", pushMsg?.push_request_id)
            putExtra("push_channel_type", pushMsg?.push_channel_type)
            putExtra("push_market_type", pushMsg?.push_market_type)
            putExtra("push_jump_page", pushMsg?.jump_to_the_page)
            putExtra("push_trigger_type", pushMsg?.push_trigger_type)
            putExtra("push_app_type", pushMsg?.app_type)
            putExtra("push_name", pushMsg?.push_name)
        }
        // The vivo path posts no notification. It starts MainActivity in a new task and, unless a
        // chat screen is already showing, opens the conversation with this class's simple name as
        // the source.
        if (action.equals("show_vivo_push")) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            if (!ChatForeground.isShowing(context) &&
                    !TextUtils2.isEmptyText(msg?.getConversationId())) {
                PageRouter.gotoConversationFrom(context, msg?.getConversationId() ?: "",
                        PushNotifyService::class.java.simpleName)
            }
        } else {
            // content is passed both as content and as desc. Priority 2 equals
            // NotificationCompat.PRIORITY_MAX, and only the pre-O builder applies it.
            postNotifyTask(
                context,
                member?.avatar_url,
                65282,
                intent,
                title,
                content,
                content,
                null,
                2
            )
        }
        AppMethodBeat.o(249979)
    }

    /**
     * Starts an APK download for url, shown as a progress notification under id 65285. An existing
     * target file from ApkFileHelper is deleted first and a 0% notification that opens
     * MainActivity is posted. DownloadRunnable is then posted one second later on handler, with
     * the same id, intent, title and manager, to carry the work on.
     */
    fun downloadApk(context: Context, url: String?) {
        AppMethodBeat.i(249980)
        val title = resources.getString(R.string.mi_app_name)
        ToastUtils.show("开始下载")
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val file = ApkFileHelper.getApkFile(this, "com.obrovan.yueai", url)
        // With no url or no target file, any progress notification under 65285 is cleared and nothing is
        // downloaded.
        if (file == null || url == null) {
            manager.cancel(65285)
            AppMethodBeat.o(249980)
            return
        }
        if (file.exists()) file.delete()
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        // An empty image url makes showNotificationWithImage use the launcher icon; priority 1 is
        // NotificationCompat.PRIORITY_HIGH.
        postNotifyTask(context,
                "",
                65285,
                intent,
                title + "下载中",
                "当前进度0%",
                title + "下载中",
                null,
                1)
        handler.postDelayed(DownloadRunnable(this, url, file, context,
                65285, intent, title, manager), 1000)
        AppMethodBeat.o(249980)
    }

    /**
     * Posts the follower notification under id 65284 ("follower") with count in the text; for
     * example, count 5 gives "...新增追求者5位...". The intent reloads MainActivity at the default tab
     * index rather than the stored message tab.
     */
    fun showFollowerNotification(context: Context, count: Int, logoUrl: String?) {
        AppMethodBeat.i(249981)
        val title = if (!TextUtils2.isEmptyText(pushMsg?.title)) {
            pushMsg?.title
        } else {
            resources.getString(R.string.mi_app_name)
        }
        val content = "女王大人，您今天新增追求者${count}位，快去看看吧！"
        val desc = "$title:$content"
        val intent = Intent(context, MainActivity::class.java).apply {
            action = "reload_tab"
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("tab_index", UserSession.tabIndex.defaultIndex())
            putExtra("notify_from",
                    "notify_" + pushTypeMap[65284])
            putExtra("notify_desc", pushMsg?.desc ?: "")
            putExtra("push_request_id", pushMsg?.push_request_id)
            putExtra("push_channel_type", pushMsg?.push_channel_type)
            putExtra("push_market_type", pushMsg?.push_market_type)
            putExtra("push_jump_page", pushMsg?.jump_to_the_page)
            putExtra("push_trigger_type", pushMsg?.push_trigger_type)
            putExtra("push_app_type", pushMsg?.app_type)
            putExtra("push_name", pushMsg?.push_name)
        }
        postNotifyTask(context,
                logoUrl,
                65284,
                intent,
                title,
                content,
                desc)
        AppMethodBeat.o(249981)
    }

    /**
     * The title comes from the pushMsg field, while the body, image and personal_detail extra come
     * from msg; on the arrangePushMsg path both are the same push. handleNotifyIntent later uses
     * personal_detail to open the member's detail page.
     */
    fun showFriendOnlineNotification(context: Context, msg: PushMsg) {
        AppMethodBeat.i(249982)
        val title = if (TextUtils2.isEmptyText(pushMsg?.title)) {
            resources.getString(R.string.mi_app_name)
        } else {
            pushMsg?.title
        }
        val desc = "$title:${msg.desc}"
        val intent = Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            action = "action.com.from.notify"
            putExtra("personal_detail", msg.content)
            putExtra("notify_from",
                    "notify_" + pushTypeMap[65297])
            putExtra("notify_desc", pushMsg?.desc ?: "")
            putExtra("push_request_id", pushMsg?.push_request_id)
            putExtra("push_channel_type", pushMsg?.push_channel_type)
            putExtra("push_market_type", pushMsg?.push_market_type)
            putExtra("push_jump_page", pushMsg?.jump_to_the_page)
            putExtra("push_trigger_type", pushMsg?.push_trigger_type)
            putExtra("push_app_type", pushMsg?.app_type)
            putExtra("push_name", pushMsg?.push_name)
        }
        postNotifyTask(context,
                msg.logourl,
                65297,
                intent,
                title,
                msg.desc,
                desc)
        AppMethodBeat.o(249982)
    }

    /**
     * Posts an invite notification only when msg.content parses into an InviteToMicPushBean with a
     * non-empty room_id; otherwise it ends silently. The raw content travels as "invite_to_mic",
     * which handleNotifyIntent parses again on tap and hands to showInviteDialog. Unlike most
     * builders, the title and report fields come from msg, not the pushMsg field.
     */
    fun showInviteVideoNotification(
        context: Context,
        msg: PushMsg,
        id: Int
    ) {
        AppMethodBeat.i(249983)
        if (TextUtils2.isEmptyText(msg.content)) {
            AppMethodBeat.o(249983)
            return
        }
        val inviteToMicPushBean: InviteToMicPushBean? =
            GsonHelper.getInstance().fromJson(
                msg.content,
                InviteToMicPushBean::class.java
            )
        Logger2.info(
            TAG,
            "arrangeInviteVideo:: inviteToMicPushBean = $inviteToMicPushBean"
        )
        // A null parse and an empty room id end the same way, so a malformed payload shows
        // nothing.
        if (inviteToMicPushBean == null || TextUtils2.isEmptyText(inviteToMicPushBean.room_id)) {
            AppMethodBeat.o(249983)
            return
        }
        val title = if (!TextUtils2.isEmptyText(msg.title)) {
            msg.title
        } else {
            resources.getString(R.string.mi_app_name)
        }
        val desc = title + ":" + msg.desc
        val intent = Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            action = "action.com.from.notify"
            putExtra("notify_from", "notify_" + pushTypeMap[id])
            putExtra("notify_desc", msg.desc ?: "")
            putExtra("invite_to_mic", msg.content)
            putExtra("push_request_id", msg.push_request_id)
            putExtra("push_channel_type", msg.push_channel_type)
            putExtra("push_market_type", msg.push_market_type)
            putExtra("push_jump_page", msg.jump_to_the_page)
            putExtra("push_trigger_type", msg.push_trigger_type)
            putExtra("push_app_type", msg.app_type)
            putExtra("push_name", msg.push_name)
        }
        postNotifyTask(
            context,
            msg.logourl,
            id,
            intent,
            title,
            msg.desc,
            desc,
            null
        )
        AppMethodBeat.o(249983)
    }

    /**
     * Handles pushes routed by intentType, using substring tests rather than exact matches.
     * "open_app" opens GuideActivity, "invite_video_or_conversation" goes to
     * showInviteVideoNotification with id 65329, and anything else opens MainActivity. A null
     * intentType ends the method.
     */
    fun showIntentNotification(context: Context, msg: PushMsg) {
        AppMethodBeat.i(249984)
        if (msg.intentType == null) {
            AppMethodBeat.o(249984)
            return
        }
        val title = if (!TextUtils2.isEmptyText(msg.title)) {
            msg.title
        } else {
            resources.getString(R.string.mi_app_name)
        }
        val desc = title + ":" + msg.desc
        msg.run {
            if (intentType.contains("open_app")) {
                // This intent carries no flags and no report extras, so a tap on it gives
                // reportNotifyClick no notify_from type to report.
                val intent = Intent(this@PushNotifyService, GuideActivity::class.java)
                postNotifyTask(context,
                        this.logourl,
                        this.notify_id,
                        intent,
                        title,
                        this.desc,
                        desc,
                        null)
            } else if (intentType.contains("invite_video_or_conversation")) {
                showInviteVideoNotification(this@PushNotifyService,
                        this,
                        65329)
            } else {
                val intent = Intent(context, MainActivity::class.java).apply {
                    // Because these are substring matches, intentType "msg_conversation" contains
                    // "msg" and gets reload_tab, while "bind_wx" gets the notify action.
                    if (msg.intentType.contains("home") || msg.intentType.contains("cupid") ||
                            msg.intentType.contains("msg") || msg.intentType.contains("moment") ||
                            msg.intentType.contains("mine")) {
                        action = "reload_tab"
                    } else {
                        action = "action.com.from.notify"
                    }
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // intent_key_push names the type and the content is stored under that same
                    // key, which is how continueIntent finds its value; for "personal_detail" it
                    // reads the extra named "personal_detail". Here notify_from uses msg.type
                    // directly rather than a pushTypeMap name.
                    putExtra("intent_key_push", msg.intentType)
                    putExtra(msg.intentType, msg.content)
                    putExtra("notify_from", "notify_" + msg.type)
                    putExtra("notify_desc", msg.desc ?: "")
                    putExtra("push_request_id", msg.push_request_id)
                    putExtra("push_channel_type", msg.push_channel_type)
                    putExtra("push_market_type", msg.push_market_type)
                    putExtra("push_jump_page", msg.jump_to_the_page)
                    putExtra("push_trigger_type", msg.push_trigger_type)
                    putExtra("push_app_type", msg.app_type)
                    putExtra("push_name", msg.push_name)
                }
                postNotifyTask(context,
                        this.logourl,
                        this.notify_id,
                        intent,
                        title,
                        this.desc,
                        desc,
                        null)
            }
        }
        AppMethodBeat.o(249984)
    }

    /**
     * Shared builder for most push types. msg.content is stored under the extra key type, which
     * handleNotifyIntent reads back (for example "team_id", "dynamic_detail" or "notify_web_url"),
     * and notify_from is the pushTypeMap name for id. The title falls back to the app name when
     * msg has none.
     */
    fun showMessageTypeNotification(context: Context,
                                    msg: PushMsg,
                                    id: Int,
                                    type: String) {
        AppMethodBeat.i(249985)
        val title = if (!TextUtils2.isEmptyText(msg.title)) {
            msg.title
        } else {
            resources.getString(R.string.mi_app_name)
        }
        val desc = title + ":" + msg.desc
        val intent = Intent(context, MainActivity::class.java).apply {
            // These three types reopen the message tab with reload_tab, using the stored
            // "tab_index_msg" value or the default index; other types use the notify action.
            if ("notification_msg" == msg.type ||
                    "like_me" == msg.type ||
                    "recent_visitor" == msg.type) {
                action = "reload_tab"
                putExtra("tab_index",
                        PrefUtils.getIntDefault(context,
                                "tab_index_msg",
                                UserSession.tabIndex.defaultIndex()))
            } else {
                action = "action.com.from.notify"
            }
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra(type, msg.content)
            putExtra("notify_from", "notify_" + pushTypeMap[id])
            putExtra("notify_desc", msg.desc ?: "")
            // notify_content is written only by this builder, and reportNotifyClick sends it as
            // the content parameter of the click event.
            putExtra("notify_content", msg.content ?: "")
            putExtra("push_request_id", msg.push_request_id)
            putExtra("push_channel_type", msg.push_channel_type)
            putExtra("push_market_type", msg.push_market_type)
            putExtra("push_jump_page", msg.jump_to_the_page)
            putExtra("push_trigger_type", msg.push_trigger_type)
            putExtra("push_app_type", msg.app_type)
            putExtra("push_name", msg.push_name)
        }
        postNotifyTask(context,
                msg.logourl,
                id,
                intent,
                title,
                msg.desc,
                desc,
                null)
        AppMethodBeat.o(249985)
    }

    /**
     * Entry point for a received push. It queues ArrangePushMsgAction, reports a receive event,
     * then picks a builder and a notification id by msg.type. Unknown types fall back to tag 1
     * (personal_detail, 65319), tag 2 (dynamic_detail, 65320) or showIntentNotification.
     */
    fun arrangePushMsg(
        context: Context,
        msg: PushMsg
    ) {
        AppMethodBeat.i(249986)

        // ArrangePushMsgAction is posted before the foreground check, so it is queued for every
        // push, including ones that end up showing no notification.
        MainThreadHelper.post(ArrangePushMsgAction(msg))
        // background is true only when msg.action equals "notification"; such pushes skip the
        // foreground check and always reach the type switch below.
        val background = "notification" == msg.action
        Logger2.debug(TAG, "handleReportNotifyGioEvent : receive_notify")
        trackPushNotify("push_action",
                msg.type,
                "客户端接收",
                false,
                false,
                msg.desc ?: "",
                "",
                msg.push_request_id,
                msg.push_channel_type,
                msg.push_market_type,
                msg.jump_to_the_page,
                msg.push_trigger_type,
                msg.app_type,
                msg.push_name)
        // 应用在前台不弹通知
        if (!background && AppStatus.isForeground(AppStatus.currentContext())) {
            Logger2.debug(TAG, "应用内不弹出")
            Logger2.info(TAG, "handleReportNotifyGioEvent : foreground_notify")

            AppMethodBeat.o(249986)
            return
        }
        Logger2.debug(TAG, "arrangePushMsg :: when ${msg.type}")

        when (msg.type) {
            "friend_online" -> showFriendOnlineNotification(this, msg)
            "register_2nd_push" ->
                showMessageTypeNotification(this,
                        msg,
                        65317,
                        "")
            "friend_audio_live" ->
                showMessageTypeNotification(this,
                        msg,
                        65301,
                        "personal_detail")
            "add_team" ->
                showMessageTypeNotification(this,
                        msg,
                        65304,
                        "team_id")
            "top_moment" ->
                showMessageTypeNotification(this,
                        msg,
                        65328,
                        "notify_moment_id")
            "register_3rd_push" ->
                showMessageTypeNotification(this,
                        msg,
                        65318,
                        "")
            "video_blind_date" ->
                showNotifyRoom(this,
                        msg,
                        65303)
            "friend_video_live" ->
                showNotifyRoom(this,
                        msg,
                        65300)
            "team_live" ->
                showNotifyRoom(this,
                        msg,
                        65296)
            "local_video_room" ->
                showNotifyRoom(this,
                        msg,
                        65289)
            "msg" -> {
                // The message is rebuilt from renew_content when v2 is enabled, and otherwise from
                // the JSON in content using the v1 type; a null result shows nothing.
                // buildAndShowNotification repeats this parse to choose the style.
                val newMsg: ChatMessage? =
                        if (MsgConfig.isV2Enabled()) {
                            msg.renew_content?.newMsg()
                        } else {
                            Gson().fromJson<V1HttpMsgBean>(msg.content,
                                    MsgConfig.v1MsgType())?.newMsg()
                        }
                if (newMsg == null) {
                    AppMethodBeat.o(249986)
                    return
                }
                // "Hint" and "Hint2" go to showHintNotification; every other message type goes to
                // showMessageNotification.
                if (newMsg.msgType == "Hint" ||
                        newMsg.msgType == "Hint2") {
                    showHintNotification(this, newMsg, msg.logourl)
                    Logger2.warn(TAG,
                            "arrangePushMsg:: id = ${newMsg.msgId} , hint")
                } else {
                    showMessageNotification(this, newMsg, msg.logourl)
                    Logger2.warn(TAG,
                            "arrangePushMsg:: id = ${newMsg.msgId} , normal")
                }
            }
            "matched_member_on_stage" ->
                showNotifyRoom(this,
                        msg,
                        65299)
            "like_me" ->
                showMessageTypeNotification(this,
                        msg,
                        65314,
                        "")
            "audio_mic" ->
                showMessageTypeNotification(this,
                        msg,
                        65302,
                        "live_room_id")
            "follower" -> {
                // The count is read from a per-day key, today's date plus ".follower_count", with
                // 0 when the key is missing; this method does not write it.
                val count = PrefUtils.getIntDefault(this,
                        DateUtils.today() + ".follower_count", 0)
                // A notification is shown only for counts divisible by 5: counts of 0, 5 and 10
                // show one, counts of 3 or 7 do not.
                if (count % 5 == 0) {
                    showFollowerNotification(context, count, msg.logourl)
                }
            }
            "follower_on_stage" ->
                showNotifyRoom(this,
                        msg,
                        65298)
            "new_moment" ->
                showMessageTypeNotification(this,
                        msg,
                        65305,
                        "dynamic_detail")
            "recent_visitor" ->
                showMessageTypeNotification(this,
                        msg,
                        65313,
                        "")
            "web_url" ->
                showMessageTypeNotification(this,
                        msg,
                        65321,
                        "notify_web_url")
            "register_1st_push" ->
                showMessageTypeNotification(this,
                        msg,
                        65316,
                        "")
            "notification_msg" ->
                showMessageTypeNotification(this,
                        msg,
                        65312,
                        "notification_msg_id")
            "single_party_msg" -> showNotifyRoom(this,
                    msg,
                    65315)
            "invite_video_or_conversation" -> showInviteVideoNotification(this,
                    msg,
                    65329)
            else -> when {
                msg.tag == 1 ->
                    showMessageTypeNotification(this,
                            msg,
                            65319,
                            "personal_detail")
                msg.tag == 2 ->
                    showMessageTypeNotification(this,
                            msg,
                            65320,
                            "dynamic_detail")
                else -> showIntentNotification(this, msg)
            }
        }

        AppMethodBeat.o(249986)
    }

    /**
     * For live room pushes, looks up room info using msg.content as the room id and the system
     * invite label. The result goes through RoomResultForwarder to a NotificationRoomHandler that
     * holds this service, msg, context and id.
     */
    fun showNotifyRoom(context: Context, msg: PushMsg, id: Int) {
        AppMethodBeat.i(249987)
        val forwarder = NotificationRoomHandler(this, msg, context, id)
        LiveRoomLauncher.fetchVideoRoomInfo(context,
                msg.content,
                1,
                "",
                context.resources.getString(R.string.system_invite),
                "",
                0,
                "",
                RoomResultForwarder(forwarder))
        AppMethodBeat.o(249987)
    }

    /**
     * Returns null, so the service cannot be bound and is driven only through start commands.
     */
    override fun onBind(intent: Intent): IBinder? {
        AppMethodBeat.i(249993)
        MainThreadHelper.execute {
            Logger2.log(TAG, "onBind ::")
        }

        AppMethodBeat.o(249993)
        return null
    }

    /**
     * appContext is assigned here, before any onStartCommand can use it.
     */
    override fun onCreate() {
        AppMethodBeat.i(249994)
        MainThreadHelper.execute {
            Logger2.log(TAG, "onCreate ::")
        }
        super.onCreate()
        appContext = this
        AppMethodBeat.o(249994)
    }

    /**
     * Stores the action first. For vivo or getui pushes it reads the serialized "push_msg" extra
     * into pushMsg and routes it; for the download action it reads "apk_url". A null intent, an
     * empty action or any other action does nothing more, and every return goes through
     * finishStartCommand, which returns the base class result.
     */
    override fun onStartCommand(intent: Intent?,
                                flags: Int,
                                startId: Int): Int {
        AppMethodBeat.i(249995)
        MainThreadHelper.execute {
            Logger2.log(TAG, "onStartCommand :: intent = ${intent?.action} flags = $flags startId = $startId")
        }
        action = intent?.action
        if (intent == null || TextUtils2.isEmptyText(action)) {
            return finishStartCommand(intent, flags, startId)
        }
        when (action) {
            "show_vivo_push", "show_getui_push" -> {
                // The stored push stays in the field after routing, and the builders and
                // buildAndShowNotification read it from there.
                pushMsg = intent.getSerializableExtra("push_msg") as PushMsg
                arrangePushMsg(appContext, pushMsg!!)
            }
            "com.daltavia.download_apk" -> {
                // apk_url may be absent; downloadApk then cancels id 65285 and returns.
                val url = intent.getStringExtra("apk_url")
                downloadApk(appContext, url)
            }
            else -> {
            }
        }
        return finishStartCommand(intent, flags, startId)
    }

    /**
     * Closes the AppMethodBeat.i call opened in onStartCommand, so both of that method's returns
     * pass through here.
     */
    private fun finishStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val onStartCommand = super.onStartCommand(intent, flags, startId)
        AppMethodBeat.o(249995)
        return onStartCommand
    }

    /**
     * Single path for every notification in this class and for the companion's sendNotification.
     * Defaults are high priority and DEFAULT_ALL. room only matters to the display report in
     * buildAndShowNotification, where id 65315 with a non-null room is not reported.
     */
    fun postNotifyTask(
        context: Context,
        imageUrl: String?,
        id: Int,
        intent: Intent,
        title: String?,
        content: String?,
        desc: String?,
        room: VideoRoom? = null,
        priority: Int = NotificationCompat.PRIORITY_HIGH,
        sound: Int = Notification.DEFAULT_ALL
    ) {

        AppMethodBeat.i(249989)
        // Building is posted to the main thread, so it runs after the caller returns and reads the
        // pushMsg captured when it was posted.
        showNotificationWithImage(context, imageUrl, id, intent, title, content, desc, room, priority, sound)
        AppMethodBeat.o(249989)
    }

    // Loads the notification image, falling back to the launcher icon when the url is empty,
    // the load fails or no bitmap comes back.
    private fun showNotificationWithImage(
        context: Context,
        imageUrl: String?,
        notifyId: Int,
        intent: Intent,
        title: String?,
        content: String?,
        desc: String?,
        room: VideoRoom?,
        priority: Int,
        sound: Int
    ) {
        // The whole decision runs through MainThreadHelper.execute, and each path posts
        // buildAndShowNotification back through MainThreadHelper.post.
        val postedPush = pushMsg
        MainThreadHelper.execute {
            if (!TextUtils2.isEmptyText(imageUrl)) {
                try {
                    // Only exceptions thrown while starting the load land in the catch below; the
                    // callback's later work runs in its own post.
                    ImageLoader.loadBitmap(context, imageUrl, callback = object : BitmapCallback {
                        override fun onLoaded(bitmap: Bitmap?) {
                            MainThreadHelper.post {
                                buildWithPush(
                                    postedPush,
                                    context,
                                    bitmap ?: NBSBitmapFactoryInstrumentation.decodeResource(resources, R.drawable.mi_ic_launcher),
                                    notifyId, intent, title, content, desc, room, priority, sound
                                )
                            }
                        }
                    })
                } catch (e: Exception) {
                    MainThreadHelper.post {
                        buildWithPush(
                            postedPush,
                            context,
                            NBSBitmapFactoryInstrumentation.decodeResource(resources, R.drawable.mi_ic_launcher),
                            notifyId, intent, title, content, desc, room, priority, sound
                        )
                    }
                }
            } else {
                MainThreadHelper.post {
                    buildWithPush(
                        postedPush,
                        context,
                        NBSBitmapFactoryInstrumentation.decodeResource(resources, R.drawable.mi_ic_launcher),
                        notifyId, intent, title, content, desc, room, priority, sound
                    )
                }
            }
        }
    }

    /**
     * Sets pushMsg to push while buildAndShowNotification runs, so the type, top flag and report
     * fields come from the push captured at posting. The previous value is restored in finally,
     * even if building throws.
     */
    private fun buildWithPush(push: PushMsg?, context: Context, bitmap: Bitmap?, id: Int, intent: Intent,
                              title: String?, content: String?, desc: String?, room: VideoRoom?,
                              priority: Int, sound: Int) {
        val current = pushMsg
        pushMsg = push
        try {
            buildAndShowNotification(context, bitmap, id, intent, title, content, desc, room, priority, sound)
        } finally {
            pushMsg = current
        }
    }

    /**
     * Base intent for chat notifications: MainActivity with reload_tab, new-task, single-top and
     * clear-top flags, and tab_index taken from the stored "tab_index_msg" preference or the
     * default index.
     */
    fun createBaseIntent(context: Context): Intent {
        AppMethodBeat.i(249990)
        val intent = Intent(context, MainActivity::class.java).apply {
            action = "reload_tab"
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("tab_index",
                    PrefUtils.getIntDefault(context,
                            "tab_index_msg",
                            UserSession.tabIndex.defaultIndex()))
        }
        AppMethodBeat.o(249990)
        return intent
    }

    /**
     * Builds and posts the notification under id, then reports a display event. On O and later it
     * registers the "subscribe" channel and uses Notification.Builder; earlier versions use
     * NotificationCompat with priority and defaults. Any exception is logged and the notification
     * is dropped.
     */
    fun buildAndShowNotification(
        context: Context,
        bitmap: Bitmap?,
        id: Int,
        intent: Intent,
        title: String?,
        content: String?,
        desc: String?,
        room: VideoRoom?,
        priority: Int,
        sound: Int
    ) {
        AppMethodBeat.i(249992)

        Logger2.debug(TAG, "handleReportNotifyGioEvent : ready_notify")
        try {
            // is_from_register is set to true on every notification intent built here.
            intent.putExtra("is_from_register", true)
            // The request code is the millisecond clock truncated to Int, mod 1000, and Kotlin's %
            // keeps the sign, so it lies in -999..999. For example, a truncated value of 1234567
            // gives request code 567.
            val pendingIntent = PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt() % 1000,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "subscribe",
                    LiveShareHelper.channelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
                // DEFAULT_LIGHTS asks for a quiet channel with lights on, no vibration and no
                // sound; any other value keeps the channel's defaults.
                if (sound == NotificationCompat.DEFAULT_LIGHTS) {
                    channel.enableLights(true)
                    channel.enableVibration(false)
                    channel.setSound(null, null)
                }
                manager.createNotificationChannel(channel)
                // Built with applicationContext rather than the context argument; the notification
                // is ongoing only while pushMsg.top is true.
                Notification.Builder(applicationContext, "subscribe")
                        .setSmallIcon(R.drawable.mi_ic_launcher)
                        .setLargeIcon(bitmap)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setOngoing(pushMsg?.top == true)
                        .build()
            } else {
                NotificationCompat.Builder(applicationContext)
                        .setLargeIcon(bitmap)
                        .setSmallIcon(R.drawable.mi_ic_launcher)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setDefaults(sound)
                        .setPriority(priority)
                        .setOngoing(pushMsg?.top == true)
                        .build()
            }
            //消息消息中心消息提示样式
            if ("msg" == pushMsg?.type) {
                // For chat pushes the message is parsed again from the current pushMsg, as in
                // arrangePushMsg. A null parse returns before notify, so nothing is posted, and
                // only non-hint messages get NotifyStyler's message style.
                val newMsg: ChatMessage? =
                        if (MsgConfig.isV2Enabled()) {
                            pushMsg?.renew_content?.newMsg()
                        } else {
                            Gson().fromJson<V1HttpMsgBean>(pushMsg?.content,
                                    MsgConfig.v1MsgType())?.newMsg()
                        }
                if (newMsg == null) {
                    AppMethodBeat.o(249992)
                    return
                } else if (newMsg.getHint() == null) {
                    NotifyStyler.applyMsgStyle(notification)
                }
            }
            // sound is also set on the built notification, so the defaults apply on both builder
            // branches.
            notification.defaults = sound
            manager.notify(id, notification)
            // The condition reduces to: subscribe notifications are enabled, and either id is not
            // 65315 or room is null. For example, id 65315 with a room skips the report, while id
            // 65282 is reported whenever notifications are enabled.
            if ((65315 != id ||
                            !NotificationUtils.isSubscribeNotificationEnabled(context) || room == null) &&
                    NotificationUtils.isSubscribeNotificationEnabled(context)) {
                val type = pushMsg?.type
                Logger2.debug(TAG, "showNotification :: $type")
                if (type != null) {
                    Logger2.debug(TAG,
                            "handleReportNotifyGioEvent : show_notify")
                    val msg = pushMsg
                    // This desc shadows the parameter and holds the push's own desc, or an empty
                    // string when that is null; the report is sent only when pushMsg has a type.
                    val desc = if (msg?.desc == null) "" else msg.desc ?: ""
                    trackPushNotify("push_action",
                            type,
                            "客户端展示",
                            false,
                            false,
                            desc,
                            "",
                            msg?.push_request_id,
                            msg?.push_channel_type,
                            msg?.push_market_type,
                            msg?.jump_to_the_page,
                            msg?.push_trigger_type,
                            msg?.app_type,
                            msg?.push_name)
                }
            }
        } catch (e: Exception) {
            // Any failure while building or posting ends here, after a warning log.
            Logger2.warn(TAG, "getBitmapFile :: exception = " + e.message)
        }
        AppMethodBeat.o(249992)
    }

    companion object {
        /**
         * Log tag shared by the service and by the callbacks that read it through getTag.
         */
        private val TAG = PushNotifyService::class.java.simpleName

        // 通知 id 与推送类型的对应关系
        private val pushTypeMap: HashMap<Int, String> = hashMapOf(
                65299 to "matched_member_on_stage",
                65303 to "video_blind_date",
                65300 to "friend_video_live",
                65304 to "add_team",
                65302 to "audio_mic",
                65301 to "friend_audio_live",
                65305 to "new_moment",
                65315 to "single_party_msg",
                65297 to "friend_online",
                65314 to "like_me",
                65312 to "notification_msg",
                65313 to "recent_visitor",
                65316 to "register_1st_push",
                65317 to "register_2nd_push",
                65318 to "register_3rd_push",
                65319 to "personal_detail",
                65320 to "danamic_detail",
                65321 to "web_url",
                65328 to "top_moment",
                65329 to "invite_video_or_conversation",
                65287 to "live_room",
                65289 to "local_video_room",
                65296 to "team_live",
                65298 to "follower_on_stage",
                65282 to "msg",
                65281 to "secret",
                65283 to "msg_hint",
                65284 to "follower"
        )

        /**
         * 处理推送透传事件数据
         */
        fun handleNotifyIntent(intent: Intent?, context: Context) {
            AppMethodBeat.i(249931)
            // Nothing is handled when the current member's id is empty.
            if (TextUtils2.isEmptyText(ExtCurrentMember.mine(context).id)) {
                AppMethodBeat.o(249931)
                return
            }
            // Each extra below is checked on its own, so one intent can trigger several actions in
            // turn; notify_desc feeds only the analytics calls.
            val notifyDescMsg = intent?.getStringExtra("notify_desc") ?: ""

            /** 拉起直播间，打开对应IM消息 */
            val videoRoom =
                    intent?.getSerializableExtra("video_room") as? VideoRoom
            val conversationMemberId = intent?.getStringExtra("conversation_member_id")
            val liveRoomId = intent?.getStringExtra("live_room_id")
            val teamId = intent?.getStringExtra("team_id")
            val memberId = intent?.getStringExtra("member_id")
            val notificationMsgId = intent?.getStringExtra("notification_msg_id")
            val webviewUrl = intent?.getStringExtra("splash_webview_url")
            val detail = intent?.getStringExtra("personal_detail")
            val momentId = intent?.getStringExtra("dynamic_detail")
            val url = intent?.getStringExtra("notify_web_url")
            val notifyMomentId = intent?.getStringExtra("notify_moment_id")
            val inviteJson = intent?.getStringExtra("invite_to_mic")
            val registerReceptionRoom =
                    intent?.getSerializableExtra("register_reception_room")
                            as? RegisterLiveReceptionRoom

            val inviteToMicPushBean: InviteToMicPushBean? =
                    if (!TextUtils2.isEmptyText(inviteJson)) {
                        GsonHelper.getInstance().fromJson(
                                inviteJson,
                                InviteToMicPushBean::class.java
                        )
                    } else {
                        null
                    }

            // The chat avatar source is set to the invite dialog unless it currently holds the
            // cupid reception value, which is then kept.
            if (ChatListTracking.ChatAvatarTracker.currentFrom() != ChatListTracking.ChatAvatarTrackerType.CUPID_RECEPTION.value()) {
                ChatListTracking.ChatAvatarTracker.updateFrom(ChatListTracking.ChatAvatarTrackerType.INVITE_DIALOG.value())
            }
            // 自定义视频消息跳转动作
            VideoRoomInviteAction(context, intent).apply {
                videoRoom?.let {
                    inviteFromRoom(
                        it,
                        registerReceptionRoom?.sensorTitle
                    )
                }
                // 消息中心聊天页面
                conversationMemberId?.let {
                    // The conversation is looked up by member id, and ConversationIdCallback
                    // handles the reply after this method has returned.
                    ApiClient.api().queryConversation(it)
                            .enqueue(ConversationIdCallback(context))
                }
            }
            // 悦星直播间
            liveRoomId?.let {
                val roomId = Room()
                roomId.room_id = it
                LiveRoomLauncher.openSevenRoom(context, roomId, null)
            }
            //动态详情
            memberId?.let {
                PageRouter.gotoMomentMember(context, it, "消息推送")
            }
            //动态评论回复
            notificationMsgId?.let {
                // Only the presence of the id matters; its value is not passed to
                // CommentReplyActivity.
                context.startActivity(Intent(context, CommentReplyActivity::class.java))
            }
            webviewUrl?.let {
                PageRouter.openWebPage(context, it)
            }

            detail?.let {
                PageRouter.openMemberDetailWithFrom(context, it, null)
            }

            momentId?.let {
                val moment = Moment()
                moment.moment_id = it
                val route = ArouterHelper.route("/moment/detail")
                route.put("moment", moment)
                route.put("dot_page", "push_notification")
                route.put("delete_comment_from_page", "消息推送")
                route.go()

                // Reports the moment id together with the push desc; the url and notify_moment_id
                // cases below use the same event name.
                trackPushAction("push_action_moment",
                        momentId = it,
                        pushContent = notifyDescMsg)
            }

            url?.let {
                PageRouter.openWebPage(context, url)

                trackPushAction("push_action_moment",
                        actionUrl = it,
                        pushContent = notifyDescMsg)
            }

            // notify_moment_id only triggers a report and opens no page here.
            notifyMomentId?.let {
                trackPushAction("push_action_moment",
                        momentId = it,
                        pushContent = notifyDescMsg)
            }

            when {
                // Only a reception room with a non-blank id and room_type "PkRoom" is entered;
                // other room types do nothing.
                registerReceptionRoom != null && !TextChecker.isBlank(registerReceptionRoom.room_id) -> {
                    registerReceptionRoom.apply {
                        when (room_type) {
                            "PkRoom" -> {
                                RoomNavigator.LiveRoomRouter.enterRoom(context, room_id,
                                        videoRoomExt = VideoRoomExt.build()
                                                .from("reception")
                                                .setIsHomeRedEnvelope(sensorTitle),
                                        callback = PkRoomNoopHandler)
                            }
                        }
                    }
                }
            }

            // An invite from "invite_to_mic" takes precedence. Otherwise, when intent_key_push is
            // exactly "invite_video_or_conversation", the extra of that name is parsed. Only a
            // non-null invite opens the dialog and sends a click report.
            val higherInvite: InviteToMicPushBean? = when {
                inviteToMicPushBean != null -> inviteToMicPushBean
                intent?.getStringExtra("intent_key_push") == "invite_video_or_conversation" -> {
                    val videoOrConversationInvite = intent?.getStringExtra("invite_video_or_conversation")
                    if (!TextUtils2.isEmptyText(videoOrConversationInvite)) {
                        GsonHelper.getInstance().fromJson(videoOrConversationInvite,
                                InviteToMicPushBean::class.java)
                    } else {
                        null
                    }
                }
                else -> null
            }
            if (higherInvite != null) {
                showInviteDialog(context, higherInvite)
                trackPushNotify("push_action",
                        "",
                        "客户端点击",
                        false,
                        false,
                        "邀请连线")
            }

            // continueIntent runs last, after all the extra-driven actions above.
            continueIntent(intent, context)
            AppMethodBeat.o(249931)
        }

        fun continueIntent(intent: Intent?, context: Context) {
            AppMethodBeat.i(249932)
            // intent_key_push selects the action, and the extra stored under that same key holds
            // its value, as showIntentNotification writes it. Nothing happens unless both the
            // intent and the key are present.
            val pushType = intent?.getStringExtra("intent_key_push")
            Logger2.debug(TAG, "continueIntentKey pushType is $pushType")
            if (intent != null && pushType != null) {
                // share defers the two share types to the block after the when, where their JSON
                // is parsed.
                var share = false
                when (pushType) {
                    "short_video_blind_date" -> {
                        //视频相亲
                        showSystemInviteDialog(intent,
                                pushType,
                                context,
                                "short_video_blind_date")
                    }
                    "live_video" -> {
                        //视频房
                        showSystemInviteDialog(intent,
                                pushType,
                                context,
                                "live_video")
                    }
                    "live_room_share_friend" -> {
                        context.apply {
                            // 好友直播间分享
                            share = true
                        }
                    }
                    "live_room_share_moments" -> {
                        context.apply {
                            // 朋友圈直播间分享
                            share = true
                        }
                    }
                    "live_system_invite" -> {
                        /** 系统随心邀推荐 */
                        LiveShareHelper.prepare(context)
                        // A missing or wrong-typed inviteModel becomes null through as?; any other
                        // exception is printed and dropped.
                        try {
                            val model =
                                intent.getSerializableExtra("inviteModel") as? RecommendInviteModel
                            LiveShareHelper.openInvite(model, context)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "live_audio" -> {
                        /** 语音直播间 */
                        val roomId = intent.getStringExtra(pushType)
                        val room = Room()
                        room.room_id = roomId
                        LiveRoomLauncher.openSevenRoom(context, room, null)
                    }
                    "short_seven_blind_date" -> {
                        /** 悦星直播间 */
                        val roomId = intent.getStringExtra(pushType)
                        val room = Room()
                        room.room_id = roomId
                        LiveRoomLauncher.openSevenRoom(context, room, null)
                    }
                    "audio_mic" -> {
                        /** 打开房间，连麦*/
                        val roomId = intent.getStringExtra(pushType)
                        val room = Room()
                        room.room_id = roomId
                        LiveRoomLauncher.openSevenRoom(context, room, null)
                    }
                    "personal_detail" -> {
                        val memberId = intent.getStringExtra(pushType)
                        PageRouter.openMemberDetailWithFrom(context, memberId, null)
                    }
                    "live_smallteam" -> {
                        // 语音连麦
                        val teamId = intent.getStringExtra(pushType)
                        LiveRoomLauncher.enterSmallTeam(context, teamId, null)
                    }
                    "like_list" -> {
                    }
                    "ilike_list" -> {
                    }
                    "visitor_list" -> {
                        // Visitor records are queried from offset 0, and VisitorRecordCallback
                        // carries on with the same push type and intent.
                        ApiClient.api().queryVisitorRecords(0)
                                .enqueue(VisitorRecordCallback(pushType, context, intent))
                    }
                    "msg_conversation" -> {
                        val conversationId = intent.getStringExtra(pushType)
                        ApiClient.api().queryConversation(conversationId)
                                .enqueue(ConversationJumpCallback(pushType, context, intent))
                    }
                    "bind_wx" -> {
                        // Sends a WeChat authorization request with the user info scope, shows a
                        // toast, and commits wxchat_rebind as true.
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        req.state = "wechat_sdk_demo_test"
                        val api = WechatApi.getApi(context)
                        api.sendReq(req)
                        ToastUtils.show("正在跳转到微信")
                        PrefUtils.saveBooleanCommit(context,
                                "wxchat_rebind",
                                true)
                    }
                    "moment_detail" -> {
                        val momentId = intent.getStringExtra(pushType)
                        val moment = Moment()
                        moment.moment_id = momentId
                        val route = ArouterHelper.route("/moment/detail")
                        route.put("moment", moment)
                        route.put("dot_page", "push_notification")
                        route.put("delete_comment_from_page", "消息推送")
                        route.go()
                    }
                    "friend_pk_audio_live" -> {
                        // 语音pk单人直播间 111
                        val roomId = intent.getStringExtra(pushType)
                        RoomNavigator.LiveRoomRouter.enterRoom(context, roomId, "111", "推送_语音PK单人直播间")
                    }
                    "friend_pk_video_live" -> {
                        // 视频pk单人直播间 110
                        val roomId = intent.getStringExtra(pushType)
                        RoomNavigator.LiveRoomRouter.enterRoom(context, roomId, "110", "推送_视频PK单人直播间")
                    }
                    "friend_pk_video_hall" -> {
                        // 视频pk直播大厅 113
                        val roomId = intent.getStringExtra(pushType)
                        RoomNavigator.LiveRoomRouter.enterRoom(context, roomId, "113", "推送_视频PK单人直播间")
                    }
                    else -> {
                    }
                }
                // Any parse or routing failure is swallowed, and missing member or anchor ids
                // become empty strings.
                if (share) {
                    try {
                        val shareMsg = GsonHelper.getInstance().fromJson(intent.getStringExtra(pushType),
                                LiveRoomShareMsg::class.java)
                        val extras = LiveShareVideoExtras()
                        if (pushType == "live_room_share_friend") {
                            extras.from =
                                ChatListTracking.ChatAvatarTrackerType.LIVE_ROOM_FRIEND_SHARE_PUSH.value()
                        } else {
                            extras.from =
                                ChatListTracking.ChatAvatarTrackerType.LIVE_ROOM_MOMENT_SHARE_PUSH.value()
                        }
                        extras.share_member = shareMsg?.member_id ?: ""
                        extras.anchor_member = shareMsg?.anchor_id ?: ""
                        PkRoomModeChecker.LiveShareRouter.openLiveShare(context, shareMsg, extras)
                    } catch (e: Exception) {
                    }
                }
            }
            AppMethodBeat.o(249932)
        }

        fun showSystemInviteDialog(intent: Intent, pushType: String, context: Context, type: String?) {
            AppMethodBeat.i(249933)
            // The room id is the extra stored under pushType; type is handed to
            // SystemInviteCallback along with the context.
            LiveRoomLauncher.fetchVideoRoomInfo(context,
                    intent.getStringExtra(pushType),
                    1,
                    "",
                    context.resources.getString(R.string.system_invite),
                    "",
                    0,
                    "",
                    SystemInviteCallback(type, context))
            AppMethodBeat.o(249933)
        }

        fun getPushTypeMap(): HashMap<Int, String> {
            AppMethodBeat.i(249934)
            // Returns the shared map itself, so a change made by a caller affects every later
            // lookup here.
            val map = pushTypeMap
            AppMethodBeat.o(249934)
            return map
        }

        /** The service's log tag, for its callbacks and tasks. */
        fun getTag(): String = TAG

        /** The main-thread handler [service] posts its notification steps on. */
        fun getHandler(service: PushNotifyService): Handler = service.handler

        /** Posts a notification through [service] (see postNotifyTask). */
        fun sendNotification(service: PushNotifyService,
                             context: Context,
                             imageUrl: String?,
                             id: Int,
                             intent: Intent,
                             title: String?,
                             content: String?,
                             desc: String?,
                             room: VideoRoom? = null,
                             priority: Int = NotificationCompat.PRIORITY_HIGH,
                             sound: Int = Notification.DEFAULT_ALL) {
            service.postNotifyTask(context, imageUrl, id, intent, title, content, desc, room, priority, sound)
        }

        fun startBlindDateMoment(context: Context) {
            AppMethodBeat.i(249935)
            // Starts the activity with the given context as it is, adding no flags.
            Intent(context, BlindDateMomentActivity::class.java).run {
                context.startActivity(this)
            }
            AppMethodBeat.o(249935)
        }

        fun showInviteDialog(context: Context,
                             bean: InviteToMicPushBean) {
            AppMethodBeat.i(249936)
            // Looks up the room by bean.room_id with the system invite label; InviteToMicCallback
            // receives the bean along with the result.
            LiveRoomLauncher.fetchVideoRoomInfo(context,
                    bean.room_id,
                    1,
                    "",
                    context.resources.getString(R.string.system_invite),
                    "",
                    0,
                    "",
                    InviteToMicCallback(context, bean))
            AppMethodBeat.o(249936)
        }

        fun trackPushAction(
            event: String,
            actionUrl: String = "",
            pushContent: String,
            momentId: String = ""
        ) {
            AppMethodBeat.i(249939)
            // actionUrl and momentId are sent as empty strings when not given; the web url path in
            // handleNotifyIntent, for example, passes only actionUrl.
            SensorsTracker.trackEvent(event, SensorsModel.build()
                    .push_action_url(actionUrl)
                    .push_content(pushContent)
                    .push_moment_id(momentId))
            AppMethodBeat.o(249939)
        }

        fun trackPushNotify(
            event: String,
            type: String,
            action: String,
            firstTime: Boolean,
            inApp: Boolean,
            contentText: String = "",
            contentParameter: String = "",
            requestId: String? = "",
            channelType: String? = "",
            marketType: String? = "",
            jumpPage: String? = "",
            triggerType: String? = "",
            appType: String? = "",
            pushName: String? = ""
        ) {
            AppMethodBeat.i(249940)
            // requestId fills both push_request_id and push_id, and the timestamp is in whole
            // seconds; for example, 12345678 ms becomes "12345".
            SensorsTracker.trackEvent(event, SensorsModel.build()
                    .push_content_type(type)
                    .push_action_type(action)
                    .push_is_first_time(firstTime)
                    .push_is_enter_app(inApp)
                    .push_content_text(contentText)
                    .push_content_parameter(contentParameter)
                    .push_request_id(requestId)
                    .push_id(requestId)
                    .push_channel_type(channelType)
                    .push_market_type(marketType)
                    .jump_to_the_page(jumpPage)
                    .push_trigger_type(triggerType)
                    .app_type(appType)
                    .push_name(pushName)
                    .push_timestamp((System.currentTimeMillis() / 1000).toString()))
            AppMethodBeat.o(249940)
        }

        /**
         * 上报推送点击事件
         *
         * @param intent intent
         * @param context 上下文
         */
        fun reportNotifyClick(intent: Intent?, context: Context) {
            AppMethodBeat.i(249941)
            val notifyType = intent?.getStringExtra("notify_from")
            val notifyDesc = intent?.getStringExtra("notify_desc") ?: ""
            val cacheContent = intent?.getStringExtra("notify_content") ?: ""
            val requestId = intent?.getStringExtra("push_request_id") ?: ""
            val channelType = intent?.getStringExtra("push_channel_type") ?: ""
            val marketType = intent?.getStringExtra("push_market_type") ?: ""
            val jumpPage = intent?.getStringExtra("push_jump_page") ?: ""
            val triggerType = intent?.getStringExtra("push_trigger_type") ?: ""
            val appType = intent?.getStringExtra("push_app_type") ?: ""
            val pushName = intent?.getStringExtra("push_name") ?: ""
            // Only notify_from values that start with "notify_" are reported, and the prefix is
            // stripped, so "notify_msg" gives type "msg". Intents without such a value skip
            // straight to the final save.
            if (notifyType != null && notifyType.startsWith("notify_")) {
                val type = notifyType.replace("notify_".toRegex(), "")
                // Clicks on the type mapped to 65315 ("single_party_msg") are not logged, but they
                // are still reported below.
                if (getPushTypeMap()[65315] != type) {
                    Logger2.debug(TAG,
                            "handleReportNotifyGioEvent : click_notify")
                }
                Logger2.debug(TAG, "notifyType : $type")
                val lastIntoAppString =
                        PrefUtils.getString(context, "every_day_into_app_first")
                // The first click on a new day is reported with firstTime true and stores today's
                // date; later clicks that day report false.
                if (DateUtils.today() != lastIntoAppString) {
                    PrefUtils.saveStringCommit(context,
                            "every_day_into_app_first",
                            DateUtils.today())
                    trackPushNotify("push_action",
                            type,
                            "客户端点击",
                            true,
                            true,
                            notifyDesc,
                            cacheContent,
                            requestId,
                            channelType,
                            marketType,
                            jumpPage,
                            triggerType,
                            appType,
                            pushName)
                } else {
                    trackPushNotify("push_action",
                            type,
                            "客户端点击",
                            false,
                            true,
                            notifyDesc,
                            cacheContent,
                            requestId,
                            channelType,
                            marketType,
                            jumpPage,
                            triggerType,
                            appType,
                            pushName)
                }
                SensorsTracker.trackCustom("push_action点击")
                // Four types get an id-specific click count, using the same ids pushTypeMap gives
                // them; every type then gets the generic click record.
                when (type) {
                    "msg" -> {
                        NotifyTracker.trackClick(context, 65282)
                    }
                    "recent_visitor" -> {
                        NotifyTracker.trackClick(context, 65313)
                    }
                    "friend_online" -> {
                        NotifyTracker.trackClick(context, 65297)
                    }
                    "notification_msg" -> {
                        NotifyTracker.trackClick(context, 65312)
                    }
                }
                NotifyTracker.trackNotify(context, type, "click")
            }
            // Today's date is stored on every call, including calls without a notify_from type, so
            // a later click the same day reports firstTime false.
            PrefUtils.saveStringCommit(context,
                    "every_day_into_app_first",
                    DateUtils.today())
            AppMethodBeat.o(249941)
        }
    }

}
