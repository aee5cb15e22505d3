/*
 * Connects the message list's RecyclerView to the host screen's lifecycle. onCreate adds scroll,
 * layout-change and touch listeners and registers for bus and config events, and onDestroy undoes
 * those two registrations. Chat messages arrive through onSubscribe and either reveal the
 * new-message label or jump to position 0, depending on the sender and scroll state. A show-margin
 * action event toggles the decorator's margin flag and rebinds every item. All view access goes
 * through the host's nullable binding, so a step is skipped when the binding is gone.
 */
package com.daltavia.ui.message.detail.msglist

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.message.adapter.MessageAdapter
import com.daltavia.ui.message.adapter.message.LongClickHelper
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import com.daltavia.ui.message.manager.MessageDecorator
import app.di.AppContext
import base.module.core.publish.event.listener.ChatEventListener
import lib.common.core.event.bus.EventBusHelper
import app.common.feature.log.LogManager
import app.core.main.message.model.ChatMessage
import common.core.feature.message.event.action.ActionEvent
import common.core.feature.message.registry.ShadowRegistry
import app.core.util.Logger2
import me.daltavia.databinding.UiMessageBinding
import org.greenrobot.eventbus.Subscribe

class RecyclerShadow(
    host: BaseMessageUI,
    private val mDecorator: MessageDecorator,
    private val mAdapter: MessageAdapter
) :
    BaseShadow<BaseMessageUI>(host), ChatEventListener<ChatMessage> {

    private val TAG = RecyclerShadow::class.java.simpleName

    private fun addScrollListener() {
        getHost().mBinding?.recyclerView?.addOnScrollListener(LongClickHelper)
    }

    private fun addLayoutChangeListener() {
        // Only the new and old bottom edges are read. A smaller bottom means the list got shorter,
        // and the 100 ms delay lets the layout settle before the smooth scroll to position 0.
        getHost().mBinding?.recyclerView?.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            LogManager.getLogger().i(TAG, "onLayoutChange :: bottom = $bottom,oldBottom=$oldBottom")
            if (bottom < oldBottom) {
                getHost().mBinding?.recyclerView?.postDelayed({
                    getHost().mBinding?.recyclerView?.smoothScrollToPosition(0)
                }, 100L)
            }
        }
    }

    private fun setupNewMsgLabel() {
        // 监听滚动
        getHost().mBinding?.recyclerView?.addOnScrollListener(NewMsgViewHandler(getHost().mBinding?.tvNewMsg))

        // 点击进入之后,隐藏标签,滑动到最底部
        getHost().mBinding?.tvNewMsg?.setOnClickListener {
            getHost().mBinding?.tvNewMsg?.visibility = View.GONE
            getHost().mBinding?.recyclerView?.scrollToPosition(0)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        // Any touch hides the input panel. Returning false leaves the event unconsumed, so the
        // RecyclerView still handles it.
        getHost().mBinding?.recyclerView?.setOnTouchListener { _, _ ->
            getHost().mBinding?.layoutInput?.hideMsgInputLayout()
            false
        }
    }

    fun handleMessage(data: ChatMessage) {
        // Messages of type ControlCommand never change the label or the scroll position.
        if (data.msgType == "ControlCommand") return
        // Someone else's message while the list is away from position 0 shows the label. An own
        // message, or any message arriving while position 0 is fully visible, hides the label and
        // jumps to position 0.
        if (ExtCurrentMember.mine(
                AppContext.getContext()
            ).id != data.selfMemberId && shouldShowNewMsgLabel()
        ) {
            getHost().mBinding?.tvNewMsg?.visibility = View.VISIBLE
        } else {
            getHost().mBinding?.tvNewMsg?.visibility = View.GONE
            getHost().mBinding?.recyclerView?.scrollToPosition(0)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showMargin(showMargin: Boolean) {
        LogManager.getLogger().i(TAG, "showMargin :: showMargin = $showMargin")
        // Every item is rebound after the flag changes. Only turning the margin on adds a jump to
        // position 0, delayed by 250 ms.
        mDecorator.setShowMargin(showMargin)
        mAdapter.notifyDataSetChanged()

        if (showMargin) {
            getHost().mBinding?.recyclerView?.postDelayed({
                getHost().mBinding?.recyclerView?.scrollToPosition(0)
            }, 250L)
        }
    }

    private fun shouldShowNewMsgLabel(): Boolean {
        val firstCompletelyVisibleItem =
            (getHost().mBinding?.recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
        Logger2.d(TAG, "showNewMsgLabel :: first = $firstCompletelyVisibleItem")
        // Returns true when the first fully visible position is some other item: 3 gives true,
        // while 0 or NO_POSITION give false. A null result, from a missing binding or a non-linear
        // layout manager, also gives true, because null equals neither value.
        return firstCompletelyVisibleItem != 0 && firstCompletelyVisibleItem != RecyclerView.NO_POSITION
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Both registrations are undone in onDestroy, and the config one uses the same "message"
        // key.
        EventBusHelper.register(this)
        setupNewMsgLabel()
        addLayoutChangeListener()
        setupTouchListener()
        addScrollListener()
        ShadowRegistry.ConfigObserver.register("message", this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusHelper.unregister(this)
        ShadowRegistry.ConfigObserver.unregister("message", this)
    }

    @Subscribe
    fun onReceive(event: ActionEvent) {
        // Other ActionEvent types are ignored.
        if (event.mType == "action_show_margin") {
            showMargin(event.showMargin())
        }
    }

    override fun onSubscribe(data: ChatMessage) {
        handleMessage(data)
    }
}
