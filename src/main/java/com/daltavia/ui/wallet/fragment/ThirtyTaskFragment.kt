/*
 * Shows a task list fetched by getTaskList with 1 as its first argument; otherwise the flow
 * matches SevenTaskFragment. BaseApplyFragment handles the responses: it replaces the list on page
 * 1, appends later pages and moves the page on only after a success.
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

class ThirtyTaskFragment : BaseApplyFragment() {
    override fun getDataFromService(pageNum: Int, showLoading: Boolean) {
        AppMethodBeat.i(301174)
        // Drops the call while a request is pending. The base result handlers set requestEnd back
        // to true.
        if (!requestEnd) {
            AppMethodBeat.o(301174)
            return
        }

        requestEnd = false
        if (showLoading) {
            mView!!.findViewById<Loading>(R.id.mLoading).show()
        }

        // pageNum is the base page counter on load-more, or 1 on the first load and on refresh.
        ApiClient.getApi().getTaskList(1, pageNum).enqueue(object : Callback<List<ApplyModel>> {
            override fun onResponse(call: Call<List<ApplyModel>>, response: Response<List<ApplyModel>>) {
                AppMethodBeat.i(301171)
                doResponseResult(response)
                AppMethodBeat.o(301171)
            }

            override fun onFailure(call: Call<List<ApplyModel>>, t: Throwable) {
                AppMethodBeat.i(301170)
                doFailureResult(t)
                AppMethodBeat.o(301170)
            }
        })
        AppMethodBeat.o(301174)
    }

    override fun initView() {
        AppMethodBeat.i(301175)
        // Set before super.initView so the adapter built there uses the thirty-task model.
        model = BaseApplyAdapter.getModelThirtyTask()
        super.initView()
        AppMethodBeat.o(301175)
    }
}
