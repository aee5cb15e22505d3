/*
 * Shows a member's avatar as a circular image with a status label, and opens the screen for
 * uploading a new avatar or photo. Each constructor inflates the layout into this view and sends
 * taps on the image to the listener from setOnViewClickListener. setView picks the remote image or
 * a gender-based default, and the label text, from avatar_url and avatar_status. It also keeps the
 * member so that selectImageWithUpload can refuse uploads while a review is pending.
 */
package com.daltavia.ui.me.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.core.base.toast.ToastUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.UploadAvatarActivity
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.picture_viewer.SendPhotoActivity
import com.daltavia.core.uikit.view.stateview.StateTextView
import me.daltavia.R.id.iv_avatar
import me.daltavia.R.id.tv_state

/**
 * @description :头像显示和上传
 **/
class AvatarView : RelativeLayout {
    /**
     * View.inflate returns its parent when one is given, so this is this view itself; the lookups
     * below search its inflated children.
     */
    private var mView: View? = null

    /**
     * Set only by setView; while it is still null, selectImageWithUpload lets any upload through.
     */
    private var member: V2Member? = null

    private var mOnViewClickListener: OnViewClickListener? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(291431)
        initView()
        AppMethodBeat.o(291431)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(291432)
        initView()
        AppMethodBeat.o(291432)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(291433)
        initView()
        AppMethodBeat.o(291433)
    }

    private fun initView() {
        AppMethodBeat.i(291436)
        mView = View.inflate(context, R.layout.daltavia_view_avatar, this)
        mView?.findViewById<ImageView>(iv_avatar)?.setOnClickListener {
            mOnViewClickListener?.onViewClick()
        }
        AppMethodBeat.o(291436)
    }

    private fun isValidImage(member: V2Member?): Boolean {
        AppMethodBeat.i(291437)
        val avatarUrl = member?.avatar_url

        val isValid = ((member != null && member.avatar_status == 0 && avatarUrl != null && !avatarUrl.contains("/default/")) || (member != null && member.avatar_status == 1))
        AppMethodBeat.o(291437)
        return isValid
    }

    fun selectImageWithUpload(type: Int) {
        AppMethodBeat.i(291438)
        // Status 1 equals STATE_CHECKING, so during a review only a toast is shown; calling o
        // before the early return keeps the trace pair matched.
        if (member != null && member?.avatar_status == 1) {
            ToastUtils.showToast(R.string.avatar_checking)
            AppMethodBeat.o(291438)
            return
        }

        val intent = Intent()
        // Type 0 opens the avatar upload screen marked as the user's own; any other value, such as
        // 1 or -1, opens the photo screen with a fixed title.
        when (type) {
            0 -> {
                intent.setClass(context, UploadAvatarActivity::class.java)
                intent.putExtra("is_me", true)
            }
            else -> {
                intent.setClass(context, SendPhotoActivity::class.java)
                intent.putExtra("title", "上传照片")
            }
        }
        context?.startActivity(intent)
        AppMethodBeat.o(291438)
    }

    fun setOnViewClickListener(onViewClickListener: OnViewClickListener?) {
        mOnViewClickListener = onViewClickListener
    }

    /**
     * A null member leaves the view, its visibility and the stored member unchanged.
     */
    fun setView(member: V2Member?) {
        AppMethodBeat.i(291439)
        if (member == null) {
            AppMethodBeat.o(291439)
            return
        }
        this.member = member

        // This block handles only a non-empty URL with status 0 or 1; statuses 2 and 3 match no
        // branch here and are covered by the next block.
        if (!TextUtils2.isEmptyText(member.avatar_url)) {
            when (member.avatar_status) {
                STATE_PASS -> {
                    mView?.findViewById<StateTextView>(tv_state)?.visibility = View.GONE
                    ImageLoader.getInstance().loadCircleUrlFromView(mView?.findViewById(iv_avatar), member.avatar_url, R.drawable.daltavia_img_avatar_bg)
                }
                STATE_CHECKING -> {
                    mView?.findViewById<StateTextView>(tv_state)?.visibility = View.VISIBLE
                    mView?.findViewById<StateTextView>(tv_state)?.text = "审核中"
                    ImageLoader.getInstance().loadCircleUrlFromView(mView?.findViewById(iv_avatar), member.avatar_url, R.drawable.daltavia_img_avatar_bg)
                }
            }
        }

        val avatarStatus = member.avatar_status

        // This block also runs for an empty URL with any status: for example, status 0 with no URL
        // shows the upload label and the default image. A non-empty URL whose status is outside 0
        // to 3 matches neither block, so the label and image keep whatever an earlier call set.
        if (TextUtils2.isEmptyText(member.avatar_url) || avatarStatus == STATE_DEFAULT || avatarStatus == STATE_REFUSE) {
            mView?.findViewById<StateTextView>(tv_state)?.visibility = View.VISIBLE
            mView?.findViewById<StateTextView>(tv_state)?.text = "上传头像"
            val imgResId = if (member.isMale()) R.drawable.ic_edit_man_avatar_default else R.drawable.ic_edit_woman_avatar_default
            ImageLoader.getInstance().loadResourceAvatar(context, mView?.findViewById<ImageView>(iv_avatar), imgResId)
        }

        visibility = View.VISIBLE
        AppMethodBeat.o(291439)
    }

    interface OnViewClickListener {
        fun onViewClick()
    }

    companion object {
        //头像状态
        const val STATE_PASS = 0 //通过即已上传状态
        const val STATE_CHECKING = 1 //审核中
        const val STATE_DEFAULT = 2 //未上传状态
        const val STATE_REFUSE = 3 //审核被拒绝即需重新上传状态
    }
}
