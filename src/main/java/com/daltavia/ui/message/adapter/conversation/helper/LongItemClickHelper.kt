/*
 * Long-pressing a conversation row opens a small menu: one option deletes that conversation after
 * a confirm dialog, the other opens a bottom batch-delete bar. Every user choice goes out as an
 * ActionEvent on the event bus with a numeric mAction code. Count updates and close requests come
 * back through updateSum. The helper registers on the bus when the menu opens and unregisters when
 * the batch bar is dismissed. Being a singleton, it keeps one popup reference and a showing flag
 * shared by every row.
 */
package com.daltavia.ui.message.adapter.conversation.helper

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.media.file.DensityUtils
import app.core.base.sensors.SensorsTracker
import lib.common.core.event.bus.EventBusHelper
import app.common.feature.log.LogManager
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.message.bean.ActionEvent
import com.daltavia.ui.message.bean.ConversationUIBean
import com.daltavia.ui.message.view.CustomCheckBox
import com.daltavia.core.uikit.view.stateview.StateTextView
import me.daltavia.databinding.UiLayoutItemConversationNormalBinding
import org.greenrobot.eventbus.Subscribe

object LongItemClickHelper {

    private val TAG: String = LongItemClickHelper::class.java.simpleName

    fun longItemClickBind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) = bind(data, binding)

    /**
     * Holds the most recently opened batch bar; updateSum and dismissBatchDeleteWindow act on this
     * reference.
     */
    private var batchDeletePopup: PopupWindow? = null

    /** 批量删除是否显示 */
    private var batchDeleteShowing = false

    /**
     * The long-press listener is set only when mDeleteSwitch is on. Otherwise it is cleared, so a
     * listener from an earlier bind of the same view does not survive. Returning true consumes the
     * long press.
     */
    fun bind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        LogManager.getLogger().i(TAG, "bind :: data = ${data.mConversation?.showStyle}")
        val itemView = binding.root
        val context = itemView.context
        if (data.mDeleteSwitch) {
            binding.root.setOnLongClickListener {
                showPop(
                    binding,
                    data,
                    context
                )
                true
            }
        } else {
            binding.root.setOnLongClickListener(null)
        }
    }


    fun setSelectAll(value: Boolean) {}


    fun getBatchDeleteShowing(): Boolean {
        return batchDeleteShowing
    }

    /**
     * Also runs from the bar's own dismiss listener, so one close resets the flag twice.
     * Exceptions from dismiss are swallowed.
     */
    fun dismissBatchDeleteWindow() {
        batchDeleteShowing = false
        try {
            batchDeletePopup?.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * At 50 or more the hint shows and select-all is checked, otherwise they are hidden and
     * unchecked. The button is updated only up to 50: 0 disables it, 3 gives "删除(3)", and 60
     * leaves the last label unchanged.
     */
    private fun updateBatchDeleteCount(view: View, deleteCount: Int) {
        when {
            deleteCount >= 50 -> {
                view.findViewById<TextView>(R.id.tv_hint)?.visibility = View.VISIBLE
                view.findViewById<CustomCheckBox>(R.id.checkbox_delete_all)?.setIsCheck(true)
            }

            else -> {
                view.findViewById<TextView>(R.id.tv_hint)?.visibility = View.INVISIBLE
                view.findViewById<CustomCheckBox>(R.id.checkbox_delete_all)?.setIsCheck(false)
            }
        }
        if (deleteCount <= 50) {
            view.findViewById<StateTextView>(R.id.tv_bottom_delete)?.isEnabled =
                deleteCount > 0
            view.findViewById<StateTextView>(R.id.tv_bottom_delete)?.text = "删除(${deleteCount})"
        }
    }

    /**
     * measure(0, 0) uses unspecified specs, giving the layout's natural height for positioning.
     * The bar is 80dp tall, placed at the horizontal centre of the view's visible rect with y =
     * bottom minus that height.
     */
    private fun showBottomBatchDeleteWindow(view: View, ctx: Context, conversationId: String?) {
        var sum = 0
        val batchDeleteView = View.inflate(ctx, R.layout.uikit_layout_pop_item_batch_delete, null)
        batchDeleteView.measure(0, 0)
        val height = batchDeleteView.measuredHeight
        batchDeletePopup = PopupWindow(
            batchDeleteView,
            DensityUtils.publishDialog(ctx),
            DensityUtils.dp2px(80f)
        )
        // Unregistering here pairs with the register in showPop, so updateSum stops receiving
        // events once the bar closes.
        batchDeletePopup?.setOnDismissListener {
            EventBusHelper.unregister(this@LongItemClickHelper)
            dismissBatchDeleteWindow()
        }
        val globalRect = Rect()
        view.getGlobalVisibleRect(globalRect)
        batchDeletePopup?.showAtLocation(
            view, Gravity.NO_GRAVITY, globalRect.centerX(),
            globalRect.bottom - height
        )
        batchDeleteView.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            batchDeletePopup?.dismiss()
            EventBusHelper.post(
                ActionEvent().apply {
                    mAction = 11
                }
            )
            dismissBatchDeleteWindow()
        }
        batchDeleteView.findViewById<StateTextView>(R.id.tv_bottom_delete)?.setOnClickListener {
            showDeleteConfirmDialog(ctx) {
                EventBusHelper.post(
                    ActionEvent().apply {
                        mAction = 13
                    }
                )
            }
            SensorsTracker.trackClick(SensorsTracker.getCurrentPage(), "批量删除")
        }
        // The checkbox state is read before toggling: unchecked posts 12 and then becomes checked;
        // checked posts 14 and becomes unchecked.
        batchDeleteView.findViewById<CustomCheckBox>(R.id.checkbox_delete_all)?.setOnClickListener {
            val isChecked =
                batchDeleteView.findViewById<CustomCheckBox>(R.id.checkbox_delete_all)?.isChecked
                    ?: false
            if (isChecked) {
                EventBusHelper.post(
                    ActionEvent().apply {
                        mAction = 14
                    }
                )
            } else {
                EventBusHelper.post(
                    ActionEvent().apply {
                        mAction = 12
                    }
                )
            }
            setSelectAll(!isChecked)
            batchDeleteView.findViewById<CustomCheckBox>(R.id.checkbox_delete_all)
                ?.setIsCheck(!isChecked)

            SensorsTracker.trackClick(SensorsTracker.getCurrentPage(), "消息全选")
        }
        // sum is still 0, so the bar opens with a disabled "删除(0)" button until an action-10 event
        // arrives.
        updateBatchDeleteCount(batchDeleteView, sum)

        EventBusHelper.post(
            ActionEvent().apply {
                mAction = 8
            }
        )
        // The flag is set only after the popup is shown and code 8 posted.
        batchDeleteShowing = true
    }

    /**
     * By default y = item bottom - 12dp. When the item's bottom plus the menu height exceeds the
     * parent height, the menu flips above. Example: item 200..300, menu 100, 12dp = 36px gives y =
     * 300 - 136 = 164 normally, or 300 - 164 = 136 flipped, so the menu spans 136..236. A null
     * parent counts as height 0 and always flips.
     */
    private fun showPop(
        binding: UiLayoutItemConversationNormalBinding,
        bean: ConversationUIBean,
        ctx: Context
    ) {
        val binderView = binding.root
        val itemParent = binding.root.parent as? ViewGroup
        val view = View.inflate(ctx, R.layout.uikit_layout_pop_item_delete, null)
        view.measure(0, 0)
        val height = view.measuredHeight
        val width = view.measuredWidth
        var upOffset = DensityUtils.dp2px(12f)
        val binderViewRect = Rect()
        binderView.getGlobalVisibleRect(binderViewRect)
        // Not enough room below the item inside the list: show the menu above it
        if (binderView.bottom + height > (itemParent?.height ?: 0)) {
            upOffset = height + binderViewRect.height() - DensityUtils.dp2px(12f)
        }
        // The row stays grey while the menu is open and is reset to white in the dismiss listener.
        binderView.setBackgroundColor(ContextCompat.getColor(ctx, R.color.mi_bg_gray_color))
        val popup = PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.isTouchable = true
        popup.isFocusable = true
        // x is offset left of the width returned by DensityUtils.publishDialog by the menu width
        // plus 42dp.
        popup.showAtLocation(
            binderView.rootView, Gravity.NO_GRAVITY,
            DensityUtils.publishDialog(ctx) - width - DensityUtils.dp2px(42f), binderViewRect.bottom - upOffset
        )
        EventBusHelper.register(this@LongItemClickHelper)
        popup.setOnDismissListener {
            binderView.setBackgroundColor(ContextCompat.getColor(ctx, R.color.white))
        }

        // The menu closes at once while the dialog stays open. Code 7 carries this row's
        // conversation id and is posted only on confirm.
        view.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            showDeleteConfirmDialog(ctx) {
                EventBusHelper.post(
                    ActionEvent().apply {
                        mAction = 7
                        mConversationId = bean.mConversationId
                    }
                )
            }
            popup.dismiss()
        }
        // The bar is anchored on the window root view, not the row.
        view.findViewById<TextView>(R.id.tv_batch_delete).setOnClickListener {
            showBottomBatchDeleteWindow(binderView.rootView, ctx, bean.mConversationId)
            popup.dismiss()
        }
    }

    /**
     * block runs only on the positive button; show is skipped if the dialog is already showing.
     */
    private fun showDeleteConfirmDialog(context: Context, block: () -> Unit) {
        val dialog = CustomTextHintDialog(context)
        dialog.setTitleText(context.getString(R.string.conversation_dialog_delete_title))
            .setOnClickListener(object : CustomTextHintDialog.OnClickListenerImpl() {
                override fun onPositiveClick(dialog: CustomTextHintDialog) {
                    block.invoke()
                }
            }).let {
                if (!it.isShowing) {
                    it.show()
                }
            }
    }

    /**
     * Does nothing if no batch bar was ever created.
     */
    private fun updateBatchDeleteSum(count: Int) {
        batchDeletePopup?.contentView?.let {
            updateBatchDeleteCount(
                it,
                count
            )
        }
    }

    /**
     * While registered, this also receives the helper's own posts; codes other than 10 and 15 are
     * ignored. A null mSum counts as 0. Code 15 dismisses the bar, which triggers its listener to
     * unregister and reset the flag.
     */
    @Subscribe
    fun updateSum(event: ActionEvent) {
        LogManager.getLogger().i(TAG, "updateSum :: count=${event.mSum}")
        when (event.mAction) {
            10 -> updateBatchDeleteSum(event.mSum ?: 0)
            15 -> batchDeletePopup?.dismiss()
        }
    }
}
