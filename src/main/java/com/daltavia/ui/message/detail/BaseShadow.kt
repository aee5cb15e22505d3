package com.daltavia.ui.message.detail

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltavia.ui.live.video.manager.IBaseLifeCyclePresenter

abstract class BaseShadow<T>(host: T) : IBaseLifeCyclePresenter {
    @get:JvmName("hostValue")
    val host: T = host

    fun getHost(): T = host

    /** The same host; some shadows name it so. */
    fun host(): T = host

    fun hostUi(): T = host

    /** The same host, as the shadows that read the page's binding and view model name it. */
    val ui: T
        get() = host

    /** The same host, as the shadows that show views over the page name it. */
    val activity: T
        get() = host

    fun getContext(): Context? = resolveContext()

    /** The host's context (as [getContext]), to show dialogs over it. */
    fun hostContext(): Context? = resolveContext()

    /**
     * Returns the activity itself, or the fragment's context, which is null while detached. Any
     * other host gives null.
     */
    open fun resolveContext(): Context? {
        if (AppCompatActivity::class.java.isInstance(host)) {
            return host as Context
        } else if (Fragment::class.java.isInstance(host)) {
            return (host as Fragment).context
        }
        return null
    }

    /**
     * These hooks only call super. Subclasses override the events they need.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Called for every new intent delivered to the host. The default ignores it.
     */
    open fun handleNewIntent(intent: Intent?) {

    }

    /**
     * Return true to consume the back press and stop later shadows and the activity from handling
     * it.
     */
    open fun interceptBackPress():Boolean{
        return false
    }
}
