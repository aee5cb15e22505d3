/*
 * Shows the guest settings screen: a back button, a recommendation switch, and a description link
 * that opens a web page. Each switch toggle goes to GuestSettingsViewModel, which saves it in the
 * repo and then emits it. The fragment collects that flow and sets the switch from it, so the
 * switch shows the view model's value. The binding exists only between onCreateView and
 * onDestroyView, and every view access goes through it.
 */
package com.daltavia.feature.member.guest.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import shared.lib.feature.guest.module.GuestModule as PermissionUtils
import app.core.module.router.ArouterHelper
import com.daltavia.core.uikit.view.UiKitSwitchButton
import com.daltavia.feature.member.guest.databinding.MemberFragmentGuestSettingsBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GuestSettingsFragment : Fragment() {
    private val TAG = GuestSettingsFragment::class.java.simpleName

    private var _binding: MemberFragmentGuestSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: MemberFragmentGuestSettingsBinding
        get() = _binding!!

    private val viewModel: GuestSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = MemberFragmentGuestSettingsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.backIv.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Open and close both only forward the new state; the switch is then set again from the
        // collected flow below.
        binding.recommendSettingSwitchBtn.setOnStateChangedListener(object :
            UiKitSwitchButton.OnStateChangedListener {
            override fun onClose(button: UiKitSwitchButton?) {
                viewModel.setRecommendSwitchEnable(false)
            }

            override fun onOpen(button: UiKitSwitchButton?) {
                viewModel.setRecommendSwitchEnable(true)
            }
        })
        // Opens a fixed page through the router by its path, passing the address under the
        // page_url key.
        binding.recommendSettingDescTv.setOnClickListener {
            ArouterHelper.build("/webview")
                .withParam(
                    "page_url",
                    "https://h5.example/webview/page/agreement/algorithm-principle.html"
                )
                .navigate()
        }

        // Tied to viewLifecycleOwner, so collection ends together with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collect suspends for as long as the flow is collected, so it runs in its own child
            // coroutine of the view-scoped launch.
            launch {
                viewModel.getRecommendEnabled().collect {
                    // The first value may be the view model's initial true, replaced by the stored
                    // value once the repo load finishes.
                    binding.recommendSettingSwitchBtn.setOpened(it)
                    PermissionUtils.logger().i(TAG, "initView :: recommend switch = $it")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference; the binding getter must not be used after this
        // point.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
}
