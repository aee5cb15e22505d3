/*
 * Lets the user type a matchmaker ID, check it, and then give that member either an extra angel
 * session or a broadcast card, depending on isAngle. The flow goes from resetView's input state to
 * validationView, which converts the ID and asks the presenter to verify it and look the member
 * up. onResponse then shows the profile and confirm buttons for a V2Member, or reports the outcome
 * of the give call for an ApiResult and closes the dialog. memberId is the state these steps
 * share: validation sets it, reset clears it, and confirm needs it. The presenter is attached
 * before showing and on attach to the window, and detached when the dialog leaves the window.
 */
package com.daltavia.ui.me.view

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.media.file.MemberIdConverter
import app.media.file.TextUtils2
import app.util.ImageLoader
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.event.EventBusManager
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.events.EventRefreashNobleVip
import com.daltavia.core.uikit.view.stateview.StateButton
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.common.feature.me.noble.NobleVipDialogPresenter
import me.daltavia.R.id

/**
 * @Description:  贵族vip弹窗
 */

@NBSInstrumented
class NobleVipDialog(mContext: Context, isAngle: Boolean) :
    BaseDialog(mContext), View.OnClickListener {
    /**
     * Handed to the presenter in every attach call.
     */
    var mContext: Context = mContext;

    /**
     * Converted form of the typed ID, kept until resetView clears it; the confirm button sends
     * nothing while it is empty.
     */
    private var memberId: String? = null
    /**
     * Selects the verify label, the profile caption and whether confirm calls giveAngle or
     * giveBroadcastCard.
     */
    var isAngle: Boolean= isAngle//true 天使，false 开播卡
    /**
     * Stays null until initDataAndView runs, so the presenter calls before that do nothing.
     */
    private var nobleVipDialogPresenter: NobleVipDialogPresenter? = null//presenter层

    override fun getLayoutId(): Int {
        return R.layout.dialog_noble_vip
    }

    override fun initDataAndView() {
        nobleVipDialogPresenter = NobleVipDialogPresenter()
        resetView()
    }

    /**
     * This attach is in addition to the one in setUiBeforShow, and the dialog itself is passed as
     * the callback target.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (nobleVipDialogPresenter != null) {
            nobleVipDialogPresenter?.attach(this, mContext)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (nobleVipDialogPresenter != null) {
            nobleVipDialogPresenter?.detach()
        }
    }

    override fun setUiBeforShow() {
        if (nobleVipDialogPresenter != null) {
            nobleVipDialogPresenter?.attach(this, mContext)
        }
        // All four clickable views route to onClick, which tells them apart by id.
        findViewById<ImageView>(id.iv_close)?.setOnClickListener(this)
        findViewById<StateButton>(id.bt_positive)?.setOnClickListener(this)
        findViewById<StateButton>(id.bt_cancel)?.setOnClickListener(this)
        findViewById<StateButton>(id.bt_confirm)?.setOnClickListener(this)

    }


    /**
     * 重置
     */
    private fun resetView() {
        // Returns the dialog to the input state: profile fields hidden, ID field and 验证 button
        // shown, cancel and confirm hidden, default avatar restored. It also clears memberId, so
        // confirm does nothing until a new validation.
        val context: Context = context
        findViewById<TextView>(id.tv_name)?.visibility = View.GONE
        findViewById<TextView>(id.tv_city_age)?.visibility = View.GONE
        findViewById<TextView>(id.tv_content)?.text =
            context.resources.getString(R.string.nobel_please_presenter_id)
        findViewById<EditText>(id.et_presenterId)?.visibility = View.VISIBLE
        findViewById<StateButton>(id.bt_positive)?.visibility = View.VISIBLE
        findViewById<StateButton>(id.bt_positive)?.text = "验证"
        findViewById<StateButton>(id.bt_cancel)?.visibility = View.GONE
        findViewById<StateButton>(id.bt_confirm)?.visibility = View.GONE
        findViewById<ImageView>(id.iv_name)?.setImageResource(R.drawable.noble_icon_def)
        memberId = null
    }

    /**
     * 验证天使/开播卡ID
     */
    private fun validationView() {
        val member_id = findViewById<EditText>(id.et_presenterId)?.text?.toString()
        if (TextUtils2.isEmptyText(member_id)) {
            ToastUtils.show("请输入红娘/月老ID")
            return
        }
        // Non-numeric input parses to 0 and fails the same check as short IDs. For example, "abc"
        // gives 0 and "999" gives 999, and both are rejected, while "1000" passes.
        val mid: Long = member_id?.toLongOrNull() ?: 0
        if (mid < 1000) {
            ToastUtils.show("请输入正确的红娘/月老ID")
            return
        }
        // The raw typed text is converted as a member ID, and its string form is used for both
        // verify and queryMember.
        memberId = MemberIdConverter.convert(member_id, MemberIdConverter.IdType.MEMBER).toString()
        if (isAngle) {//天使
            nobleVipDialogPresenter?.verify("天使场加场验证", false, memberId)
        } else {//开播卡加场
            nobleVipDialogPresenter?.verify("开播卡验证", false, memberId)
        }
        nobleVipDialogPresenter?.queryMember(memberId ?: "")
    }


    /**
     * Dispatches on the runtime type of the argument, and any other type is ignored. For a
     * V2Member, only a matchmaker moves on to the profile view; otherwise a toast asks for a new
     * ID. For an ApiResult, code 0 shows 赠送成功 and any other code toasts msg.
     */
    fun onResponse(method: Any?) {
        if (method is V2Member) {
            if (method.is_matchmaker) {//true
                if (isAngle)//天使
                    showDatView(method, "为她增加一场")
                else//开播卡
                    showDatView(method, "赠送开播卡")


            } else {
                ToastUtils.show("输入的ID不是红娘/月老，请重新输入")
            }
        } else if (method is ApiResult) {
            val method = method as ApiResult?
            if (method?.code == 0) {
                findViewById<TextView>(id.tv_content)?.text = "赠送成功"

            } else {
                ToastUtils.show(method?.msg)
            }
            // Posted whether the give call succeeded or not, and then the dialog closes.
            EventBusManager.post(EventRefreashNobleVip())
            dismiss()
        }

    }

    fun onFailure(method: String?) {

    }

    fun onRequestStart() {

    }

    fun onRequestEnd() {

    }

    fun onNobleResponse(method: Any?) {

    }

    fun onNobleFailure(method: String?) {

    }


    /**
     * 展示红娘title
     */
    private fun showDatView(v2Member: V2Member?, contextStr: String) {

        // Loads the avatar as a circle, falling back to the default noble icon.
        ImageLoader.getInstance().loadCircleUrl(
            context,
            findViewById(id.iv_name),
            v2Member?.avatar_url,
            R.drawable.noble_icon_def
        )
        findViewById<TextView>(id.tv_name)?.visibility = View.VISIBLE
        findViewById<TextView>(id.tv_city_age)?.visibility = View.VISIBLE
        findViewById<TextView>(id.tv_content)?.visibility = View.VISIBLE
        findViewById<TextView>(id.tv_name)?.text = v2Member?.nickname
        // A null or non-positive age shows 25岁, so ageText is never empty. For example, age 30
        // gives 30岁.
        var ageText = ""
        if ((v2Member?.age ?: 0) > 0) {
            ageText = "${v2Member?.age}岁"
        } else {
            ageText = "25岁"
        }
        val loc: String? = v2Member?.getLocationWithProvince()
        // With no location the separator is dropped and nothing follows the age, e.g. "25岁".
        val mStartStr: String =
            if (TextUtils2.isEmptyText(ageText) || TextUtils2.isEmptyText(loc)) "" else " | "
        // With age 30 and a location, the result is 30岁 | followed by the location.
        findViewById<TextView>(id.tv_city_age)?.text = ageText + mStartStr + (loc ?: "")
        findViewById<TextView>(id.tv_content)?.text = contextStr
        // Switches to the confirm state. Cancel becomes 修改ID and leads back to resetView, while
        // the input field and 验证 are hidden.
        findViewById<StateButton>(id.bt_cancel)?.visibility = View.VISIBLE
        findViewById<StateButton>(id.bt_cancel)?.text = "修改ID"
        findViewById<StateButton>(id.bt_confirm)?.text = "确认"
        findViewById<StateButton>(id.bt_confirm)?.visibility = View.VISIBLE
        findViewById<EditText>(id.et_presenterId)?.visibility = View.GONE
        findViewById<StateButton>(id.bt_positive)?.visibility = View.GONE


    }

    override fun onClick(view: View?) {
        when (view?.id) {
            id.iv_close -> {//关闭按钮
                dismiss()
            }

            id.bt_positive -> {//验证ID
                validationView()
            }

            id.bt_cancel -> {//修改ID
                resetView()
            }


            id.bt_confirm -> {//确定按钮
                // Ignores taps until a validation has stored memberId.
                if (TextUtils2.isEmptyText(memberId)) return
                if (isAngle) {//天使
                    nobleVipDialogPresenter?.giveAngle(memberId ?: "")
                } else {//开播卡
                    nobleVipDialogPresenter?.giveBroadcastCard(memberId ?: "")
                }
            }
        }
    }

    /**
     * Sends a mutual_click_template tracking event with the click type fixed to 点击 and the object
     * type to member, taking the referring page from the tracker's current page.
     */
    fun mutual_click_template(element_content: String?, is_success: Boolean = false, object_id: String?) {
        SensorsTracker.trackerInstance.run {
            track(
                "mutual_click_template",
                SensorsModel.build()
                    .mutual_click_type("点击")
                    .mutual_object_type("member")
                    .mutual_click_refer_page(currentPage())
                    .element_content(element_content)
                    .`is_success`(is_success)
                    .mutual_object_ID(object_id)
            )
        }

    }


}
