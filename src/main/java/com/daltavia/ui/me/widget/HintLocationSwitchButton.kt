/*
 * A switch that controls whether the user's location is visible, and that changes state only after
 * the server confirms. A touch down sends the inverse of the current state through
 * setLocationVisible. The switch is disabled while the request is in flight, and both callbacks
 * enable it again. A successful response sets isChecked and stores the returned ClientLocation in
 * the cached current member. An error response or a failed request leaves the checked state as it
 * was.
 */
package com.daltavia.ui.me.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.media.file.ActivityUtils
import app.network.api.ApiClient
import app.network.api.setLocationVisible
import com.suke.widget.SwitchButton
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.bean.ClientLocation
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HintLocationSwitchButton : SwitchButton {
    /**
     * This is loaded from ExtCurrentMember.mine on the first successful response that has a body.
     * Later toggles reuse it.
     */
    private var currentMember: CurrentMember? = null
    /**
     * This is kept only for the activity-alive checks in the callbacks.
     */
    private var mContext: Context? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(291875)
        mContext = context
        AppMethodBeat.o(291875)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(291876)
        mContext = context
        AppMethodBeat.o(291876)
    }

    /**
     * While the switch is enabled, every event is consumed without calling super. The base class's
     * own toggle and drag handling therefore never runs.
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        AppMethodBeat.i(291879)
        if (!isEnabled) {
            AppMethodBeat.o(291879)
            return false
        }
        if (MotionEvent.ACTION_DOWN == e?.actionMasked) {
            setCheckedWithVip(!isChecked)
        }
        AppMethodBeat.o(291879)
        return true
    }

    fun setCheckedWithVip(checked: Boolean) {
        AppMethodBeat.i(291880)
        // onTouchEvent now returns false until a callback runs. A second tap during the request is
        // ignored.
        isEnabled = false
        ApiClient.getApiService().setLocationVisible(checked)
            .enqueue(object : Callback<ClientLocation> {
                override fun onResponse(call: Call<ClientLocation>,
                    response: Response<ClientLocation>) {
                    AppMethodBeat.i(291874)
                    // The switch is enabled again before the alive check, so it is not left
                    // disabled when the screen has gone.
                    isEnabled = true
                    if (!ActivityUtils.isActivityAlive(mContext)) {
                        AppMethodBeat.o(291874)
                        return
                    }
                    if (response.isSuccessful) {
                        // The switch follows the server on any successful status, even when the
                        // response has no body.
                        isChecked = checked
                        val bean = response.body()
                        bean?.let {
                            if (currentMember == null) {
                                currentMember = ExtCurrentMember.mine(context)
                            }
                            currentMember!!.current_location = bean
                            ExtCurrentMember.save(context, currentMember)
                        }
                    } else {
                        // On an error status, isChecked is unchanged, so the switch still shows
                        // the previous state.
                        ApiClient.handleResponseError(context,
                            "click_hide_location_switch%page_setting",
                            null,
                            response)
                    }
                    AppMethodBeat.o(291874)
                }

                override fun onFailure(call: Call<ClientLocation>, t: Throwable) {
                    AppMethodBeat.i(291873)
                    isEnabled = true
                    if (!ActivityUtils.isActivityAlive(mContext)) {
                        AppMethodBeat.o(291873)
                        return
                    }
                    // On a network failure, the state is also unchanged, and the error goes to
                    // handleError with the fixed message.
                    ApiClient.handleError(context, "设置失败", t)
                    AppMethodBeat.o(291873)
                }
            })
        AppMethodBeat.o(291880)
    }
}
