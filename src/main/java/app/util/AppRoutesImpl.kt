package app.util

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.core.base.sensors.page.PageTracker
import app.core.base.toast.ToastUtils
import app.core.base.track.ActionTracker
import app.core.base.track.ActionTracker.PageName
import app.core.realname.RealNameAuthHelper
import app.di.ActivityStack
import app.di.AppContext
import app.di.AppUtils
import app.module.framework.auth.type.AuthType
import app.net.error.ApiErrorHandler
import app.scheme.SchemeRouter
import client.base.routes.AppRoutes
import com.daltavia.event.EventBusManager
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.me.view.UploadAvatarDialog
import com.daltavia.view.common.CustomSingleButtonDialog
import com.obrovan.yueai.R

/**
 * The app's side of the app module's route consumers ("/account/rose/buy", "/pay/sensors/scene",
 * "/notification/handle", ...): each route runs the app's own page, tracker or dialog for that job
 * with the call's params. A route called without a "context" param runs on the screen on top.
 */
object AppRoutesImpl : AppRoutes {

    private fun context(args: Map<String, Any?>): Context =
        args["context"] as? Context ?: ActivityStack.topActivity() ?: AppContext.getApplication()

    private fun text(args: Map<String, Any?>, key: String): String? = args[key]?.toString()

    private fun flag(args: Map<String, Any?>, key: String): Boolean = when (val v = args[key]) {
        is Boolean -> v
        is String -> v.toBoolean()
        else -> false
    }

    /** Opens a scheme url ("url") as the app's deep links are opened. */
    override fun startSchema(args: Map<String, Any?>): Any? {
        val url = text(args, "url") ?: return null
        SchemeRouter(context(args)).parseUri(Uri.parse(url))
        return null
    }

    /** The rose purchase page for "action_from" in the room "scene_id" (discount card, experience). */
    override fun buyRose(args: Map<String, Any?>): Any? {
        val context = context(args)
        val action = text(args, "action_from").orEmpty()
        val sceneId = text(args, "scene_id")
        if (flag(args, "intent_key_discount_card")) {
            PageRouter.buyRoseWithDiscount(context, action, sceneId, true)
        } else {
            PageRouter.buyRoseWithOptions(context, action, sceneId, 0, flag(args, "is_experience"))
        }
        return null
    }

    /** The VIP purchase page for "action_from", at "launch_vip" when given. */
    override fun buyVip(args: Map<String, Any?>): Any? {
        PageRouter.gotoBuyVipWithFlag(context(args), text(args, "launch_vip"), text(args, "action_from"))
        return null
    }

    /**
     * Shows a top notification ("event") in the page's "view_group", reusing the page's queue view
     * ("notification_view"); answers the queue view the page keeps for the next one.
     */
    override fun handleNotification(args: Map<String, Any?>): Any? {
        val view = args["notification_view"] as? View
        val event = args["event"] as? EventABPost ?: return view
        return EventBusManager.receiveTopNotificationMessage(context(args), event, view, args["view_group"] as? ViewGroup)
    }

    /** Signs the member out ("close_account" when the account was closed). */
    override fun logout(args: Map<String, Any?>): Any? {
        AppUtils.logout(context(args), flag(args, "close_account"))
        return null
    }

    /** The scene a purchase starts from now, sent as situation_type with the pay and gift events. */
    override fun paySensorsScene(args: Map<String, Any?>): Any? = PageTracker.getSituationType()

    /** The action ("event") a purchase that follows is put down to. */
    override fun setBeforeEvent(args: Map<String, Any?>): Any? {
        ActionTracker.INSTANCE.setEvent(text(args, "event"))
        return null
    }

    /** A live room of "mode" is the scene a purchase starts from (as the product guide names rooms). */
    override fun setSceneEvent(args: Map<String, Any?>): Any? {
        val page = when (text(args, "mode")) {
            Room.Mode.SEVEN_BLIND_DATE.value -> PageName.SEVEN_FRIEND_ROOM
            Room.Mode.VIDEO.value -> PageName.SEVEN_ANGLE_ROOM
            Room.Mode.SWEET_HEART.value -> PageName.LOCK_SWEETHEART_ROOM
            Room.Mode.SEVEN_PEOPLE_TRAIN.value -> PageName.SEVEN_TRAIN_ROOM
            Room.Mode.HONEY_LOVE.value -> PageName.SEVEN_HONEY_LOVE_ROOM
            else -> PageName.FIVE_ROOM
        }
        ActionTracker.INSTANCE.setPage(page)
        return null
    }

    /** The locked account's appeal dialog, with the server's "result" (its error as the text). */
    override fun showAppealDialog(args: Map<String, Any?>): Any? {
        ApiErrorHandler.getInstance().showAppealForLockedDialog(context(args), args["result"] as? ApiResult)
        return null
    }

    /** The real-name authentication dialog ("desc"), its button opening the scene of "result". */
    override fun showAuthDialog(args: Map<String, Any?>): Any? =
        ApiErrorHandler.getInstance().showRealAuthDialog(context(args), args["result"] as? ApiResult, text(args, "desc"))

    /** The phone authentication page. */
    override fun showPhoneAuthPage(args: Map<String, Any?>): Any? {
        CustomSingleButtonDialog.showPhoneAuthPage(context(args))
        return null
    }

    /** The dialog asking the member to upload an avatar, with the text "desc". */
    override fun showUploadAvatarDialog(args: Map<String, Any?>): Any? {
        UploadAvatarDialog(context(args)).setDescText(text(args, "desc")).show()
        return null
    }

    /** Tells the member to pass the video check ("desc", else the default text) and opens it. */
    override fun showVideoAuthDialog(args: Map<String, Any?>): Any? {
        val context = context(args)
        ToastUtils.showToast(text(args, "desc")?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.toast_video_auth))
        return videoAuth(args)
    }

    /** Opens the web page "url". */
    override fun startWebView(args: Map<String, Any?>): Any? {
        PageRouter.openUrl(context(args), text(args, "url"))
        return null
    }

    /** Starts the face (video) verification; "face" as the verification's face flag. */
    override fun videoAuth(args: Map<String, Any?>): Any? =
        RealNameAuthHelper.startAuth(context(args), AuthType.FV_BIO_ONLY, flag(args, "face"))
}
