/*
 * Shows a one-off entry banner for a singer: the user's avatar, nickname and an optional role
 * badge, over an SVGA background chosen by rank type. The layout is inflated once and kept hidden
 * until show() is called. show() checks its inputs, fills the child views and starts the
 * animation. When the animation finishes, its callback calls hide(), which hides the banner and
 * stops the effect, so each banner lasts as long as one playback.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.obrovan.yueai.R
import com.opensource.svgaplayer.SVGACallback
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.group.manager.SmallTeamRankManager
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.view.common.CustomAvatarWithRole
import lib.core.effect.svga.AssetPaths
import app.media.file.TextUtils2

class SingerEnterView : RelativeLayout {
    private val TAG = SingerEnterView::class.java.simpleName
    /**
     * Root returned by inflating the layout into this view; show() and hide() find every child
     * through it, and each lookup is skipped while it is null.
     */
    private var view: View? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(277191)
        init()
        AppMethodBeat.o(277191)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        AppMethodBeat.i(277192)
        init()
        AppMethodBeat.o(277192)
    }

    /**
     * Runs from both constructors and again from show(); the null check means the children are
     * inflated only once, but every call resets visibility to GONE.
     */
    private fun init() {
        AppMethodBeat.i(277196)
        if (view == null) {
            view = View.inflate(context, R.layout.daltavia_view_live_group_chat_enter, this)
        }
        visibility = View.GONE
        AppMethodBeat.o(277196)
    }

    /**
     * Also reached from the SVGA onFinished callback in show(); stopping the effect here keeps the
     * animation from running on a view that is gone.
     */
    fun hide() {
        AppMethodBeat.i(277195)
        visibility = View.GONE
        view?.findViewById<CustomSVGAImageView>(me.daltavia.R.id.svga_bg)?.stopEffect()
        AppMethodBeat.o(277195)
    }

    /**
     * Returns early and leaves the view unchanged unless the rank, nickname, avatar and resolved
     * SVGA path are all present; every early return closes the trace with AppMethodBeat.o so it
     * pairs with the i call above.
     */
    fun show(type: Int, nickName: String?, avatar: String?, role: String? = null, avatarRole: String? = null) {
        AppMethodBeat.i(277198)
        // A type with no rank bean shows nothing, for example a type that getKtvRank does not
        // know.
        val bean = SmallTeamRankManager.getKtvRank(type) ?: run {
            AppMethodBeat.o(277198)
            return
        }
        if (nickName.isNullOrEmpty() || avatar.isNullOrEmpty()) {
            AppMethodBeat.o(277198)
            return
        }
        if (bean.chatSeatSvga.isNullOrEmpty()) {
            AppMethodBeat.o(277198)
            return
        }
        // The bean holds only an effect name; resolvePath turns it into a playable path, and an
        // empty result also aborts before anything becomes visible.
        val path = bean.chatSeatSvga?.let { AssetPaths.EffectPathResolver.resolvePath(it) }
        if (TextUtils2.isEmptyText(path)) {
            AppMethodBeat.o(277198)
            return
        }
        // Only resets state here, since the children already exist; visibility is forced to GONE
        // and then set to VISIBLE on the next line.
        init()
        visibility = View.VISIBLE
        view?.let {
            it.findViewById<CustomAvatarWithRole>(me.daltavia.R.id.avatarWithRole)?.setAvatar(avatar)
        }
        view?.let {
            it.findViewById<TextView>(me.daltavia.R.id.nicknameText)?.text = nickName
        }
        // Each of the three known roles sets the badge text, the background and visibility
        // together; any other value, null included, clears the text and hides the badge.
        if (role == SmallTeam.LEADER) {
            view?.let {
                it.findViewById<TextView>(me.daltavia.R.id.roleText)?.setText(R.string.live_group_role_leader)
            }
            view?.let {
                it.findViewById<TextView>(me.daltavia.R.id.roleText)?.setBackgroundResource(R.drawable.daltavia_shape_radius_green2)
            }
            view?.let {
                it.findViewById<TextView>(me.daltavia.R.id.roleText)?.visibility = View.VISIBLE
            }
        } else if (role == SmallTeam.SUB_LEADER) {
            view?.let {
                it.findViewById<TextView>(me.daltavia.R.id.roleText)?.setText(R.string.live_group_role_sub_leader)
            }
            view?.let {
                it.findViewById<TextView>(me.daltavia.R.id.roleText)?.setBackgroundResource(R.drawable.daltavia_shape_radius_orange5)
            }
            view?.let {
                it.findViewById<TextView>(me.daltavia.R.id.roleText)?.visibility = View.VISIBLE
            }
        } else if (role == SmallTeam.COMMON) {
            view?.let {
                it.findViewById<TextView>(me.daltavia.R.id.roleText)?.setText(R.string.live_group_role_common)
            }
            view?.let {
                it.findViewById<TextView>(me.daltavia.R.id.roleText)?.setBackgroundResource(R.drawable.live_group_chat_item_common_bg)
            }
            view?.let {
                it.findViewById<TextView>(me.daltavia.R.id.roleText)?.visibility = View.VISIBLE
            }
        } else {
            view?.let {
                it.findViewById<TextView>(me.daltavia.R.id.roleText)?.text = ""
            }
            view?.let {
                it.findViewById<TextView>(me.daltavia.R.id.roleText)?.visibility = View.GONE
            }
        }
        // When avatarRole is null, setAvatarRole is not called at all.
        if (avatarRole != null) {
            view?.let {
                it.findViewById<CustomAvatarWithRole>(me.daltavia.R.id.avatarWithRole)?.setAvatarRole(avatarRole)
            }
        }
        if (path != null) {
            view?.let {
                // No view-level callback is given on the next line; the listener on the loaded
                // image is attached only after loading succeeds, and only onFinished does any
                // work.
                it.findViewById<CustomSVGAImageView>(me.daltavia.R.id.svga_bg)?.showEffectWithPath(path, null, null, object : CustomSVGAImageView.EffectCallback {
                    override fun onSuccess(svgaimageview: CustomSVGAImageView) {
                        AppMethodBeat.i(277190)
                        // Registered on the image passed to onSuccess, so hide() runs once
                        // playback of this effect ends.
                        svgaimageview.setCallback(object : SVGACallback {
                            override fun onFinished() {
                                AppMethodBeat.i(277189)
                                hide()
                                AppMethodBeat.o(277189)
                            }

                            override fun onRepeat() {
                            }

                            override fun onPause() {
                            }

                            override fun onStep(frame: Int, percentage: Double) {
                            }

                        })
                        AppMethodBeat.o(277190)
                    }

                    override fun onError(retry: String?) {

                    }
                })
            }
        }
        AppMethodBeat.o(277198)
    }
}
