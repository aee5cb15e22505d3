/*
 * Shows three verification rows, for phone, video and real name, inflated from one layout, and
 * sends taps on them to the matching flow. setView stores the member and redraws each row's
 * labels, icon, status text, colour and arrow. onClick reads that stored member to pick a toast,
 * the phone screen, a verification start or a server avatar check first. Inflation and listener
 * setup happen once, from whichever constructor runs, so taps before setView see a null member and
 * take the not-verified branches. Each method brackets its body with AppMethodBeat.i and
 * AppMethodBeat.o, using the same number for both.
 */
package com.daltavia.ui.me.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.luck.picture.lib.tools.AttrsUtils
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.ui.login.PhoneAuthActivity
import com.daltavia.ui.me.bean.CheckMeStatus
import com.daltavia.ui.me.bean.V2Member

import app.di.AuthStatusHelper
import app.network.api.ApiClient
import app.network.api.checkMeStatus
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import core.module.common.account.auth.VerifyStatus
import app.module.framework.auth.type.AuthType
import app.core.realname.RealNameAuthHelper
import app.util.PrefUtils
import shared.modules.moment.module.utils.ClickUtils as AntiShakeUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import me.daltavia.R.id as R_id

@NBSInstrumented
class AuthLayout : LinearLayout, View.OnClickListener {
    /**
     * Holds the last member passed to setView. It is null until then, and every null-safe test on
     * it then falls into the not-verified branch.
     */
    private var mMember: V2Member? = null
    /**
     * Holds the root returned by inflate. It is non-null once initView has run, and initView
     * checks it so the layout is never inflated twice.
     */
    private var view: View? = null

    /**
     * All three constructors only bracket a call to initView, so the rows exist and listen for
     * taps right after construction, whatever the XML attributes are.
     */
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(291415)
        initView()
        AppMethodBeat.o(291415)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(291416)
        initView()
        AppMethodBeat.o(291416)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        AppMethodBeat.i(291417)
        initView()
        AppMethodBeat.o(291417)
    }

    /**
     * Sends an asynchronous status request and returns at once. Whether video verification starts
     * is decided later, in the callback.
     */
    private fun checkAvatarStatus() {
        AppMethodBeat.i(291420)
        ApiClient.getApi().checkMeStatus()
            .enqueue(object: Callback<CheckMeStatus> {
                override fun onFailure(call: Call<CheckMeStatus>, t: Throwable) {
                    AppMethodBeat.i(291413)
                    // When the context is no longer alive, the error toast is skipped, and the
                    // bracket is still closed before the early return.
                    if (!ActivityUtils.isContextAlive(context)) {
                        AppMethodBeat.o(291413)
                        return
                    }
                    ApiClient.showErrorToast(context, "请求失败", t)
                    AppMethodBeat.o(291413)
                }

                override fun onResponse(call: Call<CheckMeStatus>, response: Response<CheckMeStatus>) {
                    AppMethodBeat.i(291414)
                    // A reply that is not successful does nothing: no toast and no verification.
                    if (response.isSuccessful) {
                        // Any non-zero avatar value stops video verification with a toast, and
                        // only 0 lets it go on. For example, avatar 1 shows the review message,
                        // while avatar 0 marks the video step and starts verification.
                        if (response.body()!!.avatar != 0) {
                            ToastUtils.show("头像审核中")
                        } else {
                            // 引导至视频认证
                            AuthStatusHelper.markStep(AuthStatusHelper.STEP_VIDEO_AUTH)
                            // Starts the bio-only face flow with false and 1 as the extra
                            // arguments, where intentAuthID passes a configuration flag and no
                            // fourth value.
                            RealNameAuthHelper.startVerify(
                                context,
                                AuthType.FV_BIO_ONLY,
                                false,
                                1
                            )
                        }
                    }
                    AppMethodBeat.o(291414)
                }
            })
        // Runs right after enqueue, before either callback, so this bracket closes while the
        // request is still pending.
        AppMethodBeat.o(291420)
    }

    /**
     * Registers this on each row. If an id is missing from the layout, findViewById returns null
     * and the safe call skips that row.
     */
    private fun initListener() {
        AppMethodBeat.i(291421)
        view?.findViewById<View>(R_id.item_phone)?.setOnClickListener(this)
        view?.findViewById<View>(R_id.item_video)?.setOnClickListener(this)
        view?.findViewById<View>(R_id.item_name)?.setOnClickListener(this)
        AppMethodBeat.o(291421)
    }

    private fun initView() {
        AppMethodBeat.i(291422)
        // Only the first call inflates. With this as the root, inflate attaches the layout's
        // children to this LinearLayout.
        if (view == null) {
            view = inflate(context, R.layout.daltavia_layout_auth, this)
            initListener()
        }
        AppMethodBeat.o(291422)
    }

    private fun intentAuthID() {
        AppMethodBeat.i(291423)
        // A status of PASS shows a toast and opens nothing. Any other status, or no member yet,
        // starts verification.
        if (mMember?.zhima_auth == VerifyStatus.PASS) {
            ToastUtils.show("已认证")
        } else {
            val model: ConfigurationModel? = PrefUtils.getConfigurationModel(context)
            RealNameAuthHelper.startVerify(
                context,
                AuthType.RP_BIO_ONLY,
                model?.realname_face ?: true
            )
        }
        AppMethodBeat.o(291423)
    }

    private fun intentAuthPhone() {
        AppMethodBeat.i(291424)
        val intent = Intent()
        intent.setClass(context, PhoneAuthActivity::class.java)
        // The phone extra is added only when a member is set. Without one, the screen opens with
        // no extra.
        mMember?.let{ member ->
            intent.putExtra("validated_phone", member.phone)
        }

        context.startActivity(intent)
        AppMethodBeat.o(291424)
    }

    private fun intentAuthVideo() {
        AppMethodBeat.i(291425)
        // The avatar test comes first. A URL containing /default/ opens the upload dialog, and the
        // video status is not read even if it is already set.
        if (mMember?.avatar_url?.contains("/default/") == true) {
            // 引导如果没有头像的用户，先设置头像
            showUploadAvatarDialog()
        } else {
            // checking and avaliable are compared as exact strings. Any other value, including a
            // null status, goes on to the server avatar check.
            if (mMember?.video_auth?.status == "checking") {
                ToastUtils.show("审核中")
            } else if (mMember?.video_auth?.status == "avaliable") {
                ToastUtils.show("已认证")
            } else {
                // 引导如果头像正在审核中的用户，禁止视频认证
                checkAvatarStatus()
            }
        }
        AppMethodBeat.o(291425)
    }

    private fun showUploadAvatarDialog() {
        AppMethodBeat.i(291428)
        // The dialog's description text says the avatar has to pass review before verification.
        UploadAvatarDialog(context).setDescText("头像审核通过后才能认证").show()
        AppMethodBeat.o(291428)
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        AppMethodBeat.i(291426)
        // Dispatches on the clicked row's id. The parameter shadows the view field, so the tapped
        // row is tested rather than the inflated root.
        when (view?.id) {
            // 实名认证
            R_id.item_name -> {
                SensorsTracker.trackerInstance.trackClick(
                    "我的",
                    "实名认证"
                )
                intentAuthID()
            }
            // 手机绑定
            R_id.item_phone -> {
                SensorsTracker.trackerInstance.trackClick(
                    "我的",
                    "手机绑定"
                )
                intentAuthPhone()
            }
            // 视频认证
            R_id.item_video -> {
                // Only the video row goes through canClick, so quick repeat taps here do not send
                // several status requests. The other rows track and act on every tap.
                if (AntiShakeUtils.canClick()) {
                    SensorsTracker.trackerInstance.trackClick(
                        "我的",
                        "视频认证"
                    )
                    intentAuthVideo()
                }
            }
            else -> {
            }
        }
        AppMethodBeat.o(291426)
    }

    /**
     * Stores the member for later clicks and redraws all three rows. A null member shows every row
     * as not verified. Each row sets text, colour and arrow visibility in both branches.
     */
    fun setView(member: V2Member?) {
        AppMethodBeat.i(291427)
        mMember = member
        view?.let {
            // The headline and subtitle are fixed and are rewritten on every call, whatever the
            // member is.
            it.findViewById<View>(R_id.item_phone)
                ?.findViewById<TextView>(R_id.tv_big)
                ?.text = "手机绑定"
            it.findViewById<View>(R_id.item_phone)
                ?.findViewById<TextView>(R_id.tv_small)
                ?.text = "防止账号丢失"

            // A member with phone_validate true gets the grey colour and a hidden arrow, which
            // mark a finished row. The else branch uses the theme's colorPrimaryDark and shows the
            // arrow.
            if (mMember != null && mMember!!.phone_validate) {
                it.findViewById<View>(R_id.item_phone)
                    ?.findViewById<ImageView>(R_id.iv_certify_state)
                    ?.setImageResource(R.drawable.ic_auth_phone_t)
                it.findViewById<View>(R_id.item_phone)
                    ?.findViewById<TextView>(R_id.tv_certify_state)
                    ?.text = "已认证"
                it.findViewById<View>(R_id.item_phone)
                    ?.findViewById<TextView>(R_id.tv_certify_state)
                    ?.setTextColor(resources.getColor(R.color.common_989898))
                it.findViewById<View>(R_id.item_phone)?.findViewById<ImageView>(R_id.iv_arrow)
                    ?.visibility = View.GONE
            } else {
                it.findViewById<View>(R_id.item_phone)
                    ?.findViewById<ImageView>(R_id.iv_certify_state)
                    ?.setImageResource(R.drawable.ic_auth_phone_f)
                it.findViewById<View>(R_id.item_phone)
                    ?.findViewById<TextView>(R_id.tv_certify_state)
                    ?.text = "去认证"
                it.findViewById<View>(R_id.item_phone)
                    ?.findViewById<TextView>(R_id.tv_certify_state)
                    ?.setTextColor(AttrsUtils.getTypeValueColor(context, android.R.attr.colorPrimaryDark))
                it.findViewById<View>(R_id.item_phone)?.findViewById<ImageView>(R_id.iv_arrow)
                    ?.visibility = View.VISIBLE
            }

            it.findViewById<View>(R_id.item_video)
                ?.findViewById<TextView>(R_id.tv_big)
                ?.text = "真实头像"
            it.findViewById<View>(R_id.item_video)
                ?.findViewById<TextView>(R_id.tv_small)
                ?.text = "提高交友成功率"

            // Only the exact status avaliable counts as verified here. checking gets the same
            // not-verified look as a missing status, though a tap on it only shows a toast.
            if (mMember?.video_auth?.status == "avaliable") {
                it.findViewById<View>(R_id.item_video)
                    ?.findViewById<ImageView>(R_id.iv_certify_state)
                    ?.setImageResource(R.drawable.ic_auth_video_t_new)
                it.findViewById<View>(R_id.item_video)
                    ?.findViewById<TextView>(R_id.tv_certify_state)
                    ?.text = "已认证"
                it.findViewById<View>(R_id.item_video)
                    ?.findViewById<TextView>(R_id.tv_certify_state)
                    ?.setTextColor(resources.getColor(R.color.common_989898))
                it.findViewById<View>(R_id.item_video)?.findViewById<ImageView>(R_id.iv_arrow)
                    ?.visibility = View.GONE
            } else {
                it.findViewById<View>(R_id.item_video)
                    ?.findViewById<ImageView>(R_id.iv_certify_state)
                    ?.setImageResource(R.drawable.ic_auth_video_f)
                it.findViewById<View>(R_id.item_video)
                    ?.findViewById<TextView>(R_id.tv_certify_state)
                    ?.text = "去认证"
                it.findViewById<View>(R_id.item_video)
                    ?.findViewById<TextView>(R_id.tv_certify_state)
                    ?.setTextColor(AttrsUtils.getTypeValueColor(context, android.R.attr.colorPrimaryDark))
                it.findViewById<View>(R_id.item_video)?.findViewById<ImageView>(R_id.iv_arrow)
                    ?.visibility = View.VISIBLE
            }

            it.findViewById<View>(R_id.item_name)
                ?.findViewById<TextView>(R_id.tv_big)
                ?.text = "实名认证"
            it.findViewById<View>(R_id.item_name)
                ?.findViewById<TextView>(R_id.tv_small)
                ?.text = "提高交友成功率"

            // Uses the same PASS test as intentAuthID, so the row's look and its tap action agree.
            if (mMember?.zhima_auth == VerifyStatus.PASS) {
                it.findViewById<View>(R_id.item_name)
                    ?.findViewById<ImageView>(R_id.iv_certify_state)
                    ?.setImageResource(R.drawable.ic_auth_name_t)
                it.findViewById<View>(R_id.item_name)
                    ?.findViewById<TextView>(R_id.tv_certify_state)
                    ?.text = "已认证"
                it.findViewById<View>(R_id.item_name)
                    ?.findViewById<TextView>(R_id.tv_certify_state)
                    ?.setTextColor(resources.getColor(R.color.common_989898))
                it.findViewById<View>(R_id.item_name)?.findViewById<ImageView>(R_id.iv_arrow)
                    ?.visibility = View.GONE
            } else {
                it.findViewById<View>(R_id.item_name)
                    ?.findViewById<ImageView>(R_id.iv_certify_state)
                    ?.setImageResource(R.drawable.ic_auth_name_f)
                it.findViewById<View>(R_id.item_name)
                    ?.findViewById<TextView>(R_id.tv_certify_state)
                    ?.text = "去认证"
                it.findViewById<View>(R_id.item_name)
                    ?.findViewById<TextView>(R_id.tv_certify_state)
                    ?.setTextColor(AttrsUtils.getTypeValueColor(context, android.R.attr.colorPrimaryDark))
                it.findViewById<View>(R_id.item_name)?.findViewById<ImageView>(R_id.iv_arrow)
                    ?.visibility = View.VISIBLE
            }
        }
        AppMethodBeat.o(291427)
    }
}
