/*
 * Lists applications fetched through getApplyingList and removes one from the list when a screen
 * started from here reports approval. Paging, the loading view and the empty-state view come from
 * BaseApplyFragment. This class supplies the request, picks the applying adapter model and handles
 * the returned result. Both request callbacks go to the base class's doResponseResult or
 * doFailureResult, which set requestEnd back to true so the next page can be asked for.
 */
package com.daltavia.ui.wallet.fragment

import android.app.Activity
import android.content.Intent
import app.core.util.Logger2
import app.network.api.ApiClient
import app.network.api.getApplyingList
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.wallet.adapter.BaseApplyAdapter
import com.daltavia.ui.wallet.model.ApplyModel
import com.daltavia.view.common.Loading
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApplyingFragment : BaseApplyFragment() {
    override fun getDataFromService(pageNum: Int, showLoading: Boolean) {
        AppMethodBeat.i(301106)
        // While an earlier request has not finished, the call is dropped. The AppMethodBeat.o
        // before the return keeps each entry trace paired with an exit.
        if (!requestEnd) {
            AppMethodBeat.o(301106)
            return
        }

        requestEnd = false
        if (showLoading) {
            mView!!.findViewById<Loading>(R.id.mLoading).show()
        }

        ApiClient.getApi().getApplyingList(pageNum).enqueue(object : Callback<List<ApplyModel>> {
            override fun onResponse(call: Call<List<ApplyModel>>, response: Response<List<ApplyModel>>) {
                AppMethodBeat.i(301103)
                doResponseResult(response)
                AppMethodBeat.o(301103)
            }

            override fun onFailure(call: Call<List<ApplyModel>>, t: Throwable) {
                AppMethodBeat.i(301102)
                doFailureResult(t)
                AppMethodBeat.o(301102)
            }
        })
        AppMethodBeat.o(301106)
    }

    override fun initView() {
        AppMethodBeat.i(301107)
        // Set before super.initView, because the base builds the adapter from model there.
        model = BaseApplyAdapter.getModelApplying()
        super.initView()
        AppMethodBeat.o(301107)
    }

    private fun notifyApplyingSetApproved(applyId: String) {
        AppMethodBeat.i(301108)
        // This is -1 when there is no adapter, which fails the range check below, so nothing is
        // removed.
        val clickedApprovePosition = mAdapter?.getClickedApprovePosition() ?: -1
        Logger2.d(TAG, "notifyApplyingSetApproved :: clickedApprovePosition = $clickedApprovePosition")
        if (clickedApprovePosition >= 0 && clickedApprovePosition < list.size) {
            // The id check stops a different row from being removed if the list changed after the
            // click. For example, position 2 in a five-item list whose id equals applyId is
            // removed, leaving four items.
            if (list.get(clickedApprovePosition).id == applyId) {
                list.removeAt(clickedApprovePosition)
                mAdapter!!.notifyDataSetChanged();
            }
        }
        AppMethodBeat.o(301108)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(301109)
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.d(TAG, "onActivityResult :: requestCode = $requestCode, resultCode = $resultCode, data = $data")
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // Only RESULT_OK with request code 215 acts. A missing extra becomes "0",
                    // which removes a row only if the clicked item's id is "0".
                    215 -> {
                        val applyModelId = data?.getStringExtra("apply_model_id") ?: "0"
                        Logger2.d(TAG, "onActivityResult :: applyModelId = $applyModelId")
                        notifyApplyingSetApproved(applyModelId)
                    }
                    else -> {

                    }
                }
            }

            else -> {}
        }

        AppMethodBeat.o(301109)
    }
}
