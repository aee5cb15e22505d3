/*
 * Shows a screen for greeting new members. It reads a member list from the fragment arguments and
 * shows the first three members. If the list is null or empty, it closes the host activity. Cancel
 * closes the activity. The say-hello button opens a reused SayHelloDialog, whose submit posts the
 * message through followUsers. The requesting flag allows only one call in flight at a time. On
 * success the code shows a toast, dismisses the dialog and closes the activity. On failure the
 * dialog stays open for another try.
 */
package com.daltavia.ui.abtest.sayhello

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.media.common.CommonUtils2
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.image.loader.ImageLoader
import app.core.base.toast.ToastUtils
import app.core.util.Logger2
import app.network.api.ApiClient
import app.network.api.followUsers
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.abtest.sayhello.dialog.SayHelloDialog
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

class SayHelloFemaleFragment : BaseFragment() {
    private var originalList: ArrayList<V2Member>? = null
    private val TAG = SayHelloFemaleFragment::class.java.simpleName
    private var sayHelloDialog: SayHelloDialog? = null
    /**
     * Set in onSubmit and cleared in both network callbacks, so taps made while a request is
     * pending are ignored.
     */
    private var requesting = false

    override fun getLayoutId() = R.layout.sensors_cp_fragment_say_hello_female

    override fun initDataAndView() {
        AppMethodBeat.i(263494)
        val bundle = arguments
        // The safe cast gives null when the argument is missing or of another type, and showData
        // then closes the activity.
        originalList = bundle?.getSerializable("memberList") as? ArrayList<V2Member>
        AppMethodBeat.o(263494)
    }

    /**
     * Does nothing when mContext is null or ActivityUtils.isValid rejects it. Otherwise it assumes
     * the context is an Activity.
     */
    fun finish() {
        AppMethodBeat.i(263493)
        mContext?.apply {
            if (ActivityUtils.isValid(this)) {
                CommonUtils2.onActivityFinishing(this as? Activity)
                (this as Activity).finish()
            }
        }
        AppMethodBeat.o(263493)
    }

    override fun onResume() {
        AppMethodBeat.i(263496)
        super.onResume()
        SensorsTracker.trackerInstance.trackPageView("给萌新打招呼页")
        // Registered on every resume, and each call replaces the previous listener. The top system
        // inset becomes the description's top padding, which keeps the text below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, compat ->
            AppMethodBeat.i(263480)
            // Falls back to 0 when no platform insets are available, which removes any top
            // padding.
            val insets = compat.toWindowInsets()?.systemWindowInsetTop ?: 0
            val topDescView = view?.findViewById<TextView>(R.id.top_desc_tv)
            topDescView?.setPadding(
                topDescView.paddingLeft,
                insets,
                topDescView.paddingRight,
                topDescView.paddingBottom
            )
            AppMethodBeat.o(263480)
            // Returning CONSUMED stops the insets from reaching child views.
            WindowInsetsCompat.CONSUMED
        }
        AppMethodBeat.o(263496)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(263497)
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.btn_cancel).setOnClickListener { clickedView ->
            NBSActionInstrumentation.onClickEventEnter(clickedView)
            AppMethodBeat.i(263481)
            SensorsTracker.trackerInstance.trackClick("取消")
            finish()
            AppMethodBeat.o(263481)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }

        requireView().findViewById<TextView>(R.id.btn_say_hello).setOnClickListener { clickedView ->
            NBSActionInstrumentation.onClickEventEnter(clickedView)
            AppMethodBeat.i(263482)
            SensorsTracker.trackerInstance.trackClick("打招呼")
            showSayHelloDialog()
            AppMethodBeat.o(263482)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }
        // Relies on originalList having been filled by initDataAndView before the view is created.
        showData(originalList)
        AppMethodBeat.o(263497)
    }

    private fun showSayHelloDialog() {
        AppMethodBeat.i(263501)
        // The dialog and its listener are built once and reused. Later taps only show it again and
        // reapply maxLength and cancelable.
        if (sayHelloDialog == null) {
            sayHelloDialog = SayHelloDialog(context!!)
            sayHelloDialog?.sensorsPopUpType = "一键招呼_女"
            sayHelloDialog?.titleText = "给他们打个招呼吧"
            sayHelloDialog?.isShowCloseIcon = true
            sayHelloDialog?.positiveButtonWidth = DensityUtils.dp2px(224f)
            sayHelloDialog?.setListener(object : SayHelloDialog.Listener {
                // Back and cancel both dismiss the dialog and close the whole screen, not just the
                // dialog.
                override fun onBackPressed() {
                    AppMethodBeat.i(263485)
                    sayHelloDialog?.dismiss()
                    finish()
                    AppMethodBeat.o(263485)
                }

                override fun onCancel() {
                    AppMethodBeat.i(263486)
                    sayHelloDialog?.dismiss()
                    finish()
                    AppMethodBeat.o(263486)
                }

                override fun onSubmit(msg: String) {
                    AppMethodBeat.i(263487)
                    // A second submit while the first is pending is dropped rather than queued.
                    if (!requesting) {
                        requesting = true
                        postFollowUsers(msg)
                    }
                    AppMethodBeat.o(263487)
                }
            })
        }
        sayHelloDialog?.show()
        sayHelloDialog?.maxLength = 40 //填充框
        sayHelloDialog?.setCancelable(false)
        AppMethodBeat.o(263501)
    }

    private fun postFollowUsers(msg: String) {
        AppMethodBeat.i(263498)
        ApiClient.getApi().followUsers(msg).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                AppMethodBeat.i(263484)
                // Cleared before the outcome is checked, so the user can submit again after an
                // error response.
                requesting = false
                // Only the HTTP status is checked; the ApiResult body is not inspected.
                if (response.isSuccessful) {
                    ToastUtils.show("打招呼成功")
                    sayHelloDialog?.dismiss()
                    finish()
                } else {
                    ApiClient.handleErrorResponse(context, response)
                }
                AppMethodBeat.o(263484)
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                AppMethodBeat.i(263483)
                requesting = false
                // The dialog stays open after a network failure, so the message can be resent.
                ApiClient.handleFailure(context, "请求失败", t)
                AppMethodBeat.o(263483)
            }
        })
        AppMethodBeat.o(263498)
    }

    private fun showData(memberList: List<V2Member>?) {
        AppMethodBeat.i(263500)
        // An empty or missing list closes the activity before any view is filled.
        if (memberList.isNullOrEmpty()) {
            finish()
            AppMethodBeat.o(263500)
            return
        }
        Logger2.d(TAG, "showData  memberList.size = ${memberList.size}")
        // With one or two members nothing is filled, and the screen stays open with the layout's
        // default content. For example, size 2 skips this block.
        if (memberList.size >= 3) {
            requireView().findViewById<LinearLayout>(R.id.layout_more_member).visibility = View.VISIBLE
            val member1 = memberList[0]
            setData(
                member1,
                requireView().findViewById<ImageView>(R.id.img_avatar1),
                requireView().findViewById<TextView>(R.id.tv_nickname1),
                requireView().findViewById<TextView>(R.id.tv_age1)
            )

            val member2 = memberList[1]
            setData(
                member2,
                requireView().findViewById<ImageView>(R.id.img_avatar2),
                requireView().findViewById<TextView>(R.id.tv_nickname2),
                requireView().findViewById<TextView>(R.id.tv_age2)
            )

            val member3 = memberList[2]
            setData(
                member3,
                requireView().findViewById<ImageView>(R.id.img_avatar3),
                requireView().findViewById<TextView>(R.id.tv_nickname3),
                requireView().findViewById<TextView>(R.id.tv_age3)
            )
        }
        AppMethodBeat.o(263500)
    }

    private fun setData(member: V2Member, imgView: ImageView, nickView: TextView, infoView: TextView) {
        AppMethodBeat.i(263499)
        ImageLoader.loadImage(imgView, member.avatar_url, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg, true, 0, 25)
        nickView.text = member.nickname
        val city = member.current_location?.city ?: ""
        // Age is printed as is, so age 0 shows "0岁". A missing city leaves a trailing space, as in
        // "22岁 ".
        infoView.text = "${member.age}岁 $city"
        AppMethodBeat.o(263499)
    }


    override fun onDestroyView() {
        AppMethodBeat.i(263495)
        super.onDestroyView()
        AppMethodBeat.o(263495)
    }

}
