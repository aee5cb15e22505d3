/*
 * Shows a recall screen for a returning user, built from a UserRecallBean passed as a serializable
 * intent extra. onCreate sets the layout, reads the bean, fills the title and subtitle and wires
 * the close button. Only when gift_type is "gift" or "experience_card" does it add
 * UserRecallSpecialFragment, which gets the same bean. Page-expose and close-click analytics are
 * picked per gift type, and the AsmActivityHelper and AppMethodBeat calls record lifecycle steps.
 */
package com.daltavia.ui.login

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.ui.base.BaseActivity
import com.daltavia.ui.login.bean.UserRecallBean
import app.core.base.sensors.SensorsTracker
import me.daltavia.R.id

/**
 * 用户召回页面
 */
@NBSInstrumented
class UserRecallActivity : BaseActivity() {

    /**
     * Same key for reading the intent extra and for the fragment's arguments, so the fragment must
     * read this key too.
     */
    val dataKey = "user_recall_bean"

    var userRecallBean: UserRecallBean? = null

    var fragment: Fragment? = null

    init {
        AsmActivityHelper.recordAtConstructor(this)
    }

    private fun initData() {
        // Null when the intent has no extra under dataKey. Every later check uses safe calls, so a
        // null bean gives no subtitle, no fragment and no tracking.
        userRecallBean = intent?.getSerializableExtra(dataKey)as UserRecallBean?
    }


    private fun initFragment() {
        // Any other gift_type, or a null gift, leaves the container R.id.fl empty.
        if (userRecallBean?.gift?.gift_type == "gift" || userRecallBean?.gift?.gift_type == "experience_card") {
            fragment = UserRecallSpecialFragment()
            val bundle = Bundle()
            bundle.putSerializable(dataKey, userRecallBean)
            fragment?.arguments = bundle
            fragment?.let {
                // commitAllowingStateLoss lets the add run even after state was saved, but then
                // the transaction can be lost on restore.
                supportFragmentManager.beginTransaction().add(R.id.fl, it).commitAllowingStateLoss()
            }
        }
    }

    private fun initView() {
        findViewById<ImageView>(id.iv_close)?.setOnClickListener {
            // The tracking below still fires, because finish only schedules the close and the
            // listener runs to its end.
            finish()
            if (userRecallBean?.gift?.gift_type == "gift") {
                SensorsTracker.trackerInstance.trackElementClick("欢迎大r召回", "关闭")
            } else if (userRecallBean?.gift?.gift_type == "experience_card") {
                SensorsTracker.trackerInstance.trackElementClick("欢迎相亲召回", "关闭")
            }
        }
        // The title is set for every gift type, including a null bean.
        findViewById<TextView>(id.tv_title)?.text = "欢迎回到" + getString(R.string.mi_app_name)
        if (userRecallBean?.gift?.gift_type == "gift" || userRecallBean?.gift?.gift_type == "experience_card") {
            findViewById<TextView>(id.tv_sub_title)?.text = "送你一个限量礼物，有助于表达好感哦~"
        }
        if (userRecallBean?.gift?.gift_type == "gift") {
            SensorsTracker.trackerInstance.trackPageExpose("欢迎大r召回")
        } else if (userRecallBean?.gift?.gift_type == "experience_card") {
            SensorsTracker.trackerInstance.trackPageExpose("欢迎相亲召回")
        }
    }

    /**
     * Left empty, since this screen loads nothing beyond the intent data.
     */
    override fun getDataWithRefresh() {
    }

    override fun isOpenImmersive(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mi_activity_user_recall)
        // initData must run before initView and initFragment, because both read userRecallBean.
        initData()
        initView()
        initFragment()
        AsmActivityHelper.recordAtOnCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
    }

    override fun onPause() {
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
    }

    override fun onResume() {
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
