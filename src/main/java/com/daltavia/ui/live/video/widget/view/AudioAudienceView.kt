/*
 * Renders one audience seat in a voice room, either as a member avatar with an optional wreath or
 * role badge, or as an empty invite slot. setView is the entry point: it inflates the layout on
 * first use, stores the gender flag and listener, then picks the member or empty branch. Those two
 * branches swap the visibility of the avatar and invite layouts. showWreath and hidWreath manage
 * the badge layer separately, and stopSvgaEffect halts both seat animations.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.file.TextUtils2
import app.base.core.image.loader.ImageUtils
import app.util.ImageLoader
import lib.common.feature.live.video.listener.ContributionListener
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.base.view.CustomSVGAImageView
import me.daltavia.R

/**
 * 语音房观众麦视图
 */
class AudioAudienceView : LinearLayout {

    private var mView: View? = null

    private var listener: ContributionListener? = null

    /**
     * Read when the invite layout is clicked, and passed to the listener as 0 when true and 1
     * otherwise.
     */
    private var isMale = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 初始化
     */
    private fun init() {
        // Inflates only once, so repeated setView calls reuse the same children. Lookups in the
        // other methods find nothing until this has run.
        if (mView == null) {
           mView = View.inflate(context, R.layout.daltavia_layout_audio_audience_view, this)
        }
    }

    /**
     * 展示空态
     */
    private fun showEmptyView(isMePresenter : Boolean){
        findViewById<CustomSVGAImageView>(R.id.svga_imageview_search)?.showEffect("video_search.svga")
        findViewById<CustomSVGAImageView>(R.id.svga_imageview_search)?.setmLoops(0)
        findViewById<CustomSVGAImageView>(R.id.svga_imageview)?.stopEffect()
        // The click is forwarded only when the local user is the presenter. For others, the invite
        // layout takes the click but does nothing.
        findViewById<ConstraintLayout>(R.id.layout_invite)?.setOnClickListener {
            if (isMePresenter){
                listener?.onClickOpenInviteDialog(if (isMale)0 else 1)
            }
        }
        // Drops the member click set by showMemberView, so an empty seat does not report the
        // previous member.
        setOnClickListener(null)
        findViewById<ConstraintLayout>(R.id.layout_avatar)?.visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.layout_invite)?.visibility = View.VISIBLE
        // Also clears any wreath or role badge left from an earlier member.
        hidWreath()
    }

    /**
     * 展示成员头像
     */
    private fun showMemberView(member : LiveMember){
        ImageLoader.getInstance().loadCircleUrl(context, findViewById<ImageView>(R.id.image_avatar), member.avatar_url, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
        // The whole view is clickable for a member. The listener is cleared when the seat
        // later becomes empty.
        setOnClickListener {
            listener?.onClickMember(member)
        }
        findViewById<CustomSVGAImageView>(R.id.svga_imageview_search)?.stopEffect()
        findViewById<ConstraintLayout>(R.id.layout_avatar)?.visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.layout_invite)?.visibility = View.GONE
    }

    fun hidWreath() {
        // Uses non-null lookups, so it must run after setView has inflated the layout.
        findViewById<ImageView>(R.id.iv_role).visibility = View.GONE
        findViewById<CustomSVGAImageView>(R.id.svgIv_manage).visibility = View.GONE
        findViewById<CustomSVGAImageView>(R.id.svgIv_manage).stopEffect()
    }

    fun setSvgaRole(iv_role: ImageView?, role: String?){
        // Nothing is hidden for an empty role, so a badge shown earlier stays visible unless
        // hidWreath runs.
        if(!TextUtils2.isEmptyText(role)) {
            iv_role?.visibility = View.VISIBLE
            ImageUtils.loadImage(iv_role, role, 0, true)
        }
    }

    /**
     * 设置页面内容
     */
    fun setView(context: Context?, isMale : Boolean, isMePresenter : Boolean, member: LiveMember?, listener : ContributionListener?) {
        init()
        this.isMale = isMale
        this.listener = listener
        if (member != null){
            showMemberView(member)
        }else{
            showEmptyView(isMePresenter)
        }
    }

    /**
     * 语音房麦上成员说话动画
     */
    fun showSpeakEffect(){
        findViewById<CustomSVGAImageView>(R.id.svga_imageview)?.showEffect("audience_speak.svga")
    }

    /**
     * 展示花环，无法展示时展示角色图标
     */
    fun showWreath(headWearPath: String?, role: String?){
        // Fallback order: a missing headwear path, or one that resolves to nothing, shows the role
        // badge instead. A resolved path plays the wreath, and if that playback reports an error,
        // the wreath is hidden and the role badge is shown.
        if (TextUtils2.isEmptyText(headWearPath)) {
            setSvgaRole(findViewById(R.id.iv_role), role)
            return
        }
        val path = EffectPathResolver.resolvePath(headWearPath)
        if(TextUtils2.isEmptyText(path)) {
            setSvgaRole(findViewById(R.id.iv_role), role)
        } else {
            findViewById<CustomSVGAImageView>(R.id.svgIv_manage)?.visibility = View.VISIBLE
            findViewById<CustomSVGAImageView>(R.id.svgIv_manage)?.setmLoops(-1)
            findViewById<CustomSVGAImageView>(R.id.svgIv_manage)?.showEffectWithPath(path, object : CustomSVGAImageView.EffectCallback {
                override fun onSuccess(view: CustomSVGAImageView) {
                }

                // Undoes the VISIBLE set above before falling back, so the wreath slot is not left
                // shown after a failed load.
                override fun onError(error: String?) {
                    findViewById<CustomSVGAImageView>(R.id.svgIv_manage)?.visibility = View.GONE
                    setSvgaRole(findViewById(R.id.iv_role), role)
                }
            })
        }
    }

    /**
     * 停止svga动画
     */
    fun stopSvgaEffect(){
        // Stops only the search and speaking animations; the wreath view keeps playing until
        // hidWreath.
        findViewById<CustomSVGAImageView>(R.id.svga_imageview_search)?.stopEffect()
        findViewById<CustomSVGAImageView>(R.id.svga_imageview)?.stopEffect()
    }

}
