/*
 * Screen that offers to raise the relation with a target user to the next level by sending a gift.
 * onCreate reads the target, room and category from the launching intent and the stored V3
 * configuration. It then loads the relation data, which fills the title, content, gift and avatars
 * and stores the chosen gift. Last, it wires the buttons. The two pay buttons call bosomFriends,
 * which reads the gift, category and room fields set by the earlier steps, so those steps must run
 * before the user can tap. Almost every method is wrapped in matching AppMethodBeat enter/exit
 * calls with the same id, and every return path closes its pair.
 */
package com.daltavia.ui.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.core.base.utils.text.StringUtils
import app.core.base.image.loader.ImageLoader
import app.core.common.code.ApiCode
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.common.feature.relation.repo.RoomListCallback
import app.util.PageRouter
import app.util.PrefUtils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.gift.bean.RelationGift
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.message.bean.BosomFriendsGiftBean
import com.daltavia.ui.message.bean.RelationShipBean
import com.daltavia.view.common.Loading
import me.daltavia.R

@NBSInstrumented
class RelationshipEscalationActivity : AppCompatActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Holds the last loaded response; the shown code only writes it.
     */
    private var bosomFriend: BosomFriendsGiftBean? = null
    /**
     * Taken from the load response and used after a successful upgrade from a room, to open that
     * conversation.
     */
    private var conversation_id: String? = null
    private var gift: RelationGift? = null
    private var relationship: RelationShipBean? = null
    private var room_id: String? = null
    private var room_type: String? = null
    private var target_id: String? = null
    private var v3Config: V3Configuration? = null
    /**
     * Starts at 2, and initView overwrites it with the intent extra, which also falls back to 2.
     * It is sent to the server as text, so 2 becomes "2".
     */
    private var category: Int? = 2

    /**
     * Records the construction for the activity monitor before any lifecycle call.
     */
    init {
        AppMethodBeat.i(293183)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(293183)
    }

    /** Sends the upgrade request; [updateType] tells who pays ("2" oneself, "3" the other side). */
    private fun bosomFriends(updateType: String) {
        // The source label is "msg" when room_id is null or empty and "live" otherwise. The gift
        // fields go through toString, so if no gift has been loaded, friend_level and gift_id are
        // sent as the text "null".
        AppMethodBeat.i(293187)
        RoomListCallback().upgradeBosomFriends(
            this, "upgrade", category.toString(),
            gift?.friend_level.toString(),
            gift?.gift_id.toString(), gift?.rose_count, target_id,
            if (TextUtils.isEmpty(room_id)) "msg" else "live", room_type, room_id, updateType,
            success = {
                AppMethodBeat.i(293170)
                if (StringUtils.isNotEmpty(room_id)) {
                    finish()
                    // Only a room upgrade opens the chat afterwards, and a conversation id of "0"
                    // counts as none. Outside a room the screen just closes.
                    if (conversation_id != null && conversation_id != "0") {
                        PageRouter.gotoConversation(conversation_id)
                    }
                } else {
                    finish()
                }
                AppMethodBeat.o(293170)
            },
            failure = { code, msg ->
                AppMethodBeat.i(293172)
                ToastUtils.show(msg)
                val errorCode = ApiCode.ERROR_CODE_50002.value
                if (code == errorCode) {
                    // Every failure shows the server message first. Only error code 50002 also
                    // logs the event and sends the user to buy roses.
                    ActionTracker.PageTracker.track(ActionTracker.EventName.BOUND_FRIEND.getName())
                    val bean = BosomFriendBean()
                    // The origin label is built from room_type, and the count passed is 0.
                    PageRouter.buyRoseWithCount(this, bean.actionFrom(this, room_type), room_id, 0)
                }
                AppMethodBeat.o(293172)
            })
        AppMethodBeat.o(293187)
    }

    private fun initData() {
        AppMethodBeat.i(293188)
        // The spinner is hidden in both the success and failure callbacks, so it never stays up
        // after a reply.
        findViewById<Loading>(R.id.loading)?.show()
        RoomListCallback().loadBosomFriends(this, category.toString(), target_id, "1", { bean: BosomFriendsGiftBean? ->
            AppMethodBeat.i(293174)
            findViewById<Loading>(R.id.loading)?.hide()
            bosomFriend = bean
            conversation_id = bean?.conversation_id
            // Only the first relation type and its first gift are used. An empty list leaves
            // relationship and gift as they were, which is null on the first load.
            if ((bean?.bosom_friend_type_config?.size ?: 0) > 0) {
                relationship = bean?.bosom_friend_type_config?.get(0)
                if ((bean?.bosom_friend_type_config?.get(0)?.gifts?.size ?: 0) > 0) {
                    gift = bean?.bosom_friend_type_config?.get(0)?.gifts?.get(0)
                }
            }

            val titleView = findViewById<TextView>(R.id.tv_title)
            if (titleView != null) {
                // The server text wins over the string resource. Every "type" in it is replaced
                // with the relation name, so "Become type" with name "Best friend" gives "Become
                // Best friend". A missing name removes the word.
                val title = v3Config?.relation_ship_config?.update_other_pay?.update_title
                    ?: resources.getString(com.obrovan.yueai.R.string.relation_ship_escalation_title)
                titleView.text = title.replace("type", relationship?.bosom_friend_type ?: "")
            }

            val contentView = findViewById<TextView>(R.id.tv_content)
            if (contentView != null) {
                val content = v3Config?.relation_ship_config?.update_other_pay?.update_content
                    ?: resources.getString(com.obrovan.yueai.R.string.relation_ship_escalation_content)
                // "type" is replaced before "level", so a relation name that itself contains
                // "level" would also get the next level put into it.
                val withType = content.replace("type", relationship?.bosom_friend_type ?: "")
                // next_level fills every "level". For example, "type level" with type "Friend" and
                // next level "2" becomes "Friend 2".
                contentView.text = withType.replace("level", bean?.next_level ?: "")
            }

            findViewById<TextView>(R.id.tv_gift_name)?.text = gift?.name
            // With no gift loaded, the rose count shows the text "null", because toString is
            // called on a null Int?.
            findViewById<TextView>(R.id.tv_rose_number)?.text = gift?.rose_count.toString()

            // The avatars are drawn as circles, while the gift image keeps its shape.
            ImageLoader.load(findViewById<ImageView>(R.id.image_avatar_left), bean?.member?.avatar_url, isCircle = true)
            ImageLoader.load(findViewById<ImageView>(R.id.image_avatar_right), bean?.target?.avatar_url, isCircle = true)
            ImageLoader.load(findViewById<ImageView>(R.id.image_gift), gift?.gift_url)
            AppMethodBeat.o(293174)
        }, { _: BosomFriendsGiftBean? ->
            AppMethodBeat.i(293176)
            // A failed load only hides the spinner. The texts set by initView stay, and the gift
            // fields stay null.
            findViewById<Loading>(R.id.loading)?.hide()
            AppMethodBeat.o(293176)
        })
        AppMethodBeat.o(293188)
    }

    private fun initListener() {
        AppMethodBeat.i(293189)
        // The back image just closes the screen without sending anything.
        findViewById<ImageView>(R.id.image_black)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(293178)
                finish()
                AppMethodBeat.o(293178)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        findViewById<ImageView>(R.id.image_conversion)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        // This button asks the server with "2" and logs a click event whose labels are fixed
        // strings.
        findViewById<LinearLayout>(R.id.ll_oneself)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(293180)
                bosomFriends("2")
                SensorsTracker.trackerInstance.trackEvent("AppClickEvent", SensorsModel.Companion.build().element_content("发送邀请我来支付").title("挚友升级"))
                AppMethodBeat.o(293180)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        // Same as the button above but with "3", and with its own event label.
        findViewById<LinearLayout>(R.id.ll_other)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(293181)
                bosomFriends("3")
                SensorsTracker.trackerInstance.trackEvent("AppClickEvent", SensorsModel.Companion.build().element_content("发送邀请请对方来支付").title("挚友升级"))
                AppMethodBeat.o(293181)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        AppMethodBeat.o(293189)
    }

    private fun initView() {
        AppMethodBeat.i(293190)
        // The keys are RelationshipActivity's constants, the same ones the companion launcher
        // writes, so the writer and the reader agree.
        target_id = intent.getStringExtra(RelationshipActivity.relationTargetId)
        room_type = intent.getStringExtra(RelationshipActivity.relationRoomType)
        room_id = intent.getStringExtra(RelationshipActivity.relationRoomId)
        category = intent.getIntExtra(RelationshipActivity.relationCategory, 2)
        SensorsTracker.trackerInstance.trackPage("晋级礼物", "center")
        // The config is read here, before initData, because the title and content built in the
        // load callback also read v3Config.
        v3Config = PrefUtils.getV3Configuration(this)

        // Each label uses the config text when the whole chain is non-null, and otherwise falls
        // back to its string resource.
        findViewById<TextView>(R.id.tv_oneself_title)?.text =
            v3Config?.relation_ship_config?.update_other_pay?.onself_pay_title
                ?: resources.getString(com.obrovan.yueai.R.string.relation_ship_escalation_btn_title)

        findViewById<TextView>(R.id.tv_oneself_content)?.text =
            v3Config?.relation_ship_config?.update_other_pay?.oneself_pay
                ?: resources.getString(com.obrovan.yueai.R.string.relation_ship_escalation_btn_oneself)

        findViewById<TextView>(R.id.tv_other_title)?.text =
            v3Config?.relation_ship_config?.update_other_pay?.onself_pay_title
                ?: resources.getString(com.obrovan.yueai.R.string.relation_ship_escalation_btn_title)

        // The other-side content comes from person_involved_pay, while the own-side content comes
        // from oneself_pay.
        findViewById<TextView>(R.id.tv_other_content)?.text =
            v3Config?.relation_ship_config?.update_other_pay?.person_involved_pay
                ?: resources.getString(com.obrovan.yueai.R.string.relation_ship_escalation_btn_other)

        AppMethodBeat.o(293190)
    }

    /**
     * The order matters. setContentView must come before the view lookups. initView must come
     * before initData, because the request uses target_id and category. Missing views are skipped
     * through the safe calls.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(RelationshipEscalationActivity::class.java.name)
        AppMethodBeat.i(293191)
        super.onCreate(savedInstanceState)
        setContentView(2131427432)
        initView()
        initData()
        initListener()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(293191)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onStart() {
        // Tells the app-state monitor that the screen started, before the platform handling runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(RelationshipEscalationActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(RelationshipEscalationActivity::class.java.name)
        AppMethodBeat.i(293194)
        super.onResume()
        // Reports the page resume to the analytics tracker under a fixed page name.
        SensorsTracker.trackerInstance.trackPageResume("挚友升级")
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(293194)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Passes the focus change to the method tracer after normal handling.
        AppMethodBeat.at(this, hasFocus)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Each touch is reported to the gesture monitor before normal dispatch, and the result of
        // super is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    public override fun onStop() {
        // The stop is reported before super, which mirrors the start report in onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(RelationshipEscalationActivity::class.java.name)
        super.onStop()
    }

    public override fun onRestart() {
        // Restart begin and end marks bracket the platform call, so the measure covers only super.
        NBSAppInstrumentation.activityRestartBeginIns(RelationshipEscalationActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onDestroy() {
        AppMethodBeat.i(293192)
        super.onDestroy()
        // The destroy is recorded after super has run, matching the order used in onPause.
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(293192)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onPause() {
        AppMethodBeat.i(293193)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(293193)
    }

    companion object {
        init {
            AppMethodBeat.i(293182)
            AppMethodBeat.o(293182)
        }

        @JvmStatic
        fun startActivityRelationshipEscalationActivity(
            context: Context?,
            target_id: String?,
            category: Int?,
            room_type: String? = null,
            room_id: String? = null
        ) {
            AppMethodBeat.i(293169)
            // A null context starts nothing, but it still closes the trace pair before returning.
            if (context == null) {
                AppMethodBeat.o(293169)
                return
            }
            // room_type and room_id default to null. A caller outside a room therefore gets the
            // "msg" source label and no conversation jump after success.
            val intent = Intent(context, RelationshipEscalationActivity::class.java)
            intent.putExtra(RelationshipActivity.relationTargetId, target_id)
            intent.putExtra(RelationshipActivity.relationCategory, category)
            intent.putExtra(RelationshipActivity.relationRoomType, room_type)
            intent.putExtra(RelationshipActivity.relationRoomId, room_id)
            // The intent carries no new-task flag, so a context that is not an activity depends on
            // the platform allowing the launch.
            context?.startActivity(intent)
            AppMethodBeat.o(293169)
        }
    }
}
