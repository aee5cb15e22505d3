/*
 * A ConstraintLayout with two tappable labels, one for an age range and one for a province, each
 * opening a PickerViewDialog that is built on first use; a confirmed choice is saved through
 * PrefUtils, shown on its label and passed to FilterChangedListener. initLoad runs on every resume
 * and reads the saved filters through the FilterDefaults companion. When nothing is saved, that
 * companion falls back to an age window around the member's own age and to the province matched
 * from the member's location, and initLoad then rewrites both labels. oldCurAges and
 * oldCurProvinces keep the previous load, so a later load with different values calls
 * onFilterReloaded. Taps and confirmed choices are also tracked as clicks when comeFrom names a
 * known page.
 */
package com.daltavia.ui.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.core.base.sensors.SensorsTracker
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.util.PrefUtils
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.home.LiveVideoFragment
import com.daltavia.ui.live.video.PrivateVideoMatchingRoomFragment
import com.daltavia.ui.live.video.PublicVideoMatchingRoomFragment
import com.daltavia.ui.live.video.bean.LocalFilterAgesInfo
import com.daltavia.ui.live.video.manager.IBaseLifeCyclePresenter
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.ItemSelectedData
import com.daltavia.ui.me.bean.Provinces
import com.daltavia.ui.me.view.PickerViewDialog
import me.daltavia.R
import com.obrovan.yueai.R as YueaiR

/**
 * 房间筛选控件
 * 1.所有缓存的填写数据逻辑，全部放在控件内部处理
 */
class LiveRoomsFilterViews : ConstraintLayout, IBaseLifeCyclePresenter {

    /**
     * Age picker, built on the first tap by showFilterAgeDialog and reused after that; onDestroy
     * dismisses and clears it, so the next tap rebuilds it from freshly read configuration.
     */
    var mPickerViewDialog: PickerViewDialog? = null
    /**
     * Province picker, with the same life cycle as mPickerViewDialog.
     */
    var filterProvinceDialog: PickerViewDialog? = null

    var configuration: ConfigurationModel? = null
    var currentMember: CurrentMember? = null
    /**
     * Age range in use; a start or end of 0 means no age limit, and refreshText and
     * showFilterAgeDialog both read it that way.
     */
    var currentAges: LocalFilterAgesInfo? = null
    /**
     * Province in use; location_id 0 with the name NO_LOCATION is the no-limit value, built both
     * by resolveProvinces and by the picker.
     */
    var currentProvinces: Provinces? = null
    /**
     * List behind the province picker; picker positions index into it, so it must not change
     * between building the dialog and a selection.
     */
    var provinces: List<Provinces>? = null
    var filterChangedListener: FilterChangedListener? = null
    /**
     * Simple class name of the hosting screen; tranceClick maps it to a page name and tracks
     * nothing when it is empty or unrecognised.
     */
    var comeFrom: String? = null


    // ================================== 逻辑实现 =================================================
    // for programmatic creation.
    constructor(context: Context) : super(context) {
        // Without attributes the styling branch in init is skipped, and the labels keep the
        // layout's own styles.
        init(context, null)
    }

    // for XML layout inflation.
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Inflates the layout into this view, applies the isBig style when attributes exist, wires
     * each label to its picker, and marks the province label as selected once the view is
     * attached.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_live_rooms_filter_view, this, true)

        // attrs is null only from the one-argument constructor, so styled attributes are read only
        // for views created from XML.
        attrs?.run {
            // 自定义属性
            val attributes = context.obtainStyledAttributes(this, R.styleable.LiveRoomsFilterViews)
            // isBig defaults to false, which gives both labels the province-style background and
            // the first color selector.
            val isBig = attributes.getBoolean(R.styleable.LiveRoomsFilterViews_isBig, false)
            if (isBig) {
                findViewById<TextView>(R.id.tv_filter_age).setBackgroundResource(YueaiR.drawable.shape_bg_filter_age)
                findViewById<TextView>(R.id.tv_filter_province).setBackgroundResource(YueaiR.drawable.shape_bg_filter_age)
                findViewById<TextView>(R.id.tv_filter_age).setTextColor(ContextCompat.getColorStateList(context,
                        YueaiR.color.selector_filter_txt_color2))
                findViewById<TextView>(R.id.tv_filter_province).setTextColor(ContextCompat.getColorStateList(context,
                        YueaiR.color.selector_filter_txt_color2))
            } else {
                findViewById<TextView>(R.id.tv_filter_age).setBackgroundResource(YueaiR.drawable.shape_bg_filter_province)
                findViewById<TextView>(R.id.tv_filter_province).setBackgroundResource(YueaiR.drawable.shape_bg_filter_province)
                findViewById<TextView>(R.id.tv_filter_age).setTextColor(ContextCompat.getColorStateList(context,
                        YueaiR.color.selector_filter_txt_color))
                findViewById<TextView>(R.id.tv_filter_province).setTextColor(ContextCompat.getColorStateList(context,
                        YueaiR.color.selector_filter_txt_color))
            }

            // The TypedArray must be recycled after reading, and both branches reach this line.
            attributes.recycle()
        }

        // 地域筛选
        findViewById<TextView>(R.id.tv_filter_province).setOnClickListener {
            // The picker opens before tracking runs, so the click is tracked even when the picker
            // returns early without showing.
            showFilterProvinceDialog()
            tranceClick("地域筛选")
        }

        // 年龄筛选
        findViewById<TextView>(R.id.tv_filter_age).setOnClickListener {
            showFilterAgeDialog()
            tranceClick("年龄筛选")
        }

        // Posted so the selected state is set after the current queue pass; the highlight starts
        // on the province label.
        findViewById<TextView>(R.id.tv_filter_province).post { findViewById<TextView>(R.id.tv_filter_province).isSelected = true }
    }


    /**
     * 刷新当前的状态
     */
    private fun refreshText() {
        // Rewrites both labels from the held values without changing which label is selected. For
        // example, LocalFilterAgesInfo(0, 0) shows NO_CHOISE, while 20 and 30 show "20岁-30岁".
        Logger2.debug(TAG, "refreshText :: currentAges = $currentAges, currentProvinces = $currentProvinces")
        // 设置年龄的文案
        val filterAgeText = if (currentAges == null || (currentAges?.startAge ?: 0) <= 0 || (currentAges?.endAge
                        ?: 0) <= 0) {
            NO_CHOISE
        } else {
            "${currentAges!!.startAge}岁-${currentAges!!.endAge}岁"
        }
        findViewById<TextView>(R.id.tv_filter_age).text = filterAgeText

        // 设置省份的文案
        val provinceText = if (currentProvinces != null && !TextUtils2.isEmptyText(currentProvinces?.name)) {
            currentProvinces?.name
        } else {
            NO_LOCATION
        }
        // A null province, or one with an empty name, shows NO_LOCATION; the saved no-limit
        // province already carries that name, so it shows the same text.
        findViewById<TextView>(R.id.tv_filter_province).text = provinceText

        requestRefresh()
    }


    /**
     * requestLayout comes before invalidate so that label text of a new width is measured again
     * and then redrawn.
     */
    private fun requestRefresh() {
        requestLayout()
        invalidate()
    }


    /**
     * 年龄的文案设置
     */
    private fun setFilterAgeText(filterAge: String?) {
        // Posted to the age label's queue, so the text and selection change after the picker
        // callback returns. Selecting one label clears the other, so at most one label is
        // highlighted.
        findViewById<TextView>(R.id.tv_filter_age).post {
            findViewById<TextView>(R.id.tv_filter_age).text = filterAge ?: ""
            findViewById<TextView>(R.id.tv_filter_age).isSelected = true
            findViewById<TextView>(R.id.tv_filter_province).isSelected = false

            requestRefresh()
        }
    }

    /**
     * 省份的文案设置
     */
    private fun setFilterProvinceText(filterProvince: String?) {
        // Mirror of setFilterAgeText for the province label.
        findViewById<TextView>(R.id.tv_filter_province).post {
            findViewById<TextView>(R.id.tv_filter_province).text = filterProvince ?: ""
            findViewById<TextView>(R.id.tv_filter_province).isSelected = true
            findViewById<TextView>(R.id.tv_filter_age).isSelected = false

            requestRefresh()
        }
    }

    /**
     * Opens the age picker, building it once from configuration.age; nothing shows if the context
     * is unusable or the configuration lists no ages.
     */
    private fun showFilterAgeDialog() {

        // 无法弹出不显示
        if (!ActivityUtils.isContextValid(context)) {
            return
        }

        // The picker is built only on the first tap. A return before the dialog is created leaves
        // it null, so the next tap retries with freshly read configuration.
        if (mPickerViewDialog == null) {
            // 为空，新创建一个
            configuration = PrefUtils.getConfigurationModel(context)
            currentMember = ExtCurrentMember.mine(context)

            Logger2.debug(TAG, "sex = ${currentMember?.sex}, age = ${currentMember?.age}")
            // 配置获取
            val ageArrays = configuration?.age

            if (ageArrays == null || ageArrays.isEmpty()) {
                return
            }

            // Each entry is the age text followed by the 岁 suffix. The same list feeds both
            // wheels, so one position means the same age on either side.
            val ageArrays2 = ArrayList<String>()
            for (age in ageArrays) {
                ageArrays2.add(age.text + "岁")
            }

            // NO_CHOISE is set as the picker's not-select text right after creation; the listener
            // spots the no-limit choice by comparing the first item's content with that text.
            mPickerViewDialog = PickerViewDialog(context)

            // 设置不限参数
            mPickerViewDialog?.setNotSelectText(NO_CHOISE)
            mPickerViewDialog?.setData(ageArrays2, ageArrays2)

            mPickerViewDialog?.setSelectedItemListener(object : PickerViewDialog.SelectedItemListener {
                override fun onItemsSelected(oneItem: ItemSelectedData, twoItem: ItemSelectedData, threeItem: ItemSelectedData) {
                    Logger2.debug(TAG, "selectedItem(oneItem = $oneItem, twoItem = $twoItem, threeItem = $threeItem)")
                    // The value of the chosen branch becomes currentAges and is saved before the
                    // listener is told.
                    currentAges = if (oneItem.content == mPickerViewDialog?.getNotSelectText()) {
                        // 不限设置
                        setFilterAgeText(oneItem.content)
                        Logger2.debug(TAG, "rootView.tv_filter_age setText = ${oneItem.content}")
                        // 保存
                        val agesInfo = LocalFilterAgesInfo(0, 0)
                        // No limit is stored as 0 and 0, which refreshText, initLoad and the
                        // preselection below all read as unset.
                        PrefUtils.saveFilterAges(context, agesInfo)
                        agesInfo

                    } else {
                        var userLikeMindata = ageArrays2[oneItem.position]
                        var userLikeMaxdata = ageArrays2[twoItem.position]
                        // Strings are compared character by character, so picking "30岁" and then
                        // "25岁" swaps them to give "25岁-30岁".
                        if (userLikeMaxdata < userLikeMindata) {
                            userLikeMindata = userLikeMaxdata.also { userLikeMaxdata = userLikeMindata }
                        }
                        val selectedString = "$userLikeMindata-$userLikeMaxdata"
                        mPickerViewDialog?.setSelectData(selectedString)
                        // 设置年龄同时保存
                        setFilterAgeText(selectedString)

                        Logger2.debug(TAG, "selectedString = $selectedString")
                        // Drops the trailing 岁 character, so "25岁" gives 25.
                        val minAge = Integer.parseInt(userLikeMindata.substring(0, userLikeMindata.length - 1))
                        val maxAge = Integer.parseInt(userLikeMaxdata.substring(0, userLikeMindata.length - 1))

                        Logger2.debug(TAG, "minAge = $minAge, maxAge = $maxAge")

                        // 保存
                        val agesInfo = LocalFilterAgesInfo(minAge, maxAge)
                        PrefUtils.saveFilterAges(context, agesInfo)
                        agesInfo

                    }
                    // 设置完弹窗消失
                    mPickerViewDialog?.dismiss()
                    // The listener gets the range after it has been saved and stored, together
                    // with the unchanged province.
                    filterChangedListener?.onFilterChanged(currentAges, currentProvinces)
                    tranceClick("确认_征友年龄")
                }

            })
        }

        // 展示之前问当前用户设置内容
        var userLikeMindata: String? = null
        var userLikeMaxdata: String? = null


        // Any null or zero bound leaves both preselections null, so the picker opens with nothing
        // preselected. Otherwise 25 and 30 become "25岁" and "30岁", matching the entries built
        // above.
        if (currentAges == null
                || currentAges?.startAge == null
                || currentAges?.endAge == null
                || currentAges!!.startAge!!.toInt() == 0
                || currentAges!!.endAge!!.toInt() == 0) {
            // 均未无效
            // 设置为null
        } else {
            userLikeMindata = currentAges!!.startAge!!.toInt().toString() + "岁"
            userLikeMaxdata = currentAges!!.endAge!!.toInt().toString() + "岁"
        }

        Logger2.debug(TAG, "userLikeMindata = $userLikeMindata, userLikeMaxdata = $userLikeMaxdata")
        // Runs on every opening, including the first, so the wheels follow currentAges even if
        // initLoad changed it since the last opening.
        mPickerViewDialog?.setSelectData(userLikeMindata, userLikeMaxdata)
        mPickerViewDialog?.show()
    }

    /**
     * Opens the province picker, built once from provinces, or from configuration.provinces when
     * that list is unset or empty; it returns without showing when neither has any entries.
     */
    private fun showFilterProvinceDialog() {
        // 无法弹出不显示
        if (!ActivityUtils.isContextValid(context)) {
            return
        }

        if (filterProvinceDialog == null) {
            configuration = PrefUtils.getConfigurationModel(context)
            currentMember = ExtCurrentMember.mine(context)

            // A list set from outside is kept; configuration fills it only when it is null or
            // empty.
            if (provinces == null || provinces!!.isEmpty()) {
                provinces = configuration?.provinces
            }

            if (provinces == null || provinces!!.isEmpty()) {
                return
            }

            val provincesArray = ArrayList<String>()
            for (p in provinces!!) {
                // Names are added in list order, so a picker position equals the index in
                // provinces.
                provincesArray.add(p.name)
            }

            filterProvinceDialog = PickerViewDialog(context)
            filterProvinceDialog?.setNotSelectText(NO_LOCATION)
            filterProvinceDialog?.setData(provincesArray)
            filterProvinceDialog?.setSelectedItemListener(object : PickerViewDialog.SelectedItemListener {
                override fun onItemsSelected(oneItem: ItemSelectedData, twoItem: ItemSelectedData, threeItem: ItemSelectedData) {
                    if (provinces != null && provinces!!.isEmpty()) {
                        return
                    }

                    // Positions 0 to size - 1 pick a listed province and a position equal to size
                    // is taken as the no-limit entry; anything else returns without dismissing.
                    // With 30 provinces, position 30 builds the no-limit value.
                    if (oneItem.position < 0 || oneItem.position > provinces!!.size) {
                        return
                    }

                    val selectProvince = if (oneItem.position == provinces!!.size) {
                        // 不限设置
                        val selectProvince = Provinces()
                        // Has the same shape as the default in resolveProvinces, so refreshText
                        // and the comparison in initLoad treat both alike.
                        selectProvince.location_id = 0
                        selectProvince.name = NO_LOCATION
                        selectProvince
                    } else {
                        provinces!![oneItem.position]
                    }

                    // 设置省份同时保存
                    setFilterProvinceText(selectProvince.name)
                    Logger2.debug(TAG, "rootView.tv_filter_province?  setText = ${selectProvince.name}")
                    // Saved before currentProvinces changes; resolveProvinces reads this saved
                    // value on the next initLoad.
                    PrefUtils.saveFilterProvinces(context, selectProvince)
                    currentProvinces = selectProvince

                    filterProvinceDialog?.dismiss()
                    filterChangedListener?.onFilterChanged(currentAges, currentProvinces)
                    tranceClick("确认_征友地区")
                }
            })
        }

        // Preselects only when a named province is held. The no-limit value also has a name, so it
        // too is passed to setSelectData.
        if (currentProvinces != null && !TextUtils2.isEmptyText(currentProvinces?.name)) {
            Logger2.debug(TAG, "showFilterProvinceDialog :: setSelectData = ${currentProvinces?.name}")
            filterProvinceDialog?.setSelectData(currentProvinces?.name)

            // Index of the first entry with the same location_id, or -1 when there is none. For
            // the no-limit id 0 this gives -1, unless a listed province also has id 0.
            var initixIndex = -1
            if (provinces != null && provinces!!.isNotEmpty()) {
                for (p in provinces!!) {
                    if (p.location_id == currentProvinces!!.location_id) {
                        initixIndex = provinces!!.indexOf(p)
                        break
                    }
                }
            }
            filterProvinceDialog?.setCurrentItem(initixIndex, -1, -1)
        }
        filterProvinceDialog?.show()
    }


    // 初始化数据
    fun initLoad() {

        // Reads the configuration and the member again on each call. When either is missing, the
        // held values and the reload baseline stay as they were, and only the labels are
        // rewritten.
        configuration = PrefUtils.getConfigurationModel(context)
        currentMember = ExtCurrentMember.mine(context)
        if (currentMember != null && configuration != null) {

            // Passes the companion itself as the first argument; these helpers only forward to
            // resolveAges and resolveProvinces.
            currentAges = FilterDefaults.getAgesFor(FilterDefaults, context, currentMember!!)
            currentProvinces = FilterDefaults.getProvincesFor(FilterDefaults, context, currentMember!!, configuration!!)

            // The first successful load has no baseline, so onFilterReloaded fires only on later
            // loads where a bound or the location_id differs, for example when saved ages changed
            // between two resumes.
            if (oldCurAges != null && oldCurProvinces != null) {
                if (oldCurAges?.startAge != currentAges?.startAge
                        || oldCurAges?.endAge != currentAges?.endAge
                        || oldCurProvinces?.location_id != currentProvinces?.location_id) {
                    // 发生两次不一致， 请求刷新结果
                    filterChangedListener?.onFilterReloaded(currentAges, currentProvinces)
                }
            }


            // The baseline is updated on every successful load, so the next comparison is made
            // against this one.
            oldCurAges = currentAges
            oldCurProvinces = currentProvinces
        }

        refreshText()
    }

    /**
     * Values from the previous load, read only by initLoad.
     */
    private var oldCurAges: LocalFilterAgesInfo? = null
    private var oldCurProvinces: Provinces? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate(owner: LifecycleOwner) {
        super<IBaseLifeCyclePresenter>.onCreate(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart(owner: LifecycleOwner) {
        super<IBaseLifeCyclePresenter>.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<IBaseLifeCyclePresenter>.onResume(owner)
        // Every resume reloads the saved filters and rewrites the labels, picking up values that
        // other screens or other instances of this view have saved.
        initLoad()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause(owner: LifecycleOwner) {
        super<IBaseLifeCyclePresenter>.onPause(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop(owner: LifecycleOwner) {
        super<IBaseLifeCyclePresenter>.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<IBaseLifeCyclePresenter>.onDestroy(owner)

        // Dismissed before being dropped so that no dialog window outlives the owner; the next tap
        // rebuilds each picker.
        mPickerViewDialog?.dismiss()
        mPickerViewDialog = null

        filterProvinceDialog?.dismiss()
        filterProvinceDialog = null
    }

    /**
     * Shared constants and the fallback rules for saved filters; TAG is the simple class name used
     * in every log here.
     */
    companion object FilterDefaults {
        val TAG: String = LiveRoomsFilterViews::class.java.simpleName
        /**
         * Bounds applied to any non-zero age in resolveAges.
         */
        const val MIN_AGE = 18
        const val MAX_AGE = 75
        const val NO_CHOISE = "不限"
        const val NO_LOCATION = "不选"

        /**
         * 获取筛选缓存的年龄
         */
        fun getAgesFor(filterDefaults: FilterDefaults, context: Context, currentMember: CurrentMember): LocalFilterAgesInfo? {
            return filterDefaults.resolveAges(context, currentMember)
        }

        /**
         * 获取缓存的筛选省份
         */
        fun getProvincesFor(filterDefaults: FilterDefaults, context: Context, currentMember: CurrentMember, configuration: ConfigurationModel): Provinces? {
            return filterDefaults.resolveProvinces(context, currentMember, configuration)
        }


        /**
        设置获取上一次缓存数据， 找不到的话 read info
         */
        fun resolveAges(context: Context, currentMember: CurrentMember): LocalFilterAgesInfo? {

            // Saved ages take priority. With none saved, sex 0 gets age - 7 to age + 3 and any
            // other sex gets age - 3 to age + 7; for example, sex 0 at age 30 gives 23 to 33.
            var currentAges: LocalFilterAgesInfo? = null
            val filterAgesInfo = PrefUtils.getFilterAges(context)
            Logger2.debug(TAG, "filterAgesInfo = $filterAgesInfo")


            if (filterAgesInfo == null) {
                currentAges = LocalFilterAgesInfo()
                Logger2.debug(TAG, "currentMember.sex  = ${currentMember.sex}, currentMember.age = ${currentMember.age}")
                if (currentMember.sex == 0) {
                    currentAges.startAge = currentMember.age - 7
                    currentAges.endAge = currentMember.age + 3
                    Logger2.debug(TAG, "sex = 0 , then currentAges = $currentAges")
                } else {
                    currentAges.startAge = currentMember.age - 3
                    currentAges.endAge = currentMember.age + 7
                    Logger2.debug(TAG, "sex = 1 , then currentAges = $currentAges")
                }
            } else {
                currentAges = LocalFilterAgesInfo()
                // A missing saved bound becomes 0, so a saved no-limit pair of 0 and 0 passes
                // through without clamping.
                currentAges.startAge = filterAgesInfo.startAge?.toInt() ?: 0
                currentAges.endAge = filterAgesInfo.endAge?.toInt() ?: 0
            }

            // 处理年龄合法
            if (currentAges!!.startAge != null && currentAges!!.startAge?.toInt() != 0) {
                // Zero bounds skip clamping so they keep the no-limit meaning; other bounds are
                // clamped to MIN_AGE..MAX_AGE. For example, sex 1 at age 20 gives 17 to 27,
                // clamped to 18 to 27; at age 80 it gives 77 to 87, and both clamp to 75.
                currentAges!!.startAge = Math.max(MIN_AGE, Math.min(MAX_AGE, currentAges!!.startAge?.toInt()
                        ?: 0))
            }
            if (currentAges!!.endAge != null && currentAges!!.endAge?.toInt() != 0) {
                currentAges!!.endAge = Math.max(MIN_AGE, Math.min(MAX_AGE, currentAges!!.endAge?.toInt()
                        ?: 0))
            }

            Logger2.debug(TAG, "currentAge =[${currentAges?.startAge}, ${currentAges?.endAge}]")

            return currentAges
        }


        /**
        设置获取上一次缓存数据， 找不到的话 read info
         */
        fun resolveProvinces(context: Context, currentMember: CurrentMember, configuration: ConfigurationModel): Provinces {

            // Starts as the no-limit province and is returned unchanged when nothing is saved and
            // no location matches.
            val currentProvinces = Provinces()
            currentProvinces.location_id = 0
            currentProvinces.name = NO_LOCATION
            val filterProvinces = PrefUtils.getFilterProvinces(context)
            // With no saved province, the first configured province whose name contains the
            // member's location province is used and saved, so later loads take the saved branch.
            if (filterProvinces == null) {
                if (currentMember.current_location != null) {
                    // 存在定位数据时可以使用
                    val province = currentMember.current_location?.province
                    if (!TextUtils2.isEmptyText(province)) {
                        val provinces = configuration.provinces
                        var targetProvinces: Provinces? = null
                        if (provinces != null) {
                            for (p in provinces) {
                                val provincesName = p.name
                                // contains is a substring test, so a shorter location name matches
                                // a longer configured name, and the first match in list order
                                // wins.
                                if (provincesName.contains(province!!)) {
                                    targetProvinces = p
                                    break
                                }
                            }
                        }
                        if (targetProvinces != null) {
                            // 本地获取属性， 不为空转换， 为空模拟假数据处理
                            PrefUtils.saveFilterProvinces(context, targetProvinces)
                            // 使用最合法的解析数据
                            currentProvinces.location_id = targetProvinces.location_id
                            currentProvinces.name = targetProvinces.name
                            Logger2.debug(TAG, "setCurrentFilterInfos() targetProvinces = $targetProvinces")
                        }
                    }
                } else {
                    Logger2.debug(TAG, "setCurrentFilterInfos()  没有定位数据获取到")
                }
            } else {
                // Copies the id and name into the new object instead of returning the saved
                // instance.
                currentProvinces.location_id = filterProvinces.location_id
                currentProvinces.name = filterProvinces.name
            }

            Logger2.debug(TAG, "currentProvinces = $currentProvinces")
            return currentProvinces
        }
    }

    /**
     * initLoad calls onFilterReloaded when values differ from the previous load, and a confirmed
     * pick in either picker calls onFilterChanged; both receive the current age range and
     * province.
     */
    interface FilterChangedListener {

        fun onFilterReloaded(currentAges: LocalFilterAgesInfo?, province: Provinces?)

        fun onFilterChanged(currentAges: LocalFilterAgesInfo?, province: Provinces?)
    }

    /**
     * Maps comeFrom to a page name: one name for LiveVideoFragment's simple name and another for
     * either matching-room fragment. Any other value, or an empty one, tracks nothing.
     */
    fun tranceClick(elementContent: String) {
        if (TextUtils2.isEmptyText(comeFrom)) {
            return
        }
        val pageName =
                if (comeFrom == LiveVideoFragment::class.java.simpleName) {
                    "相亲tab"
                } else {
                    if (comeFrom == PrivateVideoMatchingRoomFragment::class.java.simpleName
                            || comeFrom == PublicVideoMatchingRoomFragment::class.java.simpleName) {
                        "三方公开直播间"
                    } else {
                        ""
                    }
                }
        if (TextUtils2.isEmptyText(pageName)) {
            return
        }
        SensorsTracker.instance.trackClick(pageName, elementContent)
    }

}
