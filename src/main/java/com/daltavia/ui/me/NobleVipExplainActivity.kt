/*
 * Shows a list of noble VIP privileges in two linked RecyclerViews that share one list, mList: a
 * paged description list (rv_desc) and a centred item strip (rv_item). onCreate reads the start
 * index, the privilege bean and the room flag from the intent, then calls initView. initView
 * styles the title bar, fills mList through initData, sets up both lists and starts both at
 * selectIndex. A tap on an item, or a scroll that settles in either list, moves the other list to
 * the same position and marks that position as selected. While one list scrolls, the other list's
 * layout manager is given canScroll false, and the flag is set back to true when the scroll stops.
 */
package com.daltavia.ui.me

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.util.ConfigManager
import app.media.file.StatusBarUtils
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
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.me.adapter.NobleVipDescAdapter
import com.daltavia.ui.me.adapter.NobleVipItemAdapter
import com.daltavia.ui.me.bean.NobleVipClientBean
import com.daltavia.ui.me.view.centerrecyclerview.CenterLayoutManager
import com.daltavia.ui.me.view.centerrecyclerview.GalleryItemDecoration
import com.daltavia.ui.me.view.centerrecyclerview.SettingScrollLinearLayoutManager
import me.daltavia.R
import java.io.Serializable

/**
 * Most methods here call a tracing helper on entry and exit around their real work, and each pair
 * of calls passes the same numeric tag.
 */
@NBSInstrumented
class NobleVipExplainActivity : AppCompatActivity() {
    /**
     * Kotlin runs init blocks and property initializers in the order they are declared, so this
     * block runs before the fields below are set and the second block runs after them.
     */
    init {
        AppMethodBeat.i(290155)
    }

    private var descAdapter: NobleVipDescAdapter? = null
    private var nobleAdapter: NobleVipItemAdapter? = null
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    private val TAG = NobleVipExplainActivity::class.java.simpleName
    /**
     * The same list instance is given to both adapters in initView, and initData fills it before
     * either adapter is built.
     */
    private val mList = ArrayList<NobleVipClientBean.NobleNameBean>()
    private val privilegeList = ArrayList<NobleVipClientBean.NobleNameBean>()
    /**
     * The position both lists start on. It comes from the "selectindex" extra and defaults to 0,
     * and it is not checked against mList's size.
     */
    private var selectIndex = 0
    /**
     * Nullable, but it is only tested with == true, so null acts like false.
     */
    private var nobleVipRoom: Boolean? = false
    /**
     * onCreate replaces this empty bean with the bean from the intent. Because the field is then
     * non-null, initData takes its privileges from this bean and not from the configuration.
     */
    private var nobleVipClientBean: NobleVipClientBean? = NobleVipClientBean()

    init {
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(290155)
    }

    /**
     * Clears mList and refills it from the bean's privilege_list, or from the configuration's
     * noble_vip_client when the bean is null. A null list at any level leaves mList empty, and
     * clearing first means repeated calls do not add duplicates.
     */
    private fun initData() {
        AppMethodBeat.i(290158)
        val configuration: V3Configuration? = ConfigManager.getConfiguration()
        this.mList.clear()
        val nobleVipClientBean = this.nobleVipClientBean
        if (nobleVipClientBean != null) {
            val privilege_list = nobleVipClientBean.privilege_list
            if (privilege_list != null) {
                this.mList.addAll(privilege_list)
            }
        } else if (configuration != null) {
            val noble_vip_client = configuration.noble_vip_client
            if (noble_vip_client != null) {
                val privilege_list2 = noble_vip_client.privilege_list
                if (privilege_list2 != null) {
                    this.mList.addAll(privilege_list2)
                }
            }
        }
        AppMethodBeat.o(290158)
    }

    private fun initView() {
        AppMethodBeat.i(290159)
        // The room variant gets the dialog-style title background and a visible title_view that
        // closes the screen when tapped; otherwise only the status bar colour is set to white.
        if (this.nobleVipRoom == true) {
            val relativeLayout: RelativeLayout? = findViewById(R.id.rl_title_bar)
            if (relativeLayout != null) {
                relativeLayout.setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_shape_share_noble_vip_dialog)
            }
            val titleView: View? = findViewById(R.id.title_view)
            if (titleView != null) {
                titleView.setVisibility(View.VISIBLE)
            }
            val clickableTitleView: View? = findViewById(R.id.title_view)
            if (clickableTitleView != null) {
                clickableTitleView.setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(view: View) {
                        NBSActionInstrumentation.onClickEventEnter(view)
                        AppMethodBeat.i(290149)
                        this@NobleVipExplainActivity.finish()
                        AppMethodBeat.o(290149)
                        NBSActionInstrumentation.onClickEventExit()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                })
            }
        } else {
            StatusBarUtils.applyStatusBarColor(this, ContextCompat.getColor(this, com.obrovan.yueai.R.color.white))
        }
        // The back icon closes the screen in both variants.
        val imageView: ImageView? = findViewById(R.id.iv_back)
        if (imageView != null) {
            imageView.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(290150)
                    this@NobleVipExplainActivity.finish()
                    AppMethodBeat.o(290150)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
        // Must run before the adapters below are built, because they are given mList and both
        // lists are scrolled to selectIndex straight after.
        initData()
        // The description list snaps one page at a time. Its layout manager is the one whose
        // scrolling the item strip's listener turns off and on.
        val pagerSnapHelper: SnapHelper = PagerSnapHelper()
        val settingScrollLinearLayoutManager = SettingScrollLinearLayoutManager(this, 0, false)
        pagerSnapHelper.attachToRecyclerView(findViewById(R.id.rv_desc))
        val descView: RecyclerView? = findViewById(R.id.rv_desc)
        if (descView != null) {
            descView.setLayoutManager(settingScrollLinearLayoutManager)
        }
        this.descAdapter = NobleVipDescAdapter(this, this.mList)
        val descAdapterView: RecyclerView? = findViewById(R.id.rv_desc)
        if (descAdapterView != null) {
            descAdapterView.setAdapter(this.descAdapter)
        }
        val descScrollView: RecyclerView? = findViewById(R.id.rv_desc)
        if (descScrollView != null) {
            // Jumps to the position without animation, while the item strip below animates to the
            // same index.
            descScrollView.scrollToPosition(this.selectIndex)
        }
        // LinearSnapHelper lets a fling cross several items and then settles on the item closest
        // to the centre.
        val linearSnapHelper: SnapHelper = LinearSnapHelper()
        val centerLayoutManager = CenterLayoutManager(this, 0, false)
        linearSnapHelper.attachToRecyclerView(findViewById(R.id.rv_item))
        val itemView = findViewById<RecyclerView>(R.id.rv_item)
        itemView.setLayoutManager(centerLayoutManager)
        itemView.addItemDecoration(GalleryItemDecoration())
        // Gets the tapped position i. The strip animates to i, the description list jumps to i,
        // and the adapter marks i as selected. The adapter is read from the field when the tap
        // happens, because it is not yet assigned while this lambda is being built.
        this.nobleAdapter = NobleVipItemAdapter(this, this.mList) { i ->
            AppMethodBeat.i(290151)
            val itemList = this@NobleVipExplainActivity.findViewById<RecyclerView>(R.id.rv_item)
            itemList.smoothScrollToPosition(i)
            val descList = this@NobleVipExplainActivity.findViewById<RecyclerView>(R.id.rv_desc)
            descList.scrollToPosition(i)
            val itemAdapter = this@NobleVipExplainActivity.nobleAdapter
            if (itemAdapter != null) {
                itemAdapter.setSelectedPosition(i)
            }
            AppMethodBeat.o(290151)
        }
        val itemAdapterView = findViewById<RecyclerView>(R.id.rv_item)
        itemAdapterView.setAdapter(this.nobleAdapter)
        val itemScrollView = findViewById<RecyclerView>(R.id.rv_item)
        // The first selection is set directly, because the idle listener below is only added after
        // this call.
        itemScrollView.smoothScrollToPosition(this.selectIndex)
        val nobleVipItemAdapter = this.nobleAdapter
        if (nobleVipItemAdapter != null) {
            nobleVipItemAdapter.setSelectedPosition(this.selectIndex)
        }
        // The cast below requires CenterLayoutManager to be a LinearLayoutManager.
        findViewById<RecyclerView>(R.id.rv_item).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                AppMethodBeat.i(290153)
                super.onScrollStateChanged(recyclerView, newState)
                // While the strip moves, the description list cannot scroll. When the strip stops,
                // scrolling is allowed again and one position is chosen from the range of fully
                // visible items.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    settingScrollLinearLayoutManager.setCanScroll(true)
                    val linearLayoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
                    // Example: if items 3 to 5 are fully visible, 5 - 3 = 2, so the middle item 4
                    // is chosen. At the start, 0 to 1 gives 0 and 1 to 2 gives 1, not the last
                    // item. Any other range, such as 7 to 8 at the end, gives the last item, 8.
                    val findFirstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    val findLastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    // Pick the middle item when three are fully visible, otherwise fall back to the edges
                    val position = if (findLastCompletelyVisibleItemPosition - findFirstCompletelyVisibleItemPosition == 2) {
                        (findFirstCompletelyVisibleItemPosition + findLastCompletelyVisibleItemPosition) / 2
                    } else if (findFirstCompletelyVisibleItemPosition == 0 && findLastCompletelyVisibleItemPosition == 1) {
                        0
                    } else if (findFirstCompletelyVisibleItemPosition == 1 && findLastCompletelyVisibleItemPosition == 2) {
                        1
                    } else {
                        findLastCompletelyVisibleItemPosition
                    }
                    // The chosen position is applied to both the description list and the strip's
                    // selection, so they stay aligned.
                    val descList = this@NobleVipExplainActivity.findViewById<RecyclerView>(R.id.rv_desc)
                    descList.scrollToPosition(position)
                    val itemAdapter = this@NobleVipExplainActivity.nobleAdapter
                    if (itemAdapter != null) {
                        itemAdapter.setSelectedPosition(position)
                    }
                } else {
                    settingScrollLinearLayoutManager.setCanScroll(false)
                }
                AppMethodBeat.o(290153)
            }
        })
        // Works like the listener above but in the other direction. While the description list
        // moves, the strip's CenterLayoutManager cannot scroll, and once the list stops, its first
        // fully visible page drives the strip's scroll and selection.
        findViewById<RecyclerView>(R.id.rv_desc).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                AppMethodBeat.i(290154)
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    centerLayoutManager.setCanScroll(true)
                    val findFirstCompletelyVisibleItemPosition = (recyclerView.getLayoutManager() as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    val itemList = this@NobleVipExplainActivity.findViewById<RecyclerView>(R.id.rv_item)
                    itemList.smoothScrollToPosition(findFirstCompletelyVisibleItemPosition)
                    val itemAdapter = this@NobleVipExplainActivity.nobleAdapter
                    if (itemAdapter != null) {
                        itemAdapter.setSelectedPosition(findFirstCompletelyVisibleItemPosition)
                    }
                } else {
                    centerLayoutManager.setCanScroll(false)
                }
                AppMethodBeat.o(290154)
            }
        })
        AppMethodBeat.o(290159)
    }

    /**
     * The screen-on flag and the full-size window are set before initView builds the content.
     */
    override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(NobleVipExplainActivity::class.java.name)
        AppMethodBeat.i(290160)
        super.onCreate(bundle)
        // The screen stays on while this activity is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.daltavia_activity_noble_desc)
        val attributes = window?.attributes
        if (attributes != null) {
            // The window fills the full width. The height below is set the same way.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        val heightAttributes = window?.attributes
        if (heightAttributes != null) {
            heightAttributes.height = WindowManager.LayoutParams.MATCH_PARENT
        }
        // Intent keys: "selectindex" (Int), "noble_vip" (Serializable bean) and "nobleVipRoom"
        // (Boolean, read only when the bean is present).
        this.selectIndex = intent.getIntExtra("selectindex", 0)
        val serializableExtra: Serializable? = intent.getSerializableExtra("noble_vip")
        // A non-null extra that is not a NobleVipClientBean makes the cast throw
        // ClassCastException.
        if (serializableExtra != null) {
            this.nobleVipClientBean = serializableExtra as NobleVipClientBean
            // Must be set before initView, which reads it to choose the title bar style.
            this.nobleVipRoom = intent.getBooleanExtra("nobleVipRoom", false)
            initView()
            AsmActivityHelper.recordAtOnCreate(this)
            AppMethodBeat.o(290160)
            NBSAppInstrumentation.activityCreateEndIns()
        } else {
            val nullPointerException = NullPointerException("null cannot be cast to non-null type com.daltavia.ui.me.bean.NobleVipClientBean")
            AsmActivityHelper.recordAtOnCreate(this)
            AppMethodBeat.o(290160)
            NBSAppInstrumentation.activityCreateEndIns()
            throw nullPointerException
        }
    }

    /**
     * Empties the list both adapters were built with once the activity is destroyed.
     */
    override fun onDestroy() {
        AppMethodBeat.i(290161)
        super.onDestroy()
        this.mList.clear()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(290161)
    }

    /**
     * Passes the event to the gesture tracer first, then dispatches it as normal. The return value
     * is the normal dispatch result.
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent)
        return super.dispatchTouchEvent(motionEvent)
    }

    /**
     * Only passes the call on, so the back key keeps the default behaviour and finishes the
     * activity.
     */
    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, keyEvent)
    }

    override fun onPause() {
        AppMethodBeat.i(290162)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(290162)
    }

    /**
     * Places super.onRestart between the restart begin and end tracing calls. onStart and onResume
     * below follow the same pattern.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(NobleVipExplainActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(NobleVipExplainActivity::class.java.name)
        AppMethodBeat.i(290163)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(290163)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // Reports the start to the app-state monitor before super.onStart runs, and onStop below
        // reports the stop the same way.
        NBSApplicationStateMonitor.getInstance().activityStarted(NobleVipExplainActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(NobleVipExplainActivity::class.java.name)
        super.onStop()
    }

    /**
     * Passes the focus change on to the tracing helper after the normal handling.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
