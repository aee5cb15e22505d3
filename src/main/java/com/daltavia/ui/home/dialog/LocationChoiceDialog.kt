/*
 * Shows a bottom-anchored dialog where the user edits match filters: an age range on a two-thumb
 * bar, location, minimum salary, minimum education and a height range. initData loads the current
 * member's RelationshipProposal, and initView and initListener then read it, so onCreateView must
 * call them in that order. Each picker callback changes the proposal in place and records only the
 * changed form fields in updateMap. Submit sends updateMap through ProposalPresenter, which
 * answers through upDateResponse or upDateFailure. On success the proposal is stored on the member
 * and a ProposalUpdateEvent is posted. The dialog is registered on the event bus from onCreate
 * until onDestroy.
 */
package com.daltavia.ui.home.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.core.common.log.Logger3
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.common.ui.home.event.ProposalUpdateEvent
import app.common.ui.home.presenter.ProposalPresenter
import app.common.ui.home.presenter.ProposalView
import app.util.PrefUtils
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.ModuleConfiguration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.home.view.DoubleHeadedDragonBar
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.ItemSelectedData
import com.daltavia.ui.me.bean.RelationshipProposal
import com.daltavia.ui.me.view.PickerViewDialog
import me.daltavia.databinding.DialogLocationChoicesItemBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 地点筛选 dialog
 */
class LocationChoiceDialog : DialogFragment(), View.OnClickListener, ProposalView {

    /**
     * Tag passed to Logger3 for the location picker's selection log.
     */
    val TAG: String = LocationChoiceDialog::class.java.simpleName

    /**
     * Replaced with a new instance each time a picker opens, so each selection listener dismisses
     * the instance it was set on. initHometownData assigns it only when context is non-null.
     */
    lateinit var mPickerViewDialog: PickerViewDialog
    /**
     * Set in initData. Outside that method only is_vip is changed here, by the VIP event.
     */
    private var mCurrentMember: CurrentMember? = null
    private var presenter: ProposalPresenter? = null

    /**
     * Changed in place by every picker callback and the age bar. saveProposals assigns it back to
     * the member only after a successful update.
     */
    private lateinit var mRelationshipProposal: RelationshipProposal
    /**
     * Hold the bar's ends as age strings once a range other than the full span is chosen, for
     * example "25" and "40".
     */
    private var minAge: String? = "不限"
    private var maxAge: String? = "不限"

    private var mBinding: DialogLocationChoicesItemBinding? = null

    /**
     * Server form field name to new value, holding only fields the user changed. A repeated
     * selection overwrites the same key. If it is empty, submit just closes the dialog instead of
     * calling the server.
     */
    private val updateMap = HashMap<String, Int>()

    /**
     * 由城市名映射id的map ，选完筛选器后根据名去拿id
     * @param list (ArrayList<ModuleConfiguration.Me.Region>)
     * @return HashMap<String, String>
     */
    private fun convertCitiesNameIdMap(list: ArrayList<ModuleConfiguration.Me.Region>): HashMap<String, String> {
        // Flattens every region's child cities into one list, with a null child list counted as
        // empty. In associate a later duplicate name replaces the earlier one, and a null name or
        // id becomes "". The cast holds because toMutableMap returns a LinkedHashMap, which is a
        // subclass of HashMap.
        val citis = arrayListOf<ModuleConfiguration.Me.Childen>()
        for (item in list) {
            val list1 = item.childen ?: arrayListOf()
            citis.addAll(list1)
        }
        return citis.associate { it.name.orEmpty() to it.id.orEmpty() }.toMutableMap() as HashMap<String, String>
    }

    private fun convertProvinceNameIdMap(list: ArrayList<ModuleConfiguration.Me.Region>): HashMap<String, String> {
        // Province name to province id. Duplicate names and null values are handled as in
        // convertCitiesNameIdMap.
        return list.associate { it.name.orEmpty() to it.id.orEmpty() }.toMutableMap() as HashMap<String, String>
    }

    private fun getEducationFilterList(): ArrayList<String> {
        // Picker rows are the config's education texts, in the map's iteration order. With no
        // config the list is empty.
        val educationConfigs = PrefUtils.getConfigurationModel(this.context)?.attrs?.education ?: hashMapOf()
        return arrayListOf<String>().apply { addAll(educationConfigs.values) }
    }

    private fun getSalaryFilterList(): ArrayList<String> {
        val salaryConfigs = PrefUtils.getConfigurationModel(this.context)?.attrs?.salary ?: hashMapOf()
        return arrayListOf<String>().apply { addAll(salaryConfigs.values) }
    }

    private fun provinceConvertCities(region: ModuleConfiguration.Me.Region): List<String> {
        // A province without cities yields a one-item list of its own name, so the picker's second
        // column is never empty for it.
        val citis = region.childen
        return if (citis.isNullOrEmpty()) arrayListOf(region.name.orEmpty()) else citis.map { it.name.orEmpty() }.toMutableList()
    }

    /**
     * Bar values are ages minus 18, running from 0 to 57. For example start_age 25 gives 7, and
     * end_age 0 gives 57, which means no upper limit.
     */
    private fun initAgeFilterSeekBar() {
        // 滑块的值以 18 岁为起点
        if (mRelationshipProposal.start_age == 0) {
            mBinding?.rlHeadeDragonBar?.setMinValue(0)
        } else {
            // A start age of 18 or less clamps to 0.
            mBinding?.rlHeadeDragonBar?.setMinValue(if (mRelationshipProposal.start_age > 18) mRelationshipProposal.start_age - 18 else 0)
        }
        if (mRelationshipProposal.end_age == 0) {
            mBinding?.rlHeadeDragonBar?.setMaxValue(75 - 18)
        } else {
            // An end age of 75 or more clamps to 57, and end_age 40 gives 22.
            mBinding?.rlHeadeDragonBar?.setMaxValue(if (mRelationshipProposal.end_age < 75) mRelationshipProposal.end_age - 18 else 75 - 18)
        }

        mBinding?.rlHeadeDragonBar?.setCallBack(object : DoubleHeadedDragonBar.Callback {
            override fun onRangeChanged(leftValue: Int, rightValue: Int) {
                // The full span (0 and 57) counts as no age limit. Both ends are sent as 0, and
                // mRelationshipProposal is set to 0 for both ages as well.
                if (leftValue == 0 && rightValue == 75 - 18) {
                    mBinding?.tvAge?.text = "不限"
                    context?.run {
                        mBinding?.tvAge?.setTextColor(resources.getColor(R.color.color_989898))
                    }
                    updateMap["member_relation_proposal[start_age]"] = 0
                    updateMap["member_relation_proposal[end_age]"] = 0
                    mRelationshipProposal.start_age = 0
                    mRelationshipProposal.end_age = 0
                } else {
                    this@LocationChoiceDialog.minAge = (18 + leftValue).toString()
                    this@LocationChoiceDialog.maxAge = (18 + rightValue).toString()
                    mBinding?.tvAge?.text = "$minAge-${maxAge}岁"
                    context?.run {
                        mBinding?.tvAge?.setTextColor(resources.getColor(R.color.color_303030))
                    }
                    // Only writes updateMap when an end differs from the stored proposal. With a
                    // stored 25–40 and the bar at 7..22 nothing new is added, though keys written
                    // by earlier moves stay in the map.
                    if ((mRelationshipProposal.start_age != (18 + leftValue)) || (mRelationshipProposal.end_age != (18 + rightValue))) {
                        minAge?.let { updateMap["member_relation_proposal[start_age]"] = it.toInt() }
                        updateMap["member_relation_proposal[end_age]"] = (maxAge ?: "99").toInt()
                    }
                    // Always updated, so the next comparison is made against the latest bar
                    // values.
                    mRelationshipProposal.start_age = 18 + leftValue
                    mRelationshipProposal.end_age = 18 + rightValue
                }
            }

            override fun onTouchMove(leftX: Float, rightX: Float) {
                super.onTouchMove(leftX, rightX)
                // Each move of a thumb sends a click tracking event, not only the first one.
                trackClickEvent("年龄")
            }

        })
    }

    /**
     * Must run before initView and initListener, which both read the lateinit
     * mRelationshipProposal. The presenter reports results back to this dialog through the
     * ProposalView callbacks.
     */
    private fun initData() {
        mCurrentMember = ExtCurrentMember.mine(context)
        presenter = ProposalPresenter(requireContext(), this, mCurrentMember)

        mRelationshipProposal = ExtCurrentMember.mine(context).requireRelationshipProposal()
    }

    /**
     * Rebuilds the whole two-column location picker each time the city row is tapped.
     */
    private fun initHometownData() {
        val regionProvinceListString = arrayListOf<String>()
        val region = PrefUtils.getModuleConfiguration(context).me?.region ?: arrayListOf()
        context?.let {
            mPickerViewDialog = PickerViewDialog(it)
        }
        //返回给服务器的地点数据
        val backendLocationIdNameMap = convertCitiesNameIdMap(region)
        // Cities are added first and provinces second, so a province that shares a name with a
        // city overrides that city's id.
        backendLocationIdNameMap.putAll(convertProvinceNameIdMap(region))

        //区域回显的数据
        val hometownDataMap = region.associate { it.name to provinceConvertCities(it) }.toMutableMap()
        val locationArray = hometownDataMap
        Logger3.log("LocationChoiceDialog", ExtCurrentMember.mine(requireContext()).current_location.toString())
        // The city is preferred, with the province as fallback. When both are empty no
        // current-location row is added and the first province comes first.
        ExtCurrentMember.mine(requireContext()).current_location?.let {
            val currentLocation = it.city
            if (!currentLocation.isNullOrEmpty()) {
                val current_location = "当前位置"
                regionProvinceListString.add(current_location)
                hometownDataMap[current_location] = arrayListOf(currentLocation)
            } else {
                val province = it.province
                if (!province.isNullOrEmpty()) {
                    regionProvinceListString.add("当前位置")
                    hometownDataMap["当前位置"] = arrayListOf(province)
                }
            }
        }
        // 省 默认选中第一个
        regionProvinceListString.addAll(region.map { it.name.orEmpty() })
        // The second column starts with the list for whichever entry is first. For example a
        // current city "X" gives ["X"].
        if (regionProvinceListString.isNotEmpty()) {
            mPickerViewDialog.setData(regionProvinceListString, locationArray[regionProvinceListString[0]] as ArrayList<String>)
            Logger3.log("LocationChoiceDialog", regionProvinceListString[0] + locationArray[regionProvinceListString[0]].toString())
        }
        mPickerViewDialog.show()

        // 设置二级联动
        mPickerViewDialog.setOneSelectListener(object : PickerViewDialog.OneSelectListener {
            // Changing the first column replaces column 1 with that key's list. A key that is not
            // in the map gives an empty list.
            override fun onSelected(value: String?, position: Int) {
                val list = locationArray[value] ?: arrayListOf()
                mPickerViewDialog.notifyItem(1, list as ArrayList<String>)
            }
        })

        // 选择完成回调
        mPickerViewDialog.setSelectedItemListener(object : PickerViewDialog.SelectedItemListener {
            // Names are turned into ids through backendLocationIdNameMap. A missing name gives 0.
            // Both updateMap and the proposal are updated, then the rows are redrawn.
            override fun onItemsSelected(item1: ItemSelectedData, item2: ItemSelectedData, item3: ItemSelectedData) {
                Logger3.log(TAG, item1.toString() + item2.toString() + item3.toString())
                updateMap["member_relation_proposal[location_id]"] = backendLocationIdNameMap[item1.content]?.toInt() ?: 0
                // 第一列选“不选”时市id为0
                if (item1.content == "不选") {
                    updateMap["member_relation_proposal[city_id]"] = 0
                } else {
                    updateMap["member_relation_proposal[city_id]"] = backendLocationIdNameMap[item2.content]?.toInt() ?: 0
                }
                mRelationshipProposal.location_id = backendLocationIdNameMap[item1.content]?.toInt() ?: 0
                mRelationshipProposal.location = item1.content
                if (item1.content == "不选") {
                    mRelationshipProposal.city_id = 0
                    mRelationshipProposal.city = ""
                } else {
                    mRelationshipProposal.city_id = backendLocationIdNameMap[item2.content]?.toInt() ?: 0
                    mRelationshipProposal.city = item2.content
                }
                refreshFilterView(mRelationshipProposal)
                mPickerViewDialog.dismiss()
            }
        })
    }

    /**
     * A tap on the root outside the card dismisses the dialog. The empty listener on consCl
     * consumes taps so that taps on the card itself do not.
     */
    private fun initListener() {
        mBinding?.ivClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding?.root?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding?.consCl?.setOnClickListener { }
        mBinding?.tvSubmit?.setOnClickListener {
            // The loading view stays up until one of the presenter callbacks hides it.
            if (updateMap.size > 0) {
                mBinding?.loading?.show()
                ExtCurrentMember.mine(requireContext()).let {
                    presenter?.updateProposal(it.id, it.token, updateMap)
                }
            } else {
                dismissAllowingStateLoss()
            }

        }
        mBinding?.listIncome?.setOnClickListener(this)
        mBinding?.listSchooling?.setOnClickListener(this)
        mBinding?.listHeight?.setOnClickListener(this)
        // The age bar is set up here, after initView has already positioned it through
        // refreshFilterView.
        initAgeFilterSeekBar()
        mBinding?.listCity?.setOnClickListener {
            initHometownData()
            trackClickEvent("所在地")
        }
    }

    /**
     * Gives the four rows the same grey "不限" placeholder style. refreshFilterView then replaces
     * the placeholders with the proposal's stored values.
     */
    private fun initView() {
        // 控制箭头显隐等
        mBinding?.run {
            loading.hide()
            listIncome.setLeftImgVisible(false)
            listIncome.headerTextTitle.setTextColor(Color.parseColor("#FF989898"))
            listIncome.headerTextTitle.setTextSize(14f)
            listIncome.headerImgArrow.visibility = View.VISIBLE
            listIncome.headerTextRight.visibility = View.VISIBLE
            listIncome.headerTextRight.text = "不限"
            listIncome.headerTextRight.setTextColor(Color.parseColor("#FF989898"))
            listIncome.headerTextRight.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            listIncome.headerLine.visibility = View.GONE

            listSchooling.setLeftImgVisible(false)
            listSchooling.headerTextTitle.setTextColor(Color.parseColor("#FF989898"))
            listSchooling.headerTextTitle.setTextSize(14f)
            listSchooling.headerImgArrow.visibility = View.VISIBLE
            listSchooling.headerTextRight.visibility = View.VISIBLE
            listSchooling.headerTextRight.text = "不限"
            listSchooling.headerTextRight.setTextColor(Color.parseColor("#FF989898"))
            listSchooling.headerTextRight.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            listSchooling.headerLine.visibility = View.GONE


            listHeight.setLeftImgVisible(false)
            listHeight.headerTextTitle.setTextColor(Color.parseColor("#FF989898"))
            listHeight.headerTextTitle.setTextSize(14f)
            listHeight.headerImgArrow.visibility = View.VISIBLE
            listHeight.headerTextRight.visibility = View.VISIBLE
            listHeight.headerTextRight.text = "不限"
            listHeight.headerTextRight.setTextColor(Color.parseColor("#FF989898"))
            listHeight.headerTextRight.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            listHeight.headerLine?.visibility = View.GONE

            listCity.setLeftImgVisible(false)
            listCity.headerTextTitle.setTextColor(Color.parseColor("#FF989898"))
            listCity.headerTextTitle.setTextSize(14f)
            listCity.headerImgArrow.visibility = View.VISIBLE
            listCity.headerTextRight.visibility = View.VISIBLE
            listCity.headerTextRight.text = "不限"
            listCity.headerTextRight.setTextColor(Color.parseColor("#FF989898"))
            listCity.headerTextRight.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            listCity.headerLine.visibility = View.GONE
        }
        trackExposeEvent()
        refreshFilterView(mRelationshipProposal)
    }

    /**
     * 学历文本 转化 为学历筛选 id
     * @param lastFilterEducationText String
     * @return Int
     */
    private fun parseEducationId(lastFilterEducationText: String): Int {
        // Reverse lookup from text to id. With no matching text the result is 0, and the config's
        // keys are expected to be numeric strings.
        val educationConfigs = PrefUtils.getConfigurationModel(this.context)?.attrs?.education
                ?: hashMapOf()
        return educationConfigs.entries.find { lastFilterEducationText == it.value }?.key?.toInt() ?: 0
    }

    /**
     * 上次筛选的学历 id 转化 为文本
     * @return String
     */
    private fun parseLastFilterEducation(): String {
        val educationConfigs = PrefUtils.getConfigurationModel(this.context)?.attrs?.education
                ?: hashMapOf()
        // An id that is not in the config, such as 0, gives "".
        return educationConfigs[mRelationshipProposal.education_id.toString()].orEmpty()
    }

    /**
     * 上次筛选的薪资 id 转化 为文本
     * @return String
     */
    private fun parseLastFilterSalary(): String {
        val config = PrefUtils.getConfigurationModel(this.context)?.attrs?.salary ?: hashMapOf()
        return config[mRelationshipProposal.salary_id.toString()].orEmpty()
    }

    /**
     * 薪资文本 转化 为薪资筛选 id
     * @param lastFilterSalaryText String
     * @return Int
     */
    private fun parseSalaryId(lastFilterSalaryText: String): Int {
        val salaryConfigs = PrefUtils.getConfigurationModel(this.context)?.attrs?.salary
                ?: hashMapOf()
        return salaryConfigs.entries.find { lastFilterSalaryText == it.value }?.key?.toInt() ?: 0
    }

    /**
     * 筛选项 UI 回显
     * @param proposal RelationshipProposal
     */
    private fun refreshFilterView(proposal: RelationshipProposal) {
        // Redraws every row from the proposal and runs after every picker selection. The city row
        // shows only the city name. The bar is repositioned with the same 18-based mapping as
        // initAgeFilterSeekBar.
        setFilterText(mBinding?.listIncome?.headerTextRight, proposal.salary)
        setFilterText(mBinding?.listSchooling?.headerTextRight, proposal.education)
        setFilterText(mBinding?.listCity?.headerTextRight, proposal.city)
        setHeightRange(mBinding?.listHeight?.headerTextRight, proposal.start_height, proposal.end_height)
        if (proposal.start_age == 0) {
            mBinding?.rlHeadeDragonBar?.setMinValue(0)
        } else {
            mBinding?.rlHeadeDragonBar?.setMinValue(if (proposal.start_age > 18) proposal.start_age - 18 else 0)
        }
        if (proposal.end_age == 0) {
            mBinding?.rlHeadeDragonBar?.setMaxValue(75 - 18)
        } else {
            mBinding?.rlHeadeDragonBar?.setMaxValue(if (proposal.end_age < 75) proposal.end_age - 18 else 75 - 18)
        }
    }

    /**
     * Skipped when the activity is no longer valid, so in that case the member keeps its previous
     * proposal.
     */
    private fun saveProposals() {
        if (ActivityUtils.isActivityValid(context)) {
            val member = ExtCurrentMember.mine(requireContext())
            member.relationshipProposal = mRelationshipProposal
        }
    }

    private fun selectEducationFilter() {
        // Opens a one-column picker with the previous education already selected. The choice is
        // stored as an id plus its display text.
        mPickerViewDialog = PickerViewDialog(requireContext())
        mPickerViewDialog.setData(getEducationFilterList())
        mPickerViewDialog.setSelectData(parseLastFilterEducation())
        mPickerViewDialog.setSelectedItemListener(object : PickerViewDialog.SelectedItemListener {
            override fun onItemsSelected(item1: ItemSelectedData, item2: ItemSelectedData, item3: ItemSelectedData) {
                mRelationshipProposal.education_id = parseEducationId(item1.content.orEmpty())
                mRelationshipProposal.education = item1.content
                // 更新接口
                updateMap["member_relation_proposal[lowest_education]"] = mRelationshipProposal.education_id
                refreshFilterView(mRelationshipProposal)
                mPickerViewDialog.dismiss()
            }
        })
        mPickerViewDialog.show()
    }

    /**
     * 身高筛选弹窗
     */
    private fun selectHeightFilter() {
        mPickerViewDialog = PickerViewDialog(requireContext())
        // Both columns use the same list of heights from the config, with each value passed
        // through toInt. With no config both columns are empty.
        val heightList = PrefUtils.getConfigurationModel(mPickerViewDialog.context)?.height
                ?.map { it.toInt().toString() }?.toCollection(ArrayList<String>()) ?: ArrayList()
        mPickerViewDialog.setData(heightList, heightList)
        mPickerViewDialog.setSelectData(mRelationshipProposal.start_height.toString(), mRelationshipProposal.end_height.toString())
        mPickerViewDialog.setSelectedItemListener(object : PickerViewDialog.SelectedItemListener {
            override fun onItemsSelected(item1: ItemSelectedData, item2: ItemSelectedData, item3: ItemSelectedData) {
                // "不选" in the first column clears both ends to 0, which setHeightRange shows as
                // "不限".
                if (item1.content == "不选") {
                    mRelationshipProposal.start_height = 0
                    mRelationshipProposal.end_height = 0
                    updateMap["member_relation_proposal[start_height]"] = 0
                    updateMap["member_relation_proposal[end_height]"] = 0
                } else {
                    // Swaps the ends so that start is never above end. For example 180 and 160
                    // become 160–180.
                    if (item1.content!!.toInt() > item2.content!!.toInt()) {
                        val temp = item1.content
                        item1.content = item2.content
                        item2.content = temp
                    }
                    mRelationshipProposal.start_height = item1.content?.toInt() ?: 0
                    mRelationshipProposal.end_height = item2.content?.toInt() ?: 0
                    updateMap["member_relation_proposal[start_height]"] = item1.content?.toInt() ?: 0
                    updateMap["member_relation_proposal[end_height]"] = item2.content?.toInt() ?: 0
                }
                refreshFilterView(mRelationshipProposal)
                mPickerViewDialog.dismiss()
            }
        })
        mPickerViewDialog.show()
    }

    private fun selectSalaryFilter() {
        mPickerViewDialog = PickerViewDialog(requireContext())
        mPickerViewDialog.setData(getSalaryFilterList())
        mPickerViewDialog.setSelectData(parseLastFilterSalary())
        mPickerViewDialog.setSelectedItemListener(object : PickerViewDialog.SelectedItemListener {
            override fun onItemsSelected(item1: ItemSelectedData, item2: ItemSelectedData, item3: ItemSelectedData) {
                mRelationshipProposal.salary_id = parseSalaryId(item1.content.orEmpty())
                mRelationshipProposal.salary = item1.content
                // 更新接口
                updateMap["member_relation_proposal[lowest_salary]"] = mRelationshipProposal.salary_id
                refreshFilterView(mRelationshipProposal)
                mPickerViewDialog.dismiss()
            }
        })
        mPickerViewDialog.show()
    }

    /**
     * Null or empty text shows the grey "不限" placeholder, and any other text is shown in the
     * darker color.
     */
    private fun setFilterText(tvRight: TextView?, text: String?) {
        tvRight?.run {
            if (text == null || text.isEmpty()) {
                this.text = "不限"
                this.setTextColor(this.resources.getColor(R.color.text_gray))
            } else {
                this.text = text
                this.setTextColor(this.context.resources.getColor(R.color.color_303030))
            }
        }
    }

    /**
     * 设置 身高区间
     * @param tvRight TextView?
     * @param textStart Int
     * @param textEnd Int
     */
    private fun setHeightRange(tvRight: TextView?, textStart: Int, textEnd: Int) {
        // When only one end is set, the other shows a default bound. For example start 0 and end
        // 175 show "140 - 175". When both are 0 the row shows "不限".
        tvRight?.run {
            val start = if (textStart == 0) "140" else textStart
            val end = if (textEnd == 0) "200" else textEnd
            if (textStart == 0 && textEnd == 0) {//默认的就是 不限 和 灰色
                this.text = "不限"
                this.setTextColor(this.resources.getColor(R.color.text_gray))
            } else {
                this.text = "$start - $end"
                this.setTextColor(this.resources.getColor(R.color.color_303030))
            }

        }
    }

    /**
     * Sends one popup-click tracking event. buttonContent names the row or control that was used.
     */
    private fun trackClickEvent(buttonContent: String? = null) {
        SensorsTracker.instance.trackEvent("common_popup_click", SensorsModel.build()
                .common_popup_position("center")
                .common_popup_type("首页筛选弹窗")
                .common_popup_button_content(buttonContent)
                .title("首页推荐"))
    }

    private fun trackExposeEvent() {
        SensorsTracker.instance.trackEvent("common_popup_expose", SensorsModel.build()
                .common_popup_position("bottom")
                .common_popup_type("首页筛选弹窗")
                .title("首页推荐")
        )
    }


    /**
     * Handles the salary, education and height rows only. The city row has its own listener in
     * initListener.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.list_income -> {
                selectSalaryFilter()
                trackClickEvent("最低月收入")
            }
            R.id.list_schooling -> {
                selectEducationFilter()
                trackClickEvent("最低学历")
            }
            R.id.list_height -> {
                selectHeightFilter()
                trackClickEvent("身高")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with the unregister call in onDestroy, so the VIP event can
        // arrive any time the fragment exists.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
        EventBusManager.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Order matters: initData fills the proposal before initView and initListener read it.
        mBinding = DialogLocationChoicesItemBinding.inflate(inflater, container, false)

        initData()
        initView()
        initListener()
        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Edits the window's layout attributes and assigns them back: 0.3 dim and bottom gravity.
        // Outside touches do not cancel, so the dialog closes only through the close button, a
        // root tap, submit, or a presenter callback.
        val window = dialog?.window?.attributes
        window?.dimAmount = 0.3f
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.dialogStyle)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.attributes = window
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Runs on the main thread. A null message is ignored, and only a payForVip of "vip" marks the
     * cached member as VIP.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(msg: EventABPost?) {
        msg ?: return
        if (msg.payForVip == "vip") {
            mCurrentMember?.is_vip = true
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // 先移除自身，再 show
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the loading view, closes the dialog and shows a failure toast. saveProposals is not
     * called on this path.
     */
    override fun upDateFailure() {
        mBinding?.loading?.hide()
        dismissAllowingStateLoss()
        ToastUtils.show("修改失败")
    }

    /**
     * Saves the local mRelationshipProposal rather than the returned one. It then posts
     * ProposalUpdateEvent so that subscribers can react to the change, and closes the dialog.
     */
    override fun upDateResponse(proposal: RelationshipProposal) {
        saveProposals()
        mBinding?.loading?.hide()
        ToastUtils.show("修改成功")
        EventBusManager.post(ProposalUpdateEvent())
        dismissAllowingStateLoss()
    }

}
