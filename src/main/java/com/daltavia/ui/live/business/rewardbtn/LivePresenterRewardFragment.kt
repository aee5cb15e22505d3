/*
 * Shows a reward entry button to the presenter of a live room. When the view is first created, two
 * coroutines start. One watches the room state and asks the view model for reward data, keyed by
 * the room's legacy id and a room-type string. The other collects the reward flow and sets the
 * button's image, visibility and click target.
 */
package com.daltavia.ui.live.business.rewardbtn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import platform.core.live.base.room.helper.LiveRoomHelper
import app.core.feature.live.business.reward.bean.CupidRewardItem
import app.core.module.router.ArouterHelper
import com.obrovan.yueai.R
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.ui.live.business.BaseLiveBusinessFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.daltavia.databinding.DaltaviaViewLivePresenterRewardBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 直播间主持人奖励入口按钮
 */
class LivePresenterRewardFragment : BaseLiveBusinessFragment() {

    /**
     * Created only once per fragment instance, so initView and its collectors also run only once.
     */
    private var mBinding: DaltaviaViewLivePresenterRewardBinding? = null
    private val viewModel: LiveRewardViewModel by viewModel()

    /**
     * Returns null when there is no room or it is an "other" room. The branches are checked in
     * order, so a room that is both private video and party maps to "video_room_private".
     */
    private fun getRoomType(): String? {
        getLiveRoom()?.let {
            return when {
                LiveRoomHelper.isPrivateVideoRoom(it) -> "video_room_private"
                LiveRoomHelper.isOtherRoom(it) -> null
                LiveRoomHelper.isPartyRoom(it) -> "party_room"
                else -> "video_room"
            }
        }
        return null
    }

    /**
     * A null item, or one that is neither center nor challenge, leaves the button as it was.
     */
    private fun handleRewardButton(rewardData: CupidRewardItem?) {
        mBinding?.livePresenterRewardBt?.apply {
            rewardData?.let { rewardItem ->
                if (rewardItem.isCenter() || rewardItem.isChallenge()) {
                    setImageResource(if (rewardItem.isCenter()) R.drawable.ic_party_cupid_center else R.drawable.ic_party_cupid_challenge)
                    // 挑战入口只在派对房间展示
                    if (rewardItem.isCenter()) {
                        mBinding?.rootLayout?.visibility = View.VISIBLE
                        visibility = View.VISIBLE
                    } else if (getLiveRoom()?.let { LiveRoomHelper.isPartyRoom(it) } == true) {
                        mBinding?.rootLayout?.visibility = View.VISIBLE
                        visibility = View.VISIBLE
                    } else {
                        // Only the button is hidden here; the root layout keeps whatever
                        // visibility it had before.
                        visibility = View.GONE
                    }
                    // The listener is replaced on each emission, so a click uses the URL of the
                    // latest reward item.
                    setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View?) {
                            // 打开对应的 H5 页面
                            val url = if (rewardItem.isCenter()) rewardItem.centerUrl() else rewardItem.challengeUrl()
                            // The chosen URL goes to the web route as the "url" string extra.
                            ArouterHelper.build("/web/quick_web")
                                .apply { withString("url", url) }
                                .navigate()
                        }
                    })
                }
            }
        }
    }

    private fun initView() {
        initViewModel()
    }

    private fun initViewModel() {
        lifecycleScope.launchWhenCreated {
            launch {
                liveRoomViewModel.liveRoomState.collect {
                    if (null != it) {
                        withContext(Dispatchers.Main) {
                            // Only the presenter requests data, so for other users the reward flow
                            // gets no new load from here.
                            if (isMePresenter()) {
                                // Every non-null room state emission issues another request.
                                viewModel.getRewardData(it.legacyRoomId, getRoomType())
                            }
                        }
                    }
                }
            }

            launch {
                viewModel.getRewardFlow().collect {
                    withContext(Dispatchers.Main) {
                        handleRewardButton(it)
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
        // Guards against inflating again and starting duplicate collectors.
        if (null == mBinding) {
            mBinding =
                DaltaviaViewLivePresenterRewardBinding.inflate(inflater, container, false)
            initView()
        }
        return mBinding?.root
    }
}
