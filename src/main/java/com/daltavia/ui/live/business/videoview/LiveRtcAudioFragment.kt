/*
 * Shows one seat of a live audio room: a searching animation with an invite layout when the seat
 * is empty, or the occupant's circular avatar with an optional wreath effect and role image. The
 * host drives it through handleBtn, which picks the empty or occupied path, and through showWreath
 * and showSpeakEffect. Most views are reached through the nullable binding, so those calls do
 * nothing before onCreateView or after onDestroyView. Each AppMethodBeat i/o pair brackets one
 * method body with a shared number, and the NBS calls wrap the lifecycle callbacks.
 */
package com.daltavia.ui.live.business.videoview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.business.BaseLiveBusinessFragment
import kotlinx.android.synthetic.main.live_rtc_audio_fragment.*
import me.daltavia.databinding.LiveRtcAudioFragmentBinding
import app.core.base.image.loader.ImageLoader as ImageDisplayUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.main.ui.live.business.videoview.state.RoomUiState as LiveVideoBtn

@NBSInstrumented
class LiveRtcAudioFragment : BaseLiveBusinessFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses safe calls because it is
     * null outside that window.
     */
    private var _audioBinding: LiveRtcAudioFragmentBinding? = null
    /**
     * Makes the resizing in handleBtn run at most once per fragment instance. It is not reset in
     * onDestroyView, so a view created again later keeps the sizes from its layout file.
     */
    private var initPresenterParams = false


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            LiveRtcAudioFragment::class.java.name,
            "com.daltavia.ui.live.business.videoview.LiveRtcAudioFragment",
            container
        )
        AppMethodBeat.i(274242)
        // Passes false for attaching because the fragment manager adds the returned root to the
        // container itself.
        _audioBinding = LiveRtcAudioFragmentBinding.inflate(inflater, container, false)
        val view = _audioBinding?.root
        AppMethodBeat.o(274242)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            LiveRtcAudioFragment::class.java.name,
            "com.daltavia.ui.live.business.videoview.LiveRtcAudioFragment"
        )
        return view
    }

    override fun onDestroy() {
        AppMethodBeat.i(274243)
        stopSvgaEffect()
        super.onDestroy()
        AppMethodBeat.o(274243)
    }

    fun showSpeakEffect() {
        AppMethodBeat.i(274248)
        // The speak animation is stopped again by showEmptyView and stopSvgaEffect.
        _audioBinding?.svgaImageview?.showEffect("audience_speak.svga")
        AppMethodBeat.o(274248)
    }


    /**
     * Called only from showEmptyView. It hides the role image and the wreath and stops the wreath
     * effect, so nothing from a previous occupant stays on an empty seat.
     */
    private fun hidWreath() {
        AppMethodBeat.i(274241)
        _audioBinding?.ivRole?.isVisible = false
        _audioBinding?.svgIvManage?.isVisible = false
        _audioBinding?.svgIvManage?.stopEffect()
        AppMethodBeat.o(274241)
    }

    /**
     * A non-empty wreathUrl is resolved to an effect path, and a non-empty path plays on
     * svgIvManage. The role image is shown instead when the URL is empty, when the resolved path
     * is empty, or when playback reports an error. For example, a null wreathUrl goes straight to
     * setSvgaRole.
     */
    fun showWreath(wreathUrl: String?, roleUrl: String?) {
        AppMethodBeat.i(274249)

        if (!TextUtils2.isEmptyText(wreathUrl)) {
            val path = EffectPathResolver.resolve(wreathUrl)
            if (!TextUtils2.isEmptyText(path)) {
                _audioBinding?.svgIvManage?.isVisible = true
                _audioBinding?.svgIvManage?.setmLoops(-1)
                _audioBinding?.svgIvManage?.showEffectWithPath(
                    path,
                    object : CustomSVGAImageView.EffectCallback {
                        // Nothing to do on success, because svgIvManage was already made visible
                        // before playback started.
                        override fun onSuccess(view: CustomSVGAImageView) {
                            AppMethodBeat.i(274236)
                            AppMethodBeat.o(274236)
                        }

                        override fun onError(error: String?) {
                            AppMethodBeat.i(274235)
                            // the wreath effect failed, show the role image instead
                            _audioBinding?.svgIvManage?.isVisible = false
                            // iv_role comes from the synthetic view import, not from the binding.
                            setSvgaRole(iv_role, roleUrl)
                            AppMethodBeat.o(274235)

                        }

                    })
            } else {
                setSvgaRole(iv_role, roleUrl)
            }
        } else {
            setSvgaRole(iv_role, roleUrl)
        }
        AppMethodBeat.o(274249)

    }

    @JvmField
    var _nbs_trace : NBSTraceUnit? = null
    override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracingInFragment("com.daltavia.ui.live.business.videoview.LiveRtcAudioFragment")
        super.onCreate(bundle)
        NBSFragmentSession.fragmentOnCreateEnd("com.daltavia.ui.live.business.videoview.LiveRtcAudioFragment")
    }

    /**
     * An empty roleUrl leaves the visibility unchanged, so a role image shown earlier stays
     * visible until hidWreath hides it.
     */
    private fun setSvgaRole(role: ImageView?, roleUrl: String?) {
        AppMethodBeat.i(274246)
        if (!TextUtils2.isEmptyText(roleUrl)) {
            role?.isVisible = true
            ImageDisplayUtils.display(role, roleUrl, isCircle = true)
        }
        AppMethodBeat.o(274246)

    }

    /**
     * When the seat state is empty, the search state is shown; otherwise the occupant's avatar URL
     * is loaded. On the first call with needChangeUI, the seat is enlarged. The outer layout, role
     * image and wreath become 110dp, the stroke ring 85dp with a yellow background, and the avatar
     * 80dp. The matchmaker image is shown and the top margin is set to 22dp.
     */
    fun handleBtn(liveVideoBtn: LiveVideoBtn, needChangeUI: Boolean) {
        AppMethodBeat.i(274240)
        if (liveVideoBtn.isEmpty()) {
            showEmptyView()
        } else {
            refreshView(liveVideoBtn.avatarUrl())
        }
        if (needChangeUI && !initPresenterParams) {
            initPresenterParams = true
            _audioBinding?.layoutAvatar?.layoutParams?.height = DensityUtils.dp2px(110)
            _audioBinding?.layoutAvatar?.layoutParams?.width = DensityUtils.dp2px(110)
            _audioBinding?.layoutAvatarStoker?.setBackgroundResource(R.drawable.shape_yellow_avatar_bg)
            _audioBinding?.layoutAvatarStoker?.layoutParams?.height = DensityUtils.dp2px(85)
            _audioBinding?.layoutAvatarStoker?.layoutParams?.width = DensityUtils.dp2px(85)
            _audioBinding?.imageAvatar?.layoutParams?.height = DensityUtils.dp2px(80)
            _audioBinding?.imageAvatar?.layoutParams?.width = DensityUtils.dp2px(80)
            _audioBinding?.ivRole?.layoutParams?.height = DensityUtils.dp2px(110)
            _audioBinding?.ivRole?.layoutParams?.width = DensityUtils.dp2px(110)
            _audioBinding?.svgIvManage?.layoutParams?.height = DensityUtils.dp2px(110)
            _audioBinding?.svgIvManage?.layoutParams?.width = DensityUtils.dp2px(110)
            _audioBinding?.imageMatchmaker?.isVisible = true
            // The cast requires the parent to be a ConstraintLayout. Assigning layoutParams back
            // requests a layout, which the in-place size edits above do not do by themselves.
            _audioBinding?.layoutAvatar?.let { layoutAvatar ->
                val params = layoutAvatar.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = DensityUtils.dp2px(22)
                layoutAvatar.layoutParams = params
            }
        }
        AppMethodBeat.o(274240)

    }

    private fun refreshView(avatarUrl: String?) {
        AppMethodBeat.i(274245)
        // The drawable is passed as the placeholder for the circular avatar load.
        ImageLoader.getInstance().loadCircleUrl(context,_audioBinding?.imageAvatar, avatarUrl,R.drawable.daltavia_img_avatar_bg)
        // Switches to the occupied state by stopping the search animation and swapping the invite
        // layout for the avatar layout. Wreath and role views are left as they were.
        _audioBinding?.svgaImageviewSearch?.stopEffect()
        _audioBinding?.layoutAvatar?.isVisible = true
        _audioBinding?.layoutInvite?.isVisible = false
        AppMethodBeat.o(274245)
    }

    /**
     * Reverses refreshView: the search animation starts, the speak effect stops, the invite layout
     * replaces the avatar, and the wreath and role are cleared.
     */
    private fun showEmptyView() {
        AppMethodBeat.i(274247)
        _audioBinding?.svgaImageviewSearch?.showEffect("video_search.svga")
        _audioBinding?.svgaImageviewSearch?.setmLoops(0)
        _audioBinding?.svgaImageview?.stopEffect()
        _audioBinding?.layoutAvatar?.isVisible = false
        _audioBinding?.layoutInvite?.isVisible = true
        hidWreath()
        AppMethodBeat.o(274247)

    }

    private fun stopSvgaEffect() {
        AppMethodBeat.i(274250)
        _audioBinding?.svgaImageviewSearch?.stopEffect()
        _audioBinding?.svgaImageview?.stopEffect()
        AppMethodBeat.o(274250)

    }

    override fun onDestroyView() {
        AppMethodBeat.i(274244)
        // Effects must be stopped before the binding is nulled; afterwards stopSvgaEffect can no
        // longer reach the views.
        stopSvgaEffect()
        _audioBinding = null
        super.onDestroyView()
        AppMethodBeat.o(274244)
    }


    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause("com.daltavia.ui.live.business.videoview.LiveRtcAudioFragment",this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(LiveRtcAudioFragment::class.java.name, "com.daltavia.ui.live.business.videoview.LiveRtcAudioFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(LiveRtcAudioFragment::class.java.name, "com.daltavia.ui.live.business.videoview.LiveRtcAudioFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(LiveRtcAudioFragment::class.java.name, "com.daltavia.ui.live.business.videoview.LiveRtcAudioFragment",this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(LiveRtcAudioFragment::class.java.name, "com.daltavia.ui.live.business.videoview.LiveRtcAudioFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,"com.daltavia.ui.live.business.videoview.LiveRtcAudioFragment")
        super.setUserVisibleHint(isVisibleToUser)
    }

}
