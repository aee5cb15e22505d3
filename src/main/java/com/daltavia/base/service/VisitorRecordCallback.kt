/*
 * After a visitor list request, opens the visitor screen, either as a dialog fragment or as an
 * activity depending on VisitorConfig.useCardUi(). The returned list itself is never read, so the
 * response only decides whether to navigate.
 */
package com.daltavia.base.service

import android.content.Context
import android.content.Intent
import app.network.api.ApiClient
import app.media.file.ActivityUtils
import base.core.common.navigation.DialogLauncher
import app.feature.visitor.VisitorConfig
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.message.activity.VisitorRecordActivity
import com.daltavia.ui.message.fragment.RecentVisitorCardUI
import com.daltavia.ui.me.bean.LikedMeMember
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback

class VisitorRecordCallback(tag: String, private val context: Context, intent: Intent?) : Callback<List<LikedMeMember>> {
    override fun onFailure(call: Call<List<LikedMeMember>>, t: Throwable) {
        AppMethodBeat.i(249923)
        // Both callbacks stop early when ActivityUtils.isValid rejects the context, writing the
        // trace exit marker first.
        if (!ActivityUtils.isValid(context)){
            AppMethodBeat.o(249923)
            return
        }

        ApiClient.showRequestFailure(context, "请求失败", t)
        AppMethodBeat.o(249923)
    }

    override fun onResponse(call: Call<List<LikedMeMember>>, response: Response<List<LikedMeMember>>) {
        AppMethodBeat.i(249924)
        if (!ActivityUtils.isValid(context)) {
            AppMethodBeat.o(249924)
            return
        }

        if (response.isSuccessful()) {
            if (VisitorConfig.useCardUi()) {
                DialogLauncher.showFragment(context, RecentVisitorCardUI::class.java)
            } else {
                val intent = Intent(context, VisitorRecordActivity::class.java)
                context.startActivity(intent)
            }
        } else {
            // A non-2xx response goes to showErrorResponse, while a network failure in onFailure
            // shows the request-failed text through showRequestFailure.
            ApiClient.showErrorResponse(context, response)
        }
        AppMethodBeat.o(249924)
    }
}
