/*
 * Shows a summary screen with stats from the view model's data (duration, income, paid
 * connections, guests, expiring gold members), a background image and the presenter's avatar and
 * nickname, with taps opening web pages or the presenter's profile. The first onCreateView
 * inflates the binding and calls initView, which starts the flow collectors before asking for the
 * data and the background image. Room and presenter come from the parent fragment's
 * LiveRoomViewModel, so this fragment must be hosted inside a parent fragment.
 */
package com.obrovan.core.liveroom.ui.closedview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.obrovan.core.live.base.databinding.LiveCupidClosedViewBinding
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.datasource.server.response.CupidClosedData
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.core.common.listeners.NoDoubleClickListener
import app.core.base.utils.text.StringUtils
import app.core.base.image.loader.ImageLoader
import base.shared.core.utils.resource.ResourceHelper as ImageResourceHelper
import app.core.module.router.ArouterHelper
import app.shared.base.common.config.WebPageUrls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.math.RoundingMode
import java.text.DecimalFormat

@NBSInstrumented
class LiveCupidClosedFragment : Fragment(){

    private val viewModel by lazy { getViewModel(clazz = CupidClosedViewModel::class) }

    private val bgViewModel by lazy { getViewModel(clazz = LiveBackgroundViewModel::class) }

    /**
     * Scoped to the parent fragment so this screen reads the same room state as its host;
     * requireParentFragment throws if there is no parent.
     */
    private val liveRoomViewModel by lazy {
        requireParentFragment().getViewModel(clazz = LiveRoomViewModel::class)
    }

    /**
     * Kept across view recreation: later onCreateView calls return the same root without running
     * initView again.
     */
    private var mBinding: LiveCupidClosedViewBinding? = null

    companion object {
        fun newInstance(): LiveCupidClosedFragment = LiveCupidClosedFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mBinding == null) {
            mBinding = LiveCupidClosedViewBinding.inflate(inflater, container, false)
            initView()
        }

        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Fills the stats only when data.finish is present; otherwise the match layout keeps its
     * default visibility.
     */
    private fun handleContentView(data: CupidClosedData) {
        data.finish?.let {
            mBinding?.apply {
                //按时长换算，向下保留两位小数
                val durationHours = (it.video_duration_value / 36f * 10 * 0.001)
                val df = DecimalFormat("######0.00")
                df.roundingMode = RoundingMode.DOWN
                textMatchCount.text = if (!StringUtils.isEmpty(df.format(durationHours))) df.format(durationHours) else "0"
                //收益
                val income = it.income_value.toFloat() * 0.01
                val df1 = DecimalFormat("######0.0")
                df1.roundingMode = RoundingMode.DOWN
                textLikeCount.text = if (!StringUtils.isEmpty(df1.format(income))) df1.format(income) else "0"
                // An empty paid-connection value shows "0" instead of a blank field.
                textAudienceCount.text =
                    if (!StringUtils.isEmpty(it.pay_connect_value)) it.pay_connect_value else "0"
                // toInt drops any fractional part before it is shown.
                textAddCount.text = it.guest_count.toInt().toString()
                expireNum.text = "今日有${data.will_expire}个金牌团员即将到期"
                layoutLiveMatch.visibility = View.VISIBLE
            }
        }
    }

    private fun initBackgroundView() {
        lifecycleScope.launch {
            bgViewModel.getImage(liveRoom)
        }
    }

    private fun initListener() {
        mBinding?.apply {
            // An empty listener consumes taps on the root so they don't fall through to views
            // underneath.
            layoutRoot.setOnClickListener {}

            imageClose.setOnClickListener {
                activity?.finish()
            }
            layoutLiveDay.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // The current time is appended to the URL, giving each open a distinct
                    // address; the team-expire link below gets no suffix.
                    ArouterHelper.navigate(
                        "/webview",
                        "page_url" to WebPageUrls.urls.liveDayUrl() + System.currentTimeMillis()
                    )
                }
            })
            layoutLiveMouth.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    ArouterHelper.navigate(
                        "/webview",
                        "page_url" to WebPageUrls.urls.liveMonthUrl() + System.currentTimeMillis()
                    )
                }
            })
            layoutLiveGust.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    ArouterHelper.navigate(
                        "/webview",
                        "page_url" to WebPageUrls.urls.liveGuestUrl() + System.currentTimeMillis()
                    )
                }
            })
            layoutTeamExpire.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    ArouterHelper.navigate(
                        "/webview",
                        "page_url" to WebPageUrls.urls.teamExpireUrl()
                    )
                }
            })

            imageAvatar.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // The presenter is read at tap time, so a tap before presenter info arrives
                    // does nothing.
                    val presenter = presenter ?: return
                    val route = ArouterHelper.build("/member/detail")
                    route.withParam("target_id", presenter.id)
                    route.withParam("detail_from", "page_live_video_room")
                    // With no room loaded an empty string is sent as the room id.
                    route.withParam("video_room_id", liveRoom?.legacyRoomId ?: "")
                    route.go()
                }
            })
        }
    }

    private fun initMemberView() {
        // Runs once during the first onCreateView, so a presenter that is still null at that
        // moment leaves the avatar and title unset.
        val presenter = presenter ?: return
        mBinding?.apply {
            ImageLoader.loadImage(imageAvatar, presenter.avatarUrl, circle = true)
            textTitle.text = presenter.nickname
        }
    }

    private fun initView() {
        initViewModel()
        initBackgroundView()
        initMemberView()
        initListener()
    }

    private fun initViewModel() {
        // The two collectors are launched before getCupidClosedData, so a flow that does not
        // replay its values still delivers the result once the request finishes.
        lifecycleScope.launchWhenCreated {
            launch {
                viewModel.getCupidClosedFlow().collect { data ->
                    launch(Dispatchers.Main) {
                        handleContentView(data)
                    }
                }
            }
            launch {
                bgViewModel.getBackgroundFlow().collect { url ->
                    launch(Dispatchers.Main) {
                        mBinding?.videoMatchmakerBg?.apply {
                            // Values starting with "http" are loaded as remote images; anything
                            // else is treated as a drawable resource name.
                            if(url.startsWith("http")) {
                                ImageLoader.loadImage(this, url)
                            } else {
                                setImageResource(ImageResourceHelper.getDrawableId(url))
                            }
                        }
                    }
                }
            }

            launch {
                viewModel.getCupidClosedData()
            }
        }
    }

    /**
     * Reads the current value on each access instead of caching it, so it reflects the latest room
     * state.
     */
    val liveRoom: LiveRoom?
        get() = liveRoomViewModel.liveRoomState.value

    val presenter: PresenterInfo? get() = liveRoomViewModel.presenterInfo

    val isMePresenter: Boolean get() = liveRoomViewModel.isSelfPresenter()
}
