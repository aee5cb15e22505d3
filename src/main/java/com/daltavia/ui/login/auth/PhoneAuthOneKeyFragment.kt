/*
 * Shows a one-step phone binding screen filled from PermissionUtils operator data: the masked
 * number, the brand name and an optional clause link. Tapping bind opens a clause dialog while the
 * privacy box is unchecked, and calls requestBindPhone once it is checked. The agree path checks
 * the box and clicks bind again with the click guard briefly lowered to zero. Bind results take
 * three paths: a permission success refreshes the UI, a failure from either callback falls back to
 * PhoneAuthActivity, and a successful response with a body marks the stored member as
 * phone-validated and finishes the host activity.
 */
package com.daltavia.ui.login.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.login.PhoneAuthActivity
import com.daltavia.ui.me.bean.Register
import com.daltavia.view.ClickSpanTextView
import kotlinx.android.synthetic.main.fragment_phone_one_key_auth.*
import lib.core.auth.login.onekey.PermissionListener
import lib.core.auth.login.onekey.PermissionUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.scheduler.TaskScheduler2
import app.util.PageRouter
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.network.api.ApiClient
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PhoneAuthOneKeyFragment : BaseFragment() {

    /**
     * Kept as a field so the agree callback can lower and restore its minClickDelayTime around the
     * programmatic click.
     */
    var noDoubleClickListener: NoDoubleClickListener? = null
    private val TAG = "PhoneAuthOneKeyFragment"
    /**
     * Empty until initDataAndView runs, and then used for both page-view and click tracking.
     */
    private var sensorTitle = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_phone_one_key_auth
    }

    override fun initDataAndView() {
        // The "_AB" suffix is added only when key_phone_auth_from equals "main_page"; missing
        // arguments or a missing key give the plain title.
        sensorTitle =
            "一键绑定手机号码页" + (if (arguments?.getString("key_phone_auth_from") == "main_page") "_AB" else "")
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the agreement page or the fallback page logs
        // another view.
        SensorsTracker.trackerInstance.trackPageView(sensorTitle)
    }

    private fun gotoAgreement(url: String?) {
        // Returns without opening anything when the context is not alive or the url is empty;
        // url?.let then narrows the nullable type.
        if (ActivityUtils.isAlive(mContext) && !TextUtils2.isEmptyText(url)) {
            url?.let {
                PageRouter.openH5Page(
                    mContext,
                    it,
                    null,
                    false,
                    null
                )
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOneKeyUI()
        initListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 绑定监听
     */
    private fun initListener() {
        noDoubleClickListener = object : NoDoubleClickListener(1000L) {
            override fun onNoDoubleClick(v: View?) {
                SensorsTracker.trackerInstance.trackClick(
                    sensorTitle,
                    tv_bind.text.toString()
                )
                // No bind request is sent while the box is unchecked; the user must pass through
                // the clause dialog first.
                if (!cb_privacy.isChecked) {
                    mContext?.let {
                        TaskScheduler2.showClauseDialog(it,
                            PermissionUtils.getInstance().operatorsBean()?.clauseName,
                            PermissionUtils.getInstance().operatorsBean()?.clauseUrl,
                            false,
                            { // agree callback
                                cb_privacy.isChecked = true
                                // let the programmatic click pass the double-click guard
                                noDoubleClickListener?.minClickDelayTime = 0
                                // performClick re-enters onNoDoubleClick, which now sees the box
                                // checked and calls requestBindPhone. Without the zero delay, the
                                // guard could drop this click because it follows the user's tap so
                                // closely.
                                tv_bind.performClick()
                                // Restores the same 1000 ms value that the listener was built
                                // with.
                                noDoubleClickListener?.minClickDelayTime = 1000
                            },
                            { // disagree callback
                                // Leaves the box unchecked, so the user must tap bind again to see
                                // the dialog.
                                cb_privacy.isChecked = false
                            })
                    }
                } else {
                    requestBindPhone()
                }
            }
        }
        tv_bind.setOnClickListener(noDoubleClickListener)
        tv_other.setOnClickListener(object : NoDoubleClickListener(500) {
            override fun onNoDoubleClick(view: View?) {
                goDefaultAuthPage()
            }
        })
    }

    private fun initOneKeyUI() {
        tv_slogan.text =
            PermissionUtils.getInstance().operatorsBean()?.brandName ?: ""
        val number = PermissionUtils.securityNum()
        tv_num.text = number
        val clauseName =
            PermissionUtils.getInstance().operatorsBean()?.clauseName
        val clauseUrl =
            PermissionUtils.getInstance().operatorsBean()?.clauseUrl
        // With no clause name, the whole privacy line is hidden, but the bind click still requires
        // cb_privacy to be checked.
        if (TextUtils2.isEmptyText(clauseName)) {
            tv_privacy.visibility = View.GONE
        } else {
            tv_privacy.visibility = View.VISIBLE
            // For example, clauseName "X" becomes "《X》". The same string is both formatted into
            // the text and passed to setClickText, so the clickable span matches the visible text.
            val nameWithQuote = "《$clauseName》"
            tv_privacy.text =
                resources.getString(com.obrovan.yueai.R.string.one_key_auth_agreement, nameWithQuote)
            tv_privacy.setClickText(nameWithQuote)
            tv_privacy.textClickListener = object : ClickSpanTextView.TextClickListener {
                override fun onTextClick() {
                    // Uses the clauseUrl captured when the UI was built; a later initOneKeyUI call
                    // replaces this listener.
                    gotoAgreement(clauseUrl)
                }
            }
        }
    }


    private fun goDefaultAuthPage() {
        mContext?.let {
            // This screen is not finished here, so it stays below PhoneAuthActivity on the back
            // stack.
            val intent = Intent(it, PhoneAuthActivity::class.java)
            it.startActivity(intent)
        }
    }

    private fun requestBindPhone() {
        // Returns early when the context is not alive; requestBind then receives mContext with a
        // non-null assertion.
        if (!ActivityUtils.isAlive(mContext)) return
        PermissionUtils.getInstance().requestBind(mContext!!,
            PermissionUtils.securityNum(),
            object : PermissionListener {
                override fun fail(code: Int?) {
                    if (!ActivityUtils.isAlive(mContext)) return
                    goDefaultAuthPage()
                }

                override fun success(securityNum: String) {
                    if (!ActivityUtils.isAlive(mContext)) return
                    // Rebuilds the number, brand and clause views from the current operator data.
                    initOneKeyUI()
                }

            }, object : Callback<Register> {
                override fun onFailure(call: Call<Register>?, t: Throwable?) {
                    if (!ActivityUtils.isAlive(mContext)) return
                    goDefaultAuthPage()
                }

                override fun onResponse(
                    call: Call<Register>?,
                    response: Response<Register>?
                ) {
                    if (!ActivityUtils.isAlive(mContext)) return
                    // A successful response with a null body does nothing: there is no toast, no
                    // finish and no fallback.
                    if (response != null && response.isSuccessful) {
                        val body = response.body()
                        body?.let {
                            // Sets the phoneValidate flag on the stored member and saves that same
                            // object back.
                            ExtCurrentMember.mine(mContext).apply {
                                phoneValidate = true
                            }.also {
                                ExtCurrentMember.save(mContext, it)
                            }
                            ToastUtils.showToast(com.obrovan.yueai.R.string.mi_toast_validate_request_success)
                            finish()
                        }
                    } else {
                        // 兜底
                        val errorResp: ApiResult? = ApiClient.parseError(response)
                        if (!TextUtils2.isEmptyText(errorResp?.error)) {
                            ToastUtils.showMessage(errorResp?.error)
                        }
                        goDefaultAuthPage()
                    }
                }
            })
    }

    /**
     * Finishes the host only when mContext is an Activity; any other context is left unchanged.
     */
    private fun finish() {
        if (!ActivityUtils.isAlive(mContext)) return
        if (mContext is Activity) {
            (mContext as Activity).finish()
        }
    }
}
