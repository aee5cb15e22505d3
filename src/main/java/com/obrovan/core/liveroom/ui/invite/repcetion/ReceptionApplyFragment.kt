/*
 * Shows a card for a request to join the mic in a live room. show fills the views from an
 * ApplyConfig, slides the root layout in from the left and posts an automatic dismiss on a
 * main-thread handler. dismiss slides the card back out and hides it once the animation ends.
 * Accepting sends the request through ReceptionApplyViewModel before dismissing. While the view is
 * started, a mic-change flow from the parent fragment's LiveRoomViewModel can also close the card.
 */
package com.obrovan.core.liveroom.ui.invite.repcetion

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.base.image.loader.ImageLoader
import app.media.file.DensityUtils
import com.obrovan.core.live.base.R
import com.obrovan.core.live.base.databinding.ReceiveReceptionFragmentBinding
import com.obrovan.core.liveroom.repo.bean.ApplyConfig
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.getViewModel

@NBSInstrumented
class ReceptionApplyFragment: Hilt_ReceptionApplyFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses a safe call, so view
     * work outside that window does nothing.
     */
    private var binding: ReceiveReceptionFragmentBinding? = null

    private val ANIMATOR_DURATION = 300L

    /**
     * Resting x of the card once it has slid in, and the x that dismiss starts from.
     */
    private val LEFT_MARGIN = DensityUtils.dp2px(12)

    private val viewModel: ReceptionApplyViewModel by viewModels()

    private val liveRoomViewModel: LiveRoomViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Comes from the parent fragment so the card shares the room's view model;
        // requireParentFragment throws if this fragment is not nested in another.
        requireParentFragment().getViewModel(clazz = LiveRoomViewModel::class)
    }

    /**
     * 倒计时Handler
     */
    private val mHandler: Handler by lazy() {
        Handler(Looper.getMainLooper())
    }

    private fun initView(config: ApplyConfig) {

        binding?.rootLayout?.visibility = View.VISIBLE
        ImageLoader.load(
            binding?.portraitImg,
            config.avatar_url,
            R.drawable.daltavia_img_avatar_bg,
            true
        )


        val nickName = config.nickName
        // With an empty nickname the name text is cleared.
        if(!TextUtils.isEmpty(nickName)) {
            binding?.nameText?.text = "$nickName  申请上麦"
        } else {
            binding?.nameText?.text = ""
        }

        binding?.ageLocationText?.text = "${config.age}岁 | ${config.location}"

        binding?.closeImg?.setOnClickListener {
            dismiss()
        }

        binding?.acceptLayout?.setOnClickListener {
            // The config's liveRoom.legacyRoomId is sent as the room id; the request runs in the
            // view model's scope, so it continues after the card slides out.
            viewModel.reception(config.targetId, config.liveRoom.legacyRoomId)
            dismiss()
        }
    }

    private fun initViewModel() {
        // Tied to the view lifecycle, so collection pauses below STARTED and ends when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // 麦位成员变化时关闭
            liveRoomViewModel.getMicSwapChannel().collect {
                // Only a pair whose two values differ closes the card; an equal pair is ignored.
                if(it.first != it.second) {
                    dismiss()
                }
            }
        }
    }


    private fun startEnterAnim() {
        // Moves x from minus the dialog width, fully past the left edge, to LEFT_MARGIN; with a
        // 300 px width it runs from -300 to the 12 dp margin in 300 ms.
        val animator = ObjectAnimator.ofFloat(
            binding?.rootLayout,
            "x",
            -resources.getDimension(R.dimen.live_invite_dialog_width),
            LEFT_MARGIN.toFloat()
        )
        animator.duration = ANIMATOR_DURATION
        animator.start()
    }

    fun dismiss() {
        // Reverses the enter path; because it always starts at LEFT_MARGIN, a card still sliding
        // in jumps there first.
        val animator = ObjectAnimator.ofFloat(
            binding?.rootLayout,
            "x",
            LEFT_MARGIN.toFloat(),
            -resources.getDimension(R.dimen.live_invite_dialog_width),
        )
        animator.duration = ANIMATOR_DURATION
        animator.start()
        animator.addListener(object  : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Hiding only after the slide-out keeps the exit visible; a later show sets the
                // layout visible again.
                binding?.rootLayout?.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = ReceiveReceptionFragmentBinding.inflate(inflater, container, false)
        initViewModel()
        return binding?.root
    }

    fun show(config: ApplyConfig) {
        initView(config)

        startEnterAnim()

        // The delay is in milliseconds, so config.duration is taken as seconds: a duration of 5
        // hides the card after 5000 ms. The posted dismiss is removed only by a later show or when
        // the view is destroyed, so it can still run after an earlier manual dismiss.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed({
            dismiss()
        }, config.duration * 1000L)
    }

    override fun onDestroyView() {
        // Drops any pending auto-dismiss before the binding is cleared.
        mHandler.removeCallbacksAndMessages(null)
        binding = null
        super.onDestroyView()
    }
}
