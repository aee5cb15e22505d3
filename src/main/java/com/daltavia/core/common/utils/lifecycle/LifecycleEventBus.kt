/*
 * Keeps a process-wide map from event name to a counting WrapLivedata, so publishers and
 * subscribers share one channel per name. getOrCreateEvent creates and stores the channel when it
 * is first requested. Each observe call on that channel counts the subscribing owner and hooks its
 * lifecycle, so the owner's destruction lowers the count. When the count reaches zero the map
 * entry is dropped, and a later lookup gets a new channel with no stored value.
 */
package com.daltavia.core.common.utils.lifecycle

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.core.common.log.Logger3
import java.util.HashMap

/**
 * <pre>
 *     desc   : utils : LiveDataBus 事件总线，消息生命跟随LifecycleObserver
 * </pre>
 */
object LifecycleEventBus {

    private const val TAG = "LifecycleEventBus"
    private val liveEvents: HashMap<String, InnerWrapLivedata<*>?> = HashMap()

    val tag: String
        get() = TAG

    fun <T> getEvent(eventName: String): WrapLivedata<T>? {
        // This is an unchecked cast, and it returns null when the name was never created or was
        // removed after its last owner was destroyed.
        return liveEvents[eventName] as? WrapLivedata<T>
    }

    @SuppressLint("NewApi")
    fun <T> getOrCreateEvent(eventName: String): WrapLivedata<T> {
        return liveEvents[eventName] as? InnerWrapLivedata<T> ?: InnerWrapLivedata<T>(eventName).also {
            liveEvents[eventName] = it
        }
    }

    /**
     * 内部缓存类，统计观察者，默认移除缓存
     */
    class InnerWrapLivedata<T> constructor(val eventName: String) : WrapLivedata<T>() {
        var observerCount = 0

        /**
         * 记录观察者个数，当前为0时，移除事件当前对象
         */
        fun registerObserver(owner: LifecycleOwner) {
            observerCount++
            Logger3.log(tag, "observerRemove :: 注册事件:$eventName,observerCount:$observerCount")
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event === Lifecycle.Event.ON_DESTROY) {
                        observerCount--
                        if (observerCount == 0) {
                            Logger3.log(tag, "observerRemove :: 移除事件:$eventName,observerCount:$observerCount")
                            liveEvents.remove(eventName)
                        }
                    }
                }
            })
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            registerObserver(owner)
            super.observe(owner, observer)
        }

        override fun observeWithVersion(immutable: Boolean, owner: LifecycleOwner, observer: Observer<in T>) {
            // The owner is counted only here, because the base method reaches LiveData's own
            // observe and not the override above, so it is not counted twice.
            registerObserver(owner)
            super.observeWithVersion(immutable, owner, observer)
        }

    }
}
