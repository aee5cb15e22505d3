/*
 * Loads the signed-in member and shows their profile as a list of editable rows. onCreate calls
 * initData, which reads cached configuration and then fetches the member. When the fetch succeeds,
 * the subclass hooks initView and setItemData run, and initFragment then hands mLists to an
 * EditInfoFragment. Tapping a row creates a new PickerViewDialog and passes the row position to
 * itemClick. The subclass can then fill the picker with initCityData or initMapData. A choice goes
 * through notifyItemInfo, which posts the change, rewrites that row in mLists and calls
 * onItemInfoUpdated.
 */
package com.daltavia.ui.me

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager
import com.daltavia.event.EventRefreshMemberInfo
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.config.ModuleConfiguration
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.ItemSelectedData
import com.daltavia.ui.me.bean.MemberSmall
import com.daltavia.ui.me.bean.Provinces
import com.daltavia.ui.me.bean.UserInfoItemEntity
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.view.PickerViewDialog
import com.daltavia.ui.me.view.TipsTextView
import com.daltavia.view.common.Loading
import app.network.api.ApiClient
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.common.CommonUtils2
import app.core.feature.member.api.MemberApi
import app.media.file.NumberUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.util.PrefUtils
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 编辑资料基类
 */
@NBSInstrumented
abstract class BaseInfoActivity : AppCompatActivity() {
    /**
     * Used as the log tag by the debug lines in the two picker helpers.
     */
    private val TAG: String = BaseInfoActivity::class.java.getSimpleName()

    /**
     * 当前用户
     */
    var member: V2Member? = null

    /**
     * 获取当前用户信息
     */
    private fun getUserDetailInfo() {
        // A response that is not successful, or a null response, shows the error. A successful
        // response with a null body does nothing, so the screen keeps its previous state.
        MemberApi.fetchMemberDetail(this, object : MemberApi.MemberFetchCallback {
            override fun onFailure(call: Call<V2Member?>?, t: Throwable?) {
                AppMethodBeat.i(289814)
                ApiClient.showRequestFailure(this@BaseInfoActivity, "请求失败", t)
                AppMethodBeat.o(289814)
            }

            override fun onResponse(call: Call<V2Member?>?, response: Response<V2Member?>?) {
                AppMethodBeat.i(289815)
                if (response != null && response.isSuccessful) {
                    val member = response.body()
                    if (member != null) {
                        // The fetched member replaces the field before the hooks run, because
                        // setItemData and notifyItemInfo (through member?.id) read it.
                        this@BaseInfoActivity.member = member
                        initView()
                        // Clearing first means a repeated fetch rebuilds the rows instead of
                        // appending duplicates. setItemData must refill mLists, or initFragment
                        // returns early.
                        mLists.clear()
                        setItemData()
                        initFragment()
                    }
                } else {
                    ApiClient.showErrorResponse(this@BaseInfoActivity, response)
                }
                AppMethodBeat.o(289815)
            }
        })
    }

    /**
     * This and the next three configuration fields are null until initData loads them from
     * preferences. initCityData shows nothing while mConfiguration is null.
     */
    var mConfiguration: ConfigurationModel? = null

    var mCurrentMember: CurrentMember? = null

    var mModuleConfiguration: ModuleConfiguration? = null

    var mV3Configuration: V3Configuration? = null

    /**
     * Created once by initFragment and reused afterwards, so later calls only push new data to it.
     */
    private var mEditInfoFragment: EditInfoFragment? = null
    var mIsShowHideItems: Boolean = false

    var mIsOpenLimit: Boolean = false
    /**
     * Rows shared with the fragment. notifyItemInfo indexes this list with the position it
     * receives, so each entity's position must match its index here.
     */
    var mLists: ArrayList<UserInfoItemEntity> = ArrayList<UserInfoItemEntity>()

    /**
     * 年龄限制
     */
    var mAgeLimit: Int = 25

    /**
     * 弹窗
     */
    var mPickerViewDialog: PickerViewDialog? = null

    var mIsFirstCome: Boolean = true
    /**
     * Filled in onCreate from the "is_showed_hint_change_nickname" preference before initData
     * runs.
     */
    var mIsShowedHintText: Boolean = false
    /**
     * Only has an effect once a row tap has created mPickerViewDialog; before that it silently
     * does nothing. It attaches a PickerCallback for the confirm and cancel clicks.
     */
    fun dialogSensorsClick(page: String?, element: String?) {
        if (mPickerViewDialog != null) {
            mPickerViewDialog!!.setClickCallbackListener(PickerCallback(page, element))
        }
    }

    /**
     * Builds two parallel lists from the configured provinces, with names and location ids at the
     * same index. The picker shows the names, and the chosen index picks the id to send. It
     * returns without showing the dialog when provinces are missing or empty.
     */
    fun initCityData(userInfoItemEntity: UserInfoItemEntity) {
        val provinces: List<Provinces>? = if ((mConfiguration != null)) mConfiguration!!.provinces else null
        if (provinces == null || provinces.isEmpty()) return
        val strings: ArrayList<String?> = ArrayList<String?>()
        val ints: ArrayList<Int> = ArrayList<Int>()
        for (province: Provinces in provinces) {
            strings.add(province.name)
            ints.add(province.location_id)
        }

        // The "not selected" text is applied only when the row supplies one.
        if (!TextUtils2.isEmptyText(userInfoItemEntity.notSelectText)) {
            if (mPickerViewDialog != null) mPickerViewDialog!!.setNotSelectText(userInfoItemEntity.notSelectText)
        }
        if (mPickerViewDialog != null) mPickerViewDialog!!.setSelectData(userInfoItemEntity.oneDefaultData)
        if (mPickerViewDialog != null) mPickerViewDialog!!.setData(strings)
        if (mPickerViewDialog != null) mPickerViewDialog!!.show()
        // The listener is attached after show(). For example, with provinces A(11) and B(12),
        // picking position 1 posts {onePostParams: 12} and shows "B".
        if (mPickerViewDialog != null) mPickerViewDialog!!.setSelectedItemListener(object : PickerViewDialog.SelectedItemListener {
            override fun onItemsSelected(oneItem: ItemSelectedData, twoItem: ItemSelectedData, threeItem: ItemSelectedData) {
                AppMethodBeat.i(289816)
                val postParams: MutableMap<String?, Int?> = HashMap<String?, Int?>()
                var content: String? = null

                // Picking the "not selected" entry posts 0 and leaves the text null, which clears
                // the row's shown content. A null onePostParams is sent under the key "".
                if (oneItem.content == mPickerViewDialog?.getNotSelectText()) {
                    postParams.put(if (userInfoItemEntity.onePostParams == null) "" else userInfoItemEntity.onePostParams, 0)
                } else {
                    postParams.put(if (userInfoItemEntity.onePostParams == null) "" else userInfoItemEntity.onePostParams, ints.get(oneItem.position!!))
                    content = strings.get(oneItem.position!!)
                }
                // Keeping the chosen text on the entity makes the next opening of the picker
                // preselect it.
                userInfoItemEntity.oneDefaultData = content
                notifyItemInfo(userInfoItemEntity.position, content, postParams, null)
                AppMethodBeat.o(289816)
            }
        })
        Logger2.d(TAG, "itemClick :: initHeightData -> " + strings)
    }

    /**
     * Runs from onCreate. The configuration must be loaded here before the fetch, because the
     * picker helpers and notifyItemInfo read mConfiguration and mCurrentMember.
     */
    open fun initData() {
        mConfiguration = PrefUtils.getConfigurationModel(this)
        mCurrentMember = ExtCurrentMember.mine(this)
        mModuleConfiguration = PrefUtils.getModuleConfiguration(this)
        mV3Configuration = PrefUtils.getV3Configuration(this)
        getUserDetailInfo()
    }

    /**
     * 初始化布局
     */
    abstract fun initView()

    /**
     * 加载编辑资料碎片
     */
    fun initFragment() {
        // With no rows, no fragment is added and no data is pushed.
        if (mLists.size <= 0) return
        if (mEditInfoFragment == null) {
            mEditInfoFragment = EditInfoFragment()
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fl_frag, mEditInfoFragment!!, EditInfoFragment::class.java.getSimpleName())
                    .commitAllowingStateLoss()
            if (mEditInfoFragment != null) {
                // Each tap builds a fresh PickerViewDialog before itemClick, so the helpers and
                // dialogSensorsClick always act on the dialog for the current row. A null entity
                // is treated as position 0.
                mEditInfoFragment!!.setOnItemClickListener(object : EditInfoFragment.OnItemClickListener {
                    override fun onItemClick(entity: UserInfoItemEntity?) {
                        AppMethodBeat.i(289817)
                        mPickerViewDialog = PickerViewDialog(this@BaseInfoActivity)
                        val position: Int = entity?.position ?: 0
                        itemClick(position)
                        AppMethodBeat.o(289817)
                    }
                })
            }
        }
        if (mEditInfoFragment != null) mEditInfoFragment!!.setData(mLists)
    }

    /**
     * Map values are the texts shown in the picker, and the keys are the codes sent to the server,
     * kept as parallel lists in the map's iteration order. For example, with {"1": "Single", "2":
     * "Married"}, picking "Married" posts {onePostParams: parseInt("2")} and shows "Married".
     */
    fun initMapData(map: MutableMap<String?, String?>?, userInfoItemEntity: UserInfoItemEntity) {
        if (map == null || map.isEmpty()) return
        val strings: ArrayList<String?> = ArrayList<String?>()
        val strings2: ArrayList<String?> = ArrayList<String?>()

        for ((key: String?, value: String?) in map) {
            strings.add(value)
            strings2.add(key)
        }

        if (mPickerViewDialog != null) mPickerViewDialog!!.setSelectData(userInfoItemEntity.oneDefaultData)
        if (mPickerViewDialog != null) mPickerViewDialog!!.setData(strings)
        if (mPickerViewDialog != null) mPickerViewDialog!!.show()
        if (mPickerViewDialog != null) mPickerViewDialog!!.setSelectedItemListener(object : PickerViewDialog.SelectedItemListener {
            override fun onItemsSelected(oneItem: ItemSelectedData, twoItem: ItemSelectedData, threeItem: ItemSelectedData) {
                AppMethodBeat.i(289818)
                val postParams: MutableMap<String?, Int?> = HashMap<String?, Int?>()
                var selectText: String? = null

                // The same "not selected" rule as initCityData: it posts 0 and clears the row
                // text.
                if (oneItem.content == mPickerViewDialog?.getNotSelectText()) {
                    postParams.put(if (userInfoItemEntity.onePostParams == null) "" else userInfoItemEntity.onePostParams, 0)
                } else {
                    //取出key，发送给服务器的值
                    val key: String? = strings2.get(oneItem.position!!)
                    postParams.put(if (userInfoItemEntity.onePostParams == null) "" else userInfoItemEntity.onePostParams, NumberUtils.parseInt(key))

                    //取出发送给服务器对应的文字，在界面中显示
                    selectText = strings.get(oneItem.position!!)
                }
                userInfoItemEntity.oneDefaultData = selectText
                notifyItemInfo(userInfoItemEntity.position, selectText, postParams, null)
                AppMethodBeat.o(289818)
            }
        })

        Logger2.d(TAG, "itemClick :: initMapData -> " + map)
    }

    abstract fun itemClick(position: Int)


    /**
     * 设置数据
     */
    abstract fun setItemData()

    /**
     * Shows the loading view, then posts the integer and string parameters with the member id and
     * token. Null parameter maps are sent as empty maps. On success it updates the row at
     * position, refreshes the fragment, dismisses the picker, calls onItemInfoUpdated and
     * broadcasts EventRefreshMemberInfo.
     */
    fun notifyItemInfo(position: Int, content: String?, intParams: MutableMap<String?, Int?>?, strParams: MutableMap<String?, String?>?) {
        findViewById<Loading>(R.id.loading).show()

        ApiClient.getApiService().updateMemberInfo(member?.id, mCurrentMember?.token, intParams ?: HashMap<String?, Int?>(),
                strParams ?: HashMap<String?, String?>()).enqueue(object : Callback<MemberSmall> {

            override fun onResponse(call: Call<MemberSmall>, response: Response<MemberSmall>) {
                AppMethodBeat.i(289820)
                if (response.isSuccessful) {
                    // A successful response with a null body skips all updates, but the loading
                    // view is still hidden below.
                    response.body()?.let {
                        val intent = Intent()
                        // A returned relationship proposal is copied into the current member and
                        // saved, so the stored copy stays in step with the server.
                        if (it.relationship_proposal != null) {
                            mCurrentMember?.relationshipProposal = it.relationship_proposal
                            ExtCurrentMember.save(this@BaseInfoActivity, mCurrentMember)
                            intent.putExtra("province", it.relationship_proposal.location)
                        }
                        // The server's message is preferred, and the default success text is shown
                        // only when it is empty.
                        ToastUtils.show(if (TextUtils2.isEmptyText(it.msg)) "设置成功" else it.msg)
                        // Only the row's content changes; the entity object is written back at the
                        // same index.
                        val info = mLists[position]
                        info.content = content
                        mLists[position] = info
                        mEditInfoFragment?.setData(mLists)
                        if (mPickerViewDialog != null) mPickerViewDialog?.dismiss()
                        onItemInfoUpdated(position, content)
                        EventBusManager.post(EventRefreshMemberInfo())
                    }
                } else {
                    ApiClient.showErrorResponse(this@BaseInfoActivity, response)
                }
                // The loading view is hidden on both the success and the error response paths.
                // onFailure hides it too.
                findViewById<Loading>(R.id.loading).hide()
                AppMethodBeat.o(289820)
            }

            override fun onFailure(call: Call<MemberSmall>, t: Throwable) {
                AppMethodBeat.i(289819)
                ApiClient.showRequestFailure(this@BaseInfoActivity, "请求失败：", t)
                findViewById<Loading>(R.id.loading).hide()
                AppMethodBeat.o(289819)
            }
        })
    }

    /**
     * Called only after a successful update, once mLists and the fragment already show the new
     * content.
     */
    abstract fun onItemInfoUpdated(position: Int, content: String?)

    /**
     * Asks the fragment to redraw its current data. This does nothing before initFragment has
     * created the fragment.
     */
    fun notifyList() {
        if (mEditInfoFragment != null) mEditInfoFragment!!.notifyList()
    }

    /**
     * The layout is set before initData, because the network callbacks later look up R.id.loading
     * and R.id.fl_frag in it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            it.remove(BUNDLE_FRAGMENTS_KEY)
        }
        setContentView(R.layout.activity_baseinfo)
        mIsShowedHintText = PrefUtils.getBoolean(this, "is_showed_hint_change_nickname")
        initData()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onDestroy() {
        // Stops any running tips animation before the activity is torn down.
        findViewById<TipsTextView?>(R.id.tv_tips)?.let { it.clearAnimation() }
        super.onDestroy()
    }

    /**
     * Empty tips are ignored. The text is set at once, and the view's show is called 1200 ms later
     * with 500 and 46dp converted to pixels.
     */
    fun setTipsText(tips: String?) {
        if (TextUtils2.isEmptyText(tips)) return
        findViewById<TipsTextView?>(R.id.tv_tips)?.text = tips
        // Each lookup goes through findViewById, so a layout without R.id.tv_tips makes these
        // calls no-ops.
        findViewById<TipsTextView?>(R.id.tv_tips)?.postDelayed(object : Runnable {
            override fun run() {
                AppMethodBeat.i(289821)
                findViewById<TipsTextView?>(R.id.tv_tips)?.show(500, CommonUtils2.dp2px(this@BaseInfoActivity, 46.0f))
                AppMethodBeat.o(289821)
            }
        }, 1200)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Each touch event is passed to the gesture instrument before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Although it is declared below onCreate, this property is set during construction, so it
     * already holds its value when onCreate reads it.
     */
    private val BUNDLE_FRAGMENTS_KEY = "android:support:fragments"
    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Records confirm and cancel clicks on a picker as a tracking event on page, labelled with a
     * prefix joined to element. For example, element "Height" gives "确定_Height" on confirm.
     * Nothing is recorded when page or element is empty.
     */
    class PickerCallback(page: String?, element: String?) : PickerViewDialog.ClickCallbackListener {
        private val page: String?
        private val element: String?

        init {
            this.page = page
            this.element = element
        }

        override fun onConfirm() {
            AppMethodBeat.i(289813)
            if (!TextUtils2.isEmptyText(page) && !TextUtils2.isEmptyText(element)) {
                SensorsTracker.trackClick(page, "确定_" + element)
            }
            AppMethodBeat.o(289813)
        }

        override fun onCancel() {
            AppMethodBeat.i(289812)
            if (!TextUtils2.isEmptyText(page) && !TextUtils2.isEmptyText(element)) {
                SensorsTracker.trackClick(page, "取消_" + element)
            }
            AppMethodBeat.o(289812)
        }
    }
}
