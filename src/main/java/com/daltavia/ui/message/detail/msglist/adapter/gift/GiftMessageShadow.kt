/*
 * Shows bottom-sheet dialogs for gift messages in the chat detail page, driven by
 * GiftMsgShadowEvent posts that it receives between onCreate and onDestroy. A GIFT_DIALOG event
 * first asks the relationship manager about the other member. When that member is neither friend
 * nor follow and a super-like config exists, it shows a dialog whose two buttons send accept or
 * refuse through the gift-action API. A GIFT_THANKS_DIALOG event shows a thank-you sheet whose
 * button also calls that API. The flags dialogShowing and thanksDialogShowing keep at most one of
 * each dialog open.
 */
package com.daltavia.ui.message.detail.msglist.adapter.gift

import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.RelationshipButtonManager
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.SuperLikeDialogConfig
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import com.daltavia.view.common.CustomLoadingButton

import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.util.ConfigManager
import app.util.ImageLoader
import app.core.util.Logger2
import app.network.api.ApiClient
import app.network.api.sendGiftAction
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import lib.common.core.event.bus.EventBusHelper
import app.modules.feature.message.util.ChatRouter
import app.common.feature.log.LogManager

import org.greenrobot.eventbus.Subscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * @Description : 处理 礼物消息
 */
class GiftMessageShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {
    private val tag: String

    private val handledSet: LinkedHashSet<String>

    // 关系管理器
    val relationshipManager: RelationshipButtonManager

    /**
     * True from the start of a relationship fetch until a result arrives without a dialog, or
     * until the shown super-like dialog is dismissed.
     */
    private var dialogShowing = false
    /**
     * True only while a thanks sheet is showing; that sheet's dismiss listener clears it.
     */
    private var thanksDialogShowing = false

    /**
     * These point at the buttons of the latest super-like dialog and stay set after it closes, so
     * setButtonsEnabled always acts on those views.
     */
    private var cancelView: TextView? = null
    private var acceptView: TextView? = null

    init {
        AppMethodBeat.i(295746)
        tag = GiftMessageShadow::class.java.simpleName
        handledSet = LinkedHashSet()
        relationshipManager = RelationshipButtonManager(host)
        AppMethodBeat.o(295746)
    }

    /**
     * Runs for each GiftMsgShadowEvent posted while registered; any other mAction value is
     * ignored.
     */
    @Subscribe
    fun action(event: GiftMsgShadowEvent) {
        AppMethodBeat.i(295750)
        if (event.mAction == "GIFT_DIALOG") {
            handleGiftDialog(event)
        } else if (event.mAction == "GIFT_THANKS_DIALOG") {
            handleThanksDialog(event)
        }
        AppMethodBeat.o(295750)
    }

    override fun onCreate(owner: LifecycleOwner) {
        AppMethodBeat.i(295753)
        super.onCreate(owner)
        // 注册事件
        EventBusHelper.register(this)
        AppMethodBeat.o(295753)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AppMethodBeat.i(295754)
        super.onDestroy(owner)
        EventBusHelper.unregister(this)
        AppMethodBeat.o(295754)
    }

    private fun handleGiftDialog(event: GiftMsgShadowEvent) {
        AppMethodBeat.i(295751)
        // A second GIFT_DIALOG that arrives while a fetch is pending or a dialog is open returns
        // here, so a burst of events leads to a single fetch.
        if (dialogShowing) {
            AppMethodBeat.o(295751)
            return
        }
        // Set here, before the relationship result arrives; the result handler clears it again
        // unless a dialog is shown.
        dialogShowing = true
        // Both may be null when the view model or conversation is missing; the null id is still
        // handed to fetchRelationship.
        val conversation = host.mViewModel?.conversationLiveData?.value?.mConversation
        val member = conversation?.otherSideMember()
        LogManager.getLogger()
            .i(tag, "handle :: targetId = ${member?.id}")
        relationshipManager.fetchRelationship(member?.id,
            object : RelationshipButtonManager.DefaultRelationshipListener() {
                override fun onStatusResult(
                    relationshipStatus: RelationshipStatus?,
                    loadingView: CustomLoadingButton?,
                    i: Int,
                ): Boolean {
                    AppMethodBeat.i(295737)
                    // For example, a FRIEND status, a null status or a missing config leaves the
                    // flag false. showSuperLikeDialog sets it to true again only if it really
                    // shows.
                    dialogShowing = false
                    val logger = LogManager.getLogger()
                    logger.i(tag, "handle :: relationship = $relationshipStatus")
                    relationshipStatus?.run {
                        // Only a non-null status that is neither FRIEND nor FOLLOW leads on to the
                        // config lookup.
                        if (!checkRelation(RelationshipStatus.Relation.FRIEND) &&
                            !checkRelation(RelationshipStatus.Relation.FOLLOW)
                        ) {
                            val config = ConfigManager.getConfig()?.configurationAdded?.super_like_alert_config
                            config?.run { showSuperLikeDialog(config, member) }
                            LogManager.getLogger().i(tag, "handle :: config = ${config == null}")
                        }
                    }
                    // The superclass result is returned unchanged, so the manager's default
                    // handling still runs after this decision.
                    val onStatusResult = super.onStatusResult(relationshipStatus, loadingView, i)
                    AppMethodBeat.o(295737)
                    return onStatusResult
                }
            }
        )
        AppMethodBeat.o(295751)
    }

    private fun handleThanksDialog(event: GiftMsgShadowEvent) {
        AppMethodBeat.i(295752)
        // Returns without building a sheet when the host activity is no longer alive or a thanks
        // sheet is already up.
        if (!ActivityUtils.isAlive(host) || thanksDialogShowing) {
            AppMethodBeat.o(295752)
            return
        }
        Logger2.d(tag, "handle showExpressThanksDialog")
        val expressThankDialog = BottomSheetDialog(host, R.style.sheet_dialog)
        expressThankDialog.setCancelable(true)
        expressThankDialog.setContentView(R.layout.daltavia_layout_bottom_sheet_express_thanks)
        // Each lookup may return null, and the ?. calls then skip that view.
        val exit = expressThankDialog.findViewById<ImageView>(R.id.iv_exit)
        exit?.setOnClickListener {
            AppMethodBeat.i(295738)
            expressThankDialog.dismiss()
            AppMethodBeat.o(295738)
        }
        val giftImage = expressThankDialog.findViewById<ImageView>(R.id.gift_image)
        ImageLoader.getInstance().loadCircleUrl(host, giftImage, event.mGiftIconUrl, R.drawable.icon_rose)
        val title = expressThankDialog.findViewById<TextView>(R.id.title)
        val subTitle1 = expressThankDialog.findViewById<TextView>(R.id.sub_title_1)
        // 以 % 分隔标题和副标题
        val contentSplit = "爱情总是要有人跨出第一步%期待你的回复～".split("%")
        // The fixed text has one %, so it splits into exactly two parts; any other count would
        // return before show(), leaving thanksDialogShowing false.
        if (contentSplit.size != 2) {
            AppMethodBeat.o(295752)
            return
        }
        title?.text = contentSplit[0]
        subTitle1?.text = contentSplit[1]
        val receive = expressThankDialog.findViewById<TextView>(R.id.receive)
        receive?.setOnClickListener {
            AppMethodBeat.i(295739)
            ToastUtils.show("收下并感谢")
            // The sheet is dismissed here at once and again on a successful response; dismissing a
            // dialog that is no longer showing has no effect.
            requestGiftAction("refuse", "", expressThankDialog)
            expressThankDialog.dismiss()
            AppMethodBeat.o(295739)
        }
        expressThankDialog.setOnDismissListener {
            AppMethodBeat.i(295740)
            thanksDialogShowing = false
            AppMethodBeat.o(295740)
        }
        expressThankDialog.show()
        // Set only after show(), so the flag is true only for a sheet that actually reached the
        // screen.
        thanksDialogShowing = true
        AppMethodBeat.o(295752)
    }

    /**
     * Sends nothing, and leaves the buttons as they are, when there is no conversation or its id
     * is empty.
     */
    private fun requestGiftAction(action: String, memberId: String?, thanksDialog: BottomSheetDialog?) {
        AppMethodBeat.i(295755)
        val conversation = host.mViewModel?.conversationLiveData?.value?.mConversation
        if (conversation != null && !TextUtils2.isEmpty(conversation.conversationId)) {
            val apiService = ApiClient.getApi()
            apiService.sendGiftAction(conversation.conversationId, action, memberId)
                .enqueue(object : Callback<ApiResult> {
                    // Retrofit delivers this on the Android main thread, so dismissing the dialog
                    // and changing views here is allowed.
                    override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                        AppMethodBeat.i(295742)
                        // isSuccessful covers HTTP codes 200 to 299. Only an accept action goes on
                        // to open the chat with memberId; any other result re-enables the buttons
                        // so the user can tap again.
                        if (response.isSuccessful) {
                            thanksDialog?.dismiss()
                            if ("accept" == action) {
                                ChatRouter.openChat(memberId)
                            }
                        } else {
                            ApiClient.showResponseError(host, response)
                            setButtonsEnabled(true)
                        }
                        AppMethodBeat.o(295742)
                    }

                    override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                        AppMethodBeat.i(295741)
                        ApiClient.showErrorToast(host, "请求错误", t)
                        setButtonsEnabled(true)
                        AppMethodBeat.o(295741)
                    }
                })
        }
        AppMethodBeat.o(295755)
    }

    /**
     * Null views are skipped, so this is a no-op before any super-like dialog has been built.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        AppMethodBeat.i(295756)
        cancelView?.isEnabled = enabled
        acceptView?.isEnabled = enabled
        AppMethodBeat.o(295756)
    }

    private fun showSuperLikeDialog(config: SuperLikeDialogConfig, member: V2Member?) {
        AppMethodBeat.i(295757)
        // When the activity is gone, dialogShowing stays false, as onStatusResult already cleared
        // it.
        if (!ActivityUtils.isAlive(host)) {
            AppMethodBeat.o(295757)
            return
        }
        val superBottomSheet =
            BottomSheetDialog(
                host,
                R.style.sheet_dialog
            )
        // Only outside touches are blocked here; the sheet otherwise keeps its default cancel
        // behaviour.
        superBottomSheet.setCanceledOnTouchOutside(false)
        superBottomSheet.setContentView(R.layout.daltavia_dialog_super_like_sheet)

        val avatar = superBottomSheet.findViewById<ImageView>(R.id.avatar)
        ImageLoader.getInstance()
            .loadCircleUrl(host, avatar, member?.avatar_url, R.drawable.daltavia_img_avatar_bg)

        // Content
        val content = superBottomSheet.findViewById<TextView>(R.id.text_content)
        // Kept in fields so that the request callbacks can re-enable these buttons after a
        // failure.
        cancelView = superBottomSheet.findViewById<TextView>(R.id.cancel_view)
        acceptView = superBottomSheet.findViewById<TextView>(R.id.accept_view)
        content?.text = config.content
        cancelView?.text = config.cancel
        acceptView?.text = config.accept
        cancelView?.setOnClickListener {
            AppMethodBeat.i(295743)
            requestGiftAction("refuse", "", superBottomSheet)
            // Disabling right after enqueue still comes before any callback, since the response is
            // posted to the main thread later; this blocks repeat taps until a failure re-enables
            // the buttons or success dismisses the sheet.
            setButtonsEnabled(false)
            AppMethodBeat.o(295743)
        }
        acceptView?.setOnClickListener {
            AppMethodBeat.i(295744)
            SensorsTracker.trackClick("超级喜欢弹窗")
            requestGiftAction("accept", member?.id, superBottomSheet)
            setButtonsEnabled(false)
            AppMethodBeat.o(295744)
        }
        superBottomSheet.setOnDismissListener {
            AppMethodBeat.i(295745)
            // Clearing the guard on every dismissal lets the next GIFT_DIALOG start a new fetch.
            dialogShowing = false
            AppMethodBeat.o(295745)
        }
        superBottomSheet.show()
        dialogShowing = true
        AppMethodBeat.o(295757)
    }
}
