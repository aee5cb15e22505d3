/*
 * Inflates a clickable tip bar that, when tapped, reports the tip to the server and, on a
 * "success" result, notifies its optional listener and posts a RecommendRefreshEvent. initView
 * inflates the layout once and registers the view itself as its click handler, so onClick is the
 * only path to the request. The listener can be set at any time before the response arrives.
 */
package com.daltavia.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.core.util.Logger2
import base.lib.service.common.bus.moment.RecommendRefreshEvent
import app.network.api.ApiClient
import app.network.api.sendRecommendTip
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager
import com.daltavia.model.net.ApiResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@NBSInstrumented
class RecommendationTopTipView : LinearLayout, android.view.View.OnClickListener {
    private val TAG: String = RecommendationTopTipView::class.java.simpleName
    private var view: View? = null
    private var mOnClickChangeListener: OnClickChangeListener? = null


    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        AppMethodBeat.i(268267)
        initView()
        AppMethodBeat.o(268267)
    }

    /**
     * Called only after a successful response whose result is exactly "success", just before the
     * refresh event is posted.
     */
    interface OnClickChangeListener {
        fun onSuccess()
    }

    fun setOnClickChangeListener(onClickChangeListener: OnClickChangeListener) {
        AppMethodBeat.i(268273)
        this.mOnClickChangeListener = onClickChangeListener
        AppMethodBeat.o(268273)
    }

    private fun initView() {
        AppMethodBeat.i(268271)
        // view is null when the constructor calls this, so the layout is inflated then; the guard
        // keeps a later call from inflating it a second time into this same parent.
        if (view == null) {
            Logger2.log(TAG, "initView :: initializing")
            view = inflate(context, 2131428611, this)
            setOnClickListener(this)
        } else {
            Logger2.log(TAG, "initView :: view has been cached, skipped init")
        }
        AppMethodBeat.o(268271)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AppMethodBeat.i(268272)
        // Each tap enqueues its own request, and each successful one fires the listener and the
        // refresh event again.
        ApiClient.service().sendRecommendTip("4", "1")
                .enqueue(object : Callback<ApiResult> {
                    override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>?) {
                        AppMethodBeat.i(268266)
                        if (response != null && response.isSuccessful()) {
                            val apiResult = response.body()
                            // Only an exact "success" result triggers the callbacks; a null body,
                            // any other result, or an HTTP error is ignored.
                            if (apiResult?.result == "success") {
                                mOnClickChangeListener?.onSuccess()
                                EventBusManager.post(RecommendRefreshEvent())
                            }
                        }
                        AppMethodBeat.o(268266)
                    }

                    // Failures are ignored: there is no listener call and no event.
                    override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                    }

                })
        AppMethodBeat.o(268272)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
