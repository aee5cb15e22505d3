/*
 * Shows the screen an audience member sees after a live room closes. It has the host's card, a
 * background image and up to two recommended rooms. Three view models feed it: a per-fragment one
 * for recommendation data, one for the background, and the room model shared with the parent
 * fragment. onCreateView inflates the binding once and runs the init steps in order. Coroutines
 * then collect recommendation and background flows and post updates to the main thread, while
 * click listeners route to member detail or another live room.
 */
package com.obrovan.core.liveroom.ui.closedview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.base.core.image.loader.loadImage
import app.base.core.utils.text.isMNullOrEmpty
import app.base.module.res.drawable.toDrawableResId
import app.core.module.router.ArouterHelper
import com.obrovan.core.live.base.databinding.LiveAudienceClosedViewBinding
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.datasource.server.response.AudienceClosedData
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import com.daltavia.core.common.listeners.NoDoubleClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LiveAudienceClosedFragment : Fragment() {

    private val viewModel: AudienceClosedViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(clazz = AudienceClosedViewModel::class)
    }

    private val bgViewModel: LiveBackgroundViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(clazz = LiveBackgroundViewModel::class)
    }

    // 关闭直播的标题
    private var mClosedTitle: String? = null

    /**
     * requireParentFragment throws if this fragment is not hosted inside another fragment, so the
     * fragment must be added as a child.
     */
    private val liveRoomViewModel: LiveRoomViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // 与父 Fragment 共用同一个 ViewModel
        val owner: ViewModelStoreOwner = requireParentFragment()
        owner.getViewModel(clazz = LiveRoomViewModel::class)
    }

    val liveRoom: LiveRoom?
            get() = liveRoomViewModel.liveRoomState.value

    /**
     * Falls back to an empty id when there is no room or no legacy id, so comparisons and route
     * params always get a non-null string.
     */
    val oldRoomId: String
        get() = liveRoom?.legacyRoomId ?: ""

    /**
     * Number of recommendation slots consumed so far. It is only ever 0, 1 or 2, because
     * handleRecomLiveView stops at 2.
     */
    private var mInitRecomLiveCount = 0

    val presenter: PresenterInfo?
        get() = liveRoomViewModel.getPresenterInfo()

    val isMePresenter: Boolean
        get() = liveRoomViewModel.isSelfPresenter()

    internal var mBinding: LiveAudienceClosedViewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation, so initView and its listeners and collectors
        // run only for the first inflation.
        if (mBinding == null) {
            mBinding = LiveAudienceClosedViewBinding.inflate(inflater, container, false)
            initView()
        }
        return mBinding?.root
    }

    private fun initView() {
        initViewModel()
        initBackgroundView()
        initMemberView()
        initListener()
    }

    private fun initViewModel() {
        // 获取关闭直播的直播标题
        arguments?.let {
            mClosedTitle = it.getString(PARAM_CLOSED_TITLE)
        }
        // Three child coroutines run concurrently under the fragment's lifecycle scope. Both
        // collectors are launched before the data request in the same block.
        lifecycleScope.launchWhenCreated {
            launch {
                viewModel.getAudienceClosedFlow().collect { list ->
                    launch(Dispatchers.Main) {
                        list.forEach {
                            // Skips any recommendation whose scene id matches either the legacy id
                            // or the current room id, so the closed room is never recommended to
                            // itself.
                            if (it.scene_id != oldRoomId && it.scene_id != "${liveRoom?.roomId}") {
                                handleRecomLiveView(it)
                            }
                        }
                    }
                }
            }
            launch {
                bgViewModel.getBackgroundFlow().collect { background ->
                    launch(Dispatchers.Main) {
                        mBinding?.videoBg?.apply {
                            // A background string that starts with "http" is loaded as a remote
                            // image. Anything else is treated as a drawable name and resolved to a
                            // resource id.
                            if (background.startsWith("http")) {
                                loadImage(background)
                            } else {
                                setImageResource(background.toDrawableResId())
                            }
                        }
                    }
                }
            }

            launch {
                // 请求关闭直播页数据
                viewModel.getAudienceClosedData("${liveRoom?.roomId}")
            }
        }
    }

    private fun initBackgroundView() {
        lifecycleScope.launch {
            // Passes the current room, which may be null, to the background model in a separate
            // coroutine from the flow collection.
            bgViewModel.getImage(liveRoom)
        }
    }

    private fun initMemberView() {
        // Does nothing when there is no presenter info. The title from arguments only replaces the
        // layout's default when it is non-empty.
        presenter?.also { member ->
            mBinding?.apply {
                tvLiveAvatar.loadImage(
                    member.avatarUrl, isRadius = true
                )

                // The identity label depends only on whether sex equals 0.
                ivLiveIdentity.text = if (member.sex == 0) "星桥月老" else "星桥红娘"
                tvLiveName.text = member.nickname
                if (!mClosedTitle.isMNullOrEmpty()) {
                    tvLiveTitle.text = mClosedTitle
                }
            }
        }
    }

    private fun initListener() {
        mBinding?.apply {
            layoutRoot.setOnClickListener { } // 用于避免 click 穿透
            ivLiveBackBtn.setOnClickListener {
                activity?.finish()
            }

            tvLiveAvatar.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    presenter?.also { member ->
                        val route = ArouterHelper.build("/member/detail")
                        route.withParam("target_id", member.id)
                        route.withParam("detail_from", "page_live_video_room")
                        // The video_room_id parameter is filled from the current room's legacy id.
                        route.withParam("video_room_id", oldRoomId)
                        route.navigate()
                    }
                }
            })
        }
    }

    private fun handleRecomLiveView(data: AudienceClosedData) {
        // Fills at most two slots in arrival order. For example, with count 0 the item goes to
        // closeViewVideo1, with count 1 to closeViewVideo2, and with count 2 or more it is
        // dropped.
        if (mInitRecomLiveCount >= 2) {
            return
        }

        val view = if (mInitRecomLiveCount < 1) {
            mBinding?.closeViewVideo1
        } else {
            mBinding?.closeViewVideo2
        }

        view?.also { subViewBinding ->
            data.member?.let { member ->
                subViewBinding.femaleAvatar.loadImage(member.avatar_url)
                subViewBinding.descText.text = member.nickname
                subViewBinding.ageText.text = "${member.age}岁"
                subViewBinding.locationText.text = member.location
                subViewBinding.rootView.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        // Passes the whole recommendation item and its recommendation id to the
                        // live room route.
                        ArouterHelper.start(
                            "/live/video3",
                            "live_status" to data,
                            "recomd" to data.recom_id
                        )
                    }
                })
            }
        }
        // The counter advances even when the item has no member, so such an item uses up a slot
        // that stays unfilled.
        mInitRecomLiveCount++
    }

    companion object {

        const val PARAM_CLOSED_TITLE = "closed_title"

        /**
         * 创建 Fragment
         *
         * @param closedTitle 关闭直播页标题
         */
        fun newInstance(closedTitle: String? = null) =
            LiveAudienceClosedFragment().apply {
                // Arguments are attached only for a non-empty title. Otherwise arguments stay
                // null, and mClosedTitle remains null in initViewModel.
                if (!closedTitle.isMNullOrEmpty()) {
                    arguments = Bundle().apply {
                        putString(PARAM_CLOSED_TITLE, closedTitle)
                    }
                }
            }
    }
}
