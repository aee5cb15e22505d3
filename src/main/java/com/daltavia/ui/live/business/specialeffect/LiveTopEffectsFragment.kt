/*
 * Shows a floating top banner in a live room for selected custom messages. After the view is
 * created, the view model's customMsgFlow is collected, observeChatMsg filters each message by
 * type and chooses a flag, and showTopEffect passes the message and flag to the binding's
 * liveTopFloatView.
 */
package com.daltavia.ui.live.business.specialeffect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.daltavia.databinding.LiveTopEffectFragmentBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 直播房的消息悬浮层，包括头部悬浮层
 *
 */
class LiveTopEffectsFragment :
    Hilt_LiveTopEffectsFragment() {
    private var _binding: LiveTopEffectFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    val binding get() = _binding!!
    private val viewModel: LiveSpecialEffectViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(clazz = LiveSpecialEffectViewModel::class)
    }

    private val TAG: String? = LiveTopEffectsFragment::class.java.simpleName


    private fun initViewModel() {
        // Uses viewLifecycleOwner, so this must run after onCreateView; onViewCreated satisfies
        // that.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            launch {
                // Collection runs inside the view's lifecycleScope, so it stops when the view is
                // destroyed; each emitted message is routed by type in observeChatMsg.
                viewModel.customMsgFlow.collect {
                    observeChatMsg(it)
                }
            }
        }
    }

    /**
     * 根据消息类型显示活动提示
     */
    fun  observeChatMsg(customMsg: CustomMsg) {
        // Any type not listed is ignored. The car gift and official broadcast types use the
        // default flag of false.
        when (customMsg.msgType) {
            //座驾赠送
            CustomMsgType.MSG_TYPE_GIFT_BANNER_CAR,
            // 官方消息
            CustomMsgType.MSG_TYPE_OFFICIAL_BROADCASTS,
                -> {
                showTopEffect(customMsg)
            }
            //节日礼物
            CustomMsgType.MSG_TYPE_HOLIDAYS_GIFT_BANNER, -> {
                 // The flag is the inverse of isSelfOnMic(): true from isSelfOnMic() passes false,
                 // and false passes true.
                 showTopEffect(customMsg, !liveRoomViewModel.isSelfOnMic())
            }
            //其他消息
            CustomMsgType.MSG_TYPE_BLACK_LIST,-> {
                 showTopEffect(customMsg, false)
            }

            else -> {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = LiveTopEffectFragmentBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViewModel()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so it does not outlive the view; binding reads after this throw.
        _binding = null
    }


    /**
     * 动效显示
     */
    fun showTopEffect(customMsg: CustomMsg?, isCallType: Boolean = false) {
        // A null message is dropped without showing anything.
        if (customMsg != null) {
            binding.liveTopFloatView.show(customMsg, isCallType)
        }
    }


}
