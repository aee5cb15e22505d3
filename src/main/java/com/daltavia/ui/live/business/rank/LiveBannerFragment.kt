/*
 * Shows a carousel banner at the bottom of a live video room for viewers of public or private
 * rooms. The first non-null room state triggers a banner request through LiveRankViewModel, and
 * every resume after the first asks again. Results arrive on the view model's banner flow and are
 * either rendered or hidden by handleBannerView. Two flags keep the initial request to once per
 * instance and keep the first resume from duplicating it.
 */
package com.daltavia.ui.live.business.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.daltavia.ui.live.video.bean.VideoBannerModel
import app.base.core.common.utils.ActivityStateUtils
import app.media.file.DensityUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import liveroom.ext.isPrivateRoom
import liveroom.ext.isPublicRoom
import me.daltavia.databinding.LiveBannerFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@AndroidEntryPoint
class LiveBannerFragment : Hilt_LiveBannerFragment() {

    private val TAG = LiveBannerFragment::class.java.simpleName
    private var _binding: LiveBannerFragmentBinding? = null
    /**
     * Stays false until the first onResume finishes, so only later resumes refresh the banner.
     */
    private var mInitedOnResume = false
    /**
     * Set after the first room-state-driven request so that repeated room state emissions do not
     * reload the banner.
     */
    internal var mInitedBannerOnCreate = false

    private val viewModel: LiveRankViewModel by viewModel()

    /**
     * 获取banner数据
     */
    internal fun getBannerData() {
        // Other room types make no request, so the banner keeps its current state.
        if (getLiveRoom()?.isPublicRoom() == true || getLiveRoom()?.isPrivateRoom() == true) {
            val mSource = getPresenter()?.id
            val pageName =
                if (getLiveRoom()?.isPublicRoom() == true) "VideoPublic" else "VideoPrivate"
            // The presenter never requests banners, and handleBannerView also ignores results for
            // them.
            if (!isMePresenter())
                viewModel.loadBannerData(source = mSource, pageName = pageName)
        }
    }

    internal fun handleBannerView(model: VideoBannerModel?) {
        if (ActivityStateUtils.isAlive(context) && !isMePresenter()) {
            // A null model, null data or empty list hides the banner instead of showing an empty
            // carousel.
            if (model?.data.isNullOrEmpty()) {
                binding.bottomBannerView.visibility = View.GONE
            } else {
                binding.bottomBannerView.apply {
                    this.visibility = View.VISIBLE
                    this.setAutoPlay()
                    this.setView(
                        requireContext(),
                        model!!.data!! as ArrayList<VideoBannerModel.DataBean>,
                        5F,
                        DensityUtils.dp2px(4),
                        "三方轮播banner"
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LiveBannerFragmentBinding.inflate(inflater, container, false)
        initViewModel()
        return _binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped because the initial load comes from the room state
        // collector.
        if (mInitedOnResume) {
            // 非首次 Resume：查询 Banner 数据
            getBannerData()
        }
        mInitedOnResume = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initViewModel() {
        // Launched in onCreateView; launchWhenCreated pauses both collectors while the view
        // lifecycle is below CREATED, and the view's lifecycleScope cancels them when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            launch {
                liveRoomViewModel.liveRoomState.collect {
                    it?.let {
                        // Only a non-null room state counts, so the request waits until room data
                        // exists.
                        if (!mInitedBannerOnCreate && !isMePresenter()) {
                            getBannerData()
                            mInitedBannerOnCreate = true
                        }
                    }
                }
            }
            launch {
                viewModel.getBannerFlow().collect { banner ->
                    withContext(Dispatchers.Main) {
                        handleBannerView(banner)
                    }
                }
            }
        }
    }

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding: LiveBannerFragmentBinding
        get() = _binding!!
}
