/*
 * Defines a lifecycle observer contract with six callbacks, each matched to a lifecycle event by
 * annotation. By default each callback forwards the implementing instance and the owner to a
 * nested logger object. The logger writes one line per event, tagged with the implementer's
 * runtime simple class name. Any class that implements the interface and is added to an owner's
 * lifecycle therefore gets event logging without writing code, and overriding a callback replaces
 * that default.
 */
package com.daltavia.core.common.utils.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.core.common.log.Logger3

/**
 * <pre>
 *     desc   : utils : ViewModel 使用 LifecycleOwner 事件
 * </pre>
 */
interface IBaseLifeCyclePresenter : LifecycleObserver {

    /**
     * The annotations on these methods let the reflective LifecycleObserver dispatch find
     * the callbacks on any implementation.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) = LifecycleLogger.onCreate(this, owner)

    /**
     * This follows the same forwarding pattern as the create callback: the default body only logs,
     * so an implementation adds its own work by overriding.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) = LifecycleLogger.onStart(this, owner)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) = LifecycleLogger.onResume(this, owner)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) = LifecycleLogger.onPause(this, owner)

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) = LifecycleLogger.onStop(this, owner)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) = LifecycleLogger.onDestroy(this, owner)

    /**
     * 默认实现：以类名为标签打印生命周期事件日志
     */
    object LifecycleLogger {

        // @JvmStatic also generates static methods on the object's class, so Java callers can
        // reach these without going through the instance.
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        @JvmStatic
        fun onCreate(source: IBaseLifeCyclePresenter, owner: LifecycleOwner) {
            // The owner argument is not used in the message; only the source's class name and the
            // event name are logged.
            Logger3.log(source.javaClass.simpleName, "LifecycleOwner__onCreate :: ")
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        @JvmStatic
        fun onStart(source: IBaseLifeCyclePresenter, owner: LifecycleOwner) {
            Logger3.log(source.javaClass.simpleName, "LifecycleOwner__onStart :: ")
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        @JvmStatic
        fun onResume(source: IBaseLifeCyclePresenter, owner: LifecycleOwner) {
            Logger3.log(source.javaClass.simpleName, "LifecycleOwner__onResume ::")
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        @JvmStatic
        fun onPause(source: IBaseLifeCyclePresenter, owner: LifecycleOwner) {
            Logger3.log(source.javaClass.simpleName, "LifecycleOwner__onPause ::")
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        @JvmStatic
        fun onStop(source: IBaseLifeCyclePresenter, owner: LifecycleOwner) {
            Logger3.log(source.javaClass.simpleName, "LifecycleOwner__onStop :: ")
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        @JvmStatic
        fun onDestroy(source: IBaseLifeCyclePresenter, owner: LifecycleOwner) {
            Logger3.log(source.javaClass.simpleName, "LifecycleOwner__onDestroy ::")
        }
    }

}
