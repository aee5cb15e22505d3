/*
 * Shows a long-press action menu above a chat message and carries out the chosen action.
 * showPopupMenu reuses one inflated view, fills its RecyclerView with labels picked from the
 * message type and sender (initMenuAdapter, addActionItems), measures it, and opens a PopupWindow
 * centred above the anchor. ItemAdapter's click handler matches the tapped label text to copy,
 * collect an emoji, retract or delete, then dismisses the shared popupWindow. Retraction goes to
 * the server with its outcome tracked; deletion and status marking run as TaskExecutor database
 * work and then post events so the message list can update.
 */
package com.daltavia.ui.message.manager

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.event.EventBusManager
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.emoji.EmojiManager
import com.daltavia.ui.message.bean.ItemPopupActionEvent
import com.daltavia.ui.message.bean.v2.PullMsgRequest
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean
import com.daltavia.ui.message.bussiness.MessageManager
import com.daltavia.ui.message.detail.msglist.MsgListShadowEvent
import com.daltavia.ui.message.event.EventMsgRetreatImage
import com.daltavia.core.uikit.view.stateview.StateTextView
import app.network.api.ApiClient
import app.network.api.postRetreatMsg
import android.Manifest
import com.yanzhenjie.permission.AndPermission
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.core.main.message.model.ChatMessage
import app.common.feature.message.bean.Conversation
import app.common.feature.message.db.executor.TaskExecutor
import app.core.message.chat.repository.PullMsgRepository
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.util.PrefUtils
import me.daltavia.R
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback

/**
 * 消息弹窗菜单管理器
 * 负责处理消息长按弹出菜单的逻辑，包括：
 * - 复制消息
 * - 删除消息
 * - 收藏表情
 * - 撤回消息
 */
class MsgPopupMenuManager {
    private val tag = MsgPopupMenuManager::class.java.simpleName
    /**
     * Label given to the ClipData built in copyText.
     */
    private val clipLabel = "msg_copy"

    /**
     * Replaced on every showPopupMenu call; the adapter's click handlers read it to close
     * whichever window is current.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Inflated once and reused across calls; each call sets a fresh adapter on its RecyclerView.
     */
    private var popupView: View? = null

    /**
     * 显示长按消息弹出菜单
     */
    fun showPopupMenu(
        context: Context,
        anchorView: View?,
        message: ChatMessage?,
        conversation: Conversation?,
        isSelfMessage: Boolean?
    ) {
        // Only the first call inflates, so the view stays bound to the Context passed that first
        // time.
        if (popupView == null) {
            popupView = View.inflate(context, R.layout.item_msg_long_push, null)
        }
        // Closes any previous window before a new one is built, so at most one menu is shown.
        popupWindow?.dismiss()

        // 初始化菜单适配器
        initMenuAdapter(context, popupView, message, conversation, isSelfMessage)

        // 测量弹窗大小
        popupView?.measure(0, 0)
        // measure(0, 0) passes UNSPECIFIED for both axes, giving the content's natural size; a
        // missing view yields 0.
        val popupWidth = popupView?.measuredWidth ?: 0
        val popupHeight = popupView?.measuredHeight ?: 0
        Logger2.d(tag, "showPopupMenu popupHeight = $popupHeight")

        // 计算弹窗位置
        val anchorRect = Rect()
        // A null anchor leaves the rect all zero, so the menu is placed from the screen's
        // top-left.
        anchorView?.getGlobalVisibleRect(anchorRect)

        // Example: anchor top 800 and popup height 120 give y = 680 for text; other types go 4dp
        // higher, e.g. 668 at density 3.
        val yOffset = if (message?.msgType == "Text") {
            anchorRect.top - popupHeight
        } else {
            anchorRect.top - popupHeight - DensityUtils.dp2px(4f)
        }

        // Width is the measured width and the height wraps the content. true makes the window
        // focusable so that outside touches dismiss it.
        popupWindow = PopupWindow(popupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // NO_GRAVITY makes x and y absolute offsets in the root view; with anchor centreX 540 and
        // width 300, x = 390 centres the menu.
        popupWindow?.showAtLocation(
            anchorView?.rootView,
            Gravity.NO_GRAVITY,
            anchorRect.centerX() - popupWidth / 2,
            yOffset
        )
    }

    /**
     * 初始化菜单适配器
     */
    private fun initMenuAdapter(
        context: Context,
        view: View?,
        message: ChatMessage?,
        conversation: Conversation?,
        isSelf: Boolean?
    ) {
        // These exact label strings are what the click handler in bindItem matches on, so the two
        // places must stay in sync.
        val items = ArrayList<String>()

        // Types not listed here leave the list empty, so the menu shows with no entries.
        when {
            // 文本消息：复制 + 撤回/删除
            message?.msgType == "Text" -> {
                items.add("复制")
                addActionItems(isSelf, message, items)
            }
            // 图片消息：撤回/删除 + 收藏表情
            message?.msgType == "Image" -> {
                addActionItems(isSelf, message, items)
                // Only GIF image URLs get the add-to-emoji entry, placed after the retract or
                // delete entry.
                if (EmojiManager.getInstanceLazy().isGifUrl(message.image?.content)) {
                    items.add("添加到表情")
                }
            }
            // 语音消息：撤回/删除
            message?.msgType == "Audio" -> {
                addActionItems(isSelf, message, items)
            }
            // 消费记录消息：仅删除
            message?.msgType == "ConsumeRecord" -> {
                items.add("删除")
            }
            // 交换微信消息：仅删除
            message?.msgType == "ExchangeWechat" -> {
                items.add("删除")
            }
        }

        // With a null conversation no adapter is set, so the reused view keeps whatever adapter it
        // had before.
        conversation?.let {
            // ItemAdapter is an inner class, so its handlers reach popupWindow, copyText and the
            // other members of this manager.
            val adapter = ItemAdapter(context, items, message, it)
            view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
            view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 添加撤回/删除选项
     */
    private fun addActionItems(isSelf: Boolean?, message: ChatMessage?, items: ArrayList<String>) {
        // A true or false isSelf adds exactly one of delete or retract; a null isSelf adds
        // nothing. The window check can run twice, once in the first branch and again in the
        // third.
        when {
            // 自己发的消息且不在撤回时间内：显示删除
            isSelf == true && !isWithinRetreatWindow(message) -> {
                items.add("删除")
            }
            // 对方发的消息：显示删除
            isSelf == false -> {
                items.add("删除")
            }
            // 自己发的消息且在撤回时间内：显示撤回
            isSelf == true && isWithinRetreatWindow(message) -> {
                items.add("撤回")
            }
        }
    }

    /**
     * 判断消息是否在撤回时间窗口内（2分钟）
     */
    private fun isWithinRetreatWindow(message: ChatMessage?): Boolean {
        val currentTime = System.currentTimeMillis()
        // The `!!` throws on a null message; a null createdAt becomes 0, which puts the message
        // far outside the window.
        val messageTime = message!!.createdAt?.time ?: 0L
        // Example: sent 90 s ago gives 90000 ≤ 120000, so retract is offered; at 121 s only delete
        // is. A createdAt in the future gives a negative gap and counts as inside.
        return (currentTime - messageTime) <= 120000 // 2分钟
    }

    /**
     * 隐藏弹窗菜单
     */
    fun dismissPopup() {
        popupWindow?.dismiss()
    }

    /**
     * 复制文本到剪贴板
     */
    fun copyText(context: Context, text: String?) {
        // Null or empty text neither touches the clipboard nor shows the toast.
        if (TextUtils2.isEmptyText(text)) return

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(clipLabel, text))
        ToastUtils.show("已复制")
    }

    /**
     * 删除消息
     */
    fun deleteMessage(msgId: String?) {
        // The row is not removed directly: the local delete and the list event run only when
        // PullMsgRepository hands a batch to onMsgsConsumed, whose messages are ignored.
        if (TextUtils2.isEmptyText(msgId)) return

        val pullMsgRequest = PullMsgRequest(
            "0",
            object : MessageManager.BatchMsgConsumer {
                override fun onMsgsConsumed(messages: List<V2HttpMsgBean>) {
                    // Runs on TaskExecutor with the database; the row is deleted before the remove
                    // event is posted, and msgId is captured from the outer call.
                    TaskExecutor.execute { database ->
                        database.lastMsgIdDao().deleteByMsgId(msgId)
                        MsgListShadowEvent.create("remove_item_by_msg_id").setMsgId(msgId).post()
                    }
                }
            },
            null
        )
        PullMsgRepository.pullMsg(pullMsgRequest)
    }

    /**
     * 撤回消息
     */
    fun retreatMessage(
        context: Context,
        conversationId: String?,
        msgId: String?,
        msgType: String?,
        conversation: Conversation
    ) {
        // Asynchronous; the callbacks only report errors and record tracking, and local state is
        // not changed here.
        ApiClient.getApi().postRetreatMsg(conversationId, msgId, msgType).enqueue(object : Callback<ApiResult> {
            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                ApiClient.showRequestFailure(context, "请求错误", t)
                trackMutualClick(false, conversation, "撤回")
            }

            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>?) {
                // A null response counts as failure and is passed to showResponseError as is.
                if (response?.isSuccessful() == true) {
                    Logger2.d(tag, "postRetreatMsg:: onResponse -> success")
                    trackMutualClick(true, conversation, "撤回")
                } else {
                    ApiClient.showResponseError(context, response)
                    trackMutualClick(false, conversation, "撤回")
                }
            }
        })
    }

    /**
     * 标记消息为已撤回状态
     */
    fun markMessageRetreated(msgId: String?) {
        if (TextUtils2.isEmptyText(msgId)) return

        // Writes status -3 for this msgId, then posts a retreat action event and an image retreat
        // event so listeners can refresh.
        TaskExecutor.execute { database ->
            database.lastMsgIdDao().updateStatus(-3, msgId)
            ItemPopupActionEvent.build("type_retreat").setMsgId(msgId).post()
            EventBusManager.post(EventMsgRetreatImage(msgId))
        }
    }

    /**
     * 收藏表情
     */
    fun collectEmoji(context: Context, emoji: String?) {
        // A null emoji does nothing; the collect event is posted only after both storage
        // permissions are granted, and nothing is posted on denial.
        emoji?.let { e ->
            AndPermission.with(context)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted {
                    ItemPopupActionEvent.build("type_collect").setEmoji(e).post()
                }
                .start()
        }
    }

    /**
     * 埋点：互动操作
     */
    private fun trackMutualClick(
        success: Boolean,
        conversation: Conversation,
        element: String?
    ) {
        // Records a click event tied to the conversation id and the other side's member id, with
        // element naming the action and success its outcome.
        SensorsTracker.trackEvent(
            "mutual_click_template",
            SensorsModel.build()
                .mutual_click_type("点击")
                .mutual_click_refer_page(SensorsTracker.getCurrentPage())
                .mutual_object_type("member")
                .member_attachment_id(conversation.conversationId)
                .mutual_object_ID(conversation.otherSideMember()?.id)
                .mutual_click_is_success(success)
                .element_content(element)
        )
    }

    /**
     * 菜单适配器类
     */
    inner class ItemAdapter(
        val context: Context,
        val items: ArrayList<String>,
        val message: ChatMessage?,
        val conversation: Conversation
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return createItemViewHolder(parent, viewType)
        }

        fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // Inflated with a null parent, so the item root's layout params are not resolved
            // against the RecyclerView.
            val view = View.inflate(context, R.layout.item_msg_menu_popup, null)
            return ItemViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindItem(holder as ItemViewHolder, position)
        }

        fun bindItem(holder: ItemViewHolder, position: Int) {
            val text = items[position]
            holder.view.findViewById<StateTextView>(R.id.textView).text = text
            holder.view.findViewById<StateTextView>(R.id.textView).setOnClickListener {
                // The label is read back from the view at click time, so dispatch depends on it
                // equalling the strings added in initMenuAdapter.
                val menuText = holder.view.findViewById<StateTextView>(R.id.textView).text
                when (menuText) {
                    "复制" -> {
                        copyText(context, message?.getText()?.content)
                        popupWindow?.dismiss()
                        trackMutualClick(true, conversation, "复制")
                    }
                    "添加到表情" -> {
                        collectEmoji(context, message?.image?.content)
                        popupWindow?.dismiss()
                    }
                    "撤回" -> {
                        // The first three retract taps show the hint dialog: counts 0, 1, 2 are
                        // saved as 1, 2, 3, and from 3 on the request is sent directly.
                        val hasShowHint = PrefUtils.getIntDefault(context, "show_retreat_hint_count", 0)
                        if (hasShowHint < 3) {
                            CustomTextHintDialog(context)
                                .setTitleText("你可以撤回2分钟内发送的消息")
                                .setSingleBtText("知道了")
                                .setCancelabelTouchOutside(false)
                                .setIsCancelable(false)
                                .setOnClickListener(object : CustomTextHintDialog.OnClickListenerImpl() {
                                    override fun onPositiveClick(dialog: CustomTextHintDialog) {
                                        // In the hint path the request goes out only when the
                                        // dialog's button is pressed.
                                        retreatMessage(
                                            context,
                                            message?.getConversationId(),
                                            message?.msgId,
                                            message?.msgType,
                                            conversation
                                        )
                                    }
                                })
                                .show()
                            // The menu closes right after the dialog opens, and the counter is
                            // saved whether or not the button is later pressed.
                            popupWindow?.dismiss()
                            PrefUtils.saveInt("show_retreat_hint_count", hasShowHint + 1)
                            PrefUtils.commit()
                        } else {
                            retreatMessage(
                                context,
                                message?.getConversationId(),
                                message?.msgId,
                                message?.msgType,
                                conversation
                            )
                            popupWindow?.dismiss()
                        }
                    }
                    "删除" -> {
                        // Tracked as a success immediately, although the local removal happens
                        // later in onMsgsConsumed.
                        deleteMessage(message?.msgId)
                        popupWindow?.dismiss()
                        trackMutualClick(true, conversation, "删除")
                    }
                    else -> {}
                }
            }

            // 隐藏最后一个分隔线
            if (position == items.size - 1) {
                // Hides the divider only on the last item.
                holder.view.findViewById<View>(R.id.view_divider).visibility = View.GONE
            } else {
                // Recycled holders may carry a hidden divider from an earlier last position, so
                // visibility is reset explicitly.
                holder.view.findViewById<View>(R.id.view_divider).visibility = View.VISIBLE
            }
        }

        inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view)
    }
}
