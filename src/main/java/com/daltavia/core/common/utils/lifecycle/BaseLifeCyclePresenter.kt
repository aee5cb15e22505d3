/*
 * Gives presenters and view models a concrete base that logs each of the six lifecycle events of
 * any owner it is added to as an observer. Each override delegates to the logger object nested in
 * the interface and passes itself, so the runtime class name becomes the log tag.
 */
package com.daltavia.core.common.utils.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * <pre>
 *     desc   : utils : ViewModel、Presenter 使用 LifecycleOwner事件
 * </pre>
 */
open class BaseLifeCyclePresenter : IBaseLifeCyclePresenter {

    /**
     * A subclass that overrides one of these callbacks loses the log line unless it calls super.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate(owner: LifecycleOwner) {
        IBaseLifeCyclePresenter.LifecycleLogger.onCreate(this, owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart(owner: LifecycleOwner) {
        IBaseLifeCyclePresenter.LifecycleLogger.onStart(this, owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume(owner: LifecycleOwner) {
        IBaseLifeCyclePresenter.LifecycleLogger.onResume(this, owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause(owner: LifecycleOwner) {
        IBaseLifeCyclePresenter.LifecycleLogger.onPause(this, owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop(owner: LifecycleOwner) {
        IBaseLifeCyclePresenter.LifecycleLogger.onStop(this, owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy(owner: LifecycleOwner) {
        IBaseLifeCyclePresenter.LifecycleLogger.onDestroy(this, owner)
    }

}
