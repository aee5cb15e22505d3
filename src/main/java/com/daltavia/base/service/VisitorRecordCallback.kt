package com.daltavia.base.service

import android.content.Context
import android.content.Intent
import app.network.api.ApiClient
import app.media.file.ActivityUtils
import base.core.common.navigation.DialogLauncher
import app.media.ui.message.common.VisitorUiConfig
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.message.activity.VisitorRecordActivity
import com.daltavia.ui.message.fragment.RecentVisitorCardUI
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback as d

class VisitorRecordCallback(tag: String, private val context: Context, intent: Intent?) : d<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        AppMethodBeat.i(249923)
        if (!ActivityUtils.isValid(context)){
            AppMethodBeat.o(249923)
            return
        }

        ApiClient.showRequestFailure(context, "请求失败", t)
        AppMethodBeat.o(249923)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        AppMethodBeat.i(249924)
        if (!ActivityUtils.isValid(context)) {
            AppMethodBeat.o(249924)
            return
        }

        if (response.isSuccessful()) {
            if (VisitorUiConfig.Companion.isCardStyle()) {
                DialogLauncher.showFragment(context, RecentVisitorCardUI::class.java)
            } else {
                val i = Intent(context, VisitorRecordActivity::class.java)
                context.startActivity(i)
            }
        } else {
            ApiClient.showErrorResponse(context, response)
        }
        AppMethodBeat.o(249924)
    }
}
