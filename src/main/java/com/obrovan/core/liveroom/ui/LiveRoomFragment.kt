package com.obrovan.core.liveroom.ui

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import com.obrovan.core.live.base.databinding.LiveRoomFragmentBinding
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Lambda

class LiveRoomFragment {
        /**
     * description ：开启右侧抽屉
     */
        @NBSInstrumented
    class SideVideoClickListener(private val binding: LiveRoomFragmentBinding, private val fragment: LiveRoomFragment) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            NBSActionInstrumentation.onClickEventEnter(v)
            AppMethodBeat.i(59901)
            // Room scrolling is turned off before the right drawer opens.
            fragment.setScrollRoom(false)
            binding.drawerLayout.openDrawer(Gravity.RIGHT)
            // Hides imageSideVideo2 and shows imageSideVideo while the drawer is open.
            binding.imageSideVideo2.visibility = View.GONE
            binding.imageSideVideo.visibility = View.VISIBLE
            AppMethodBeat.o(59901)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Extends Lambda<Unit>(0) and implements () -> Unit, so it can be passed wherever a
     * no-argument callback is expected.
     */
    class DismissPopup(private val window: PopupWindow?) : Lambda<Unit>(0), () -> Unit {
        override fun invoke() {
            AppMethodBeat.i(59914)
            dismissPopup()
            AppMethodBeat.o(59914)
        }

        fun dismissPopup() {
            AppMethodBeat.i(59915)
            // The window may be null or already closed; dismiss is called only while it is
            // showing.
            if (window != null && window.isShowing) {
                window.dismiss()
            }
            AppMethodBeat.o(59915)
        }

    }


    /**
     * Emits secondsCountDown down to 0 inclusive, one value per second, so 5 gives 6 ticks
     * (5,4,3,2,1,0) over about 6 seconds. A negative start emits nothing and hides the panel at
     * once.
     */
    private fun startCountdown(secondsCountDown: Long, isMine: Boolean) {
        AppMethodBeat.i(59927)
        mCountdownJob = flow {
            var remainingSeconds = secondsCountDown
            while (remainingSeconds >= 0) {
                emit(remainingSeconds)
                delay(1000)
                remainingSeconds--
            }
        }
            .flowOn(Dispatchers.Main) // 指定在主线程中执行
            .onCompletion {
                // 倒计时结束后隐藏
                binding.rlRelationApply.visibility = View.GONE
            }
            .onEach { remainingSeconds ->
                if(isMine){
                    binding.tvCountdown?.text="已发出(${remainingSeconds}s)"
                }else{
                    binding.tvCountdown?.text="等你确认(${remainingSeconds}s)"
                }
                // Keeps the remaining seconds on bosom after each tick, so its countdown_length
                // follows what the label shows.
                bosom?.countdown_length=remainingSeconds
            }
            .launchIn(lifecycleScope)
        AppMethodBeat.o(59927)
    }
}
