/*
 * Ties a fragment's back-press handling to its lifecycle. bind keeps the fragment weakly and
 * observes its lifecycle, setBackListener stores a callback and registers the shared back-press
 * callback with the host activity, and the lifecycle handlers disable it on pause, re-enable it on
 * resume and drop it on destroy. bind must run first, or setBackListener finds no fragment.
 */
package com.daltavia.core.uikit.containers.delegate

import android.annotation.SuppressLint
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import lib.common.core.uikit.UserInfoBuilder
import core.base.ui.util.container.PermissionUtils
import java.lang.ref.WeakReference

@SuppressLint("ResourceType")
class BaseDelegate : PermissionUtils, LifecycleObserver {

    private val tag: String = this::class.java.simpleName

    /**
     * Created enabled; each back press is logged and forwarded to the current listener, doing
     * nothing when none is set.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            UserInfoBuilder.i(tag, "$hostName.onBackPressed")
            backListener?.invoke()
        }
    }

    /**
     * Held weakly so the delegate does not keep the fragment alive; null until bind runs.
     */
    private var fragmentRef: WeakReference<Fragment>? = null

    private var backListener: (() -> Unit)? = null

    fun bind(host: Fragment) {
        this.fragmentRef = WeakReference(host)
        UserInfoBuilder.v(tag, "$hostName.bind ::")
        host.lifecycle.addObserver(this)
    }

    private val hostName: String
        get() = fragmentRef?.get()?.let {
            it::class.java.simpleName
        } ?: "unknown"

    override fun setBackListener(callback: () -> Unit) {
        // Stored before the fragment check, so the listener stays set even when registration is
        // skipped.
        backListener = callback
        fragmentRef.let {
            val fragment = it?.get()
            if (fragment == null) {
                UserInfoBuilder.e(tag, "$hostName.setOnBackListener :: embed fragment not support this action")
                return
            }
            UserInfoBuilder.v(tag, "$hostName.setOnBackListener ::")
            // Passing the fragment as owner ties this registration to the fragment's lifecycle.
            fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment, backCallback)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        backListener = null
        backCallback.remove()
        UserInfoBuilder.v(tag, "$hostName.onDestroy :: remove onBackPressedCallback")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
        // Toggled only when a listener exists, so a delegate without one leaves the callback
        // untouched.
        if (backListener != null) {
            backCallback.isEnabled = false
            UserInfoBuilder.v(tag, "$hostName.onPause :: disable onBackPressedCallback")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        if (backListener != null) {
            backCallback.isEnabled = true
            UserInfoBuilder.v(tag, "$hostName.onResume :: enable onBackPressedCallback")
        }
    }
}
