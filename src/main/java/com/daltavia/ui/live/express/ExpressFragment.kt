/*
 * Ties a timer in AudienceExpressionFavorModule to emissions from the parent's LiveRoomViewModel.
 * In onCreate the module is registered as a lifecycle observer, then each emitted pair can stop
 * the timer (non-null first) and start it (non-null second).
 */
package com.daltavia.ui.live.express

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.common.feature.log.LogManager
import app.core.ui.live.room.action.LiveRoomUtils
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import com.daltavia.ui.live.video.bean.AudienceExpressionFavorModule
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

@AndroidEntryPoint
class ExpressFragment : Hilt_ExpressFragment() {
    private val TAG = ExpressFragment::class.java.simpleName

    // Shared with the parent fragment, which owns the live room state
    private val liveRoomViewModel: LiveRoomViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        requireParentFragment().getViewModel(clazz = LiveRoomViewModel::class)
    }

    /**
     * Built on first use in onCreate; requireContext throws if the fragment is not attached.
     */
    private val mPresenter by lazy { AudienceExpressionFavorModule(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(mPresenter)

        LogManager.getLogger().i(TAG,"onCreate :: ")
        // lifecycleScope follows the fragment, not its view, so collection runs until onDestroy.
        lifecycleScope.launch {
            liveRoomViewModel.getFemaleChangedFlow().collect {
                LogManager.getLogger().i(TAG,"onCreate :: it.first = ${it.first?.id}")
                // Stop is checked before start, so a pair with both values set ends with a running
                // timer.
                if (it.first != null) {
                    mPresenter.stopTimer()
                }

                if (it.second != null) {
                    mPresenter.startTimer(LiveRoomUtils.buildPresenterVideoRoom())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
