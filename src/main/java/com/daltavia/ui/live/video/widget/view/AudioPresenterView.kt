/*
 * Shows the host avatar of a voice room together with an optional head decoration (wreath), a role
 * badge and a speaking animation. The constructors inflate nothing. setView runs init, which
 * inflates the layout once, then stores the listener and either fills the avatar from a LiveMember
 * or hides it. The other public methods look up children by id, so they depend on the layout that
 * setView inflated. showWreath prefers a local wreath animation and falls back to the role badge
 * when the wreath URL is empty, when no local path is found or when playback reports an error.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.file.TextUtils2
import app.util.ImageLoader
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import lib.common.feature.live.video.listener.ContributionListener
import app.base.view.image.extension.loadSvga
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.base.view.CustomSVGAImageView

/**
 * 声音房主持人头像
 */
class AudioPresenterView : LinearLayout {

    /**
     * A non-null value marks the layout as inflated, so a repeated setView reuses the same
     * children instead of adding a second copy.
     */
    private var mView: View? = null
    /**
     * The click handler set in showMemberView reads this field when the click happens, not when
     * the handler is set.
     */
    private var listener: ContributionListener? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(286343)
        AppMethodBeat.o(286343)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(286344)
        AppMethodBeat.o(286344)
    }

    private fun init() {
        AppMethodBeat.i(286348)
        if (mView == null) {
            mView = View.inflate(context, R.layout.live_member_item_view_audio_presenter, this)
        }
        AppMethodBeat.o(286348)
    }

    /**
     * Removing the click listener keeps an empty seat from reporting clicks. hidWreath clears the
     * wreath and badge that an earlier member may have left.
     */
    private fun showEmptyView(isOwner: Boolean) {
        AppMethodBeat.i(286351)
        findViewById<ConstraintLayout>(me.daltavia.R.id.layout_avatar)?.visibility = View.GONE
        setOnClickListener(null)
        hidWreath()
        AppMethodBeat.o(286351)
    }

    private fun showMemberView(member: LiveMember) {
        AppMethodBeat.i(286352)
        ImageLoader.getInstance().loadCircleUrl(context, findViewById(me.daltavia.R.id.image_avatar), member.avatar_url, R.drawable.daltavia_img_avatar_bg)
        setOnClickListener {
            listener?.onClickAvatar(member)
        }
        // Only sex 0 swaps the matchmaker icon. Any other value leaves whatever image the view
        // already shows.
        if (member.sex == 0) {
            findViewById<ImageView>(me.daltavia.R.id.image_matchmaker)?.setImageResource(R.drawable.icon_matchmaker_male2)
        }
        findViewById<ConstraintLayout>(me.daltavia.R.id.layout_avatar)?.visibility = View.VISIBLE
        AppMethodBeat.o(286352)
    }

    fun hidWreath() {
        AppMethodBeat.i(286347)
        findViewById<ImageView>(me.daltavia.R.id.iv_role).visibility = View.GONE
        findViewById<CustomSVGAImageView>(me.daltavia.R.id.svgIv_manage).visibility = View.GONE

        findViewById<CustomSVGAImageView>(me.daltavia.R.id.svgIv_manage).stopEffect()
        AppMethodBeat.o(286347)
    }

    fun setSvgaRole(svgaRole: ImageView?, roleUrl: String?) {
        AppMethodBeat.i(286349)
        // An empty URL leaves the badge's visibility as it was. It is not hidden here.
        if (!TextUtils2.isEmptyText(roleUrl)) {
            svgaRole?.visibility = View.VISIBLE
            svgaRole.loadSvga(url = roleUrl, isOpenAutoPlay = true)
        }
        AppMethodBeat.o(286349)
    }

    fun setView(context: Context, isOwner: Boolean, member: LiveMember?, listener: ContributionListener?) {
        AppMethodBeat.i(286350)
        init()
        this.listener = listener
        // run returns Unit, which is non-null, so the elvis branch runs only when member is null.
        member?.run {
            showMemberView(this)
        } ?: let {
            showEmptyView(isOwner)
        }
        AppMethodBeat.o(286350)
    }

    fun showSpeakEffect() {
        AppMethodBeat.i(286353)
        // Plays the bundled effect named presenter_speak.svga on svga_imageview. stopSvgaEffect
        // stops the same view.
        findViewById<CustomSVGAImageView>(me.daltavia.R.id.svga_imageview)?.showEffect("presenter_speak.svga")
        AppMethodBeat.o(286353)
    }

    /**
     * 头部挂件
     */
    fun showWreath(wreathUrl: String?, roleUrl: String?) {
        AppMethodBeat.i(286354)
        // Trace: wreathUrl empty shows the role badge; a URL whose local path is empty also shows
        // the badge; a URL with a local path plays the wreath with loop setting -1, unlike the 1
        // used for one-shot effects.
        if (!TextUtils2.isEmptyText(wreathUrl)) {
            val path = EffectPathResolver.getLocalPath(wreathUrl)
            if (!TextUtils2.isEmptyText(path)) {
                findViewById<CustomSVGAImageView>(me.daltavia.R.id.svgIv_manage)?.visibility = View.VISIBLE
                findViewById<CustomSVGAImageView>(me.daltavia.R.id.svgIv_manage)?.setmLoops(-1)
                findViewById<CustomSVGAImageView>(me.daltavia.R.id.svgIv_manage)?.showEffectWithPath(path, object : CustomSVGAImageView.EffectCallback {
                    // On a failed wreath, its view is hidden and the role badge is shown in its
                    // place.
                    override fun onError(msg: String?) {
                        AppMethodBeat.i(286341)
                        findViewById<CustomSVGAImageView>(me.daltavia.R.id.svgIv_manage)?.visibility = View.GONE
                        setSvgaRole(findViewById(me.daltavia.R.id.iv_role), roleUrl)
                        AppMethodBeat.o(286341)
                    }

                    // On success the badge is not loaded, so the wreath and the role badge are not
                    // both shown by this method.
                    override fun onSuccess(svgaImageView: CustomSVGAImageView) {
                        AppMethodBeat.i(286342)
                        AppMethodBeat.o(286342)
                    }
                })
            } else {
                setSvgaRole(findViewById(me.daltavia.R.id.iv_role), roleUrl)
            }
        } else {
            setSvgaRole(findViewById(me.daltavia.R.id.iv_role), roleUrl)
        }
        AppMethodBeat.o(286354)
    }

    fun stopSvgaEffect() {
        AppMethodBeat.i(286355)
        findViewById<CustomSVGAImageView>(me.daltavia.R.id.svga_imageview)?.stopEffect()
        AppMethodBeat.o(286355)
    }
}
