/*
 * Shows danmaku in this fragment. Each content and header URL pair that the view model's
 * danmakuFlow emits goes to startDanmaku. That method builds a DanmakuManager over the flDanmu
 * frame on first use, then adds a DanmakuView after a short delay. The manager field is shared
 * between startDanmaku and the destroy callbacks. startDanmaku reads binding, so it needs
 * onCreateView to have run first.
 */
package com.daltavia.ui.live.business.danmaku

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.media.file.DensityUtils
import app.core.util.Logger2
import app.base.ui.live.video.widget.danmaku.manager.DanmakuManager
import com.daltavia.ui.live.video.widget.view.danmaku.DanmakuView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.daltavia.databinding.LiveDanmakuFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LiveDanmakuFragment : Hilt_LiveDanmakuFragment() {

    private val TAG = LiveDanmakuFragment::class.java.simpleName

    private var mDanmakuManager: DanmakuManager? = null

    private var _binding: LiveDanmakuFragmentBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView has set _binding.
     */
    val binding: LiveDanmakuFragmentBinding get() = _binding!!

    private val viewModel: LiveDanmakuViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LiveDanmakuFragmentBinding.inflate(inflater, container, false)
        // Collection starts before the root view is returned, so the first emission can arrive as
        // soon as the view lifecycle reaches CREATED.
        initViewModel()
        return _binding?.root

    }

    private fun initViewModel() {
        // Collection is tied to the view's lifecycle and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            launch {
                viewModel.danmakuFlow.collect {
                    // The pair's first value is the text and its second is the header URL.
                    startDanmaku(it.first, it.second)
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The manager holds the view's frame, so it is rebuilt on the next danmaku.
        mDanmakuManager?.release()
        mDanmakuManager = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // After onDestroyView has nulled the field, this safe call does nothing.
        mDanmakuManager?.release()
    }

    fun startDanmaku(content: String, headerUrl: String) {
        Logger2.e(TAG, "startDanmaku:: content = $content, headerUrl = $headerUrl")
        // The manager is built only on the first call after view creation.
        if (mDanmakuManager == null) {
            binding.flDanmu.visibility = View.VISIBLE
            mDanmakuManager = DanmakuManager(context, binding.flDanmu)
            // At most 120 danmaku are allowed at once, and the text size is 28dp converted to
            // pixels for the device density.
            mDanmakuManager?.setMaxCount(120)
            mDanmakuManager?.config?.apply {
                duration = 8000
                speed = 120
                textSize = DensityUtils.dp2px(28f)
            }
        }

        // Each call launches its own coroutine, so several danmaku can be waiting at the same
        // time.
        lifecycleScope.launchWhenCreated {
            launch {
                delay(100)
                val danmuku = DanmakuView.create(content, headerUrl)
                // If create returns null, nothing is added.
                if (danmuku != null) {
                    val result = mDanmakuManager?.addDanmaku(danmuku)
                    Logger2.a(TAG, "startDanmaku::result == $result")
                    // Results 2 and 3 are retried once after a pause, 1 and 4 are logged as failures
                    if (result == 2 || result == 3) {
                        Logger2.a(TAG, "startDanmaku::delay 4s---")
                        delay(3000)
                        // The retry's result is not checked, so each danmaku is attempted at most
                        // twice.
                        mDanmakuManager?.addDanmaku(danmuku)
                    } else if (result == 1 || result == 4) {
                        Logger2.f(TAG, "startDanmaku:: fail----")
                    }
                }
            }
        }
    }
}
