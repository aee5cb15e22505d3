/*
 * Shows up to three wheel pickers in a dialog anchored to the bottom of the window and reports
 * what the user picked. Callers configure the dialog through setters before it is shown: setData
 * fills the lists, and by default adds a not-select entry to the first one. setSelectData gives
 * the previous choice, and the loop, divider, item-count and size settings are stored in fields.
 * onCreate reads all of these once, through setDialogStyle, setWheelView and setOnClickContent.
 * After that, scrolling a wheel fires the level callbacks, notifyItem swaps a wheel's list, and
 * confirm packs each wheel's position and text into ItemSelectedData before calling the selection
 * and click listeners.
 */
package com.daltavia.ui.me.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import app.di.AppUtils
import app.media.file.TextUtils2

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.ItemSelectedData

import me.daltavia.R.id

/**
 * A wheel is configured and made visible only if its list is non-empty when onCreate runs. Wheels
 * with no data keep whatever visibility the layout gives them.
 */
class PickerViewDialog(val mContext: Context) : AlertDialog(mContext) {

    private var mOneLists: ArrayList<String>? = null
    private var mTwoLists: ArrayList<String>? = null
    /**
     * The third list starts empty while the other two start null. So notifyItem(2, ...) can fill
     * it even after a one- or two-list setData, but levels 0 and 1 do nothing until a setData call
     * has created their lists.
     */
    private var mThreeLists: ArrayList<String>? = ArrayList()

    /**
     * 选择时回调的三个选择去处理监听器
     */
    interface SelectedItemListener {
        // Always receives three objects, even when fewer wheels are in use. An unused level's
        // object is left as constructed.
        fun onItemsSelected(one: ItemSelectedData, two: ItemSelectedData, three: ItemSelectedData)
    }

    /**
     * 只有一个选择时回调的监听器
     */
    interface OneSelectListener {
        fun onSelected(text: String?, index: Int)
    }

    /**
     * 下面有两个选择，回调两个选择的监听器
     */
    interface TwoSelectListener {
        fun onOneSelected(text: String?, index: Int)
        fun onTwoSelected(text: String, index: Int)
    }

    /**
     * 下面有三个选择时，回调的三个选择的监听器
     */
    interface ThreeSelectListener {
        fun onOneSelected(text: String?, index: Int)
        fun onTwoSelected(text: String, index: Int)
        fun onThreeSelected(text: String, index: Int)
    }

    /**
     * onCancel fires after dismiss(). onConfirm fires after onItemsSelected.
     */
    interface ClickCallbackListener {
        fun onConfirm()
        fun onCancel()
    }

    // 数据选择回调的接口
    private var mSelectedItemListener: SelectedItemListener? = null
    // 只有一个数据选择回调的接口
    private var mOneSelectListener: OneSelectListener? = null
    // 两个数据选择回调的接口
    private var mTwoSelectListener: TwoSelectListener? = null
    // 三个数据选择回调的接口
    private var mThreeSelectListener: ThreeSelectListener? = null
    // 确定和取消的点击事件回调接口
    private var mClickCallbackListener: ClickCallbackListener? = null

    /**
     * These are passed unchanged to AppUtils.setDialogSizeAndBackground, and only in
     * setDialogStyle during onCreate.
     */
    private var mWheelWidthOrPercent = 1.0 //弹窗宽
    private var mWheelHeightOrPercent = 0.0//弹窗高
    private var mIsLoop = false // 循环

    // 上一次选择
    private var mOneSelectData: String? = null // 第一项
    /**
     * Set by setSelectData and overwritten on confirm. setWheelView matches them by equality
     * against the lists to choose each wheel's starting item.
     */
    private var mTwoSelectData: String? = null // 第二项
    private var mThreeSelectData: String? = null // 第三项

    /**
     * While true, every setData form appends the not-select text to the first list: mNotSelectText
     * if non-empty, otherwise 不选.
     */
    private var mIsAddNotSelect = true // 是否添加不选 (默认添加)
    private val mDefaultNotSelectText = "不选" // 默认不选文字
    private var mNotSelectText: String? = null

    private var mDividerType: WheelView.DividerType = WheelView.DividerType.FILL
    /**
     * Passed to setItemsVisibleCount for each wheel that setWheelView configures.
     */
    private var mShowItemCount = 7

    /**
     * All setter values stored up to this point are applied here. After this, only notifyItem,
     * setCurrentItem and setTipsText change the views, because they act on the views directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(291663)
        super.onCreate(savedInstanceState)
        // 选择器布局
        setContentView(2131427602)
        // Must come after setContentView, because every step looks up views by id.
        initView()
        AppMethodBeat.o(291663)
    }

    private fun initView() {
        AppMethodBeat.i(291661)
        setDialogStyle()
        setWheelView()
        setOnClickContent()
        AppMethodBeat.o(291661)
    }

    /**
     * 在底部显示
     */
    private fun setDialogStyle() {
        AppMethodBeat.i(291669)
        val dialogWindow: Window? = this.window
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialogWindow?.setWindowAnimations(R.style.bottom_in_out_dialog_anim)
        AppUtils.setDialogSizeAndBackground(this, mWheelWidthOrPercent, mWheelHeightOrPercent, R.drawable.daltavia_shape_share_bottom_dialog)
        AppMethodBeat.o(291669)
    }

    /**
     * 取消和确定的点击监听
     */
    private fun setOnClickContent() {
        AppMethodBeat.i(291671)
        // Cancel dismisses first and then notifies the click listener. No selection callback fires
        // on cancel.
        val cancelView: TextView? = findViewById<TextView>(id.tv_cancel)
        cancelView?.apply {
            setOnClickListener {
                AppMethodBeat.i(291655)
                dismiss()
                mClickCallbackListener?.onCancel()
                AppMethodBeat.o(291655)
            }
        }

        val confirmView: TextView? = findViewById<TextView>(id.tv_confirm)
        confirmView?.apply {
            setOnClickListener {
                AppMethodBeat.i(291656)
                // A level is read only if its list is non-empty. The content is the list entry at
                // the wheel's current position: with [A, B, 不选] and the wheel on 2, the position
                // is 2 and the content is 不选.
                val one = ItemSelectedData()
                if (!mOneLists.isNullOrEmpty()) {
                    one.position = this@PickerViewDialog.findViewById<WheelView>(R.id.wheel_one)!!.currentItem
                    one.content = mOneLists?.let {
                        this@PickerViewDialog.findViewById<WheelView>(R.id.wheel_one)!!.currentItem.let { index -> it[index] }
                    }
                }
                // Recorded as the last selection, so a later setWheelView pass starts from it.
                mOneSelectData = one.content

                val two = ItemSelectedData()
                if (!mTwoLists.isNullOrEmpty()) {
                    two.position = this@PickerViewDialog.findViewById<WheelView>(R.id.wheel_two)!!.currentItem
                    two.content = mTwoLists?.let {
                        this@PickerViewDialog.findViewById<WheelView>(R.id.wheel_two)!!.currentItem.let { index -> it[index] }
                    }
                }
                mTwoSelectData = two.content

                val three = ItemSelectedData()
                // Wheels two and three are read even while hidden by the not-select entry, so
                // their positions still reach onItemsSelected.
                if (!mThreeLists.isNullOrEmpty()) {
                    three.position = this@PickerViewDialog.findViewById<WheelView>(R.id.wheel_three)!!.currentItem
                    three.content = mThreeLists?.let {
                        this@PickerViewDialog.findViewById<WheelView>(R.id.wheel_three)!!.currentItem.let { index -> it[index] }
                    }
                }
                mThreeSelectData = three.content
                // Unlike the cancel handler, this one does not call dismiss().
                mSelectedItemListener?.onItemsSelected(one, two, three)
                mClickCallbackListener?.onConfirm()
                AppMethodBeat.o(291656)
            }
        }
        AppMethodBeat.o(291671)
    }

    /**
     * Runs once, from onCreate, so setData calls made afterwards do not rebuild the adapters. Only
     * notifyItem replaces a wheel's list after this.
     */
    private fun setWheelView() {
        AppMethodBeat.i(291677)
        //处理第一个
        if (!mOneLists.isNullOrEmpty()) {
            findViewById<WheelView>(id.wheel_one)?.setAdapter(ArrayWheelAdapter(mOneLists))
            findViewById<WheelView>(id.wheel_one)?.setCyclic(mIsLoop)
            findViewById<WheelView>(id.wheel_one)?.setItemsVisibleCount(mShowItemCount)
            findViewById<WheelView>(id.wheel_one)?.setDividerType(mDividerType)
            findViewById<WheelView>(id.wheel_one)?.visibility = View.VISIBLE
            findViewById<WheelView>(id.wheel_one)?.setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    AppMethodBeat.i(291657)
                    // When the not-select entry is picked, wheels two and three are hidden and the
                    // method returns before any level listener is called. Any other entry shows
                    // them again before the callbacks fire.
                    val selectContent = mOneLists?.get(index)
                    val notSelectContent = mNotSelectText ?: mDefaultNotSelectText
                    if (selectContent == notSelectContent) {
                        if (!mTwoLists.isNullOrEmpty()) {
                            findViewById<WheelView>(id.wheel_two)!!.visibility = View.INVISIBLE
                        }
                        if (!mThreeLists.isNullOrEmpty()) {
                            findViewById<WheelView>(id.wheel_three)!!.visibility = View.INVISIBLE
                        }
                        AppMethodBeat.o(291657)
                        return
                    } else {
                        //重置状态
                        if (!mTwoLists.isNullOrEmpty()) {
                            findViewById<WheelView>(id.wheel_two)!!.visibility = View.VISIBLE
                        }
                        if (!mThreeLists.isNullOrEmpty()) {
                            findViewById<WheelView>(id.wheel_three)!!.visibility = View.VISIBLE
                        }
                    }
                    // All three listener kinds receive the level-one change, so whichever one the
                    // caller registered gets it.
                    mOneSelectListener?.onSelected(mOneLists?.get(index), index)
                    // 通知二的一回调
                    mTwoSelectListener?.onOneSelected(mOneLists?.get(index), index)
                    // 通知三的一回调
                    mThreeSelectListener?.onOneSelected(mOneLists?.get(index), index)
                    AppMethodBeat.o(291657)
                }
            })
            // 设置上一次选择选项
            if (!TextUtils2.isEmptyText(mOneSelectData)) {
                // Linear search for the previous text, where the first equal entry wins. With [A,
                // B, 不选], the text B gives index 1, while C is not found and leaves index at 0.
                var index = 0
                for (i in mOneLists!!.indices) {
                    if (mOneLists!![i] == mOneSelectData) {
                        index = i
                        break
                    }
                }
                findViewById<WheelView>(id.wheel_one)?.currentItem = index
            } else {
                findViewById<WheelView>(id.wheel_one)?.currentItem = 0
            }
        }
        //处理第二个
        if (!mTwoLists.isNullOrEmpty()) {
            findViewById<WheelView>(id.wheel_two)?.setAdapter(ArrayWheelAdapter(mTwoLists))
            findViewById<WheelView>(id.wheel_two)?.setCyclic(mIsLoop)
            findViewById<WheelView>(id.wheel_two)?.setItemsVisibleCount(mShowItemCount)
            findViewById<WheelView>(id.wheel_two)?.setDividerType(mDividerType)
            findViewById<WheelView>(id.wheel_two)?.visibility = View.VISIBLE
            findViewById<WheelView>(id.wheel_two)?.setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    AppMethodBeat.i(291658)
                    // Wheel two notifies only the two- and three-level listeners, since the
                    // one-level interface has no method for it.
                    mTwoSelectListener?.onTwoSelected(mTwoLists!![index], index)
                    // 三的联动也通知二的变化
                    mThreeSelectListener?.onTwoSelected(mTwoLists!![index], index)
                    AppMethodBeat.o(291658)
                }
            })
            // 设置上一次选择选项
            if (!TextUtils2.isEmptyText(mTwoSelectData)) {
                var index = 0
                for (i in mTwoLists!!.indices) {
                    if (mTwoLists!![i] == mTwoSelectData) {
                        index = i
                        break
                    }
                }
                findViewById<WheelView>(id.wheel_two)?.currentItem = index
            } else {
                findViewById<WheelView>(id.wheel_two)?.currentItem = 0
            }
        }
        //处理第三个
        if (!mThreeLists.isNullOrEmpty()) {
            findViewById<WheelView>(id.wheel_three)?.setAdapter(ArrayWheelAdapter(mThreeLists))
            findViewById<WheelView>(id.wheel_three)?.setCyclic(mIsLoop)
            findViewById<WheelView>(id.wheel_three)?.setItemsVisibleCount(mShowItemCount)
            findViewById<WheelView>(id.wheel_three)?.setDividerType(mDividerType)
            findViewById<WheelView>(id.wheel_three)?.visibility = View.VISIBLE
            findViewById<WheelView>(id.wheel_three)?.setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    AppMethodBeat.i(291659)
                    // 通知三的三回调
                    mThreeSelectListener?.onThreeSelected(mThreeLists!![index], index)
                    AppMethodBeat.o(291659)
                }
            })
            // 设置上一次选择选项
            if (!TextUtils2.isEmptyText(mThreeSelectData)) {
                var index = 0
                for (i in mThreeLists!!.indices) {
                    if (mThreeLists?.get(i) == mThreeSelectData) {
                        index = i
                        break
                    }
                }
                findViewById<WheelView>(id.wheel_three)?.currentItem = index
            } else {
                findViewById<WheelView>(id.wheel_three)?.currentItem = 0
            }
        }
        AppMethodBeat.o(291677)
    }

    /**
     * 设置数据
     */
    fun setData(oneLists: ArrayList<out String?>) {
        AppMethodBeat.i(291666)
        // The list is rebuilt from a copy of the argument, so later changes to the caller's list
        // do not reach the wheel. A null entry has no text to show and is left out.
        mOneLists = ArrayList()
        mOneLists?.clear()
        mOneLists?.addAll(oneLists.filterNotNull())
        // The entry is appended after the caller's items, so at this point it is the last element
        // of the first list.
        if (mIsAddNotSelect) {
            mOneLists?.add(if (!TextUtils2.isEmptyText(mNotSelectText)) mNotSelectText!! else mDefaultNotSelectText)
        }
        AppMethodBeat.o(291666)
    }

    /**
     * 设置数据
     */
    fun setData(oneLists: ArrayList<String>, twoLists: ArrayList<String>) {
        AppMethodBeat.i(291667)
        // Both lists are copied into fresh lists, so later changes to the caller's lists do not
        // reach the wheels.
        mOneLists = ArrayList()
        mTwoLists = ArrayList()
        mOneLists?.clear()
        mTwoLists?.clear()
        mOneLists?.addAll(oneLists)
        mTwoLists?.addAll(twoLists)
        if (mIsAddNotSelect) {
            // Skips the append when the first list already ends with the literal 不选, so [A, 不选]
            // stays at two entries. A custom text from setNotSelectText is not checked here.
            if (mOneLists != null && mOneLists!!.isNotEmpty() && mOneLists?.last() == "不选") {
                AppMethodBeat.o(291667)
                return
            }
            mOneLists?.add(if (!TextUtils2.isEmptyText(mNotSelectText)) mNotSelectText!! else mDefaultNotSelectText)
        }
        AppMethodBeat.o(291667)
    }

    /**
     * 设置数据
     */
    fun setData(oneLists: ArrayList<String>, twoLists: ArrayList<String>, threeLists: ArrayList<String>) {
        AppMethodBeat.i(291668)
        mOneLists = ArrayList()
        mTwoLists = ArrayList()
        mThreeLists = ArrayList()
        mOneLists?.clear()
        mTwoLists?.clear()
        mThreeLists?.clear()
        mOneLists?.addAll(oneLists)
        mTwoLists?.addAll(twoLists)
        mThreeLists?.addAll(threeLists)
        // Unlike the two-list form, this appends whenever mIsAddNotSelect is set, even if the
        // first list already ends with the not-select text.
        if (mIsAddNotSelect) {
            mOneLists?.add(if (!TextUtils2.isEmptyText(mNotSelectText)) mNotSelectText!! else mDefaultNotSelectText)
        }
        AppMethodBeat.o(291668)
    }

    /**
     * 不选的文字
     */
    fun getNotSelectText(): String {
        // Falls back to 不选 only when no custom text was set (null). Wheel one's listener uses the
        // same rule when checking for the not-select entry.
        return mNotSelectText ?: mDefaultNotSelectText
    }

    fun setNotSelectText(text: String?) {
        // setData reads this value when it appends, so set it before calling setData.
        mNotSelectText = text
    }

    /**
     * 根据等级设置数据
     * @param level [0,3)
     */
    fun notifyItem(level: Int, items: ArrayList<String>?) {
        // Replaces one level's list in place and resets that wheel to its first item. Null or
        // empty items, and levels outside 0..2, change nothing. The not-select entry is not
        // re-added, so notifyItem(0, [X]) leaves wheel one showing only X. Only the adapter and
        // current item are set here, so a wheel setWheelView skipped gets no loop, count or
        // divider settings.
        AppMethodBeat.i(291662)
        if (items.isNullOrEmpty()) {
            AppMethodBeat.o(291662)
            return
        }
        when (level) {
            0 -> {
                mOneLists?.clear()
                mOneLists?.addAll(items)
                if (mOneLists != null) findViewById<WheelView>(id.wheel_one)?.run {
                    setAdapter(ArrayWheelAdapter(mOneLists))
                    currentItem = 0
                }
            }
            1 -> {
                mTwoLists?.clear()
                mTwoLists?.addAll(items)
                if (mTwoLists != null) findViewById<WheelView>(id.wheel_two)?.run {
                    setAdapter(ArrayWheelAdapter(mTwoLists))
                    currentItem = 0
                }
            }
            2 -> {
                mThreeLists?.clear()
                mThreeLists?.addAll(items)
                if (mThreeLists != null) findViewById<WheelView>(id.wheel_three)?.run {
                    setAdapter(ArrayWheelAdapter(mThreeLists))
                    currentItem = 0
                }
            }
        }
        AppMethodBeat.o(291662)
    }

    /**
     * 设置弹窗宽高
     */
    fun setDialogHeightAndWidth(areaWidth: Double, areaHeight: Double) {
        // Read only in setDialogStyle during onCreate, so call this before the dialog is first
        // shown.
        mWheelHeightOrPercent = areaHeight
        mWheelWidthOrPercent = areaWidth
    }

    /**
     * 滚轮线样式
     */
    fun setDividerType(dividerType: WheelView.DividerType) {
        // Read only by setWheelView, so wheels that are already configured keep their old divider.
        AppMethodBeat.i(291670)
        mDividerType = dividerType
        AppMethodBeat.o(291670)
    }

    fun setIsAddNotSelect(isAddNotSelect: Boolean) {
        // Takes effect on the next setData call. Lists already set keep or lack the entry as they
        // are.
        mIsAddNotSelect = isAddNotSelect
    }

    /**
     * 设置是否循环展示数据
     */
    fun setIsLoop(isLoop: Boolean) {
        // Passed to setCyclic in setWheelView only.
        mIsLoop = isLoop
    }

    /**
     * 选中回调  只有一个
     */
    fun setOneSelectListener(oneSelectListener: OneSelectListener) {
        AppMethodBeat.i(291672)
        // Listeners are read when an event fires, so they can be registered before or after
        // showing. A new one replaces the previous one.
        mOneSelectListener = oneSelectListener
        AppMethodBeat.o(291672)
    }

    /**
     * 选中回调  有两个
     */
    fun setTwoSelectListener(twoSelectListener: TwoSelectListener) {
        AppMethodBeat.i(291676)
        mTwoSelectListener = twoSelectListener
        AppMethodBeat.o(291676)
    }

    fun setThreeSelectListener(threeSelectListener: ThreeSelectListener) {
        AppMethodBeat.i(291674)
        mThreeSelectListener = threeSelectListener
        AppMethodBeat.o(291674)
    }

    /**
     * 选中回调
     */
    fun setSelectedItemListener(selectedItemListener: SelectedItemListener) {
        AppMethodBeat.i(291673)
        mSelectedItemListener = selectedItemListener
        AppMethodBeat.o(291673)
    }

    /**
     * 点击确定和取消之后的事件，在选择监听之后的回调
     */
    fun setClickCallbackListener(clickCallbackListener: ClickCallbackListener) {
        AppMethodBeat.i(291664)
        mClickCallbackListener = clickCallbackListener
        AppMethodBeat.o(291664)
    }

    /**
     * 设置上一次选择的数据
     */
    fun setSelectData(one: String?) {
        // Only the levels given are replaced. This one-argument form leaves earlier values for two
        // and three in place.
        mOneSelectData = one
    }

    /**
     * 设置上一次选择的数据
     */
    fun setSelectData(one: String?, two: String?) {
        mOneSelectData = one
        mTwoSelectData = two
    }

    /**
     * 设置上一次选择的数据
     */
    fun setSelectData(one: String?, two: String?, three: String?) {
        mOneSelectData = one
        mTwoSelectData = two
        mThreeSelectData = three
    }

    /**
     * 配置每个item条目显示数量
     */
    fun setShowItemCount(showItemCount: Int) {
        // Used only when setWheelView configures the wheels.
        mShowItemCount = showItemCount
    }

    /**
     * 设置当前选择的条目
     */
    fun setCurrentItem(one: Int, two: Int, three: Int) {
        AppMethodBeat.i(291665)
        // A negative index skips that wheel, so setCurrentItem(2, -1, -1) moves only wheel one.
        // Indices are not checked against the list sizes here.
        if (one >= 0) {
            findViewById<WheelView>(id.wheel_one)?.setCurrentItem(one)
        }
        if (two >= 0) {
            findViewById<WheelView>(id.wheel_two)?.setCurrentItem(two)
        }
        if (three >= 0) {
            findViewById<WheelView>(id.wheel_three)?.setCurrentItem(three)
        }
        AppMethodBeat.o(291665)
    }

    /**
     * 设置提示说明的文字
     */
    fun setTipsText(tipsText: String) {
        AppMethodBeat.i(291675)
        // Empty text leaves the tips view as the layout has it. Otherwise the !! throws if tv_tips
        // is not found, so call this only after the dialog has been created.
        if (TextUtils2.isEmptyText(tipsText)) {
            AppMethodBeat.o(291675)
            return
        }
        findViewById<TextView>(id.tv_tips)!!.text = tipsText
        findViewById<TextView>(id.tv_tips)!!.visibility = View.VISIBLE
        AppMethodBeat.o(291675)
    }
}
