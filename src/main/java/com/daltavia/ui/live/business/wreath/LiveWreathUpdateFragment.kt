/*
 * Hosts two headless child fragments for member-brand handling and forwards view-model data to
 * them. onCreateView inflates the binding, initView attaches the children, and initViewModel
 * starts two collectors tied to the view lifecycle. Brand-replace updates go to the tip fragment.
 * An emitted target id triggers a wreath refresh in the live-room view model when that id has a
 * speaking mic.
 */
package com.daltavia.ui.live.business.wreath

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.daltavia.ui.live.brand.MemberBrandExceedTimeFragment
import com.daltavia.ui.live.brand.MemberBrandReplaceTipFragment
import com.daltavia.ui.live.business.BaseLiveBusinessFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.daltavia.databinding.LiveWreathFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * description：直播间花环与品牌更替fragment
 */
class LiveWreathUpdateFragment : BaseLiveBusinessFragment() {

    private val TAG = LiveWreathUpdateFragment::class.java.simpleName
    /**
     * Set only between onCreateView and onDestroyView, so getBinding throws outside that window.
     */
    private var _binding: LiveWreathFragmentBinding? = null
    private val viewModel: LiveWreathViewModel by viewModel()
    private var memberBrandReplaceTipFragment: MemberBrandReplaceTipFragment? = null

    /**
     * onCreateView
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LiveWreathFragmentBinding.inflate(inflater, container, false)
        initView()
        initViewModel()
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops it from holding the destroyed view hierarchy.
        _binding = null
    }

    /**
     * init view
     */
    private fun initView() {
        //开通品牌超时fragment
        if (childFragmentManager.findFragmentByTag("MemberBrandExceedTimeFragment") == null) {
            // The tag check keeps a child restored after recreation from being added twice.
            // commitNow finishes the add before initView returns.
            childFragmentManager.beginTransaction()
                .add(MemberBrandExceedTimeFragment(), "MemberBrandExceedTimeFragment")
                .commitNowAllowingStateLoss()
        }
        //品牌更替提示fragemnt
        val restoredTipFragment = childFragmentManager.findFragmentByTag("MemberBrandReplaceTipFragment") as? MemberBrandReplaceTipFragment
        // Reusing a restored instance sends updates to the fragment the manager actually holds.
        // Only a newly created instance is added below.
        memberBrandReplaceTipFragment = restoredTipFragment ?: MemberBrandReplaceTipFragment()
        memberBrandReplaceTipFragment?.takeIf { restoredTipFragment == null }?.let {
            childFragmentManager.beginTransaction()
                .add(it, "MemberBrandReplaceTipFragment")
                .commitNowAllowingStateLoss()
        }
    }


    /**
     * init view model
     */
    private fun initViewModel() {
        // Both collectors start only once the fragment's view lifecycle reaches CREATED, and they pause
        // while it is below that state.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Each collector gets its own launch because collect suspends while the flow is
            // active, which would block the second collector.
            launch {
                viewModel.getBrandReplaceFlow().collect {
                    //回调品牌更替数据
                    memberBrandReplaceTipFragment?.let { fragment ->
                        fragment.onUpdate(it)
                    }
                }
            }
            launch {
                viewModel.getTargetIdFlow().collect {
                    // Ids without a speaking mic are ignored, so no wreath refresh happens for
                    // them.
                    if (liveRoomViewModel.hasSpeakingMic(it)) {
                        liveRoomViewModel.updateWreathData()
                    }
                }
            }
        }
    }

    /**
     * get binding instance
     */
    fun getBinding(): LiveWreathFragmentBinding = _binding!!

}
