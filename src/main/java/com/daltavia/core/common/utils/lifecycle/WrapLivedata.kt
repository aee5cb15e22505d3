/*
 * Extends MutableLiveData with a count of set values, so a subscriber can choose whether to
 * receive the value already stored when it subscribes. mLastVersion starts at -1 and rises after
 * each setValue, once that value's dispatch has finished. Sticky subscriptions go straight to
 * LiveData, while non-sticky ones go through a wrapper that drops a stale first delivery.
 */
package com.daltavia.core.common.utils.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.core.common.log.Logger3

/**
 * <pre>
 *     desc   : utils : LiveDataBus 扩展方法，区分黏性方法，判断订阅来源切换
 *                      黏性：后订阅，接收最新通知 @see observeWithVersion(Boolean,LifecycleOwner,Observer)
 *                      非黏性：后订阅，只接收动态通知，非最新 @see observeSkippingStale(LifecycleOwner, Observer)
 * </pre>
 */
open class WrapLivedata<T> : MutableLiveData<T>() {
    @Volatile
    var mLastVersion = START_VERSION
        private set

    /**
     * 重写订阅过程
     *
     * @param owner owner LifecycleOwner
     * @param observer Observer<T>
     */
    fun observeSkippingStale(owner: LifecycleOwner?, observer: Observer<in T>?) {
        super.observe(owner!!, object : WrapObserver<T>() {
            override fun onChanged(t: T?) {
                Logger3.log(LifecycleEventBus.tag, "${hashCode()},mLastVersion:$mLastVersion,version:${version}")
                // Example: one value is set (mLastVersion 0), then an observer subscribes. The
                // replay arrives while its version is -1 and is skipped. The next setValue arrives
                // with version 0 and is forwarded.
                if (mLastVersion <= START_VERSION || version != START_VERSION) {
                    observer!!.onChanged(t)
                }
                version++
            }
        })
    }

    open fun observeWithVersion(immutable: Boolean, owner: LifecycleOwner, observer: Observer<in T>) {
        if (!immutable) {
            observeSkippingStale(owner, observer)
        } else {
            // 黏性 直接调用
            super.observe(owner, observer)
        }
    }

    override fun setValue(value: T?) {
        super.setValue(value)
        mLastVersion++
    }

    companion object {
        const val START_VERSION = -1
    }
}
