/*
 * Shows a popup menu for a message when its view is long-pressed, and closes that menu when the
 * list scrolls or the owner is destroyed. The one field holds a MsgPopupMenuManager that bind
 * creates on first use. The long-click listener reads that field at press time, so after onDestroy
 * clears it, presses do nothing until some bind runs again. Because this is a
 * RecyclerView.OnScrollListener, it must be added to the list for scroll dismissal to happen.
 * Being a Kotlin object, every bound view and lifecycle shares the same manager.
 */
package com.daltavia.ui.message.adapter.message

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.manager.IBaseLifeCyclePresenter
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.manager.MsgPopupMenuManager

object LongClickHelper : RecyclerView.OnScrollListener(), IBaseLifeCyclePresenter {
    /**
     * Null before the first bind and after onDestroy. Otherwise it is the single manager used for
     * every message row.
     */
    @SuppressLint("StaticFieldLeak")
    private var popupMenuManager: MsgPopupMenuManager? = null

    init {
        AppMethodBeat.i(294048)
        AppMethodBeat.o(294048)
    }

    fun bind(view: View, bean: MessageUIBean) {
        AppMethodBeat.i(294049)
        // Creates the manager only when none exists, so repeated binds of recycled rows reuse one
        // instance.
        if (popupMenuManager == null) {
            popupMenuManager = MsgPopupMenuManager()
        }
        // Setting a new listener replaces any earlier one, so a recycled view opens the menu for
        // the bean from its latest bind.
        view.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(clickedView: View?): Boolean {
                NBSActionInstrumentation.onLongClickEventEnter(clickedView, this)
                AppMethodBeat.i(294047)
                // The field is read when the press happens rather than captured in bind, so a
                // press after onDestroy sees null and shows no menu.
                val manager = popupMenuManager
                if (manager != null) {
                    val context = view.context
                    manager.showPopupMenu(context, view, bean.mMessage, bean.mConversation, bean.mIsMeSend)
                }
                AppMethodBeat.o(294047)
                NBSActionInstrumentation.onLongClickEventExit()
                // Returning true reports the long press as consumed, even when no manager exists
                // and no menu appeared.
                return true
            }
        })
        AppMethodBeat.o(294049)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate(owner: LifecycleOwner) {
        AppMethodBeat.i(294050)
        super.onCreate(owner)
        AppMethodBeat.o(294050)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AppMethodBeat.i(294051)
        super.onDestroy(owner)
        // The open popup is dismissed before the field is cleared, so the menu is not left on
        // screen with nothing holding it.
        val msgPopupMenuManager = popupMenuManager
        if (msgPopupMenuManager != null) {
            msgPopupMenuManager.dismissPopup()
        }
        // With the field null, the next bind builds a fresh manager.
        popupMenuManager = null
        AppMethodBeat.o(294051)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause(owner: LifecycleOwner) {
        AppMethodBeat.i(294052)
        super.onPause(owner)
        AppMethodBeat.o(294052)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume(owner: LifecycleOwner) {
        AppMethodBeat.i(294053)
        super.onResume(owner)
        AppMethodBeat.o(294053)
    }

    // Any scrolling of the list closes an open popup menu.
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // This runs on every scroll-state change, including the change back to idle. It does
        // nothing while no manager exists.
        AppMethodBeat.i(294054)
        val msgPopupMenuManager = popupMenuManager
        if (msgPopupMenuManager != null) {
            msgPopupMenuManager.dismissPopup()
        }
        AppMethodBeat.o(294054)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart(owner: LifecycleOwner) {
        AppMethodBeat.i(294055)
        super.onStart(owner)
        AppMethodBeat.o(294055)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop(owner: LifecycleOwner) {
        AppMethodBeat.i(294056)
        super.onStop(owner)
        AppMethodBeat.o(294056)
    }
}
