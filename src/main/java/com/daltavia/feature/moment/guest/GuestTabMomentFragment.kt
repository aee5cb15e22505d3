/*
 * Hosts the guest moment tab: it inflates the tab layout, makes the notification view open login,
 * and places a GuestMomentListFragment in the list container as a child fragment.
 */
package com.daltavia.feature.moment.guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.business.common.login.LoginRouter
import com.daltavia.feature.moment.guest.databinding.MomentGuestFragmentTabMomentBinding
import com.daltavia.feature.moment.module.logger

@NBSInstrumented
class GuestTabMomentFragment : Fragment() {
    /**
     * Set once in onCreateView and never cleared in this class; the binding getter throws while it
     * is null.
     */
    private var _binding: MomentGuestFragmentTabMomentBinding? = null
    private val binding: MomentGuestFragmentTabMomentBinding
        get() = _binding!!

    private val TAG = GuestTabMomentFragment::class.java.simpleName

    private fun initView() {
        binding.messageNotificationView.setOnClickListener {
            LoginRouter.loginHelper.goLogin()
        }

        // add Moment List Fragment
        if (childFragmentManager.findFragmentById(R.id.fragment_list_container) == null) {
            // Reached only when the container holds no fragment, so a child already restored by
            // the child fragment manager is kept rather than duplicated.
            val guestMomentListFragment = GuestMomentListFragment()
            // Commits synchronously, so the child is in place before onCreateView returns, and
            // does not throw if state has already been saved.
            childFragmentManager
                .beginTransaction()
                .add(R.id.fragment_list_container, guestMomentListFragment)
                .commitNowAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Later calls reuse the existing binding and return its root without running initView
        // again.
        if (_binding == null) {
            logger.i(TAG, "onCreateView :: init")
            _binding =
                MomentGuestFragmentTabMomentBinding.inflate(inflater, container, false)
            initView()
        }
        return _binding?.root
    }
}
