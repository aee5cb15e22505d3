/*
 * Shows an incoming request as a panel that slides in from the left edge and slides back out when
 * closed or answered. A caller invokes show(config) after onCreateView has run: initView fills the
 * views and wires the buttons from the ApplyConfig, startEnterAnim slides the panel in, and the
 * view model's delayDismiss is then called. Independently, initViewModel collects the view model's
 * dismiss flow, and any true value runs dismiss. Both accept controls call grantApply before
 * dismissing. All view access goes through the nullable binding, so view updates outside the
 * created-view window are skipped.
 */
package com.obrovan.core.liveroom.ui.invite.apply

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.obrovan.core.live.base.R
import com.obrovan.core.live.base.databinding.ReceiveApplyFragmentBinding
import com.obrovan.core.liveroom.repo.bean.ApplyConfig
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import platform.core.live.base.room.helper.LiveRoomHelper
import app.media.file.DensityUtils
import app.core.base.image.loader.ImageLoader

@NBSInstrumented
class ReceiveApplyFragment : Fragment() {
    /**
     * Enter and exit slides both use this duration in milliseconds.
     */
    private val ANIMATOR_DURATION = 300L
    /**
     * Resting x position of the panel, converted once from 12 dp when the fragment is constructed.
     */
    private val LEFT_MARGIN = DensityUtils.dpToPx(12)

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var binding: ReceiveApplyFragmentBinding? = null

    /**
     * The view model is resolved through Koin on first use, under a lock.
     */
    private val viewModelDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this@ReceiveApplyFragment.getViewModel<ReceiveApplyViewModel>()
    }
    private val viewModel by viewModelDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the container adds the returned root itself.
        binding = ReceiveApplyFragmentBinding.inflate(inflater, container, false)
        initViewModel()
        return binding?.root
    }

    private fun initView(config: ApplyConfig) {
        // Reset on every show because dismiss leaves the panel GONE.
        binding?.rootLayout?.visibility = View.VISIBLE
        // Without the invite option the panel is 60 dp tall with no confirm text; with it, the
        // panel is 80 dp tall.
        if (!config.showInvite) {
            binding?.confirmText?.visibility = View.GONE
            binding?.rootLayout?.layoutParams?.height = DensityUtils.dpToPx(60)
        } else {
            binding?.confirmText?.visibility = View.VISIBLE
            binding?.rootLayout?.layoutParams?.height = DensityUtils.dpToPx(80)
        }

        ImageLoader.load(
            binding?.portraitImg,
            config.avatar_url,
            R.drawable.daltavia_img_avatar_bg,
            true
        )

        val nickname = config.nickName
        // An empty nickname clears the name text.
        if (!TextUtils.isEmpty(nickname)) {
            // For example, nickname "Ann" gives "Ann  申请上麦", with two spaces before the suffix.
            binding?.nameText?.text = "$nickname  申请上麦"
        } else {
            binding?.nameText?.text = ""
        }

        // For example, age 25 and location "X" give "25岁 | X".
        binding?.ageLocationText?.text = "${config.age.toString()}岁" + " | " + config.location

        binding?.closeImg?.setOnClickListener {
            dismiss()
        }

        // A click listener makes the root clickable, so taps on empty panel space are consumed
        // instead of reaching views underneath.
        binding?.rootLayout?.setOnClickListener(NoOpClickListener)

        binding?.inviteLayout?.setOnClickListener {
            // Sends 1 or 0 for the room type, and true for any sex value other than 0, then slides
            // the panel out.
            val isLiveRoom = if (LiveRoomHelper.isLiveRoom(config.liveRoom)) 1 else 0
            viewModel.grantApply(config, config.sex != 0, isLiveRoom)
            dismiss()
        }

        binding?.confirmText?.setOnClickListener {
            val isLiveRoom = if (LiveRoomHelper.isLiveRoom(config.liveRoom)) 1 else 0
            viewModel.grantApply(config, config.sex != 0, isLiveRoom)
            dismiss()
        }
    }

    private fun initViewModel() {
        // Collection runs on the view's lifecycleScope and stops when the fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            launch {
                viewModel.getDismissFlow().collect {
                    // A false emission is ignored and leaves the panel showing.
                    if (it) {
                        // 关闭对话框
                        withContext(Dispatchers.Main) {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun startEnterAnim() {
        // Starts one panel width off the left edge and ends at LEFT_MARGIN.
        val animator = ObjectAnimator.ofFloat(
            binding?.rootLayout,
            "x",
            -resources.getDimension(R.dimen.live_invite_dialog_width),
            LEFT_MARGIN.toFloat()
        )
        animator.duration = ANIMATOR_DURATION
        animator.start()
    }

    /**
     * Reverses the enter slide. The listener is attached after start(), but the end callback still
     * arrives on a later frame.
     */
    fun dismiss() {
        val animator = ObjectAnimator.ofFloat(
            binding?.rootLayout,
            "x",
            LEFT_MARGIN.toFloat(),
            -resources.getDimension(R.dimen.live_invite_dialog_width)
        )
        animator.duration = ANIMATOR_DURATION
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Hiding the panel stops it from taking taps while it sits off-screen.
                binding?.rootLayout?.visibility = View.GONE
            }

            // A cancelled slide leaves the panel visible.
            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view tree is not retained.
        binding = null
    }

    /**
     * If called before onCreateView, the view updates are skipped but delayDismiss still runs.
     */
    fun show(config: ApplyConfig) {
        initView(config)
        startEnterAnim()
        viewModel.delayDismiss()
    }

}
