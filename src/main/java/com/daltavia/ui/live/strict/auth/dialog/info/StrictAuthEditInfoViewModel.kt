/*
 * Drives the strict-authentication profile edit dialog. It fetches the member and the page
 * configuration into LiveData, builds them into an ordered list of EditItem rows, and submits the
 * edited fields. buildItemList does nothing until a fragment, a member and a config are all
 * non-null. It reads its own earlier itemsData back, so edits survive a rebuild. Each create*Item
 * method fills one row and attaches a click listener that opens a picker or the company dialog on
 * the given fragment; a confirmed choice writes the shown text into value and the code or id into
 * getRawValues(), sets isChanged and posts the row's position to itemIndexData.
 */
package com.daltavia.ui.live.strict.auth.dialog.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import modules.shared.base.common.request.RequestExecutor
import app.core.base.toast.ToastUtils
import app.core.base.network.factory.ApiFactory
import app.common.feature.log.LogManager
import lib.common.module.live.auth.StrictAuthApi
import app.live.strict.auth.item.EditItem
import app.live.strict.auth.item.RemarkItem
import app.media.file.DateUtils
import app.media.file.NumberUtils
import app.media.file.TextUtils2 as TextUtils
import app.network.api.ApiClient
import app.util.AgeVerifier
import app.core.util.Logger2
import app.util.PrefUtils
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.config.ModuleConfiguration
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.me.bean.ItemSelectedData
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.view.EditCompanyDialog
import com.daltavia.ui.me.view.PickerViewDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 严肃交友认证弹窗ViewModel
 */
class StrictAuthEditInfoViewModel : ViewModel() {

    /**
     * Holds the member fetched by submitStrictAuthRequest. A failed call sets it to null, while an
     * unsuccessful response leaves it unchanged. buildItemList takes the member as an argument
     * rather than reading it here.
     */
    val memberData = MutableLiveData<V2Member>()

    /**
     * Holds the configuration from requestConfiguration. Its attrs maps, profession groups, height
     * list and ages list feed the pickers built by the create*Item methods.
     */
    val configurationData = MutableLiveData<ConfigurationModel>()

    /**
     * The rows last built by buildItemList, in display order. buildItemList also reads it back to
     * reuse rows that carry unsaved edits.
     */
    val itemsData = MutableLiveData<List<EditItem>>()

    /**
     * Set to a row's position after a picker or the company dialog changes that row, so an
     * observer can refresh only that row. Positions are assigned by buildItemList.
     */
    val itemIndexData = MutableLiveData<Int>()

    /**
     * Posted true after submitProfile succeeds. Nothing is posted on error.
     */
    val submitResultData = MutableLiveData<Boolean>()

    // The fragment the listed items' taps open their pickers on.
    private var itemsFragment: Fragment? = null

    /**
     * 请求当前用户
     */
    fun submitStrictAuthRequest(fromName: String?, loveVideoRoom: LoveVideoRoom?) {
        // Fetches the member for the given source name with the room id and fixed "room" and
        // "strict_auth" arguments. A null loveVideoRoom sends a null room id.
        ApiClient.getInstance().getMemberInfo(fromName, "room", loveVideoRoom?.room_id, "strict_auth", 1)
            .enqueue(object : Callback<V2Member> {
                override fun onFailure(call: Call<V2Member>?, t: Throwable?) {
                    // A failed call publishes null, while an unsuccessful HTTP response returns
                    // below without touching memberData, so observers see the two cases
                    // differently.
                    memberData.value = null
                }

                override fun onResponse(call: Call<V2Member>?, response: Response<V2Member>?) {
                    if (response?.isSuccessful != true) {
                        return
                    }
                    memberData.value = response.body()
                }
            })
    }

    /**
     * 刷新页面所有列表表项
     */
    fun buildItemList(
        fragment: Fragment?,
        member: V2Member?,
        config: ConfigurationModel?
    ) {
        // Any null input leaves itemsData as it was, so a call made before member and
        // configuration have both arrived does nothing.
        if (fragment == null || member == null || config == null) {
            return
        }
        val list = mutableListOf<EditItem>()
        var position = 0
        var editItem: EditItem? = null

        // 缓存用户已修改项
        val map = LinkedHashMap<String, EditItem>()
        itemsData.value?.forEach { map[it.key] = it }
        // Items made for an earlier fragment (the dialog was made again) are made anew, so their
        // taps open pickers on this one; they take over the earlier items' edits below.
        val earlier = if (fragment !== itemsFragment) map.values.toList().also { map.clear() } else emptyList()
        // Recorded after the comparison above, so a later rebuild with the same fragment reuses
        // the cached rows together with their click listeners.
        itemsFragment = fragment

        // 学历
        editItem = if (map.containsKey("education")) map["education"] else createEducationItem(
            fragment,
            member,
            config
        )
        // Each row that exists takes the next position, so positions stay contiguous when a create
        // method returns null. For example, with no education options the next row built gets
        // position 0.
        editItem?.let {
            it.position = position
            list.add(it)
            position += 1
        }

        // 学校
        editItem = createUniversityItem(fragment, member, config)
        // University is never taken from the cache. It is rebuilt every time from the member's
        // saved education text, not from the education row's current value.
        editItem?.let {
            it.position = position
            list.add(it)
            position += 1
        }

        // 职业
        editItem =
            if (map.containsKey("profession")) map["profession"] else createProfessionItem(
                fragment,
                member,
                config
            )
        editItem?.let {
            it.position = position
            list.add(it)
            position += 1
        }

        // 公司
        editItem = map["company"] ?: createCompanyItem(fragment, member, config)
        editItem?.let {
            it.position = position
            list.add(it)
            position += 1
        }

        // 家乡
        editItem =
            if (map.containsKey("hometown_id")) map["hometown_id"] else createHometownItem(
                fragment,
                member,
                config
            )
        editItem?.let {
            it.position = position
            list.add(it)
            position += 1
        }

        // 生日
        editItem = map["birthday"] ?: createBirthdayItem(fragment, member, config)
        editItem?.let {
            it.position = position
            list.add(it)
            position += 1
        }

        // 身高
        editItem =
            if (map.containsKey("height")) map["height"] else createHeightItem(
                fragment,
                member,
                config
            )
        editItem?.let {
            it.position = position
            list.add(it)
            position += 1
        }

        // 所在地
        editItem = map["location_id"] ?: createLocationItem(fragment, member, config)
        editItem?.let {
            it.position = position
            list.add(it)
            position += 1
        }

        // 月收入
        editItem =
            if (map.containsKey("salary")) map["salary"] else createIncomesItem(
                fragment,
                member,
                config
            )
        editItem?.let {
            it.position = position
            list.add(it)
            position += 1
        }

        // 婚姻状况
        editItem =
            if (map.containsKey("marriage")) map?.get("marriage") else createMarriageItem(
                fragment,
                member,
                config
            )
        editItem?.let {
            it.position = position
            list.add(it)
            position += 1
        }

        // 有无房产
        editItem =
            if (map.containsKey("living_condition")) map["living_condition"] else createLivingConditionItem(
                fragment,
                member,
                config
            )
        editItem?.let {
            it.position = position
            list.add(it)
            position += 1
        }

        // 微信
        editItem = map["wechat"] ?: createWechatItem(fragment, member, config)
        editItem?.let {
            it.position = position
            list.add(it)
            position += 1
        }

        // 备注，仅新建时设置位置
        editItem = map["remark"] ?: RemarkItem().also {
            it.position = position
        }
        // A cached remark keeps the position it had when first created, which matches this list
        // only while the rows before it are unchanged.
        editItem?.let {
            list.add(it)
        }

        // Non-empty only after a fragment change, when every row above was made new. Each new row
        // with a matching key takes the old row's value, raw values and isChanged, so unsaved
        // picks survive while listeners now target the new fragment. Old rows with no new
        // counterpart are dropped.
        earlier.forEach { old ->
            list.find { it.key == old.key }?.let {
                it.value = old.value
                old.getRawValues().copyInto(it.getRawValues())
                it.isChanged = old.isChanged
            }
        }
        // Published with setValue, so this method has to be called on the main thread.
        itemsData.value = list
    }

    /**
     * 学历
     */
    fun createEducationItem(
        fragment: Fragment,
        member: V2Member,
        config: ConfigurationModel
    ): EditItem? {
        // Returns null when the config has no education options, so buildItemList leaves the row
        // out.
        val educationMap = config.attrs?.education
        if (educationMap.isNullOrEmpty()) {
            return null
        }
        val item = EditItem()
        item.title = "学历"
        item.placeholder = "填写学历"
        // value starts as the member's saved education text. Raw value index 0 is not set here, so
        // the first pick is compared against whatever EditItem starts with.
        item.value = member.detail?.education ?: ""
        item.key = "education"

        item.setOnClickListener { v ->
            val dialog = PickerViewDialog(fragment.requireContext())

            dialog.setClickCallbackListener(EducationDismissCallback(dialog))


            val options1Items = ArrayList<String>()
            val notSelectKeys = ArrayList<String>()

            // The two lists share indices in the map's iteration order. The picker shows
            // options1Items, and a picked position maps back to the config key at the same index
            // in notSelectKeys.
            educationMap.entries.forEach {
                options1Items.add(it.value)
                notSelectKeys.add(it.key)
            }

            // Preselection is by the shown text, so it only lands on an option when the saved text
            // equals one of the config labels.
            dialog.setSelectData(item.value)
            dialog.setData(options1Items)
            dialog.show()

            dialog.setSelectedItemListener(object : PickerViewDialog.SelectedItemListener {
                override fun onItemsSelected(
                    options1: ItemSelectedData,
                    options2: ItemSelectedData,
                    options3: ItemSelectedData,
                ) {
                    // The picker's not-select entry yields "-1" and clears the shown text; any
                    // other pick maps its position to a config key. When the key equals the
                    // current raw value, nothing changes and no refresh is posted.
                    val key =
                        if (options1.content == dialog.getNotSelectText()) "-1" else notSelectKeys[options1.position]
                    if (key != item.getRawValues()[0]) {
                        item.value = if (key != "-1") options1Items[options1.position] else ""
                        item.isChanged = true
                        item.getRawValues()[0] = key
                        itemIndexData.value = item.position
                    }
                }
            })
        }
        return item
    }

    /**
     * 学校
     */
    fun createUniversityItem(
        fragment: Fragment,
        member: V2Member,
        config: ConfigurationModel
    ): EditItem? {
        // 学历为本科或硕士时填写学校
        member.detail?.run {
            if (education?.contains("本科") == true || education?.contains("硕士") == true) {
                val item = EditItem()
                item.title = "学校"
                item.placeholder = "填写大学"
                item.key = "university"
                item.value = member.detail?.university ?: ""

                // The click listener is empty, so this row shows the saved university but cannot
                // be edited from here.
                item.setOnClickListener { v ->
                }
                return item
            }
        }
        return null
    }

    /**
     * 职业
     */
    fun createProfessionItem(
        fragment: Fragment,
        member: V2Member,
        config: ConfigurationModel
    ): EditItem? {
        // Profession config maps a group name to a list of entries, each a map read through its
        // "id" and "name" keys. With no groups the row is left out.
        val professionMap = config.profession
        if (professionMap.isNullOrEmpty()) {
            return null
        }
        val professionId = member.detail?.profession_id ?: ""
        val item = EditItem()
        item.title = "职业"
        item.placeholder = "从事什么工作"
        item.value = member.detail?.profession ?: ""
        // raw[0] starts as the saved profession_id. The click handler compares it with each config
        // id to choose the group and name to preselect.
        item.getRawValues()[0] = professionId
        item.key = "profession"

        item.setOnClickListener { v ->
            val finalOptions1Items = ArrayList<String>()
            val options2Map = HashMap<String, ArrayList<String>>()
            val professionIdNameMap = mutableMapOf<String, String>()
            var notSelectText1 = ""
            var notSelectText2 = ""
            var profession_id = ""
            // Rebuilt on every click. finalOptions1Items holds the group names in map order,
            // options2Map maps each group to its entry names, and professionIdNameMap maps ids to
            // names across all groups. A name is paired with the id seen most recently, so inside
            // each entry map "id" must iterate before "name".
            professionMap.entries.forEach { entry ->
                val children = ArrayList<String>()
                entry.key.run {
                    entry.value.forEach {
                        it.entries.forEach {
                            if (it.key == "id") {
                                profession_id = it.value.toString()
                                // The config id is compared as text cut at the first "." and read
                                // as Int. For example, an id stored as 12.0 becomes "12" and
                                // matches a raw value of "12".
                                if (TextUtils.isEmptyText(notSelectText1)) {
                                    // Only the first match is kept, and it picks the group to
                                    // preselect; notSelectText2 keeps the matched id until it is
                                    // turned into the profession name below.
                                    if (item.getRawValues()[0] == it.value?.toString()?.substringBefore(
                                            "."
                                        )?.toInt()
                                            .toString()
                                    ) {
                                        notSelectText1 = entry.key
                                        notSelectText2 = profession_id
                                    }
                                }
                            }
                            if (it.key == "name") {
                                children.add(it.value.toString())
                                professionIdNameMap[profession_id] = it.value.toString()
                            }
                        }
                    }
                    options2Map[this] = children
                    finalOptions1Items.add(this)
                }
            }

            // With no saved id matched, the first group is preselected. notSelectText2 is then
            // turned from a matched id into its name, or "" when the lookup finds nothing.
            notSelectText1 =
                if (TextUtils.isEmptyText(notSelectText1)) finalOptions1Items[0] else notSelectText1
            notSelectText2 = professionIdNameMap[notSelectText2] ?: ""


            val dialog = PickerViewDialog(fragment.requireContext())

            dialog.setClickCallbackListener(ProfessionDismissCallback(dialog))


            dialog.setSelectData(notSelectText1, notSelectText2)
            // The second column is filled with the preselected group's names. If that group has no
            // list, setData is skipped.
            val children = options2Map[notSelectText1]
            if (children != null) {
                dialog.setData(finalOptions1Items, children)
            }
            dialog.setOneSelectListener(ProfessionSelectListener(dialog, options2Map))
            dialog.setSelectedItemListener(object : PickerViewDialog.SelectedItemListener {
                override fun onItemsSelected(
                    options1: ItemSelectedData,
                    options2: ItemSelectedData,
                    options3: ItemSelectedData,
                ) {
                    // Not-select in the first column clears the row and sets raw[0] to "-1", even
                    // if it was already cleared.
                    if (options1.content == dialog.getNotSelectText()) {
                        item.getRawValues()[0] = "-1"
                        item.value = ""
                        item.isChanged = true
                        itemIndexData.value = item.position
                        return
                    }
                    // Both positions are checked against the current lists before indexing, so an
                    // out-of-range pick changes nothing.
                    if (options1.position < finalOptions1Items.size && options2.position < options2Map[finalOptions1Items[options1.position]]?.size ?: 0) {
                        val two =
                            options2Map?.get(finalOptions1Items[options1.position])?.get(options2.position)
                                ?: ""

                        // The shown value joins group and name with a slash. For example, group A
                        // with name B gives "A/B".
                        val finalData = "${finalOptions1Items[options1.position]}/$two"
                        // First lookup: in the picked group, the entry whose name equals the
                        // picked name supplies the id. The handler returns after the first name
                        // match even when that entry has no id, so the fallback below runs only
                        // when the group has no entry of that name.
                        professionMap?.get(options1.content)?.forEach {
                            if (it["name"] == options2.content) {
                                it["id"]?.toString()?.let { id ->
                                    item.getRawValues()[0] = id
                                    item.value = finalData
                                    item.isChanged = true
                                    itemIndexData.value = item.position
                                }
                                return
                            }
                        }

                        // Fallback: every id whose name equals the picked name is applied in turn.
                        // With the same name in several groups, the last in professionIdNameMap's
                        // insertion order wins.
                        val notSelectKeys = LinkedHashMap<String, String>()
                        professionIdNameMap.entries.forEach {
                            if (it.value == two) {
                                notSelectKeys[it.key] = it.value
                            }
                        }

                        notSelectKeys.entries.forEach {
                            item.getRawValues()[0] = it.key
                            item.value = finalData
                            item.isChanged = true
                            itemIndexData.value = item.position
                        }
                    }
                }
            })
            // Shown only after data and both listeners are set, whereas the single-column pickers
            // are shown before their selection listener is attached.
            dialog.show()
        }

        return item
    }

    /**
     * 公司
     */
    fun createCompanyItem(
        fragment: Fragment,
        member: V2Member,
        config: ConfigurationModel
    ): EditItem {
        val item = EditItem()
        item.title = "公司"
        item.placeholder = "请填写"
        // Not editable in place; the text changes only through EditCompanyDialog, and raw[0]
        // always mirrors the shown name.
        item.isEditable = false
        item.key = "company"
        item.value = member.detail?.company ?: ""
        item.getRawValues()[0] = item.value

        item.setOnClickListener { v ->
            val args = Bundle()
            // The current name is passed under company_name so the dialog has the existing text to
            // start from.
            args.putString("company_name", item.value)
            args.putBoolean("is_cupid_edit", true)
            val dialog = EditCompanyDialog()
            dialog.arguments = args
            dialog.listener = object : EditCompanyDialog.CompanyListener {
                override fun onCompanyConfirmed(name: String) {
                    // Every confirm marks the row changed, even when the confirmed name equals the
                    // current one.
                    item.isChanged = true
                    item.value = name ?: ""
                    item.getRawValues()[0] = item.value
                    itemIndexData.value = item.position
                }
            }
            // Shown on the fragment's child fragment manager, so the dialog belongs to the
            // fragment passed to buildItemList.
            dialog.show(fragment.childFragmentManager, EditCompanyDialog.TAG)
        }

        return item
    }

    /**
     * 家乡
     */
    fun createHometownItem(
        fragment: Fragment,
        member: V2Member,
        config: ConfigurationModel
    ): EditItem? {
        // Regions come from the module configuration stored in preferences, not from config. With
        // none, the row is left out.
        val moduleConfiguration = PrefUtils.getModuleConfiguration(fragment.requireContext())
        val regions: ArrayList<ModuleConfiguration.Me.Region>? =
            moduleConfiguration?.me?.region
        if (regions.isNullOrEmpty()) {
            return null
        }

        val item = EditItem()
        item.title = "家乡"
        item.placeholder = "请选择"
        item.key = "hometown_id"
        // Shows the member's hometown text. raw[0] is set only once a pick is made.
        item.value = member.hometown ?: ""

        item.setOnClickListener { v ->
            val dialog = PickerViewDialog(fragment.requireContext())

            dialog.setClickCallbackListener(HometownDismissCallback(dialog))

            val idNameMap = HashMap<String, String>()
            val options2Items = java.util.HashMap<String, ArrayList<String>>()
            val options1Items: ArrayList<String> = ArrayList()

            // Rebuilt per click. options1Items holds the region names; options2Items maps a region
            // name to its child names plus the not-select entry; idNameMap maps names to ids for
            // regions and children alike. Because names are the keys, a later region or child with
            // the same name overwrites the earlier id.
            regions.forEach { region ->
                region.name?.let { options1Items.add(it) }
                region.name?.let { regionName -> region.id?.let { region -> idNameMap[regionName] = region } }
                region.childen?.run {
                    val re = ArrayList<String>()
                    this.forEach { i ->
                        i.name?.let { re.add(it) }
                        i.name?.let { regionName -> i.id?.let { region -> idNameMap[regionName] = region } }
                    }
                    re.add(dialog.getNotSelectText())
                    region.name?.let { options2Items[it] = re }
                }
                // A region whose child list is null or empty gets [its own name, not-select] as
                // its second column. This replaces the [not-select] list the block above made for
                // an empty non-null list, so the region itself can be picked.
                if (region.childen.isNullOrEmpty()) {
                    val re = ArrayList<String>()
                    region.name?.let { re.add(it) }
                    re.add(dialog.getNotSelectText())
                    region.name?.let { options2Items[it] = re }
                    region.name?.let { regionName -> region.id?.let { region -> idNameMap[regionName] = region } }
                }
            }

            // The second column opens with the first region's children. If that region has no
            // entry in options2Items, setData is not called.
            if (options1Items.isNotEmpty()) options2Items[options1Items[0]]?.let {
                dialog.setData(
                    options1Items,
                    it
                )
            }
            dialog.show()

            dialog.setOneSelectListener(HometownSelectListener(dialog, options2Items))

            dialog.setSelectedItemListener(object : PickerViewDialog.SelectedItemListener {
                override fun onItemsSelected(
                    options1: ItemSelectedData,
                    options2: ItemSelectedData,
                    options3: ItemSelectedData,
                ) {
                    // Not-select in the first column clears the row and sets raw[0] to "-1".
                    if (options1.content == dialog.getNotSelectText()) {
                        item.isChanged = true
                        item.value = ""
                        item.getRawValues()[0] = "-1"
                        itemIndexData.value = item.position
                        LogManager.getPeachLogFactory().v(
                            "StrictVideoAuthActivity",
                            "location ,only province :info : ${item.value}, raw : ${item.getRawValues()[0]}"
                        )
                        return
                    }
                    var oneSelectString = ""
                    var twoSelectString = ""
                    // Both positions are bounds-checked; an out-of-range position leaves the
                    // matching string empty.
                    if (options1.position >= 0 && options1Items.size > options1.position) {
                        oneSelectString = options1Items[options1.position]
                        val second = options2Items[oneSelectString]
                        if (second != null && options2.position >= 0 && second.size > options2.position) {
                            twoSelectString = second[options2.position]
                        }
                    }
                    // Not-select in the second column falls back to the region itself. Region X
                    // with child Y gives "X Y" and the id of Y, while X with not-select gives "X"
                    // and the id of X.
                    val threeSelectString =
                        if (twoSelectString == dialog.getNotSelectText()) oneSelectString else twoSelectString

                    val finalData: String = if (oneSelectString == threeSelectString) {
                        threeSelectString
                    } else {
                        "$oneSelectString $threeSelectString"
                    }
                    // idNameMap keys are unique, so at most one entry matches. No match, or a
                    // result equal to the shown value, leaves the row untouched.
                    val notSelectKeys = LinkedHashMap<String, String>()
                    idNameMap.entries.forEach {
                        if (it.key == threeSelectString) {
                            notSelectKeys[it.key] = it.value
                        }
                    }
                    notSelectKeys.entries.forEach {
                        if (finalData != item.value) {
                            item.getRawValues()[0] = it.value
                            item.isChanged = true
                            item.value = finalData
                            itemIndexData.value = item.position
                            LogManager.getPeachLogFactory().v(
                                "StrictVideoAuthActivity",
                                "location ,all :info : ${item.value}, raw : ${item.getRawValues()[0]}"
                            )
                        }
                    }
                }
            })
        }
        return item
    }

    /**
     * 身高
     */
    fun createHeightItem(
        fragment: Fragment,
        member: V2Member,
        config: ConfigurationModel
    ): EditItem? {
        // Returns null with no height options. Each configured height is cut to an Int for
        // display, so 170.0 shows as "170".
        val heightList = config.height
        if (heightList.isNullOrEmpty()) {
            return null
        }
        val item = EditItem()
        item.title = "身高"
        item.placeholder = "请选择"
        item.key = "height"
        // A height of zero or less shows empty text, yet raw[0] still holds the number, for
        // example "0".
        item.value = if (member.height > 0) "${member.height}cm" else ""
        item.getRawValues()[0] = "${member.height}"

        item.setOnClickListener { v ->
            val dialog = PickerViewDialog(fragment.requireContext())

            dialog.setClickCallbackListener(HeightDismissCallback(dialog))

            val notSelectDatas = ArrayList<String>()
            heightList.forEach {
                notSelectDatas.add(it.toInt().toString())
            }

            dialog.setData(notSelectDatas)
            // With no height shown the picker opens at 175; otherwise it opens at the raw value.
            val selectData =
                if (TextUtils.isEmptyText(item.value)) "175" else item.getRawValues()[0]
            dialog.setSelectData(selectData)
            dialog.show()

            dialog.setSelectedItemListener(object : PickerViewDialog.SelectedItemListener {
                override fun onItemsSelected(
                    options1: ItemSelectedData,
                    options2: ItemSelectedData,
                    options3: ItemSelectedData,
                ) {
                    // Compared on the raw height string. A pick of 180 sets value "180cm" and raw
                    // "180"; not-select sets raw "-1" and clears the text.
                    val height =
                        if (options1.content == dialog.getNotSelectText()) "-1" else notSelectDatas[options1.position]
                    if (height != item.getRawValues()[0]) {
                        item.value = if (height != "-1") "${height}cm" else ""
                        item.isChanged = true
                        item.getRawValues()[0] = height
                        itemIndexData.value = item.position
                    }
                }
            })
        }
        return item
    }

    /**
     * 生日
     */
    fun createBirthdayItem(
        fragment: Fragment,
        member: V2Member,
        config: ConfigurationModel
    ): EditItem {
        val item = EditItem()
        item.title = "生日"
        item.placeholder = "请选择"
        item.key = "birthday"
        // The only row in this file marked required. Its value is the member's birthday formatted
        // as yyyy-MM-dd.
        item.isRequired = true
        item.value = DateUtils.format(member.birthday, "yyyy-MM-dd")

        item.setOnClickListener { v ->

            val dialog = PickerViewDialog(fragment.requireContext())

            dialog.setClickCallbackListener(BirthdayDismissCallback(dialog))

            // The first and last entries of config.ages bound the age range, defaulting to 18 and
            // 75 when ages is null. For example, in 2024 with 18 to 75 the years run from 1949年 to
            // 2006年, 58 entries.
            val ages = config.ages
            val low = ages?.get(0) ?: 18
            val high = ages?.let { it[it.lastIndex] } ?: 75

            val c = java.util.Calendar.getInstance()
            val year = c.get(java.util.Calendar.YEAR)
            val lowyear = year - high
            val highyear = year - low
            val month = c.get(java.util.Calendar.MONTH) + 1
            val dom = c.get(java.util.Calendar.DAY_OF_MONTH)

            var selectYear: String? = "${highyear}年"
            var selectMon: String? = "01月"
            var selectDay: String? = "01日"

            var selectMonth = -1
            var selectDay2 = -1
            // Sets year highyear, month index 1 and day 0. A lenient Calendar rolls day 0 back to
            // the last day of the previous month, and mmaxday is read from that rolled date. The
            // same day-0 step is used below and in fillDayOptions.
            c[highyear, 1] = 0
            val mmaxday = c.getActualMaximum(5)

            val years: ArrayList<String> = ArrayList<String>()
            val mons = ArrayList<String>()
            val dors = ArrayList<String>()
            var notSelectMonths = ArrayList<String>()
            var notSelectDays = ArrayList<String>()

            for (i in lowyear..highyear) {
                years.add("${i}年")
            }
            var tmps: List<String>?
            var maxDay : Int = mmaxday
            var maxMonth : Int
            // A saved date is used for preselection only when it splits on "-" into at least three
            // parts. Otherwise the newest allowed year and January are preselected.
            if (!TextUtils.isEmptyText(item.value).also { tmps = item.value?.split("-") } && (tmps?.size ?: 0) >= 3) {


                 // When AgeVerifier.isAdult returns false for the saved date, the year falls back
                 // to highyear - 1; otherwise the saved year is used.
                 val parseInt = if (AgeVerifier.isAdult(item.value)) NumberUtils.parseInt(tmps?.get(0)) else (highyear - 1)
                selectYear = "${parseInt}年"
                selectMon = tmps?.get(1) + "月"
                selectDay = tmps?.get(2) + "日"

                // The 1-based month from the text, used as a 0-based index with day 0, rolls back
                // to the last day of that same month. For example, 1990-02 lands on February 28,
                // 1990.
                c[parseInt, NumberUtils.parseInt(tmps?.get(1))] = 0
                maxDay = c.getActualMaximum(5)

                // In the newest allowed year the months stop at the current month, and if the
                // saved month is the current one, the days stop at today.
                if ("${highyear}年" == selectYear) {
                    maxMonth = if (month < 12) month else 12
                    if (NumberUtils.parseInt(tmps?.get(1)) == month) maxDay = dom
                } else {
                    maxMonth = 12
                }
                // selectMonth holds the year column's index and selectDay2 the zero-based month
                // index. The listeners below keep using them this way.
                selectMonth = parseInt - lowyear
                selectDay2 = NumberUtils.parseInt(tmps?.get(1)) - 1
            } else {
                maxMonth = 12
                selectMonth = highyear - lowyear
                selectDay2 = 0
                // Without a saved date, the month column still stops at the current month, since
                // the preselected year is the newest one.
                if (month < 12) {
                    maxMonth = month
                }
                c[highyear, 1] = 0
                maxDay = c.getActualMaximum(5)
            }

            // Months and days are zero-padded to two digits, for example "03月" and "09日".
            for (i in 1..maxMonth) {
                mons.add(if (i <= 9) "0${i}月" else "${i}月")
            }

            for (i in 1..maxDay) {
                dors.add(if (i <= 9) "0${i}日" else "${i}日")
            }

            // The date picker gets no not-select entry, so every confirm yields a full date.
            dialog.setIsAddNotSelect(false)

            dialog.setData(years, mons, dors)

            val listener: PickerViewDialog.ThreeSelectListener =
                object : PickerViewDialog.ThreeSelectListener {
                    // A year change rebuilds both lower columns. In the newest year the months
                    // stop at the current month; in any other year all 12 are listed.
                    override fun onOneSelected(options1: String?, options2: Int) {
                        Logger2.d(
                            "StrictVideoAuthActivity",
                            "setThreeSelectListener :: oneSelect -> $options1  $options2"
                        )
                        selectYear = options1
                        selectMonth = options2
                        val numString = "${highyear}年"

                        val isCurrentFullYear = numString == selectYear

                        val currentMonth = if (isCurrentFullYear) month else -1
                        // The month column resets to January, so selectDay2 is reset first and
                        // the day cap is computed for January.
                        selectDay2 = 0
                        val currentDay =
                            if (isCurrentFullYear && selectDay2 + 1 == currentMonth) dom else -1

                        // For example, picking the newest year on 5 March caps months at 03月.
                        // Because the month resets to January, days are capped at today only when
                        // the current month is January.
                        fillMonthOptions(dialog, mons, notSelectMonths, currentMonth)
                        fillDayOptions(
                            dialog,
                            dors,
                            notSelectDays,
                            selectMonth,
                            selectDay2,
                            lowyear,
                            currentDay
                        )
                    }

                    override fun onTwoSelected(options1: String, options2: Int) {
                        Logger2.d(
                            "StrictVideoAuthActivity",
                            "setThreeSelectListener :: twoSelect -> $options1  $options2"
                        )
                        selectMon = options1
                        selectDay2 = options2
                        val numString = "${highyear}年"

                        // Days stop at today only for the newest year and the current month. The
                        // fourth and fifth arguments passed below are the year index and the month
                        // index.
                        val currentDay =
                            if (numString == selectYear && selectDay2 + 1 == month) {
                                dom
                            } else -1
                        fillDayOptions(
                            dialog,
                            dors,
                            notSelectDays,
                            selectMonth,
                            selectDay2,
                            lowyear,
                            currentDay
                        )
                    }

                    override fun onThreeSelected(options1: String, options2: Int) {
                        Logger2.d(
                            "StrictVideoAuthActivity",
                            "setThreeSelectListener :: threeSelect -> $options1  $options2"
                        )
                        // Only records the day text; the saved date is rebuilt from positions in
                        // onItemsSelected.
                        selectDay = options1
                    }
                }

            dialog.setThreeSelectListener(listener)

            dialog.setSelectedItemListener(object : PickerViewDialog.SelectedItemListener {
                override fun onItemsSelected(
                    options1: ItemSelectedData,
                    options2: ItemSelectedData,
                    options3: ItemSelectedData,
                ) {
                    // The date is built from column positions, not column texts. For example,
                    // positions 57, 2 and 4 with lowyear 1949 give "2006-03-05".
                    val touchMonth =
                        if (options2.position + 1 <= 9) "0${(options2.position + 1)}" else "${(options2.position + 1)}"
                    val touchDay =
                        if (options3.position + 1 <= 9) "0${(options3.position + 1)}" else "${(options3.position + 1)}"
                    val touchDate = "${options1.position + lowyear}-${touchMonth}-${touchDay}"

                    if (touchDate != item.value) {
                        item.value = touchDate
                        item.isChanged = true
                        // update raw values
                        item.getRawValues()[0] = touchDate
                        itemIndexData.value = item.position
                    }
                }
            })

            // Preselection uses the texts prepared above and runs after data and listeners are in
            // place.
            dialog.setSelectData(selectYear, selectMon, selectDay)
            dialog.show()

            var tipsStr = "* 对外仅显示年龄"
            dialog.setTipsText(tipsStr)
        }
        return item
    }

    /**
     * 所在地
     */
    fun createLocationItem(
        fragment: Fragment,
        member: V2Member,
        config: ConfigurationModel
    ): EditItem {
        val item = EditItem()
        item.title = "所在地"
        item.placeholder = "北京"
        // Display only: not editable, no arrow and a click listener that does nothing. Both value
        // and raw[0] hold locationWithProvince.
        item.isEditable = false
        item.value = member.locationWithProvince ?: ""
        item.getRawValues()[0] = member.locationWithProvince ?: ""
        item.key = "location_id"
        item.setOnClickListener { }
        item.isShowArrow = false
        return item
    }


    /**
     * 婚姻状况
     */
    fun createMarriageItem(
        fragment: Fragment,
        member: V2Member,
        config: ConfigurationModel
    ): EditItem? {
        // Returns null with no marriage options, so the row is left out.
        val marriageMap = config.attrs?.marriage
        if (marriageMap.isNullOrEmpty()) {
            return null
        }
        val item = EditItem()
        item.title = "婚姻状况"
        item.placeholder = "填写你的婚姻状况"
        item.isEditable = true
        item.value = member.detail?.marriage ?: ""
        // raw[0] starts as the saved marriage text, while picks write config keys. The first pick
        // therefore compares a key with that text.
        item.getRawValues()[0] = item.value
        item.key = "marriage"

        item.setOnClickListener { v ->

            val dialog = PickerViewDialog(fragment.requireContext())

            dialog.setClickCallbackListener(MarriageDismissCallback(dialog))

            val options1Items = ArrayList<String>()
            val notSelectKeys = ArrayList<String>()

            marriageMap.entries.forEach {
                options1Items.add(it.value)
                notSelectKeys.add(it.key)
            }

            dialog.setSelectData(item.value)
            dialog.setData(options1Items)
            dialog.show()

            dialog.setSelectedItemListener(object : PickerViewDialog.SelectedItemListener {
                override fun onItemsSelected(
                    options1: ItemSelectedData,
                    options2: ItemSelectedData,
                    options3: ItemSelectedData,
                ) {
                    val key =
                        if (options1.content == dialog.getNotSelectText()) "-1" else notSelectKeys[options1.position]
                    if (key != item.getRawValues()[0]) {
                        item.isChanged = true
                        item.value = if (key != "-1") options1Items[options1.position] else ""
                        item.getRawValues()[0] = key
                        itemIndexData.value = item.position
                    }
                }
            })
        }
        return item
    }

    /**
     * 月收入
     */
    fun createIncomesItem(
        fragment: Fragment,
        member: V2Member,
        config: ConfigurationModel
    ): EditItem? {
        // Returns null with no salary options. The row follows the same single-column pattern as
        // marriage, with raw[0] starting as the saved salary text.
        val salaryMap = config.attrs?.salary
        if (salaryMap.isNullOrEmpty()) {
            return null
        }
        val item = EditItem()
        item.title = "月收入"
        item.placeholder = "请输入"
        item.value = member.detail?.salary ?: ""
        item.getRawValues()[0] = item.value
        item.key = "salary"

        item.setOnClickListener { v ->
            val dialog = PickerViewDialog(fragment.requireContext())

            dialog.setClickCallbackListener(IncomesDismissCallback(dialog))

            val options1Items = ArrayList<String>()
            val notSelectKeys = ArrayList<String>()

            salaryMap.entries.forEach {
                options1Items.add(it.value)
                notSelectKeys.add(it.key)
            }

            dialog.setSelectData(item.value)
            dialog.setData(options1Items)
            dialog.show()

            dialog.setSelectedItemListener(object : PickerViewDialog.SelectedItemListener {
                override fun onItemsSelected(
                    options1: ItemSelectedData,
                    options2: ItemSelectedData,
                    options3: ItemSelectedData,
                ) {
                    val key =
                        if (options1.content == dialog.getNotSelectText()) "-1" else notSelectKeys[options1.position]
                    if (key != item.getRawValues()[0]) {
                        item.isChanged = true
                        item.getRawValues()[0] = key
                        item.value = if (key != "-1") options1Items[options1.position] else ""
                        itemIndexData.value = item.position
                    }
                }
            })
        }
        return item
    }


    /**
     * 有无房产
     */
    fun createLivingConditionItem(
        fragment: Fragment,
        member: V2Member,
        config: ConfigurationModel
    ): EditItem? {
        // Returns null with no living-condition options. With region config the row also picks a
        // house city; without it, only the condition is picked.
        val livingConditionMap = config.attrs?.living_condition
        if (livingConditionMap.isNullOrEmpty()) {
            return null
        }
        val moduleConfiguration = PrefUtils.getModuleConfiguration(fragment.requireContext())
        val regions: ArrayList<ModuleConfiguration.Me.Region>? =
            moduleConfiguration?.me?.region
        if (regions.isNullOrEmpty()) {
            return createHouseItemWithoutRegions(fragment, member, livingConditionMap)
        }
        return createHouseItemBindRegions(fragment, member, livingConditionMap, regions)
    }

    /**
     * 微信
     */
    fun createWechatItem(
        fragment: Fragment,
        member: V2Member,
        config: ConfigurationModel
    ): EditItem {
        val item = EditItem()
        item.title = "微信"
        item.placeholder = "填写微信号"
        // Display only: not editable, not clearable, with an empty click listener. raw[0] mirrors
        // the member's wechat.
        item.isEditable = false
        item.isClearable = false
        item.value = member.wechat ?: ""
        item.getRawValues()[0] = item.value
        item.key = "wechat"
        item.setOnClickListener { v ->
        }
        return item
    }

    /**
     * 提交用户信息修改
     */
    fun submitProfile(params: Map<String, Any?>) {

        // The params map goes to StrictAuthApi.submitProfile as given. On success a toast is shown
        // and true is posted with postValue, which may be called from any thread. onError does
        // nothing, so submitResultData stays unchanged on failure.
        RequestExecutor.execute(
            ApiFactory.create(StrictAuthApi::class.java)
                .submitProfile(params),
            true
        ) {
            onSuccess { _, resp ->
                ToastUtils.showToast("提交成功")
                submitResultData.postValue(true)
            }

            onError { _, _ -> }
        }
    }

    /**
     * 请求整个页面的配置
     */
    fun requestConfiguration() {
        ApiClient.getInstance().getConfigurations()
            .enqueue(object : Callback<ConfigurationModel> {
                override fun onFailure(call: Call<ConfigurationModel>, t: Throwable) {
                    // A failed call posts null so observers can show the error view.
                    configurationData.value = null
                }

                override fun onResponse(
                    call: Call<ConfigurationModel>,
                    response: Response<ConfigurationModel>
                ) {
                    // Configuration is published only on success; an unsuccessful response
                    // posts nothing.
                    if (response.isSuccessful) {
                        configurationData.value = response.body()
                    }
                }
            })
    }

    /**
     * 填充月份选项
     */
    fun fillMonthOptions(
        dialog: PickerViewDialog,
        mons: ArrayList<String>,
        notSelectMonths: ArrayList<String>,
        currentMonth: Int
    ) {
        // -1 or any value of zero or less lists all 12 months. Otherwise the list stops at
        // currentMonth, for example 5 gives 01月 through 05月.
        val maxMonth = if (currentMonth == -1 || currentMonth <= 0) 12 else currentMonth
        mons.clear()
        for (it in 1..maxMonth) {
            val monString = if (it <= 9) "0${it}" else "${it}"
            mons.add(monString + "月")
        }
        notSelectMonths.clear()
        notSelectMonths.addAll(mons)
        // mons and notSelectMonths are both refilled with the same texts, and the copy is handed
        // to column 1 of the dialog.
        dialog.notifyItem(1, notSelectMonths)
    }

    /**
     * 填充月份日期
     */
    fun fillDayOptions(
        dialog: PickerViewDialog,
        dor: ArrayList<String>,
        notSelectDays: ArrayList<String>,
        selectYear: Int,
        selectMonth: Int,
        lowYear: Int,
        currentDay: Int
    ) {
        val c = java.util.Calendar.getInstance()
        // selectYear is a year column index added to lowYear, and selectMonth is zero-based. Day 0
        // of the next month index rolls back to the last day of selectMonth; for example, index
        // 10, lowYear 1949 and month 1 give February 28, 1959, so 28 days.
        c[selectYear + lowYear, selectMonth + 1] = 0
        // currentDay caps the list only when it is between 1 and the month's maximum; -1 means no
        // cap.
        val maxDay = if (currentDay == -1 || currentDay <= 0 || currentDay > c.getActualMaximum(5)) {
            c.getActualMaximum(5)
        } else currentDay
        dor.clear()
        for (it in 1..maxDay) {
            dor.add((if (it <= 9) "0${it}" else it.toString()) + "日")
        }
        notSelectDays.clear()
        notSelectDays.addAll(dor)
        dialog.notifyItem(2, notSelectDays)
    }

    /**
     * 地址按照省市区回填
     */
    fun createHouseItemBindRegions(
        fragment: Fragment,
        member: V2Member,
        livingConditionMap: Map<String, String>,
        regions: ArrayList<ModuleConfiguration.Me.Region>
    ): EditItem {
        val item = EditItem()
        item.title = "有无房产"
        item.placeholder = "是否购房"
        val housePplace = member.detail?.house_city ?: ""
        val living = member.detail?.living_condition ?: ""

        // value joins house_city and living_condition with a space. With a blank house city it is
        // only the condition.
        item.value =
            if (TextUtils.isEmptyText(housePplace.trim())) living else "${housePplace.trim()} ${living.trim()}"
        item.key = "living_condition"
        item.setOnClickListener(View.OnClickListener {
            val dialog = PickerViewDialog(fragment.requireContext())

            dialog.setClickCallbackListener(HouseBindDismissCallback(dialog))
            // 回显使用
            var fullProvinceString = item.value?.split(" ")
            // province city country
            var province = ""
            var city = ""
            var country = ""
            // Splitting the shown value on spaces recovers the preselection. Three or more parts
            // give province, city and condition; two give province and condition; one is the
            // condition alone. For example, "P C H" gives P, C and H.
            if (fullProvinceString != null && fullProvinceString.size > 2) {
                province = fullProvinceString[0].trim()
                city = fullProvinceString[1].trim()
                country = fullProvinceString[2]
            } else if (fullProvinceString != null && fullProvinceString.size > 1) {
                province = fullProvinceString[0].trim()
                country = fullProvinceString[1]
            } else if (fullProvinceString != null && fullProvinceString.size == 1) {
                country = fullProvinceString[0]
            }
            val list = ArrayList<String>()
            val housePropertyKeys = ArrayList<String>()
            // raw[0] takes the key whose text equals the saved condition. This happens on click,
            // not when the row is created.
            livingConditionMap.entries.forEach {
                list.add(it.value)
                housePropertyKeys.add(it.key)
                if (it.value == living) {
                    item.getRawValues()[0] = it.key
                }
            }
            val idNameMap = HashMap<String, String>()
            val options2Items = java.util.HashMap<String, ArrayList<String>>()
            val options1Items: ArrayList<String> = ArrayList()

            regions.forEach { region ->
                region.name?.let { options1Items.add(it) }
                region.name?.let { regionName -> region.id?.let { region -> idNameMap[regionName] = region } }
                region.childen?.run {
                    val re = ArrayList<String>()
                    this.forEach { i ->
                        i.name?.let { re.add(it) }
                        i.name?.let { regionName ->
                            i.id?.let { region ->
                                if (housePplace == regionName) {
                                    // raw[1] takes the id of the child region whose name equals
                                    // the saved house city.
                                    item.getRawValues()[1] = region
                                }
                                idNameMap[regionName] = region
                            }
                        }
                    }
                    re.add(dialog.getNotSelectText())
                    region.name?.let { options2Items[it] = re }
                }
                // As in the hometown picker, a region without children offers [its own name,
                // not-select].
                if (region.childen.isNullOrEmpty()) {
                    val re = ArrayList<String>()
                    region.name?.let { re.add(it) }
                    re.add(dialog.getNotSelectText())
                    region.name?.let { options2Items[it] = re }
                    region.name?.let { regionName -> region.id?.let { region -> idNameMap[regionName] = region } }

                }
            }

            if (options1Items.isNotEmpty()) {
                // The picker has three columns: conditions, all region names, and the cities of
                // the saved province (or of the first region when that province is unknown). With
                // no cities, only the condition column is shown.
                val items = options2Items[province] ?: options2Items[options1Items[0]]
                if (items.isNullOrEmpty()) {
                    dialog.setData(list)
                } else {
                    dialog.setData(list, options1Items, items)
                }
            } else {
                dialog.setData(list)
            }

            // Preselection order matches the columns: condition, then province, then city.
            dialog.setSelectData(country, province, city)
            dialog.show()

            dialog.setTwoSelectListener(HouseBindSelectListener(dialog, options1Items, options2Items))
            dialog.setSelectedItemListener(object : PickerViewDialog.SelectedItemListener {
                override fun onItemsSelected(
                    options1: ItemSelectedData,
                    options2: ItemSelectedData,
                    options3: ItemSelectedData,
                ) {
                    // Not-select on the condition clears the text and sets both raw[0] and raw[1]
                    // to "-1".
                    val key =
                        if (options1.content == dialog.getNotSelectText()) "-1" else housePropertyKeys[options1.position]
                    if (key == "-1") {
                        item.isChanged = true
                        item.value = ""
                        item.getRawValues()[0] = "-1"
                        item.getRawValues()[1] = "-1"
                        itemIndexData.value = item.position
                        return
                    }
                    // From here the row is marked changed on every confirm. Only the condition at
                    // position 0 takes a place; any other condition clears raw[1] and shows just
                    // its text.
                    item.isChanged = true
                    item.getRawValues()[0] = housePropertyKeys[options1.position]
                    val threeSelectString: String = list[options1.position]
                    // 只有第一项需要选择城市
                    if (options1.position != 0) {
                        item.value = threeSelectString
                        item.getRawValues()[1] = "-1"
                        itemIndexData.value = item.position
                        return
                    }
                    // 未选择城市
                    if (options2.content == dialog.getNotSelectText()) {
                        // Not-select in the province column keeps the condition and clears raw[1].
                        item.value = threeSelectString
                        item.getRawValues()[1] = "-1"
                        itemIndexData.value = item.position
                        return
                    }
                    // 已选择省市
                    var provinceString = ""
                    var twoSelectString = ""
                    // options2 indexes the region list and options3 that region's cities, both
                    // bounds-checked.
                    if (options2.position >= 0 && options1Items.size > options2.position) {
                        provinceString = options1Items[options2.position]
                        val second = options2Items[provinceString]
                        if (second != null && options3.position >= 0 && second.size > options3.position) {
                            twoSelectString = second[options3.position]
                        }
                    }
                    if (twoSelectString == dialog.getNotSelectText()) {
                        twoSelectString = provinceString
                    }

                    val finalData: String = if (provinceString == twoSelectString) {
                        twoSelectString
                    } else {
                        "$provinceString $twoSelectString"
                    }

                    // At most one id matches. With a match the value becomes the place and then
                    // the condition, for example "P C H" with raw[1] set to the id of C, or "P H"
                    // when the city not-select falls back to P.
                    val notSelectKeys = LinkedHashMap<String, String>()
                    idNameMap.entries.forEach {
                        if (it.key == twoSelectString) {
                            notSelectKeys[it.key] = it.value
                        }
                    }

                    notSelectKeys.entries.forEach {
                        item.getRawValues()[1] = it.value
                        item.value = "$finalData $threeSelectString"
                        itemIndexData.value = item.position
                        LogManager.getPeachLogFactory().v(
                            "StrictVideoAuthActivity",
                            "location ,all :info : ${item.value}, raw : ${item.getRawValues()[0]}"
                        )
                    }
                    // Posted again after the loop, so the row refreshes even when no id matched
                    // and only raw[0] and isChanged changed.
                    itemIndexData.value = item.position
                }
            })
        })
        return item
    }

    /**
     * 无地区配置时仅选择有无房产
     */
    fun createHouseItemWithoutRegions(
        fragment: Fragment,
        member: V2Member,
        livingConditionMap: Map<String, String>
    ): EditItem {
        val item = EditItem()
        item.title = "有无房产"
        item.placeholder = "是否购房"
        // Here "0" instead of "-1" marks a cleared condition, and raw[0] starts as the saved
        // condition text.
        item.value = member.detail?.living_condition ?: ""
        item.getRawValues()[0] = item.value
        item.key = "living_condition"
        
        item.setOnClickListener(View.OnClickListener {
            val dialog = PickerViewDialog(fragment.requireContext())

            dialog.setClickCallbackListener(HouseDismissCallback(dialog))

            val options1Items = ArrayList<String>()
            val notSelectKeys = ArrayList<String>()

            livingConditionMap.entries.forEach {
                options1Items.add(it.value)
                notSelectKeys.add(it.key)
            }

            dialog.setSelectData(item.value)
            dialog.setData(options1Items)
            dialog.show()

            dialog.setSelectedItemListener(object : PickerViewDialog.SelectedItemListener {
                override fun onItemsSelected(
                    options1: ItemSelectedData,
                    options2: ItemSelectedData,
                    options3: ItemSelectedData,
                ) {
                    val key =
                        if (options1.content == dialog.getNotSelectText()) "0" else notSelectKeys[options1.position]
                    if (key != item.getRawValues()[0]) {
                        item.isChanged = true
                        item.value = if (key != "0") options1Items[options1.position] else ""
                        item.getRawValues()[0] = key
                        itemIndexData.value = item.position
                    }
                }
            })
        })
        return item
    }

    /**
     * Gives onCancel an empty body, so a subclass need not handle cancel.
     */
    abstract class PickerCallbackAdapter : PickerViewDialog.ClickCallbackListener {
        override fun onCancel() {}
    }
}
