/*
 * Shows live-room special effects in overlay views fed by two inputs: custom chat messages from
 * the view model's flow, and EventBus open events. initViewModel, started from onViewCreated,
 * sends each message into observeChatMsg, which picks a show method by message type, and that
 * method writes into one of the binding's views. It also re-places the lucky-box cross view on
 * each non-null room state. EventBus registration lasts from onCreate to onDestroy, but the
 * binding exists only between onCreateView and onDestroyView. Most show methods return early when
 * the room id is empty or isNotShow is true.
 */
package com.daltavia.ui.live.business.specialeffect

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.BlindBoxImBean
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.gift.bean.EventOpenLuckieBox
import com.daltavia.ui.live.video.bean.BlindBoxBean
import com.daltavia.ui.live.video.widget.view.LuckyBoxDialog
import app.media.file.DensityUtils
import app.di.AppContext
import lib.base.shared.common.mode.ThreeVideoMode
import base.live.room.core.ext.liveroom.isMultiMicMode
import base.live.room.core.ext.liveroom.isPresenter
import base.live.room.core.ext.liveroom.isPresenterPrepareOnGetStatus
import base.live.room.core.ext.liveroom.isPrivate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.daltavia.databinding.LiveSpecialEffectFragmentBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 直播间里专门用来显示特效的fragment
 */
@AndroidEntryPoint
class LiveSpecialEffectsFragment : Hilt_LiveSpecialEffectsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var _binding: LiveSpecialEffectFragmentBinding? = null
    private val TAG = LiveSpecialEffectsFragment::class.java.simpleName

    /**
     * Obtained through Koin's viewModel delegate, not Hilt, although the class is an Android entry
     * point.
     */
    private val viewModel: LiveSpecialEffectViewModel by viewModel()

    private fun initViewModel() {
        // Both collectors run in the view lifecycle's scope, so they are cancelled with the view
        // rather than with the fragment.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            launch {
                viewModel.customMsgFlow.collect { // 拿到消息
                    observeChatMsg(it)
                }
            }
            // Every non-null room state, repeats included, reruns updateLuckyUI; null states are
            // skipped.
            launch {
                liveRoomViewModel.liveRoomState.collect {
                    if (it != null) {
                        withContext(Dispatchers.Main) {
                            updateLuckyUI()
                        }
                    }
                }
            }
        }
    }

    /**
     * With no room state this returns false, so effects are shown.
     */
    private fun isNotShow(): Boolean {
        return liveRoomViewModel.liveRoomState.value?.isPresenterPrepareOnGetStatus() ?: false
    }

    /**
     * 需要根据不同的模式来调整幸运礼物在视频房的位置
     */
    private fun updateLuckyUI() {
        // The first margin is for the presenter, the second for everyone else: 7-mic gives
        // 116/146, 5-mic and multi-mic give 116/90, any other mode 64/90. The exact modes are
        // checked before isMultiMicMode. For example, a non-presenter in THREE_7_MIC gets
        // dp2px(146).
        binding.luckyboxcrossview.run {
            val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
            val topMargin =
                if (liveRoomViewModel.liveRoomState.value?.mode == ThreeVideoMode.THREE_7_MIC.value) {
                    if (this@LiveSpecialEffectsFragment.isMePresenter()) DensityUtils.dp2px(116) else DensityUtils.dp2px(
                        146
                    )
                } else if (liveRoomViewModel.liveRoomState.value?.mode == ThreeVideoMode.THREE_5_MIC.value) {
                    if (this@LiveSpecialEffectsFragment.isMePresenter()) DensityUtils.dp2px(116) else DensityUtils.dp2px(
                        90
                    )
                } else if (liveRoomViewModel.liveRoomState.value?.isMultiMicMode == true) {
                    if (this@LiveSpecialEffectsFragment.isMePresenter()) DensityUtils.dp2px(116) else DensityUtils.dp2px(
                        90
                    )
                } else {
                    if (this@LiveSpecialEffectsFragment.isMePresenter()) DensityUtils.dp2px(64) else DensityUtils.dp2px(
                        90
                    )
                }
            layoutParams.topMargin = topMargin
            // Assigning layoutParams back, not only changing the margin field, is what makes the
            // view take the new margin.
            this.layoutParams = layoutParams
        }
    }

    /**
     * Throws if read outside the onCreateView to onDestroyView window, such as from a message
     * handled after the view is gone.
     */
    val binding: LiveSpecialEffectFragmentBinding get() = _binding!!

    /**
     * Runs on the main thread while registered. The event's contents are not read. The dialog gets
     * 3 for a presenter, otherwise 2 for a private room, otherwise 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jumpToLuckieBox(event: EventOpenLuckieBox?) {
        getMContext()?.let {
            LuckyBoxDialog(
                it, when {
                    getLiveRoom()?.isPresenter == true -> 3
                    getLiveRoom()?.isPrivate == true -> 2
                    else -> 1
                }
            ).show(childFragmentManager, "LuckyBoxDialog")
        }
    }

    /**
     * A null msgType does nothing. A gift message is shown only when its gift_type is 4. Unlisted
     * types are ignored.
     */
    fun observeChatMsg(customMsg: CustomMsg) {
        customMsg.msgType?.run {
            when (customMsg.msgType) {
                CustomMsgType.MSG_TYPE_BLIND_BOX -> {
                    showBlindBoxProgress(customMsg)
                }
                CustomMsgType.MSG_TYPE_LUCKY_GIFT -> {
                    showLuckyBoxCrossView(customMsg)
                }
                CustomMsgType.MSG_TYPE_GIFT -> {
                    if (customMsg.giftConsumeRecord?.gift?.gift_type == 4) {
                        showMysteryBoxCrossView(customMsg)
                    }
                }
                CustomMsgType.MSG_TYPE_OPEN_ENTER_NOTICE -> {
                    showGuardenEnterView(customMsg)
                }
                CustomMsgType.MSG_TYPE_ROTARY_TABLE -> {
                    showRotaryBoxCrossView(customMsg)
                }
                else -> {

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy. Because of this, events can arrive when no view
        // exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = LiveSpecialEffectFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The collectors are started before the super call.
        initViewModel()
        super.onViewCreated(view, savedInstanceState)
    }

    /*
    显示礼物盲盒，通过im消息接收并显示
     */
    fun showBlindBoxProgress(message: CustomMsg?) {
        // Each blind-box entry is flagged blindBox and passed in turn to the same cross view, with
        // the current room id.
        if (TextUtils.isEmpty(getOldRoomId()) || isNotShow()) return
        message?.blind_box_messages?.forEach { data ->
            data.blindBox = true
            binding.luckyboxcrossview.setView(data, getOldRoomId(), title())
        }
    }

    fun showGuardenEnterView(message: CustomMsg?) {
        // Same test as isNotShow, but no empty-room-id check is made here.
        if (liveRoomViewModel.liveRoomState.value?.isPresenterPrepareOnGetStatus() != true) {
            binding.guardianAngelEnterView.setView(
                message?.special_effect,
                title()
            )
            binding.guardianAngelEnterView.setRoomId(getOldRoomId())
        }

    }

    fun showLuckyBoxCrossView(message: CustomMsg?) {
        if (TextUtils.isEmpty(getOldRoomId()) || isNotShow()) return
        message?.let {
            // Only content is copied into a fresh BlindBoxImBean.
            val data = BlindBoxImBean()
            data.content = it.content
            binding.luckyboxcrossview.setView(data, getOldRoomId(), title())
        }
    }

    fun showMysteryBoxCrossView(msg: CustomMsg?) {
        if (TextUtils.isEmpty(getOldRoomId())) return
        // True only when the current member is not the presenter and holds no speaking mic.
        var isShowVideo =
            getPresenter()?.id != ExtCurrentMember.mine(AppContext.getContext()).id && liveRoomViewModel.hasSelfSpeakingMic().not()
        val giftBlindBox = BlindBoxBean.getGiftBlindBox(msg?.giftConsumeRecord?.gift?.ext)
        // Shown only when the box has a scene_id that differs from this room, so a box whose
        // scene_id equals the current room id is skipped.
        if (TextUtils.isEmpty(giftBlindBox?.scene_id) || getOldRoomId() == giftBlindBox?.scene_id) return
        binding.mysteryboxcrossview.setView(msg, isShowVideo)
    }

    fun showRotaryBoxCrossView(message: CustomMsg?) {
        if (TextUtils.isEmpty(getOldRoomId()) || isNotShow()) return
        message?.let {
            val data = BlindBoxImBean()
            data.content = it.content
            data.is_rotary = true
            data.button_title = it.button_title
            data.bg_image = it.bg_image
            data.sensors_content = it.sensors_content
            data.lotteries_type = it.lotteries_type
            data.h5_url = it.h5_url
            // Private is checked before presenter here, the reverse of jumpToLuckieBox. A room
            // with both flags gives 2 here but 3 there.
            val sence: Int = when {
                getLiveRoom()?.isPrivate == true -> {
                    2
                }
                getLiveRoom()?.isPresenter == true -> {
                    3
                }
                else -> 1
            }
            // Appends cupid_id, room_id and the converted sence value to the h5 link. With
            // presenter id 7 and room 100, the link ends in "?cupid_id=7&room_id=100&sence="
            // followed by the getSceneName result.
            data.h5_url =
                "${data.h5_url}" + "?cupid_id=${getPresenter()?.id}" + "&room_id=${getOldRoomId()}" + "&sence=${
                    LuckyBoxDialog.getSceneName(sence)
                }"
            binding.luckyboxcrossview.setView(data, getOldRoomId(), title())
        }
    }

    /**
     * The same constant title is passed to every setView call.
     */
    private fun title(): String {
        return "live_video_room"
    }

    /**
     * Does nothing beyond the superclass.
     */
    override fun onPause() {
        super.onPause()
    }

}
