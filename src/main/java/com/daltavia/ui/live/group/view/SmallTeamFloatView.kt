/*
 * Floating bubble for the current small team. It shows the team avatar inside a ripple animation,
 * plus a close button. Team data comes from LiveGroupStatus: the avatar is read once when the view
 * is built, and the team id, leader flag and recommendation id are read again on each tap. Tapping
 * the bubble opens the small team room; the close button asks LiveGroupStatus to close the float
 * view.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.group.model.SmallTeam
import modules.shared.base.common.model.LiveGroupModel
import app.base.feature.live.group.floating.LiveGroupStatus
import app.core.common.log.Logger3
import app.util.ImageLoader
import app.util.LiveRoomLauncher

class SmallTeamFloatView : FrameLayout {
    private val TAG = SmallTeamFloatView::class.java.simpleName
    private var mModel: LiveGroupModel? = null

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        AppMethodBeat.i(277217)
        initView()
        AppMethodBeat.o(277217)
    }

    /**
     * Only this constructor stores a model, which defaults to AUDIO_SMALL_TEAM; the XML
     * constructors leave mModel null.
     */
    constructor(
        context: Context,
        model: LiveGroupModel = LiveGroupModel.AUDIO_SMALL_TEAM
    ) : super(context) {
        AppMethodBeat.i(277219)
        Logger3.log(TAG, "constructor :: model = $model")
        mModel = model
        initView()
        AppMethodBeat.o(277219)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleInt: Int
    ) : super(context, attrs, defStyleInt) {
        AppMethodBeat.i(277218)
        initView()
        AppMethodBeat.o(277218)
    }

    /**
     * 初始化UI
     */
    private fun initView() {
        AppMethodBeat.i(277223)
        View.inflate(context, R.layout.daltavia_view_small_team_float, this)
        // Read once here, so a later change of team or avatar does not update this view; a null
        // team or URL skips the load.
        val smallTeam = LiveGroupStatus.currentSmallTeam()
        val avatarUrl = smallTeam?.avatar_url
        avatarUrl?.let {
            ImageLoader.getInstance().loadCircleUrl(
                getContext(),
                findViewById<ImageView>(me.daltavia.R.id.image_avatar),
                avatarUrl,
                R.drawable.daltavia_img_avatar_bg_home
            )
        }
        findViewById<CustomSVGAImageView>(me.daltavia.R.id.avatar_ripple)
            .showEffect("small_team_float_view_ripple.svga")
        // Called after showEffect, on the same ripple view.
        findViewById<CustomSVGAImageView>(me.daltavia.R.id.avatar_ripple).setmLoops(-1)

        findViewById<ImageView>(me.daltavia.R.id.image_close)
            .setOnClickListener(object : NoDoubleClickListener(500L) {
                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(277215)
                    LiveGroupStatus.closeFloatView(false)
                    AppMethodBeat.o(277215)
                }
            })
        // The whole bubble is clickable; both listeners pass the same 500L argument to
        // NoDoubleClickListener.
        setOnClickListener(object : NoDoubleClickListener(500L) {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(277216)
                // Values are read at click time; with no current team, the id is null and the
                // leader flag falls back to false.
                LiveRoomLauncher.startSmallTeamWithMember(context,
                    LiveGroupStatus.currentSmallTeam()?.small_team_id,
                    LiveGroupStatus.currentSmallTeam()?.checkRole(SmallTeam.LEADER) ?: false,
                    null,
                    null,
                    LiveGroupStatus.currentSmallTeam()?.recom_id)
                AppMethodBeat.o(277216)
            }
        })
        AppMethodBeat.o(277223)
    }

    /**
     * 设置关闭按钮的visibility
     */
    fun setCloseButtonVisibility(visibility: Int) {
        // Takes a View visibility constant such as VISIBLE or GONE; the safe call does nothing if
        // the close button is not found.
        AppMethodBeat.i(277224)
        findViewById<ImageView>(me.daltavia.R.id.image_close)?.apply {
            this.visibility = visibility
        }
        AppMethodBeat.o(277224)
    }
}
