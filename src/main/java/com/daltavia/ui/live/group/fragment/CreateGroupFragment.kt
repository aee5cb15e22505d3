/*
 * Screen for creating a small team: it reads an optional location and scene from its arguments,
 * prefills the name field from a stored string and shows a location label. Tapping the build
 * button validates the name, asks the server whether creation is allowed, and passes the reply,
 * the name, the notification choice and the location to GroupCreateHelper. On success it closes
 * the host activity and then posts a refresh event. Every view lookup goes through mView?., so a
 * step is silently skipped while mView is null.
 */
package com.daltavia.ui.live.group.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.obrovan.yueai.R
import com.daltavia.base.location.model.LocationModel
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.live.group.model.CreateConditionCheckResult
import app.network.api.ApiClient
import app.core.base.utils.text.StringUtils
import app.core.base.storage.prefs.AppContextProvider
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.core.base.toast.ToastUtils
import app.modules.business.moment.MomentAnalytics as MomentInit
import lib.common.core.event.bus.EventBusHelper
import lib.core.module.message.bus.EventMessage
import app.main.feature.live.group.create.GroupCreateHelper

/**
 * @function    创建小队Fragment
 */
class CreateGroupFragment : BaseFragment() {

    private val TAG = CreateGroupFragment::class.java.simpleName
    private var mLocation: LocationModel? = null
    private var mCreateScene = "其他"

    override fun initArgumentData(bundle: Bundle?) {
        mLocation = bundle?.getParcelable("location")
        // Falls back to the same default as the field when the bundle is null or the key is
        // absent.
        mCreateScene = bundle?.getString("create_small_team_scene") ?: "其他"
        MomentInit.logger.i(TAG, "initArgumentData :: mLocation -> $mLocation mCreateScene -> $mCreateScene")
    }

    override fun initDataAndView() {
        initEditText()
        initListener()
        initLocation()
    }

    override fun getLayoutId(): Int {
        return 2131427672
    }

    /**
     * 填写小队名字
     */
    private fun initEditText() {
        val createGroupInfo =
            AppContextProvider.getInstance().getString("store_smallteam_create_info")
        // The field is set only when the stored value is non-empty, so an empty or missing value
        // leaves the field untouched.
        if (!StringUtils.isEmpty(createGroupInfo)) {
            mView?.findViewById<EditText>(me.daltavia.R.id.editText)?.setText(createGroupInfo)
        }
    }

    private fun initListener() {
        mView?.findViewById<TextView>(me.daltavia.R.id.tv_build_team)?.setOnClickListener {
            // Trimming first means a name of only spaces becomes empty and is rejected by the
            // check below.
            val groupName = mView?.findViewById<EditText>(me.daltavia.R.id.editText)?.text
                ?.trim().toString()
            if (TextUtils.isEmpty(groupName)) {
                ToastUtils.show(R.string.create_live_toast_no_group_name)
                return@setOnClickListener
            }
            ApiClient.getInstance().checkCreateCondition().enqueue(object : ApiCallback<CreateConditionCheckResult>(mContext) {
                override fun onIResult(
                    data: CreateConditionCheckResult?, result: ApiResult?, code: Int
                ): Boolean {
                    // Any code other than success takes no action in this callback.
                    if (code == ApiCode.SUCCESS_CODE.value) {
                        GroupCreateHelper.createGroup(
                            mContext, data, result,
                            false, "小队tab", false,
                            groupName, mView?.findViewById<CheckBox>(me.daltavia.R.id.cb_notification)?.isChecked == true,
                            mLocation, object : GroupCreateHelper.SuccessCallback {
                                override fun onSuccess() {
                                    // The activity is finished before the refresh event is posted.
                                    activity?.finish()
                                    EventBusHelper.post(EventMessage("refresh_small_team_entry"))
                                }
                            })
                    }
                    return true
                }
            })
        }
    }

    private fun initLocation() {
        val locationPrefix = "小队地点："
        // The district is shown only when the city is null. With district null and city "A" the
        // label is "小队地点：A". With district "B" and city null it is "小队地点：全国·B". With both null it
        // is "小队地点：全国".
        var location = if (mLocation?.district == null) {
            mLocation?.city ?: "全国"
        } else {
            mLocation?.city ?: "全国·${mLocation?.district}"
        }
        location = "$locationPrefix$location"
        mView?.findViewById<TextView>(me.daltavia.R.id.tvLocation)?.text = location
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
