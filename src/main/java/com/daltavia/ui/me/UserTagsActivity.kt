/*
 * Shows a post-registration tag picker, then routes the user on to a reception page. The view
 * model loads tags by sex, and each tags emission rebinds the adapter and recomputes the submit
 * button. Submitting calls submitTags, and a true success value leads to the same routing as the
 * skip button. Routing asks fetchReception for bucket info and opens the new reception flow, the
 * matchmaker reception page or MainActivity, finishing this screen each time.
 */
package com.daltavia.ui.me

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.MainActivity
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.model.config.V3ModuleConfig
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.login.bean.RegisterLiveReceptionBean
import com.daltavia.ui.matchmaker.MatchMakerReceptionActivity
import com.daltavia.ui.me.adapter.UserTagsAdapter
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.viewmodel.usertags.UserTagsViewModel
import com.daltavia.view.common.TitleBar2
import app.core.base.sensors.SensorsTracker
import app.media.file.StatusBarUtils
import com.app.core.common.toast.MessageUtil
import app.core.feature.reception.helper.start.fetchReception
import lib.core.ui.login.router.ReceptionRouter as ReceptionRequest
import app.media.ui.me.tags.bean.TagBean2
import app.di.PopupGuard
import app.util.PrefUtils
import app.core.util.ReceptionUtil

@NBSInstrumented
class UserTagsActivity : AppCompatActivity() {

    /**
     * Built on first use with the application-level factory, so PopupGuard.getAppContext() must
     * return an Application or the cast throws.
     */
    private val viewModel: UserTagsViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(PopupGuard.getAppContext() as Application)
        ).get(UserTagsViewModel::class.java)
    }
    private var adapter: UserTagsAdapter? = null
    var currentMember: CurrentMember? = null
    private var recyclerView: RecyclerView? = null
    private var tvSubmit: TextView? = null
    private var titleBar: TitleBar2? = null
    private var v3ModuleConfig: V3ModuleConfig? = null
    /**
     * Submit text color while at least one tag is selected; colorDisenable is used when none is.
     */
    private var colorEnable: Int = Color.parseColor("#303030")
    private var colorDisenable: Int = Color.parseColor("#989898")
    val receptionUtil = ReceptionUtil(this)

    /**
     * 进入相遇页
     */
    private fun checkGoingReceptionPage() {
        val request = ReceptionRequest()
        // Three outcomes: new-style bucket info is handed to handleNewReception, other non-null
        // info goes to the matchmaker page with its room mode (0 when video_room_info or mode is
        // null), and null info goes to MainActivity.
        request.fetchReception { _: Boolean, bucketInfo: RegisterLiveReceptionBean? ->
            if (bucketInfo != null) {
                if (bucketInfo.isNewReception()) {
                    request.handleNewReception(this@UserTagsActivity, bucketInfo)
                    finish()
                } else {
                    checkGoingSmallTeamReceptionPage(
                        true,
                        bucketInfo.video_room_info?.mode ?: 0
                    )
                }
            } else {
                checkGoingSmallTeamReceptionPage(false)
            }
        }
    }

    private fun checkGoingSmallTeamReceptionPage(
        isMatchMaker: Boolean,
        videoRoomMode: Int = 0
    ) {
        checkGoingVideoReceptionPage(isMatchMaker, videoRoomMode)
    }

    /**
     * For example, isMatchMaker true with mode 2 starts MatchMakerReceptionActivity with
     * video_room_mode=2 and page_from="register". Finishing afterwards keeps Back from returning
     * to the tag picker.
     */
    private fun checkGoingVideoReceptionPage(isMatchMaker: Boolean, videoRoomMode: Int = 0) {
        val intent = Intent()

        if (isMatchMaker)
            intent.setClass(this, MatchMakerReceptionActivity::class.java)
        else
            intent.setClass(this, MainActivity::class.java)

        intent.putExtra("video_room_mode", videoRoomMode)
        intent.putExtra("page_from", "register")
        startActivity(intent)
        finish()
    }

    private fun submit() {
        viewModel.submitTags()
    }

    /**
     * Null counts add 0. For example, groups selected 1 of 3 and 2 of 5 give "完成(3/8）" with the
     * button enabled. With no selection, the listener is removed so a tap cannot submit. Each call
     * replaces the previous listener.
     */
    private fun updateButton(list: List<TagBean2>) {
        val total = list.sumOf {
            it.selectedCount ?: 0
        }
        val count = list.sumOf {
            it.limitCount ?: 0
        }

        if (total > 0) {
            tvSubmit?.isEnabled = true
            tvSubmit?.setTextColor(colorEnable)
            tvSubmit?.setOnClickListener {
                submit()
            }
        } else {
            tvSubmit?.isEnabled = false
            tvSubmit?.setTextColor(colorDisenable)
            tvSubmit?.setOnClickListener(null)
        }

        val text = "完成($total/${count}）"
        tvSubmit?.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_tags)
        StatusBarUtils.applyStatusBarColor(this, ContextCompat.getColor(this, R.color.white))
        currentMember = ExtCurrentMember.mine(this)
        v3ModuleConfig = PrefUtils.getV3ModuleConfig(this)

        titleBar = findViewById(R.id.title_bar)
        titleBar?.setLeftImgWithVisibility(
            0,
            View.GONE
        )
        titleBar?.setRightText("跳过")
        titleBar?.rightText?.setOnClickListener {
            SensorsTracker.trackClick("创建交友卡跳过")
            // Disables submit while the reception lookup runs after skipping. A later tags
            // emission can re-enable it through updateButton.
            tvSubmit?.isEnabled = false
            checkGoingReceptionPage()
        }

        recyclerView = findViewById(R.id.recycler_view)
        tvSubmit = findViewById(R.id.tvSubmit)

        recyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = UserTagsAdapter(viewModel)
        recyclerView?.adapter = adapter

        // If tags is null, no observer is attached and the list never fills. Each emission
        // replaces the whole adapter list and recomputes the button.
        viewModel.tags?.observe(this) {
            adapter?.tags = it
            adapter?.notifyDataSetChanged()
            updateButton(it)
        }

        // The loaded tags arrive through the tags observer registered above.
        viewModel.loadTagsBySex()

        viewModel.success?.observe(this) {
            // Comparing with true treats both false and null as a failed save.
            if (it == true) {
                SensorsTracker.trackClick("创建交友卡确定")
                checkGoingReceptionPage()
            } else
                MessageUtil.showToast("保存失败！")
        }

        SensorsTracker.trackPageView("创建交友卡")
    }

    /**
     * Ends the timer started in onResume and reports the duration, so each visible period is
     * measured once.
     */
    override fun onPause() {
        super.onPause()
        SensorsTracker.trackPageDuration(SensorsTracker.endPageTime("创建交友卡"))
    }

    override fun onResume() {
        super.onResume()
        SensorsTracker.startPageTime("创建交友卡")
    }
}
