/*
 * Ties a lucky-bag countdown callback and an Rx timer to a lifecycle owner. Callers assign the
 * disposable, the callback and the pending flag directly. On resume, a pending flag replays the
 * callback once with 0 and is then cleared. On destroy, the flag is cleared and the timer is
 * disposed.
 */
package com.daltavia.ui.live.blessed_bag

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltavia.ui.live.video.manager.IBaseLifeCyclePresenter
import io.reactivex.disposables.Disposable

class BlessedBagManage() : IBaseLifeCyclePresenter {
    var disposable: Disposable? = null
    var countdownCallback: ((Long) -> Unit)? = null
    var countdownPending = false

    /**
     * Disposes only a subscription that exists and is still live, so calling this with a null or
     * already disposed timer does nothing.
     */
    fun disposeTimer() {
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        keepCountdownCallback()
    }

    // 回到前台时补发一次挂起的倒计时回调
    private fun keepCountdownCallback() {
        if (countdownPending) {
            countdownCallback?.invoke(0)
            countdownPending = false
        }
    }


    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clearing the flag first means a later resume of this instance cannot replay a countdown
        // whose timer is being torn down.
        countdownPending = false
        disposeTimer()
    }
}
