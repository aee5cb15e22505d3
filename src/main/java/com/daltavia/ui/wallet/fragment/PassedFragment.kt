/*
 * Shows the passed-application list. It requests pages through getPassedList and hands each result
 * to BaseApplyFragment's response and failure handlers, which manage paging, the loading view and
 * the empty view. initView picks the passed adapter model before the base class builds the
 * adapter.
 */
package com.daltavia.ui.wallet.fragment

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.wallet.adapter.BaseApplyAdapter
import com.daltavia.ui.wallet.model.ApplyModel
import com.daltavia.view.common.Loading
import app.network.api.ApiClient
import app.network.api.getPassedList
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PassedFragment : BaseApplyFragment() {
    override fun getDataFromService(pageNum: Int, showLoading: Boolean) {
        AppMethodBeat.i(301160)
        // Returns while a request is in flight. The AppMethodBeat.o before the return keeps the
        // trace pair closed.
        if (!requestEnd) {
            AppMethodBeat.o(301160)
            return
        }

        requestEnd = false
        if (showLoading) {
            mView!!.findViewById<Loading>(R.id.mLoading).show()
        }

        ApiClient.getApi().getPassedList(pageNum).enqueue(object : Callback<List<ApplyModel>> {
            override fun onResponse(call: Call<List<ApplyModel>>, response: Response<List<ApplyModel>>) {
                AppMethodBeat.i(301157)
                doResponseResult(response)
                AppMethodBeat.o(301157)
            }

            override fun onFailure(call: Call<List<ApplyModel>>, t: Throwable) {
                AppMethodBeat.i(301156)
                doFailureResult(t)
                AppMethodBeat.o(301156)
            }
        })
        AppMethodBeat.o(301160)
    }

    override fun initView() {
        AppMethodBeat.i(301161)
        // Must come before super.initView, which creates the adapter from model.
        model = BaseApplyAdapter.getModelPassed()
        super.initView()
        AppMethodBeat.o(301161)
    }
}
