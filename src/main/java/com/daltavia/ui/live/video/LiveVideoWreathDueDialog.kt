/*
 * Shows a bottom dialog about a member's expired avatar frame. It fills the avatar, nickname,
 * decoration and SVGA from ExpiredAvatarFrameBean, then finds the room member whose id matches
 * expired.id. The replace and continue buttons pass that member to the WreathListener and then
 * dismiss the dialog. initDataAndView fills the views, wires the clicks and resolves the member,
 * in that order. Set the listener with setOnClickWreatherlister before the user clicks; without
 * one, the buttons only dismiss.
 */
package com.daltavia.ui.live.video

import app.media.file.DensityUtils
import app.media.file.TextUtils2
import lib.core.effect.svga.AssetPaths
import app.util.PageRouter
import android.content.Context
import com.obrovan.yueai.R
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.live.video.bean.ExpiredAvatarFrameBean
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.me.bean.V2Member
import kotlinx.android.synthetic.main.live_video_wreath_due_dialog.*

class LiveVideoWreathDueDialog(
    val mContext: Context,
    var viewRoom: VideoRoom?,
    var expired: ExpiredAvatarFrameBean
) : BaseDialog(mContext) {

    // initMember sets this and member together. Both stay null when no seat matches expired.id,
    // and the listener then receives null.
    private var liveMember: LiveMember? = null
    private var wreatherlister: WreathListener? = null
    private var member: V2Member? = null

    fun initData() {
        daltavia_dialog_manage_avatar.setAvatar(expired.avatar)
        nick_name_tv.text = expired.nickname
        // Empty decorate values are skipped, so the default avatar role stays in place.
        if (!TextUtils2.isEmptyText(expired.decorate))
            daltavia_dialog_manage_avatar.setAvatarRole(expired.decorate)
        if (!TextUtils2.isEmptyText(expired.svga_name)) {
            val path = AssetPaths.getSvgaPath(expired.svga_name)
            // The SVGA animation starts only when AssetPaths resolves svga_name to a non-empty
            // path.
            if (!TextUtils2.isEmptyText(path))
                daltavia_dialog_manage_avatar.setStartSvgIcon(path, expired.decorate ?: null)
        }
    }


    override fun initDataAndView() {
        initData()
        initOnClick()
        initMember()
    }

    // Picks the room member (host, female or male guest) who owns the expired frame
    fun initMember() {
        // The host, female guest and male guest are checked in that order with no early exit, so
        // if more than one matches, the last match wins.
        if (viewRoom?.member?.member_id?.equals(expired.id) == true) {
            member = viewRoom?.member?.toV2Member()
            liveMember = viewRoom?.member
        }
        if (viewRoom?.invite_female?.member?.member_id?.equals(expired.id) == true) {
            member = viewRoom?.invite_female?.member?.toV2Member()
            liveMember = viewRoom?.invite_female?.member
        }
        if (viewRoom?.invite_male?.member?.member_id?.equals(expired.id) == true) {
            member = viewRoom?.invite_male?.member?.toV2Member()
            liveMember = viewRoom?.invite_male?.member
        }
    }

    fun initOnClick() {

        daltavia_dialog_manage_avatar.setOnClickListener {
            PageRouter.openMemberDetailWithFrom(context, expired.id, null)
        }

        replace_wreath_tv.setOnClickListener {
            if (wreatherlister != null)
                wreatherlister?.onReplaceWreath(member)
            dismiss()
        }

        continue_guard_tv.setOnClickListener {
            if (wreatherlister != null)
                // relation_id comes straight from the expired bean, while liveMember is the seat
                // that initMember matched.
                wreatherlister?.onContinueGuard(expired.relation_id, liveMember)
            dismiss()
        }

        daltavia_dialog_manage_close.setOnClickListener {
            dismiss()
        }
    }

    // Returns the dialog so the call can be chained after construction.
    fun setOnClickWreatherlister(wreatherlister: WreathListener?): LiveVideoWreathDueDialog {
        this.wreatherlister = wreatherlister
        return this
    }

    override fun setUiBeforShow() {
        setLocation(1)
        // The width is computed by DensityUtils from the context, and the height is fixed at 261.
        setDialogSize(
            DensityUtils.callback(DensityUtils.publishDialog(context)),
            261
        )
        setDimAmount(0.5f)
        window?.setWindowAnimations(R.style.bottom_dialog_anim)
        // Both the window background and the dialog background are made transparent, so only the
        // inflated layout is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setBackgroundColor(android.R.color.transparent)
    }

    override fun getLayoutId() = R.layout.live_video_wreath_due_dialog

    interface WreathListener {

        fun onContinueGuard(relation_id: Int?, liveMember: LiveMember?)

        fun onReplaceWreath(member: V2Member?)
    }
}
