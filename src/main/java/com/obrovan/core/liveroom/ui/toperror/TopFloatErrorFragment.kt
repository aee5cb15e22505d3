/*
 * Shows a floating error bar just below the status bar, with text and visibility driven by the
 * parent fragment's LiveRoomViewModel string flow. Tapping the bar hides it, asks the view model
 * to join the chat room and records an analytics event.
 */
package com.obrovan.core.liveroom.ui.toperror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.obrovan.core.live.base.databinding.FragmentTopFloatErrorBinding
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import app.analytics.Analytics
import app.core.base.utils.text.StringUtils
import platform.shared.core.common.display.DisplayUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TopFloatErrorFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses ?. and does nothing
     * once the view is gone.
     */
    private var _binding : FragmentTopFloatErrorBinding ?= null

    private val TAG = TopFloatErrorFragment::class.java.simpleName

    // Shares the view model owned by the parent fragment
    private val viewModel: LiveRoomViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        requireParentFragment().getViewModel(qualifier = null, clazz = LiveRoomViewModel::class, parameters = null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTopFloatErrorBinding.inflate(inflater, container, false)
        initView()
        initViewModel()
        return _binding?.root
    }

    private fun initView() {
        _binding?.floatErrorLayout?.apply {
            // The cast throws unless floatErrorLayout sits in a ConstraintLayout; reassigning
            // layoutParams makes the new top margin take effect.
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = DisplayUtils.getStatusBarHeight()
            layoutParams = lp
        }
        _binding?.floatErrorLayout?.setOnClickListener {
            // Hidden at once, before the join finishes; it shows again only when stringState emits
            // a non-empty string.
            _binding?.floatErrorLayout?.visibility = View.GONE
            viewModel.joinChatRoom()

            Analytics.getInstance().track("/feature/live/action/click_join_im") {
                // If the state value is null, the recorded id is the text "null".
                this["room_id"] = viewModel.liveRoomState.value?.roomId.toString()
                this["chat_room_id"] = viewModel.liveRoomState.value?.imRoomId.toString()
            }
        }
    }

    private fun initViewModel() {
        lifecycleScope.launchWhenCreated {
            launch {
                // The error bar is shown only while there is a message to display
                viewModel.stringState.collect {
                    // Views are updated on the main thread.
                    withContext(Dispatchers.Main) {
                        _binding?.floatErrorLayout?.visibility = if (StringUtils.isEmpty(it)) View.GONE else View.VISIBLE
                        _binding?.floatErrorText?.text = it
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment stops holding the destroyed views.
        _binding = null
    }
}
