/*
 * Shows the reward entry button to live room audience members. When the shared room state emits a
 * room and the viewer is not the presenter, reward data is requested with a room type string. The
 * view model's reward flow then sets the button's image, visibility and click target, and a click
 * opens a web route with the item's URL. The binding is reused on later inflations, so setup runs
 * only once.
 */
package com.daltavia.ui.live.business.rewardbtn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.obrovan.yueai.R
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.ui.live.business.BaseLiveBusinessFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import platform.core.live.base.room.helper.LiveRoomHelper
import app.core.feature.live.business.reward.bean.CupidRewardItem
import app.core.module.router.ArouterHelper
import me.daltavia.databinding.DaltaviaViewLiveAudienceRewardBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 观众界面 - 打赏入口按钮
 */
class LiveAudienceRewardFragment : BaseLiveBusinessFragment() {
    private val viewModel: LiveRewardViewModel by viewModel()
    private var mBinding: DaltaviaViewLiveAudienceRewardBinding? = null

    /**
     * Null when there is no room or it is a special room. Checks run in order, so a room that
     * matches several checks gets the first match: private video, then special, then party.
     */
    private fun getRoomType(): String? {
        return getLiveRoom()?.let {
            when {
                LiveRoomHelper.isPrivateVideoRoom(it) -> {
                    "video_room_private"
                }
                LiveRoomHelper.isSpecialRoom(it) -> {
                    null
                }
                LiveRoomHelper.isPartyRoom(it) -> {
                    "party_room"
                }
                else -> {
                    "video_room"
                }
            }
        }
    }

    private fun handleRewardButton(item: CupidRewardItem?) {
        mBinding?.liveAudienceRewardBt?.let {
            // Only center or challenge items change the button. A null item or any other kind
            // leaves it as it is.
            if (item?.isCenter() == true || item?.isChallenge() == true) {
                it.setImageResource(
                        if (item.isCenter()) {
                            R.drawable.ic_party_normal_center
                        } else {
                            R.drawable.ic_party_normal_challenge
                        }
                )
                // Center items are always shown. Challenge items are shown only in a party room
                // and are hidden otherwise.
                var displayed = true
                if (!item.isCenter()) {
                    // 只有在派对房里才显示打赏按钮
                    if (getLiveRoom()?.let { room -> LiveRoomHelper.isPartyRoom(room) } != true) {
                        displayed = false
                        it.setVisibility(View.GONE)
                    }
                }
                if (displayed) {
                    // The root layout is only ever made visible here and is never hidden again.
                    mBinding?.rootLayout?.visibility = View.VISIBLE
                    it.setVisibility(View.VISIBLE)
                }
                it.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        // A center item opens its centerUrl(). Any other item that reaches here is
                        // a challenge item and opens its challengeUrl().
                        val url = if (item.isCenter()) item.centerUrl() else item.challengeUrl()
                        val routeBuilder = ArouterHelper.route("/web/quick_web")
                        routeBuilder.withString("url", url)
                        routeBuilder.navigate()
                    }
                })
            }
        }
    }

    private fun initView() {
        // 初始化交互
        initViewModel()
    }

    private fun initViewModel() {
        // Two collectors run side by side. One requests data on every room emission, and the other
        // renders each reward item.
        lifecycleScope.launchWhenCreated {
            launch {
                liveRoomViewModel.liveRoomState.collect { room ->
                    room?.let {
                        withContext(Dispatchers.Main) {
                            // 不是主播角色，才拉取打赏数据
                            if (!isMePresenter()) {
                                viewModel.getRewardData(
                                        roomId = it.legacyRoomId,
                                        roomType = getRoomType()
                                )
                            }
                        }
                    }
                }
            }
            launch {
                viewModel.getRewardFlow().collect {
                    launch(Dispatchers.Main) {
                        handleRewardButton(item = it)
                    }
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The null check keeps initView from starting duplicate collectors when the view is
        // created again.
        if (mBinding == null) {
            mBinding = DaltaviaViewLiveAudienceRewardBinding.inflate(
                    inflater, container, false
            )
            initView()
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
