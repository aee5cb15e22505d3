/*
 * Shows a post-registration screen that offers up to three members to greet, with an option to
 * skip. It builds the view from V3ModuleConfig text, wires the clicks, then asks
 * SayHelloRegisterPresenter for the list. The presenter answers through loadSayHelloList, which
 * fills the member slots and records their user ids. Taps send those ids to presenter.sayHello,
 * and the presenter calls back likeOne or likeAll. Every exit path goes through goMain, which
 * starts MainActivity with extras describing the user's choice.
 */
package com.daltavia.ui.login

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.obrovan.yueai.MainActivity
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.model.config.V3ModuleConfig
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.login.bean.SayHelloMemberBean
import com.daltavia.ui.login.view.SayHelloRegisterItemView
import app.core.base.sensors.SensorsTracker
import app.core.base.utils.text.StringUtils
import app.util.ConfigManager
import common.core.module.login.contract.SayHelloRegisterView
import common.core.module.login.presenter.SayHelloRegisterPresenter
import me.daltavia.R

class SayHelloRegisterFragment : BaseFragment(), SayHelloRegisterView {

    companion object {
        const val SAY_HELLO_REGISTER_FROM = "say_hello_register_from"
        const val SAY_HELLO_REGISTER_ALL = "say_hello_register_all"
        const val SAY_HELLO_REGISTER_SKIP = "say_hello_register_skip"
        const val SAY_HELLO_REGISTER_CONVERSATION_ID = "say_hello_register_conversation_id"
    }

    /**
     * User ids in the order the list arrived, so index i belongs to slot layout_member(i+1); it
     * holds every returned member, not just the three shown.
     */
    private var ids: ArrayList<String?> = ArrayList()
    private var mPresenter: SayHelloRegisterPresenter? = null
    private var mV3ModuleConfig: V3ModuleConfig? = null

    override fun getLayoutId(): Int {
        return R.layout.daltavia_activity_sayhello_register
    }

    /**
     * The config must be read before initView, which takes its texts from mV3ModuleConfig. The
     * presenter can be created after initListener because the click lambdas read mPresenter and
     * ids only when tapped.
     */
    override fun initDataAndView() {
        AppMethodBeat.i(288427)
        // 获取配置接口
        mV3ModuleConfig = ConfigManager.v3ModuleConfig

        //获取已配置文案
        initView()

        // 初始化按钮监听
        initListener()

        // 初始化打招呼列表
        mPresenter = SayHelloRegisterPresenter(this)

        mPresenter?.fetchSayHelloList()
        AppMethodBeat.o(288427)
    }

    /**
     * Runs on every resume, so returning to this screen records another page view.
     */
    override fun onResume() {
        AppMethodBeat.i(288434)
        super.onResume()
        // 神策埋点-注册成功-查看打招呼列表
        SensorsTracker.instance.trackPageView("注册打招呼")
        AppMethodBeat.o(288434)
    }

    private fun initView() {
        AppMethodBeat.i(288429)
        // 获取已配置文案
        val shConfig = mV3ModuleConfig?.register_after_say_hello

        // 标题
        mView?.findViewById<TextView>(R.id.sh_title)?.apply {
            // The isEmpty result is negated, so a non-empty configured title is used; a null
            // config or a blank title falls back to the built-in text.
            text = (StringUtils.isEmpty(shConfig?.title)).let {
                if (!it) shConfig?.title else "选个喜欢的女生聊聊天吧"
            }
        }

        // 副标题
        mView?.findViewById<TextView>(R.id.sh_title_sub)?.apply {
            text = (StringUtils.isEmpty(shConfig?.subtitle)).let {
                if (!it) shConfig?.subtitle else "她们此时都在线哦"
            }
        }

        // 跳过按钮是否显示
        val skip = (shConfig?.is_show_jump_button ?: false)
        // A missing config or missing flag counts as false. INVISIBLE hides the button but keeps
        // its layout space.
        mView?.findViewById<TextView>(R.id.btn_skip)?.visibility = if (skip) View.VISIBLE else View.INVISIBLE
        AppMethodBeat.o(288429)
    }

    private fun initListener() {
        AppMethodBeat.i(288428)
        // 监听返回按钮
        setOnBackListener(SayHelloBackHandler)

        // 点击跳过
        mView?.findViewById<TextView?>(R.id.btn_skip)?.setOnClickListener {
            AppMethodBeat.i(288416)
            // skip = true makes goMain add SAY_HELLO_REGISTER_SKIP on top of the base extras.
            goMain(skip = true)
            SensorsTracker.instance.trackClick("注册打招呼", "跳过")
            AppMethodBeat.o(288416)
        }

        // 第1个
        mView?.findViewById<SayHelloRegisterItemView?>(R.id.layout_member1)?.setOnClickListener {
            AppMethodBeat.i(288417)
            // This size check ignores taps made before the list loads. With two members, ids.size
            // is 2, so slot 3's check (ids.size > 2) fails and its tap does nothing.
            if (ids.size > 0) {
                val conversationId = ids[0]
                // The whole id list goes along with the chosen id.
                mPresenter?.sayHello(ids, conversationId)
            }
            AppMethodBeat.o(288417)
        }

        // 第2个
        mView?.findViewById<SayHelloRegisterItemView?>(R.id.layout_member2)?.setOnClickListener {
            AppMethodBeat.i(288418)
            if (ids.size > 1) {
                val conversationId = ids[1]
                mPresenter?.sayHello(ids, conversationId)
            }
            AppMethodBeat.o(288418)
        }

        // 第3个
        mView?.findViewById<SayHelloRegisterItemView?>(R.id.layout_member3)?.setOnClickListener {
            AppMethodBeat.i(288419)
            if (ids.size > 2) {
                val conversationId = ids[2]
                mPresenter?.sayHello(ids, conversationId)
            }
            AppMethodBeat.o(288419)
        }

        // 点击都喜欢
        mView?.findViewById<StateTextView?>(R.id.btn_like_all)?.setOnClickListener {
            AppMethodBeat.i(288420)
            // Unlike the slot taps there is no size check here, so an unloaded list reaches the
            // presenter as an empty ids.
            mPresenter?.sayHello(ids)
            AppMethodBeat.o(288420)

        }
        AppMethodBeat.o(288428)
    }

    /**
     * Passes all = true together with the conversation id, so MainActivity receives
     * SAY_HELLO_REGISTER_ALL as well as SAY_HELLO_REGISTER_CONVERSATION_ID.
     */
    override fun likeOne(conversationId: String?, userId: String?) {
        AppMethodBeat.i(288431)
        goMain(true, conversationId = conversationId)

        // 神策埋点-打招呼点击
        SensorsTracker.instance.trackEvent(
            "mutual_click_template",
            SensorsModel.build()
                .mutual_click_type("like")
                .mutual_object_type("member")
                .mutual_object_ID(userId)
                .element_content("打招呼")
                .title("注册打招呼"))
        // 神策埋点-结束

        AppMethodBeat.o(288431)
    }

    override fun likeAll() {
        AppMethodBeat.i(288430)
        goMain(true)

        // 神策埋点-全部喜欢
        SensorsTracker.instance.trackClick("注册打招呼", "都喜欢")
        // 神策埋点-结束
        AppMethodBeat.o(288430)
    }

    override fun loadSayHelloList(list: ArrayList<SayHelloMemberBean>?) {
        AppMethodBeat.i(288432)
        // A null or empty list calls goMain() with its defaults, which adds only page_from and
        // SAY_HELLO_REGISTER_FROM.
        if (list?.isNotEmpty() == true) {
            // Clearing first keeps a repeated load from appending to old ids. A list of four gives
            // four ids but only three visible slots, and the fourth id is still sent with every
            // sayHello call.
            ids.clear()
            list.forEachIndexed { count, bean ->
                ids.add(bean.user_id)
                // Only positions 0 to 2 have a slot; slots are made visible here, and later
                // positions only add their id.
                when (count) {
                    0 -> {
                        mView?.findViewById<SayHelloRegisterItemView?>(R.id.layout_member1)?.visibility = View.VISIBLE
                        mView?.findViewById<SayHelloRegisterItemView?>(R.id.layout_member1)?.setData(bean)
                    }

                    1 -> {
                        mView?.findViewById<SayHelloRegisterItemView?>(R.id.layout_member2)?.visibility = View.VISIBLE
                        mView?.findViewById<SayHelloRegisterItemView?>(R.id.layout_member2)?.setData(bean)
                    }

                    2 -> {
                        mView?.findViewById<SayHelloRegisterItemView?>(R.id.layout_member3)?.visibility = View.VISIBLE
                        mView?.findViewById<SayHelloRegisterItemView?>(R.id.layout_member3)?.setData(bean)
                    }
                }
            }
        } else {
            goMain()
        }
        AppMethodBeat.o(288432)
    }

    /**
     * Installed as the back listener. Its invoke does nothing beyond the trace markers.
     */
    object SayHelloBackHandler : Function0<Unit> {
        override fun invoke() {
            AppMethodBeat.i(288415)
            AppMethodBeat.o(288415)
        }
    }

    override fun onDestroyView() {
        AppMethodBeat.i(288433)
        super.onDestroyView()
        AppMethodBeat.o(288433)
    }

    private fun goMain(
        all: Boolean = false,
        conversationId: String? = null,
        skip: Boolean = false
    ) {
        AppMethodBeat.i(288426)
        // Every launch carries page_from = "register" and SAY_HELLO_REGISTER_FROM = true.
        val it = Intent().apply {
            setClass(requireContext(), MainActivity::class.java)
            putExtra("page_from", "register")
            putExtra(SAY_HELLO_REGISTER_FROM, true)
        }
        // Each optional extra is added only when set. For example, likeOne("c1", ...) yields FROM,
        // ALL and CONVERSATION_ID = "c1", but no SKIP.
        if (all) it.putExtra(SAY_HELLO_REGISTER_ALL, true)
        conversationId?.apply {
            it.putExtra(SAY_HELLO_REGISTER_CONVERSATION_ID, conversationId)
        }
        if (skip) it.putExtra(SAY_HELLO_REGISTER_SKIP, skip)
        context?.startActivity(it)
        AppMethodBeat.o(288426)
    }

}
