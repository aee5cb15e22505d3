/*
 * A RelativeLayout that shows a member's avatar with its review state, a sex badge, a role or
 * animated wreath decoration and the tap actions for these. Every constructor calls initView,
 * which inflates the layout into this view and keeps the result in mView. setView then stores the
 * member, sets each child's visibility from avatar_status, is_me and brand, and attaches click
 * handlers. The handlers either open ImageViewerActivity or go to selectImageWithUpload, which
 * reads the stored member. setView must run first, and setClickChangeAvatarListener must be called
 * before a tap on tv_change_avatar for its callback to fire.
 */
package com.daltavia.ui.me.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.util.PrefUtils
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.UploadAvatarActivity
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.picture_viewer.ImageViewerActivity
import com.daltavia.ui.picture_viewer.SendPhotoActivity
import com.daltavia.view.common.LiveVideoSvgView
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import lib.core.effect.svga.AssetPaths
import me.daltavia.R.id as ViewIds

class HeadImageView : RelativeLayout {
    private var clickChangeAvatarListener: ChangeAvatarListener? = null
    /**
     * Assigned only by setView with a non-null member. Until then it is null, so the review check
     * in selectImageWithUpload passes and the upload screen opens.
     */
    private var member: V2Member? = null

    /**
     * View.inflate with this as root attaches the layout's children and returns the root, so
     * findViewById on mView searches this view's own children.
     */
    var mView: View? = null

    /**
     * The AppMethodBeat i/o calls in each method use the same id at entry and exit, so every
     * return path must make the matching o call.
     */
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(291528)
        initView()
        AppMethodBeat.o(291528)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(291529)
        initView()
        AppMethodBeat.o(291529)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        AppMethodBeat.i(291530)
        initView()
        AppMethodBeat.o(291530)
    }

    //获取布局
    private fun initView() {
        AppMethodBeat.i(291534)
        mView = View.inflate(context, R.layout.manage_head_image, this)
        AppMethodBeat.o(291534)
    }

    //头像是否有效：已通过且不是默认头像，或正在审核中
    private fun isValidImage(member: V2Member?): Boolean {
        AppMethodBeat.i(291535)
        // Returns true when the avatar is approved (status 0) with a non-null URL that lacks
        // "/default/", or when it is under review (status 1) whatever its URL. For example, status
        // 0 with ".../default/a.png" gives false, status 2 gives false, and a null member gives
        // false because both comparisons fail.
        val url = member?.avatar_url
        val result = member?.avatar_status == 0 && url != null && !url.contains("/default/")
                || member?.avatar_status == 1
        AppMethodBeat.o(291535)
        return result
    }

    private fun setIsShowUpLoadImage(show: Int) {
        // Takes a View visibility constant and applies it to both the no-image label and the dark
        // overlay, so the two always change together.
        AppMethodBeat.i(291538)
        mView?.let {
            it.findViewById<TextView>(ViewIds.tv_no_img)?.let {
                it.visibility = show
            }
        }
        mView?.let {
            it.findViewById<ImageView>(ViewIds.iv_black)?.let {
                it.visibility = show
            }
        }
        AppMethodBeat.o(291538)
    }

    //选择图片或者拍照后上传
    fun selectImageWithUpload(is_me: Int) {
        AppMethodBeat.i(291536)
        // 是否正在审核中
        if (member?.avatar_status == 1) {
            ToastUtils.show(R.string.avatar_checking)
            AppMethodBeat.o(291536)
            return
        }
        Intent().let {
            // A value of 0 opens UploadAvatarActivity for the user's own avatar. Any other value
            // opens SendPhotoActivity. The calls in this class pass only 0.
            if (is_me == 0) {
                it.setClass(context, UploadAvatarActivity::class.java)
                it.putExtra("is_me", true)
            } else {
                it.setClass(context, SendPhotoActivity::class.java)
                it.putExtra("title", "上传照片")
            }
            context?.startActivity(it)
        }
        AppMethodBeat.o(291536)
    }

    // 上传头像回调
    fun setClickChangeAvatarListener(clickChangeAvatarListener: ChangeAvatarListener) {
        AppMethodBeat.i(291537)
        this.clickChangeAvatarListener = clickChangeAvatarListener
        AppMethodBeat.o(291537)
    }

    // 设置控件内容
    fun setView(member: V2Member?, is_me: Boolean, clickListener: WreathClickListener?) {
        AppMethodBeat.i(291539)
        // A null member leaves the view as it was, including its visibility and any listeners from
        // an earlier call.
        if (member != null) {
            this.member = member
            // 头像
            if (!TextUtils2.isEmptyText(member.avatar_url)){
                ImageLoader.getInstance().loadCircleUrl(context, mView?.findViewById(ViewIds.iv_head_img), member.avatar_url, R.drawable.daltavia_img_avatar_bg)
                // Statuses 0 and 1 show the change icon and the wreath row, and status 1 also
                // shows the reviewing label. Statuses 2 and 3 show the upload overlay and hide the
                // change icon, the label and the wreath row. Any other status leaves these views
                // as they were.
                when (member.avatar_status) {
                    0 -> {
                        mView?.findViewById<ImageView>(ViewIds.iv_change_img)?.visibility = View.VISIBLE
                        mView?.findViewById<TextView>(ViewIds.tv_checking)?.visibility = View.GONE
                        mView?.findViewById<LinearLayout>(ViewIds.manage_wreath_ll)?.visibility = View.VISIBLE
                        setIsShowUpLoadImage(View.GONE)
                        SensorsTracker.trackerInstance.trackExpose("佩戴花环")
                    }
                    1 -> {
                        mView?.findViewById<TextView>(ViewIds.tv_checking)?.visibility = View.VISIBLE
                        mView?.findViewById<ImageView>(ViewIds.iv_change_img)?.visibility = View.VISIBLE
                        mView?.findViewById<LinearLayout>(ViewIds.manage_wreath_ll)?.visibility = View.VISIBLE
                        setIsShowUpLoadImage(View.GONE)
                        SensorsTracker.trackerInstance.trackExpose("佩戴花环")
                    }
                    2 -> {
                        setIsShowUpLoadImage(View.VISIBLE)
                        mView?.findViewById<ImageView>(ViewIds.iv_change_img)?.visibility = View.GONE
                        mView?.findViewById<TextView>(ViewIds.tv_checking)?.visibility = View.GONE
                        mView?.findViewById<LinearLayout>(ViewIds.manage_wreath_ll)?.visibility = View.GONE
                    }
                    3 -> {
                        setIsShowUpLoadImage(View.VISIBLE)
                        mView?.findViewById<ImageView>(ViewIds.iv_change_img)?.visibility = View.GONE
                        mView?.findViewById<TextView>(ViewIds.tv_checking)?.visibility = View.GONE
                        mView?.findViewById<LinearLayout>(ViewIds.manage_wreath_ll)?.visibility = View.GONE
                    }
                }
            }else{
                // With no URL, none of the status branches run, so the change icon, label and
                // wreath row keep their earlier or layout visibility.
                mView?.findViewById<ImageView>(ViewIds.iv_head_img)?.setImageResource(R.drawable.mi_user_upload_avatar)
            }

            // 显示头像上的上传照片的图标
            if (TextUtils2.isEmptyText(member.avatar_url)) {
                // With an empty URL, setIsShowUpLoadImage is never reached, so the upload overlay
                // is shown here instead.
                mView?.findViewById<ImageView>(ViewIds.iv_black)?.visibility = VISIBLE
                mView?.findViewById<TextView>(ViewIds.tv_no_img)?.visibility = VISIBLE
            }

            visibility = View.VISIBLE

            // 右边更换头像
            if (!is_me) {
                // This runs after the status branch, so it hides the change icon even when status
                // 0 or 1 made it visible.
                mView?.findViewById<ImageView>(ViewIds.iv_change_img)?.visibility = View.GONE

                // 性别
                mView?.findViewById<RelativeLayout>(ViewIds.layout_sex)?.visibility = View.VISIBLE
                // A sex of 0 gets the male icon on a blue background. Any other value, including
                // unknown ones, gets the female icon on pink.
                if (member.sex == 0){
                    mView?.findViewById<ImageView>(ViewIds.img_sex)?.setImageResource(R.drawable.daltavia_icon_sex_male)
                    mView?.findViewById<RelativeLayout>(ViewIds.layout_sex)?.setBackgroundResource(R.drawable.daltavia_shape_radius_blue)
                }else{
                    mView?.findViewById<ImageView>(ViewIds.img_sex)?.setImageResource(R.drawable.daltavia_icon_sex_female)
                    mView?.findViewById<RelativeLayout>(ViewIds.layout_sex)?.setBackgroundResource(R.drawable.daltavia_shape_radius_pink2)
                }

                // The listener is attached only for a valid avatar. Otherwise tv_change_avatar
                // keeps its layout visibility and gets no listener here.
                if (isValidImage(member)) {
                    mView?.findViewById<TextView>(ViewIds.tv_change_avatar)?.visibility = View.VISIBLE
                    mView?.findViewById<TextView>(ViewIds.tv_change_avatar)?.setOnClickListener() {
                        NBSActionInstrumentation.onClickEventEnter(it)
                        AppMethodBeat.i(291524)
                        PrefUtils.saveBoolean("is_me", true)
                        selectImageWithUpload(0)
                        // This runs even when selectImageWithUpload returned early with the
                        // reviewing toast, so the callback fires whether or not an upload screen
                        // opened.
                        clickChangeAvatarListener?.onChangeAvatar()
                        AppMethodBeat.o(291524)
                        NBSActionInstrumentation.onClickEventExit()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }

            // 角色
            if (!TextUtils2.isEmptyText(member.brand?.decorate)) {
                // The role image is loaded from brand.decorate. The wreath block below may hide it
                // again when an SVGA path resolves.
                mView?.findViewById<ImageView>(ViewIds.imgRole)?.visibility = View.VISIBLE
                ImageLoader.getInstance().loadCircleUrl(context, mView?.findViewById<ImageView>(ViewIds.imgRole), member.brand?.decorate, R.drawable.daltavia_icon_default_gift)
            }

            var wreathDes = ""
            // 背景
            if (!TextUtils2.isEmptyText(member.brand?.svga_name)) {
                // A non-empty svga_name is first resolved to a file path. If the path is empty,
                // the static role image is shown instead of the animation.
                val svgaUrl = AssetPaths.EffectPathResolver.getSvgaFilePath(member.brand!!.svga_name)
                if (!TextUtils2.isEmptyText(svgaUrl)){
                    mView?.findViewById<LiveVideoSvgView>(ViewIds.manage_svgIv)?.visibility = VISIBLE
                    mView?.findViewById<ImageView>(ViewIds.imgRole)?.visibility = GONE
                    mView?.findViewById<LiveVideoSvgView>(ViewIds.manage_svgIv)?.setSvg(svgaUrl,false)
                    mView?.findViewById<LiveVideoSvgView>(ViewIds.manage_svgIv)?.play()
                }else {
                    mView?.findViewById<ImageView>(ViewIds.imgRole)?.visibility = VISIBLE
                }
                mView?.findViewById<LinearLayout>(ViewIds.manage_wreath_ll)?.setBackgroundResource(R.drawable.head_image_have_wreath_bg)
                // The wreath row background and its text depend only on whether svga_name is set.
                // If resources are null, the text falls back to an empty string.
                wreathDes = context?.resources?.getString(R.string.video_member_manage_no_wreath_des)?:""
            } else {
                mView?.findViewById<LinearLayout>(ViewIds.manage_wreath_ll)?.setBackgroundResource(R.drawable.head_image_wreath_bg)
                wreathDes = context?.resources?.getString(R.string.video_member_manage_wreath_des)?:""
            }

            mView?.findViewById<TextView>(ViewIds.manage_wreath_tv)?.text = wreathDes

            // 点击事件
            mView?.findViewById<ImageView>(ViewIds.iv_head_img)?.setOnClickListener() {
                NBSActionInstrumentation.onClickEventEnter(it)
                AppMethodBeat.i(291525)
                // The lambda captures this call's member. Status 1 with a URL opens the viewer.
                // Status 2 or 3 with a URL fails isValidImage and goes to upload. Status 1 with no
                // URL goes to upload, which then shows the reviewing toast.
                if (isValidImage(member) && !TextUtils2.isEmptyText(member.avatar_url)) {
                    val intent = Intent(context, ImageViewerActivity::class.java)
                    val list = ArrayList<String>()
                    // The viewer receives a one-item list starting at position 0, so it shows only
                    // this avatar.
                    list.add(member?.avatar_url ?: "")
                    intent.putStringArrayListExtra("imgList", list)
                    intent.putExtra("position", 0)
                    context.startActivity(intent)
                } else {
                    PrefUtils.saveBoolean("is_me", true)
                    selectImageWithUpload(0)
                    SensorsTracker.trackerInstance.trackClick("我的", "上传头像")
                }
                AppMethodBeat.o(291525)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // This icon always starts the upload path. Click tracking depends on the is_me value
            // captured from this setView call.
            mView?.findViewById<ImageView>(ViewIds.iv_change_img)?.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                AppMethodBeat.i(291526)
                PrefUtils.saveBoolean("is_me", true)
                selectImageWithUpload(0)
                if (is_me) {
                    SensorsTracker.trackerInstance.trackClick("我的", "上传头像")
                }
                AppMethodBeat.o(291526)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // The wreath tap is passed to the listener given to this setView call. If that
            // listener is null, only the tracking event is sent.
            mView?.findViewById<LinearLayout>(ViewIds.manage_wreath_ll)?.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                AppMethodBeat.i(291527)
                clickListener?.onWreathClick()
                SensorsTracker.trackerInstance.trackClick(SensorsTracker.trackerInstance.getCurrentPageTitle(), "佩戴花环")
                AppMethodBeat.o(291527)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        // This exit mark is reached both when member is null and after the full setup.
        AppMethodBeat.o(291539)
    }

    // 上传头像
    interface ChangeAvatarListener {
        /**
         * Called after a tap on tv_change_avatar, which is reachable only when is_me was false and
         * the avatar was valid.
         */
        fun onChangeAvatar()
    }

    // 点击花环
    interface WreathClickListener {
        /**
         * Called when the wreath row is tapped, using the listener passed to the latest setView
         * call.
         */
        fun onWreathClick()
    }
}
