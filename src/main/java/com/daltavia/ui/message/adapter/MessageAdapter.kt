package com.daltavia.ui.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.message.adapter.message.common.MePresenter
import com.daltavia.ui.message.adapter.message.common.OtherPresenter
import com.daltavia.ui.message.adapter.message.impl.CostRecordProxy
import com.daltavia.ui.message.bean.MessageUIBean

import app.common.feature.log.LogManager
import app.common.feature.ui.chat.adapter.AttachCallback
import shared.core.message.ui.adapter.holder.BindableHolder
import app.common.feature.ui.chat.adapter.MessagePlugin
import app.common.feature.ui.chat.adapter.MessagePresenter
import app.common.feature.ui.chat.impl.plugin.StatusPlugin
import app.common.feature.ui.chat.impl.plugin.ViewHolderFactory

/**
 * Renders chat messages; ordering is plugins' before hooks, then presenters, then the holder's own
 * bind, then plugins' after hooks.
 */
class MessageAdapter(mData: MutableList<MessageUIBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var context: Context? = null
    /** The rows; the chat's shadows add, replace and remove messages in it and then notify. */
    var messages: MutableList<MessageUIBean>
    private val TAG = MessageAdapter::class.java.simpleName

    /** 视图创建工厂  */
    private var viewHolderFactory: ViewHolderFactory?
    private val plugins: List<MessagePlugin?>?
    private val presenters: List<MessagePresenter<RecyclerView.ViewHolder, MessageUIBean>?>?

    override fun getItemCount(): Int {
        AppMethodBeat.i(293665)
        // Every access here uses !!, so the messages list must never be null.
        val size = messages!!.size
        AppMethodBeat.o(293665)
        return size
    }

    override fun getItemViewType(position: Int): Int {
        AppMethodBeat.i(293666)
        // A missing UI type falls back to view type 0.
        val type = messages!![position]!!.mUIType?.toInt() ?: 0
        AppMethodBeat.o(293666)
        return type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(293667)
        // Logs layoutPosition, which can differ from the position argument while updates are
        // pending.
        LogManager.getLogger().i(TAG, "onBindViewHolder position = " + holder.layoutPosition)
        for (plugin in plugins!!) {
            plugin!!.beforeBind(holder, position)
        }
        val messageUIBean = messages!![position]
        // The bean records its own position before presenters run so they can read it.
        messageUIBean!!.mItemPosition = position
        for (presenter in presenters!!) {
            presenter!!.present(holder, messageUIBean)
        }
        // Only holders implementing BindableHolder get the bean; other holders rely solely on
        // presenters.
        if (holder is BindableHolder<*>) {
            (holder as BindableHolder<MessageUIBean?>).bind(messageUIBean)
        }
        for (plugin in plugins!!) {
            plugin!!.afterBind(holder, position)
        }
        AppMethodBeat.o(293667)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(293668)
        for (plugin in plugins!!) {
            plugin!!.beforeCreate(parent, viewType)
        }
        // The first parent's context is kept and never replaced on later calls.
        if (context == null) {
            context = parent.context
        }
        // 调用 viewHolderFactory 创建 ViewHolder
        val holder: RecyclerView.ViewHolder = viewHolderFactory!!.createViewHolder(viewType, parent, LayoutInflater.from(parent.context))
        // After-create hooks see the finished holder, so they may alter it before it is returned.
        for (plugin in plugins) {
            plugin!!.afterCreate(parent, viewType, holder)
        }
        AppMethodBeat.o(293668)
        return holder
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        AppMethodBeat.i(293669)
        super.onViewAttachedToWindow(holder)
        LogManager.getLogger().i(TAG, "onViewAttachedToWindow position = " + holder.adapterPosition)
        // adapterPosition is NO_POSITION (-1) when the holder has left the data set, and may
        // exceed the current list after removals; both cases return early without callbacks.
        val position = holder.adapterPosition
        if (position < 0 || position >= messages!!.size) {
            AppMethodBeat.o(293669)
            return
        }
        val messageUIBean = messages[position]
        for (presenter in presenters!!) {
            if (presenter is AttachCallback<*, *>) {
                (presenter as AttachCallback<RecyclerView.ViewHolder, MessageUIBean>).onAttached(holder, messageUIBean)
            }
        }
        // The holder itself is notified after every presenter.
        if (holder is AttachCallback<*, *>) {
            (holder as AttachCallback<RecyclerView.ViewHolder, MessageUIBean>).onAttached(holder, messageUIBean)
        }
        AppMethodBeat.o(293669)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        AppMethodBeat.i(293670)
        super.onViewDetachedFromWindow(holder)
        LogManager.getLogger().i(TAG, "onViewDetachedFromWindow position = " + holder.adapterPosition)
        // Same bounds check as attach; detach callbacks are skipped for a holder with no valid
        // position.
        val position = holder.adapterPosition
        if (position < 0 || position >= messages!!.size) {
            AppMethodBeat.o(293670)
            return
        }
        val messageUIBean = messages[position]
        for (presenter in presenters!!) {
            if (presenter is AttachCallback<*, *>) {
                (presenter as AttachCallback<RecyclerView.ViewHolder, MessageUIBean>).onDetached(holder, messageUIBean)
            }
        }
        if (holder is AttachCallback<*, *>) {
            (holder as AttachCallback<RecyclerView.ViewHolder, MessageUIBean>).onDetached(holder, messageUIBean)
        }
        AppMethodBeat.o(293670)
    }

    init {
        AppMethodBeat.i(293664)
        this.messages = mData
        viewHolderFactory = ViewHolderFactory()
        // Plugin order is fixed here and sets the order of every before and after hook.
        plugins = listOf(StatusPlugin(), CostRecordProxy())
        presenters = listOf<MessagePresenter<RecyclerView.ViewHolder, MessageUIBean>>(MePresenter(), OtherPresenter())
        AppMethodBeat.o(293664)
    }
}
