/*
 * Shows a task list fetched by getTaskList with 0 as its first argument; ThirtyTaskFragment makes
 * the same call with 1. Responses and failures go to BaseApplyFragment. It clears the list or
 * appends to it by page, moves the page on, and updates the loading and empty views.
 */
package com.daltavia.ui.wallet.fragment

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.wallet.adapter.BaseApplyAdapter
import com.daltavia.ui.wallet.model.ApplyModel
import com.daltavia.view.common.Loading
import app.network.api.ApiClient
import app.network.api.getTaskList
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SevenTaskFragment : BaseApplyFragment() {
    override fun getDataFromService(pageNum: Int, showLoading: Boolean) {
        AppMethodBeat.i(301167)
        // A second call while one is pending is ignored, not queued.
        if (!requestEnd) {
            AppMethodBeat.o(301167)
            return
        }

        requestEnd = false
        if (showLoading) {
            mView!!.findViewById<Loading>(R.id.mLoading).show()
        }

        ApiClient.getApi().getTaskList(0, pageNum).enqueue(object : Callback<List<ApplyModel>> {
            override fun onResponse(call: Call<List<ApplyModel>>, response: Response<List<ApplyModel>>) {
                AppMethodBeat.i(301164)
                doResponseResult(response)
                AppMethodBeat.o(301164)
            }

            override fun onFailure(call: Call<List<ApplyModel>>, t: Throwable) {
                AppMethodBeat.i(301163)
                doFailureResult(t)
                AppMethodBeat.o(301163)
            }
        })
        AppMethodBeat.o(301167)
    }

    override fun initView() {
        AppMethodBeat.i(301168)
        // Set before super.initView so the adapter built there uses the seven-task model.
        model = BaseApplyAdapter.getModelSevenTask()
        super.initView()
        AppMethodBeat.o(301168)
    }
}
