package app.live.privateblind

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.daltavia.ui.live.video.LiveInviteDialogActivity
import com.daltavia.ui.live.video.bean.RecommendInviteModel

/**
 * A room's recommendation invite while the app is in the background: shown as a notification
 * ([showInvite]); tapping it (PopupPushClickListener) dismisses it and opens the invite dialog.
 */
class LiveShareHelper(private val context: Context) {

    /** Posts [inviteModel] as a notification; its tap comes back to PopupPushClickListener. */
    fun showInvite(inviteModel: RecommendInviteModel?) {
        inviteModel ?: return
        val app = context.applicationContext
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH))
        }
        val click = Intent().setClassName(app, CLICK_RECEIVER)
            .setAction(ACTION_CLICK)
            .putExtra("inviteModel", inviteModel)
        val pending = PendingIntent.getBroadcast(app, NOTIFICATION_ID, click,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(app, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.sym_action_chat)
            .setContentTitle(inviteModel.video_room?.member?.nickname ?: "相亲邀请")
            .setContentText(inviteModel.message ?: "邀请你上麦相亲")
            .setAutoCancel(true)
            .setContentIntent(pending)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val channelName = "直播邀请"
        private const val CHANNEL_ID = "live_invite"
        private const val NOTIFICATION_ID = 0x1f0
        private const val ACTION_CLICK = "popup_push_click_listener"
        private const val CLICK_RECEIVER = "com.daltavia.ui.live.video.utils.PopupPushClickListener"

        @JvmStatic
        fun dismissNotification(context: Context?) {
            val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
            manager.cancel(NOTIFICATION_ID)
        }

        /** Clears the invite notification before a system invite's dialog opens in its place. */
        @JvmStatic
        fun prepare(context: Context?) = dismissNotification(context)

        /** Opens the invite dialog of [inviteModel] (a system recommendation). */
        @JvmStatic
        fun openInvite(inviteModel: RecommendInviteModel?, context: Context?) {
            context ?: return
            LiveInviteDialogActivity.showRecommendInvite(context, inviteModel,
                LiveInviteDialogActivity.getRecommendInviteModel(), null)
        }
    }
}
