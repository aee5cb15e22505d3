/*
 * Shows a two-panel recall dialog filled from a record passed in the launching Intent. The
 * companion's start fetches that record for an inviter id and opens this screen only when the
 * response asks for a dialog. onCreate then reads the extra, fills the views from it and from the
 * current member, and wires the buttons. dialogState tracks the visible panel: the go-look button
 * moves from the first to the second, and close or receive end the screen with no transition
 * animation.
 */
package com.daltavia.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.BaseActivity
import com.daltavia.ui.home.bean.SpringFestivalUserRecall
import com.daltavia.ui.me.bean.CurrentMember
import app.di.PopupGuard
import app.media.file.ActivityUtils as StatusBarHelper
import app.util.PageRouter
import app.network.api.ApiService
import app.core.base.image.loader.ImageLoader
import app.core.base.network.factory.ApiFactory
import modules.shared.base.common.request.RequestExecutor
import app.network.api.springFestivalUserRecall
import me.daltavia.R

/**
 * 沉默用户召回弹窗（春节活动）
 */
@NBSInstrumented
class UserRecallDialogActivity : BaseActivity() {
    /**
     * Starts as "first" so initView shows the first panel; only the go-look click sets "second".
     */
    var dialogState: String? = "first"
    var userRecall: SpringFestivalUserRecall? = null
    /**
     * Read once when the activity is constructed, so the inviter nickname reflects the member at
     * that moment.
     */
    var currentMember: CurrentMember = ExtCurrentMember.mine(PopupGuard.getAppContext())

    private fun initData() {
        // Without the extra, userRecall stays null and every view below shows null-safe values.
        if (intent?.hasExtra(USER_RECALL) == true) {
            userRecall = intent?.getSerializableExtra(USER_RECALL) as SpringFestivalUserRecall?
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            finish()
        }
        // Swaps panels in place instead of opening another screen.
        findViewById<TextView>(R.id.tv_go_look)?.setOnClickListener {
            findViewById<LinearLayout>(R.id.ll_dialog_first)?.apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ll_dialog_second)?.apply {
                visibility = View.VISIBLE
            }
            dialogState = "second"
        }
        findViewById<TextView>(R.id.tv_receive_gift)?.setOnClickListener {
            // With no record or no url, no page opens, but the screen still finishes.
            userRecall?.apply {
                url?.let { url ->
                    PageRouter.openWebPage(this@UserRecallDialogActivity, url, 0)
                }
            }
            finish()
        }
    }

    private fun initView() {
        ImageLoader.load(findViewById(R.id.iv_user_header), userRecall?.target?.avatar, loadSquare = true)
        findViewById<TextView>(R.id.tv_user_nickname)?.apply {
            text = userRecall?.target?.nickname
        }
        findViewById<TextView>(R.id.tv_inviter_nickname)?.apply {
            text = "${currentMember.nickname}:"
        }
        findViewById<TextView>(R.id.tv_days_count)?.apply {
            // A string template prints a null value as the text "null", so a missing record shows
            // that here.
            text = "${userRecall?.days}"
        }
        // Only the first panel is forced visible; the second keeps its layout default until the
        // click.
        if (dialogState == "first") {
            findViewById<LinearLayout>(R.id.ll_dialog_first).apply {
                visibility = View.VISIBLE
            }
        }
    }

    override fun getDataWithRefresh() {

    }

    /**
     * Passing 0, 0 suppresses the exit animation, matching how start opens the screen.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * initData must run before initView, which reads userRecall, and both need the content view
     * set first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_dialog_recall)
        StatusBarHelper.setup(this)
        // Taps outside the dialog do not close it.
        setFinishOnTouchOutside(false)
        initData()
        initView()
        initListener()
    }

    companion object {
        const val USER_RECALL = "user_recall"

        fun start(context: Context, inviterId: String) {
            val call = ApiFactory.ApiBuilder
                .create(ApiService::class.java)
                .springFestivalUserRecall(inviterId)
            RequestExecutor.execute(call, true) {
                // Opens the screen only when the record is non-null and show_dialog is exactly
                // true; a null flag counts as false.
                onSuccess { call, recall ->
                    if (recall != null && recall.show_dialog == true) {
                        Intent(context, UserRecallDialogActivity::class.java).apply {
                            putExtra(USER_RECALL, recall)
                            context.startActivity(this)
                            (context as Activity).overridePendingTransition(0, 0)
                        }
                    }
                }
            }
        }
    }
}
