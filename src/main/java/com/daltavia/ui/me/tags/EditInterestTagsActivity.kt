/*
 * Lets the member edit their interest tags. The tags passed in the intent become the current
 * selection, and the full tag catalogue for the member's sex is fetched so one tab and fragment
 * can be built for each category. mInterestTags is the one list shared by the editable flexbox
 * list, the drag callback and the public add/remove methods, so every change edits it in place and
 * then refreshes the adapter and counter. Confirming sends the tag ids in list order to the
 * server. Going back with unsaved changes first asks whether to save.
 */
package com.daltavia.ui.me.tags

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import app.core.account.login.LoginState
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.media.file.StatusBarUtils
import app.core.util.Logger2
import app.util.PrefUtils
import app.network.api.ApiClient
import app.network.api.interestTagsDefine
import app.network.api.updateInterestTags
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayout
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.event.EventBusManager
import com.daltavia.event.EventRefreshMemberInfo
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomTextDialog
import com.daltavia.ui.me.adapter.InterestTagsAdapter
import com.daltavia.ui.me.adapter.TagTabPagerAdapter
import com.daltavia.ui.me.bean.InterestTag
import com.daltavia.ui.me.bean.InterestTagsResult
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.events.EventUpdateInterestTags
import com.daltavia.view.common.TitleBar2
import retrofit2.Call as Call2
import retrofit2.Callback as Callback2
import retrofit2.Response as Response2
import me.daltavia.R

@NBSInstrumented
class EditInterestTagsActivity : AppCompatActivity() {
    /**
     * The same list object is handed to the edit adapter and the drag callback, so adds, removes
     * and drags all change one shared list. initData replaces a missing extra with an empty list.
     */
    private var mInterestTags: ArrayList<InterestTag>? = null

    // 已选标签的 id，用于标记选中状态
    private var mDistinctTagIds = HashSet<Int>()

    /**
     * Set by every add or remove. onBackPressed combines it with the drag callback's moved flag to
     * decide whether to ask about saving.
     */
    private var mIsEditing: Boolean = false

    private var mEditAdapter: InterestTagsAdapter? = null
    /**
     * Null until the catalogue request succeeds with a body; notifyCancelSelected does nothing
     * while it is null.
     */
    private var mInterestTagsResult: InterestTagsResult? = null
    /**
     * Filled in the same order as mInterestTagsResult.result. notifyCancelSelected relies on
     * fragment index i matching category i.
     */
    private var mFragmentList = ArrayList<Fragment>()

    private var maxCount = 8 // 最大选择条目数
    /**
     * Assigned in initEditRecyclerView during onCreate; onBackPressed reads it without a check, so
     * it must run after that.
     */
    private lateinit var mItemDragCallback: InterestTagDragCallback

    companion object {
        const val TAG = "EditInterestTagsActivity"
        const val INTENT_KEY_INTEREST_TAGS = "interest_tags"
    }

    /**
     * On success, every catalogue tag whose id was preselected is flagged selected before the tabs
     * are built, so the fragments can show it as chosen. Responses that arrive after the activity
     * is no longer valid are ignored.
     */
    private fun getDataFromService() {
        val bean = ExtCurrentMember.mine(this)
        ApiClient.getInstance().interestTagsDefine(bean.sex).enqueue(object : Callback2<InterestTagsResult?> {
            override fun onResponse(call: Call2<InterestTagsResult?>, response: Response2<InterestTagsResult?>) {
                if (ActivityUtils.isActivityValid(this@EditInterestTagsActivity)) {
                    if (response.isSuccessful()) {
                        Logger2.d(TAG, "getDataFromService :: Data${response.body()}")
                        // If the body is null, initViewByResult returns early and no tabs are
                        // built.
                        mInterestTagsResult = response.body()
                        // 设置已选中标签
                        val matchedTagIds = HashSet<Int>()
                        mInterestTagsResult?.result?.apply {
                            for (interestTagCategory in this) {
                                interestTagCategory.tags?.let { tags ->
                                    for (interestTag in tags) {
                                        // Only ids that came from the intent are in this set; tags
                                        // added later in this screen are not.
                                        if (mDistinctTagIds.contains(interestTag.tag_id)) {
                                            interestTag.selected = true
                                            // Stops scanning once every preselected id has been
                                            // matched; with an empty id set the matched count never
                                            // equals zero after an add, so the whole result is
                                            // scanned.
                                            if (matchedTagIds.add(interestTag.tag_id) && matchedTagIds.size == mDistinctTagIds.size) {
                                                // The labelled return leaves only the scanning
                                                // loops, so initViewByResult still runs afterwards.
                                                return@apply
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        initViewByResult()
                    } else {
                        Logger2.d(TAG, "getDataFromService :: fail${response.body()}")
                        ApiClient.showErrorResponse(this@EditInterestTagsActivity, response)
                    }
                }
            }

            override fun onFailure(call: Call2<InterestTagsResult?>, t: Throwable) {
                ApiClient.showRequestFailure(this@EditInterestTagsActivity, "请求失败", t)
            }
        })
    }

    /**
     * 更新底部文字计数
     */
    private fun initBottomText() {
        // Called after every change; for example, 3 selected tags with a maximum of 5 shows
        // "确认(3/5)".
        findViewById<TextView>(R.id.text_confirm).text = "确认(${mInterestTags?.size ?: 0}/$maxCount)"
    }

    private fun initData() {
        PrefUtils.getV3Configuration(this).apply {
            // Falls back to 8 when there is no stored configuration or the field is null.
            maxCount = this?.member_interest_tags_max_count ?: 8
        }

        // The as? cast yields null when the extra is absent or is not an ArrayList, and the next
        // check then supplies an empty list.
        mInterestTags = intent.getSerializableExtra(INTENT_KEY_INTEREST_TAGS) as? ArrayList<InterestTag>
        if (null == mInterestTags) {
            mInterestTags = ArrayList()
        }
        // 设置已选中标签，并记录 id
        mInterestTags?.run {
            // Duplicate ids in the incoming list collapse in the set, so the set can be smaller
            // than the list.
            forEach {
                it.selected = true
                mDistinctTagIds.add(it.tag_id)
            }
        }
        // The request starts before initView runs; its callback builds the tabs later, once the
        // views exist.
        getDataFromService()
    }

    private fun initEditRecyclerView() {
        Logger2.d(TAG, "initView :: 列表数据${mInterestTags?.size}")
        // Row direction with wrapping lays the tags out left to right and starts a new line when a
        // row is full.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        findViewById<RecyclerView>(R.id.edit_interest_tag_list).run {
            layoutManager = flexboxLayoutManager
        }

        mEditAdapter = InterestTagsAdapter(this, mInterestTags, true)
        // The callback receives the adapter and the shared list, so a drag reorders the same list
        // that is later uploaded.
        mItemDragCallback = InterestTagDragCallback(
            mEditAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>,
            mInterestTags as ArrayList<Any>
        )

        ItemTouchHelper(mItemDragCallback).attachToRecyclerView(findViewById(R.id.edit_interest_tag_list))
        (findViewById(R.id.edit_interest_tag_list) as RecyclerView).itemAnimator.run { if (this is SimpleItemAnimator) {this.supportsChangeAnimations=false} }

        findViewById<RecyclerView>(R.id.edit_interest_tag_list).run {
            adapter = mEditAdapter
        }

        mEditAdapter?.setListener(object : InterestTagsAdapter.OnTagClickListener {
            override fun onTagRemove(position: Int, interestTag: InterestTag?) {
                Logger2.d(TAG, "onTagRemove :: position:$position")
                // The position indexes mInterestTags directly, because the adapter displays that
                // exact list.
                mInterestTags?.removeAt(position)
                mEditAdapter?.notifyDataSetChanged()
                // Clears the selected state of the same tag in whichever category fragment holds
                // it.
                notifyCancelSelected(interestTag)
                initBottomText()
                mIsEditing = true
            }
        })
    }

    private fun initView() {
        findViewById<TitleBar2>(R.id.titleBar).leftImg.setOnClickListener {
            onBackPressed()
        }
        initEditRecyclerView()
        initBottomText()
        findViewById<TextView>(R.id.text_confirm).setOnClickListener {
            // Stops repeat submissions while the request is in flight; both callbacks turn it back
            // on, except when a response arrives after the activity is no longer valid.
            findViewById<TextView>(R.id.text_confirm).isClickable = false
            updateInterestTags()
        }
    }

    private fun initViewByResult() {
        mInterestTagsResult ?: return

        val titles = ArrayList<String>()
        mInterestTagsResult?.result?.apply {
            // Each category adds a title, a tab and a fragment that gets the category's tags and
            // maxCount.
            for ((index, interestTagCategory) in withIndex()) {
                // A null category name is stored as an empty title.
                titles.add(interestTagCategory.tag_type_name ?: "")
                findViewById<TabLayout>(R.id.tabLayout).addTab(findViewById<TabLayout>(R.id.tabLayout).newTab().setText(interestTagCategory.tag_type_name))
                this[index].run {
                    mFragmentList.add(InterestTagsCommonFragment.newInstance(tags, maxCount))
                }
            }
        }

        findViewById<ViewPager>(R.id.viewpager).adapter = TagTabPagerAdapter(supportFragmentManager, mFragmentList, titles)
        // Keeps every category page alive, so notifyCancelSelected can reach every fragment; with
        // 4 categories the limit is 3.
        findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = titles.size - 1

        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewpager))
        initBottomText()
    }

    /**
     * Returns the size of the current selection, or 0 while the list is null.
     */
    fun getSelectedTagCount(): Int {
        return mInterestTags?.size ?: 0
    }

    /**
     * Appends the tag at the end unless a tag with the same id is already selected. Calls with a
     * null tag, or before the list exists, are ignored.
     */
    fun addInterestTag(interestTag: InterestTag?) {
        interestTag ?: return
        mInterestTags ?: return

        // 如果已经存在，就不要了
        if (mInterestTags?.any { it.tag_id == interestTag.tag_id } == true) return

        mInterestTags?.add(interestTag)
        mEditAdapter?.notifyDataSetChanged()
        initBottomText()
        mIsEditing = true
    }

    fun removeInterestTag(interestTag: InterestTag?) {
        interestTag ?: return
        mInterestTags ?: return

        // Removes the first tag with a matching id. If none matches, the list stays the same, but
        // the adapter, counter and edit flag are still updated.
        mInterestTags?.apply { this.indexOfFirst { it.tag_id == interestTag.tag_id }.takeIf { it >= 0 }?.run { this@apply.removeAt(this) } }
        mEditAdapter?.notifyDataSetChanged()
        initBottomText()
        mIsEditing = true
    }

    /**
     * Searches the fragments in category order and calls cancelSelected on the first item with the
     * tag's id. The return inside the inline apply ends the whole method after that first match. A
     * null tag matches nothing.
     */
    private fun notifyCancelSelected(interestTag: InterestTag?) {
        mInterestTagsResult?.result?.apply {
            for ((index, interestTagCategory) in withIndex()) {
                if (index >= mFragmentList.size) break
                (mFragmentList[index] as? InterestTagsCommonFragment)?.apply {
                    interestTags?.apply {
                        for ((itemIndex, item) in withIndex()) {
                            if (interestTag != null && interestTag.tag_id == item!!.tag_id) {
                                cancelSelected(itemIndex, item)
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Confirming uploads the tags, which finishes the screen on success. Declining finishes
     * without saving.
     */
    private fun showSaveDialog() {
        CustomTextDialog(this, object : CustomTextDialog.DefaultButtonCallback() {
            override fun onPositiveClick(dialog: CustomTextDialog) {
                updateInterestTags()
            }

            override fun onNegativeClick(dialog: CustomTextDialog) {
                finish()
            }
        }).run {
            show()
            setContentText(getString(com.obrovan.yueai.R.string.edit_info_dialog_exit_content))
                    .setPositiveMainText(getString(com.obrovan.yueai.R.string.edit_info_dialog_positive_text))
                    .setNegativeMainText(getString(com.obrovan.yueai.R.string.edit_info_dialog_negative_text))
                    .setPositiveMainTextColor(com.obrovan.yueai.R.color.yellow_F7B500)
                    .setNegativeMainTextColor(com.obrovan.yueai.R.color.grey_989898)
        }
    }

    override fun onBackPressed() {
        // The screen closes at once only when no tag was added, removed or dragged to a new
        // position.
        if (!mIsEditing) {
            // 当前没有改变过兴趣标签
            if (!mItemDragCallback.moved) {
                super.onBackPressed()
            } else {
                showSaveDialog()
            }
        } else {
            showSaveDialog()
        }
    }

    private fun updateInterestTags() {
        // Ids keep the list's current order, so any drag reordering is sent to the server.
        val interestTagIds = ArrayList<Int>()
        mInterestTags?.iterator()?.forEach {
            interestTagIds.add(it.tag_id)
        }

        ApiClient.getInstance().updateInterestTags(interestTagIds).enqueue(object : Callback2<ApiResult?> {
            override fun onResponse(call: Call2<ApiResult?>, response: Response2<ApiResult?>) {
                if (!ActivityUtils.isActivityValid(this@EditInterestTagsActivity)) return

                if (response.isSuccessful()) {
                    ToastUtils.show("修改成功")
                    // On success, the new list is posted, the cached member's tags are replaced
                    // and a member-info refresh is posted before the screen finishes.
                    EventBusManager.post(EventUpdateInterestTags(mInterestTags))

                    LoginState.getInstance().update(V2Member::class.java) { this.members_tags = mInterestTags }
                    EventBusManager.post(EventRefreshMemberInfo())
                    finish()
                } else {
                    ApiClient.showErrorResponse(this@EditInterestTagsActivity, response)
                }
                // Runs after both success and error responses, so a rejected update can be
                // retried.
                findViewById<TextView>(R.id.text_confirm).isClickable = true
            }

            override fun onFailure(call: Call2<ApiResult?>, t: Throwable) {
                ApiClient.showRequestFailure(this@EditInterestTagsActivity, "请求失败", t)
                findViewById<TextView>(R.id.text_confirm).isClickable = true
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131427381)
        StatusBarUtils.applyStatusBarColor(this, Color.WHITE)
        // initData must run first: initView builds the edit list from the mInterestTags list it
        // prepares.
        initData()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Ends the page tracking that onResume starts, under the same page name.
        SensorsTracker.endPageTrack(SensorsTracker.buildPageTitle("编辑兴趣标签页"))
    }

    override fun onResume() {
        super.onResume()
        val tracker = SensorsTracker
        tracker.setCurrentPage("编辑兴趣标签页")
        tracker.startPageTrack("编辑兴趣标签页")
    }

}
