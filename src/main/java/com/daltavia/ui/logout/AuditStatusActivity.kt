/*
 * Runs a server-side pre-check before account deletion, shows its results, and lets the user
 * submit the deletion. On create, initView reads the reason from the intent and wires the
 * navigation and apply buttons, then initData sends the audit request with that reason. The audit
 * response fills the check list and the rank row. Two flags, isCheckPassed and isAgreeLogout, are
 * shared by the audit callback, the rank row click and the adapter callback, and each of these
 * uses them to choose between the apply button and the plain submit button. Tapping apply either
 * opens phone verification or sends the deletion request directly, which logs the user out on
 * success.
 */
package com.daltavia.ui.logout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.logout.adapter.CheckedAdapter
import com.daltavia.ui.logout.bean.AuditResult
import com.daltavia.ui.logout.bean.LogoutReasonEntity
import com.daltavia.ui.me.SettingActivity
import com.daltavia.ui.wallet.MyWalletActivity
import com.daltavia.ui.webview.DetailWebViewActivity

import app.network.api.ApiClient
import app.analytics.Analytics
import app.di.AppUtils
import app.core.base.sensors.SensorsTracker
import app.core.account.UserSession
import app.core.util.Logger2
import app.util.PageRouter
import app.util.ImageLoader

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import me.daltavia.R

@NBSInstrumented
class AuditStatusActivity : AppCompatActivity() {

    val TAG = "AuditStatusActivity"
    private lateinit var mContext : Context
    private var mLogoutReasonEntity : LogoutReasonEntity? = null
    /**
     * Starts true. The audit loop can only lower it, while the adapter callback can set it either
     * way.
     */
    private var isCheckPassed = true
    /**
     * Starts false. initRankView sets it true when there is no rank name, and the rank row click
     * toggles it.
     */
    private var isAgreeLogout = false

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(289180)
        super.onCreate(savedInstanceState)
        mContext = this
        setContentView(R.layout.activity_logout_audit_status)
        // initView must run before initData, because it fills mLogoutReasonEntity and getReason
        // reads that field when building the audit request.
        initView()
        initData()
        AppMethodBeat.o(289180)
    }

    override fun onResume() {
        super.onResume()
        SensorsTracker.setPageName("")
    }

    private fun initData() {
        ApiClient.getInstance().auditLogout(getReason()).enqueue(object : Callback<AuditResult> {
            // A failed audit is only logged and tracked, so both submit buttons keep the
            // visibility set in the layout.
            override fun onFailure(call: Call<AuditResult>?, t: Throwable?) {
                Logger2.log(TAG, "$call")
                Analytics.getInstance().track("base/logout/audit") {
                    put("status", "onFailure")
                    put("message", t?.message ?: "")
                }
            }

            override fun onResponse(call: Call<AuditResult>?, response: Response<AuditResult>?) {
                Logger2.log(TAG, "$response")
                if (response != null && response.isSuccessful) {
                    val result: AuditResult = response.body()!!
                    val checkResult = result.check_result
                    // The list is bound before the flags are computed. Its adapter callback can
                    // later overwrite isCheckPassed.
                    showCheckedList(checkResult)

                    // A single failing item makes the flag false, and no later item sets it back.
                    // For example, results true, false, true leave it false. A null list gives
                    // zero passes, so the flag stays true.
                    for (index in 0 until (checkResult?.size ?: 0)) {
                        val checkPassed = checkResult?.get(index)?.result
                        if (!checkPassed!!) {
                            isCheckPassed = false
                        }
                    }
                    // The apply button appears only when every check passed and there is no rank
                    // name. Otherwise the plain submit button shows, and the user
                    // must tick agreement on the rank row first.
                    if (isCheckPassed && response.body()?.rank_name.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tv_submit_logout_apply).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_submit_logout).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tv_submit_logout_apply).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_submit_logout).visibility = View.VISIBLE
                    }
                    // This runs after the buttons are chosen. Here the rank-name rule matches
                    // isAgreeLogout, since initRankView sets that flag to true exactly when
                    // rank_name is empty.
                    initRankView(response.body())
                } else {
                    Analytics.getInstance().track("base/logout/audit") {
                        put("status", "error")
                        put("message", response?.message() ?: "")
                        // The fallback code is used only when response itself is null.
                        put("code", response?.code()?.toString() ?: "400")
                    }
                }
            }

        })
    }

    private fun initRankView(result: AuditResult?) {
        // Both rows are hidden first, so each one shows only when its own field is non-empty in
        // this response.
        findViewById<LinearLayout>(R.id.rank_name_container).visibility = View.GONE
        findViewById<FrameLayout>(R.id.rank_avatar_container).visibility = View.GONE

        if (!result?.rank_name.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.rank_name_container).visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_rank_name).text = "注销后财富等级(${result?.rank_name})将清空"
        } else {
            // No wealth rank to give up, so no agreement is needed
            isAgreeLogout = true
        }
        // The avatar row depends only on rank_avatar, so it can show even when the rank name row
        // stays hidden.
        if (!result?.rank_avatar.isNullOrEmpty()) {
            findViewById<FrameLayout>(R.id.rank_avatar_container).visibility = View.VISIBLE
            ImageLoader.getInstance()
                .loadUrl(this, findViewById(R.id.image_rank_avatar), result?.rank_avatar)

            // The current member's avatar is loaded as a circle only when its URL is non-empty.
            // Otherwise the view keeps its layout content.
            val avatar = ExtCurrentMember.mine(this).avatar_url
            if (avatar.isNullOrEmpty().not()) {
                ImageLoader.getInstance().loadCircleUrl(
                    this,
                    findViewById(R.id.image_user_avatar), avatar,
                    com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg_home
                )
            }
        }
        // The check image always starts unchecked, even when isAgreeLogout was just set to true
        // because there is no rank name.
        findViewById<ImageView>(R.id.image_check).setImageResource(com.obrovan.yueai.R.drawable.icon_not_check_logout)
        findViewById<LinearLayout>(R.id.rank_name_container).setOnClickListener(object :
            NoDoubleClickListener(500L) {
            override fun onNoDoubleClick(view: View?) {
                // Each accepted tap flips agreement and swaps the check image to match.
                isAgreeLogout = !isAgreeLogout
                findViewById<ImageView>(R.id.image_check).setImageResource(
                    if (isAgreeLogout) {
                        com.obrovan.yueai.R.drawable.ic_passed
                    } else com.obrovan.yueai.R.drawable.icon_not_check_logout
                )

                // Apply shows only when both the checks passed and the user agreed. In every other
                // case the plain submit button shows.
                if (!isCheckPassed || !isAgreeLogout) {
                    findViewById<TextView>(R.id.tv_submit_logout_apply).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_submit_logout).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_submit_logout_apply).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_submit_logout).visibility = View.GONE
                }
            }
        })
    }

    private fun initView() {
        // The safe cast gives null when the extra is missing or of another type. getReason then
        // returns an empty string.
        mLogoutReasonEntity = intent.getSerializableExtra("logout_reason") as? LogoutReasonEntity
        findViewById<ImageButton>(R.id.mi_navi_left_img).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.mi_navi_title).text = getString(com.obrovan.yueai.R.string.logout_account)
        val mAppName = getString(com.obrovan.yueai.R.string.mi_app_name)
        findViewById<TextView>(R.id.tv_logout_desc).text =
            getString(com.obrovan.yueai.R.string.logout_tips, mAppName, mAppName)

        findViewById<TextView>(R.id.tv_submit_logout_apply).setOnClickListener {
            // Users with phoneValidate set go to phone verification, carrying the same reason
            // entity. All others send the deletion request right away.
            if (ExtCurrentMember.mine(this).phoneValidate) {
                val intent = Intent()
                intent.setClass(this@AuditStatusActivity, PhoneAuthenticationActivity::class.java)
                intent.putExtra("logout_reason", mLogoutReasonEntity)
                startActivity(intent)
            } else {
                logoutAccount()
            }
        }
    }

    private fun logoutAccount() {
        ApiClient.getInstance().logoutAccount(getReason()).enqueue(object : Callback<ApiResult> {
            override fun onFailure(call: Call<ApiResult>?, t: Throwable?) {
                ApiClient.showRequestFailure(mContext, "请求失败", t)
            }

            override fun onResponse(call: Call<ApiResult>?, response: Response<ApiResult>?) {
                // On success AppUtils.logout is called with true. On an error status the response
                // is shown to the user through ApiClient.
                if (response!!.isSuccessful) {
                    AppUtils.logout(mContext, true)
                } else {
                    ApiClient.showResponseError(mContext, response)
                }
            }

        })
    }

    /**
     * Joins the reasons with a semicolon when other_reason is present. For example, must_reason
     * "A" and other_reason "B" give "A;B", and "A" alone gives "A".
     */
    private fun getReason(): String {
        return if (mLogoutReasonEntity == null) ""
        else {
            if (mLogoutReasonEntity?.other_reason.isNullOrEmpty()) {
                mLogoutReasonEntity?.must_reason + ""
            } else {
                "${mLogoutReasonEntity?.must_reason};${mLogoutReasonEntity?.other_reason}"
            }
        }
    }

    private fun showCheckedList(checkResult: List<AuditResult.AuditItem>?) {
        // The adapter gets a mutable copy of the checks plus a callback that reports a new pass
        // state.
        val adapter = CheckedAdapter(
            mContext,
            checkResult?.toMutableList(),
            object : Function1<Boolean, Unit> {
                override fun invoke(passed: Boolean) {
                    // Unlike the audit loop, this can set the flag back to true.
                    isCheckPassed = passed
                    // Same rule as the rank row click: apply shows only when agreement and passing
                    // are both true.
                    if (isAgreeLogout && isCheckPassed) {
                        findViewById<TextView>(R.id.tv_submit_logout_apply).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_submit_logout).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tv_submit_logout_apply).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_submit_logout).visibility = View.VISIBLE
                    }
                }
            }
        )
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rv_check_result).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_check_result).adapter = adapter
        adapter.setOnItemClickListener(object : CheckedAdapter.OnItemClickListener {
            override fun onItemClick(type: Int) {
                when (type) {
                    // Type 1 opens the wallet. It then closes this page, the web detail page, the
                    // account safety page and the settings page, so going back from the wallet
                    // skips the deletion flow.
                    1 -> {
                        // Open the wallet and close the pages that led here
                        startActivity(Intent(mContext, MyWalletActivity::class.java))
                        finish()
                        AppUtils.finishActivity(mContext, DetailWebViewActivity::class.java)
                        AppUtils.finishActivity(mContext, AccountSafeActivity::class.java)
                        AppUtils.finishActivity(mContext, SettingActivity::class.java)
                    }
                    // Type 2 opens the URL stored in UserSession. Any other type is ignored.
                    2 -> {
                        PageRouter.openPage(mContext, UserSession.getPageUrl())
                    }
                }
            }
        })
    }
}
