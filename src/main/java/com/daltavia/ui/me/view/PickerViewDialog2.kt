/*
 * Shows a dialog anchored to the bottom of the screen with up to three wheel pickers, one per list
 * level, and reports the chosen items. Callers set lists, default selections, loop mode, visible
 * count, divider style and size through the setters before the dialog is shown, because onCreate
 * inflates the layout and setWheelView reads those fields only once. Each wheel's scroll callback
 * fans out to the one-, two- and three-level listeners, and notifyFirst, notifyTwo or notifyThird
 * can refill a wheel afterwards. Confirm reads the current index of every populated wheel and
 * passes the items to SelectedItemListener, while cancel dismisses.
 */
package com.daltavia.ui.me.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.di.AppUtils
import app.media.file.TextUtils2
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.interfaces.IPickerViewData
import com.contrarywind.view.WheelView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

/**
 * 选项选择
 */
class PickerViewDialog2<First, Second, Third>(val mContext: Context) : AlertDialog(mContext) where First : IPickerViewData, Second : IPickerViewData, Third : IPickerViewData {
    private var mClickCallbackListener: ClickCallbackListener? = null
    private var mDividerType = WheelView.DividerType.FILL //分隔线类型
    /**
     * Stays null until a two- or three-list setData runs, and a null or empty list means wheel two
     * is neither configured nor read on confirm.
     */
    private var mTwoLists: ArrayList<Second?>? = null
    private var mIsLoop = false //是否循环滚动

    private var mOneLists: ArrayList<First?>? = null
    /**
     * Matched by equals against mOneLists when the wheel is built; with no match the wheel falls
     * back to index 0.
     */
    private var mOneSelectData: First? = null // 第一个选项选择框默认选中数据
    private var mOneSelectListener: OneSelectListener<First?>? = null
    private var mSelectedItemListener: SelectedItemListener<First?, Second?, Third?>? = null
    /**
     * Passed to setItemsVisibleCount of each populated wheel.
     */
    private var mShowItemCount = 7 // 显示项目数量
    /**
     * Starts as an empty list rather than null, so notifyThird can fill it even when setData got
     * only one or two lists.
     */
    private var mThreeLists: ArrayList<Third?>? = ArrayList()
    private var mThreeSelectData: Third? = null // 第三个选项选择框默认选中数据
    private var mThreeSelectListener: ThreeSelectListener<First?, Second?, Third?>? = null
    private var mTwoSelectData: Second? = null // 第二个选项选择框默认选中数据
    private var mTwoSelectListener: TwoSelectListener<First?, Second?>? = null
    /**
     * Width and height are forwarded to AppUtils.setDialogSizeAndBackground; the defaults 1.0 and
     * 0.0 apply unless setDialogHeightAndWidth runs before onCreate.
     */
    private var mWheelHeightOrPercent = 0.0
    private var mWheelWidthOrPercent = 1.0

    /**
     * Runs only after setContentView, because each step looks up views from the inflated layout.
     */
    private fun initView() {
        // Every AppMethodBeat.i in this class has a matching AppMethodBeat.o with the same number
        // on each exit path, including early returns.
        AppMethodBeat.i(291684)
        setDialogStyle()
        setWheelView()
        setOnClickContent()
        AppMethodBeat.o(291684)
    }

    private fun setDialogStyle() {
        AppMethodBeat.i(291694)
        // Anchors the window to the bottom and applies the bottom in/out animation style.
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(com.obrovan.yueai.R.style.bottom_in_out_dialog_anim)
        AppUtils.setDialogSizeAndBackground(this, mWheelWidthOrPercent, mWheelHeightOrPercent, com.obrovan.yueai.R.drawable.daltavia_shape_share_bottom_dialog)
        AppMethodBeat.o(291694)
    }

    private fun setOnClickContent() {
        AppMethodBeat.i(291696)
        // Cancel dismisses first and only then calls onCancel.
        val cancel = findViewById<TextView?>(R.id.tv_cancel)
        cancel?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                // The NBS enter/exit calls wrap the handler body, and the Sensors click tracking
                // runs after it.
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(291678)
                dismiss()
                if (mClickCallbackListener != null) mClickCallbackListener!!.onCancel()
                AppMethodBeat.o(291678)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        val confirm = findViewById<TextView?>(R.id.tv_confirm)
        confirm?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(291679)
                // Each item stays null when its level's list is null or empty, so with only two
                // lists set the listener gets a null third item.
                var oneItem: First? = null
                var twoItem: Second? = null
                var threeItem: Third? = null
                if (mOneLists != null && !mOneLists!!.isEmpty()) {
                    val wheelOne = findViewById<WheelView?>(R.id.wheel_one)
                    // currentItem indexes into the same list that backs the wheel's adapter; the
                    // notify methods keep the two in step by rebuilding the adapter.
                    oneItem = mOneLists!![wheelOne!!.currentItem]
                }
                if (mTwoLists != null && !mTwoLists!!.isEmpty()) {
                    val wheelTwo = findViewById<WheelView?>(R.id.wheel_two)
                    twoItem = mTwoLists!![wheelTwo!!.currentItem]
                }
                if (mThreeLists != null && !mThreeLists!!.isEmpty()) {
                    val wheelThree = findViewById<WheelView?>(R.id.wheel_three)
                    threeItem = mThreeLists!![wheelThree!!.currentItem]
                }
                // Confirm does not dismiss the dialog; onSelected runs before onConfirm.
                if (mSelectedItemListener != null) {
                    mSelectedItemListener!!.onSelected(oneItem, twoItem, threeItem)
                }
                if (mClickCallbackListener != null) {
                    mClickCallbackListener!!.onConfirm()
                }
                AppMethodBeat.o(291679)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        AppMethodBeat.o(291696)
    }

    private fun setWheelView() {
        AppMethodBeat.i(291702)
        // 判断第一个选项集合中是否有数据
        if (mOneLists != null && !mOneLists!!.isEmpty()) {
            // Cyclic mode, visible count and divider type all come from fields set before the
            // dialog was shown.
            val wheelOne = findViewById<WheelView?>(R.id.wheel_one)
            wheelOne?.adapter = ArrayWheelAdapter(mOneLists)
            wheelOne?.setCyclic(mIsLoop)
            wheelOne?.setItemsVisibleCount(mShowItemCount)
            wheelOne?.setDividerType(mDividerType)
            wheelOne?.visibility = View.VISIBLE
            // On each scroll stop, wheels two and three are made visible if they hold data, then
            // the item and index go to the one-, two- and three-level listeners in that order.
            wheelOne?.setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    AppMethodBeat.i(291680)
                    if (mTwoLists != null && !mTwoLists!!.isEmpty()) {
                        val wheelTwo = findViewById<WheelView?>(R.id.wheel_two)
                        wheelTwo!!.visibility = View.VISIBLE
                    }
                    if (mThreeLists != null && !mThreeLists!!.isEmpty()) {
                        val wheelThree = findViewById<WheelView?>(R.id.wheel_three)
                        wheelThree!!.visibility = View.VISIBLE
                    }
                    if (mOneSelectListener != null) {
                        mOneSelectListener!!.onItemSelected(mOneLists?.get(index), index)
                    }
                    if (mTwoSelectListener != null) {
                        mTwoSelectListener!!.onOneSelected(mOneLists?.get(index), index)
                    }
                    if (mThreeSelectListener != null) {
                        mThreeSelectListener!!.onOneSelected(if (mOneLists != null) mOneLists!![index] else null, index)
                    }
                    AppMethodBeat.o(291680)
                }
            })
            // Linear search for the first item equal to the default: for the list [A, B, C] and
            // default B the wheel starts at 1, and a default not in the list gives 0.
            if (!TextUtils2.isEmptyObject(mOneSelectData)) {
                var current = 0
                for (index in mOneLists!!.indices) {
                    if (mOneLists!![index]?.equals(mOneSelectData) == true) {
                        current = index
                        break
                    }
                }
                wheelOne?.currentItem = current
            } else {
                wheelOne?.currentItem = 0
            }
        }
        if (mTwoLists != null && !mTwoLists!!.isEmpty()) {
            val wheelTwo = findViewById<WheelView?>(R.id.wheel_two)
            wheelTwo?.adapter = ArrayWheelAdapter(mTwoLists)
            wheelTwo?.setCyclic(mIsLoop)
            wheelTwo?.setItemsVisibleCount(mShowItemCount)
            wheelTwo?.setDividerType(mDividerType)
            wheelTwo?.visibility = View.VISIBLE
            // Scrolling wheel two notifies only the two-level and three-level listeners.
            wheelTwo?.setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    AppMethodBeat.i(291681)
                    if (mTwoSelectListener != null) {
                        mTwoSelectListener!!.onTwoSelected(mTwoLists!![index], index)
                    }
                    if (mThreeSelectListener != null) {
                        mThreeSelectListener!!.onTwoSelected(mTwoLists!![index], index)
                    }
                    AppMethodBeat.o(291681)
                }
            })
            // Same first-match search as wheel one, using mTwoSelectData.
            if (!TextUtils2.isEmptyObject(mTwoSelectData)) {
                var current = 0
                for (index in mTwoLists!!.indices) {
                    if (mTwoLists!![index]?.equals(mTwoSelectData) == true) {
                        current = index
                        break
                    }
                }
                wheelTwo?.currentItem = current
            } else {
                wheelTwo?.currentItem = 0
            }
        }
        if (mThreeLists != null && !mThreeLists!!.isEmpty()) {
            val wheelThree = findViewById<WheelView?>(R.id.wheel_three)
            wheelThree?.adapter = ArrayWheelAdapter(mThreeLists)
            wheelThree?.setCyclic(mIsLoop)
            wheelThree?.setItemsVisibleCount(mShowItemCount)
            wheelThree?.setDividerType(mDividerType)
            wheelThree?.visibility = View.VISIBLE
            // Scrolling wheel three notifies only the three-level listener.
            wheelThree?.setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    AppMethodBeat.i(291682)
                    if (mThreeSelectListener != null) {
                        mThreeSelectListener!!.onThreeSelected(mThreeLists!![index], index)
                    }
                    AppMethodBeat.o(291682)
                }
            })
            // Same first-match search written as a do-while over 0 to the last index inclusive; ==
            // is the null-safe equals.
            if (!TextUtils2.isEmptyObject(mThreeSelectData)) {
                var current = 0
                if (mThreeLists != null) {
                    var index = 0
                    val end = mThreeLists!!.indices.last
                    if (index <= end) {
                        do {
                            if (mThreeLists!![index] == mThreeSelectData) {
                                current = index
                                break
                            }
                        } while (index++ != end)
                    }
                }
                wheelThree?.currentItem = current
            } else {
                wheelThree?.currentItem = 0
            }
        }
        AppMethodBeat.o(291702)
    }

    /**
     * Refills the stored list in place, rebuilds the adapter and resets to index 0; a null
     * argument just empties it, and if setData never created mOneLists nothing changes.
     */
    fun notifyFirst(one: ArrayList<First?>?) {
        AppMethodBeat.i(291685)
        mOneLists?.clear()
        if (one != null) {
            mOneLists?.addAll(one)
        }
        if (mOneLists != null) {
            val wheelOne = findViewById<WheelView?>(R.id.wheel_one)
            wheelOne?.adapter = ArrayWheelAdapter(mOneLists)
            wheelOne?.currentItem = 0
        }
        AppMethodBeat.o(291685)
    }

    /**
     * Same refill pattern as notifyFirst; because mThreeLists starts as an empty list, the adapter
     * of wheel three is always rebuilt.
     */
    fun notifyThird(thr: ArrayList<Third?>?) {
        AppMethodBeat.i(291686)
        mThreeLists?.clear()
        if (thr != null) {
            mThreeLists?.addAll(thr)
        }
        if (mThreeLists != null) {
            val threeOne = findViewById<WheelView?>(R.id.wheel_three)
            threeOne?.adapter = ArrayWheelAdapter(mThreeLists)
            threeOne?.currentItem = 0
        }
        AppMethodBeat.o(291686)
    }

    /**
     * Same refill pattern; this has no effect unless a two- or three-list setData created
     * mTwoLists.
     */
    fun notifyTwo(two: ArrayList<Second?>?) {
        AppMethodBeat.i(291687)
        mTwoLists?.clear()
        if (two != null) {
            mTwoLists?.addAll(two)
        }
        if (mTwoLists != null) {
            val wheelTwo = findViewById<WheelView?>(R.id.wheel_two)
            wheelTwo?.adapter = ArrayWheelAdapter(mTwoLists)
            wheelTwo?.currentItem = 0
        }
        AppMethodBeat.o(291687)
    }

    /**
     * The layout must be set before initView so the wheel and button lookups find their views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(291688)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.picker_view_dialog2)
        initView()
        AppMethodBeat.o(291688)
    }

    fun setClickCallbackListener(clickCallbackListener: ClickCallbackListener) {
        AppMethodBeat.i(291689)
        mClickCallbackListener = clickCallbackListener
        AppMethodBeat.o(291689)
    }

    /**
     * A negative index leaves that wheel untouched: (2, -1, -1) moves only wheel one to index 2.
     * Called after the dialog is shown, this overrides the default selections applied in
     * setWheelView.
     */
    fun setCurrentItem(one: Int, two: Int, three: Int) {
        AppMethodBeat.i(291690)
        if (one >= 0) {
            val wheelOne = findViewById<WheelView?>(R.id.wheel_one)
            wheelOne?.currentItem = one
        }
        if (two >= 0) {
            val wheelTwo = findViewById<WheelView?>(R.id.wheel_two)
            wheelTwo?.currentItem = two
        }
        if (three >= 0) {
            val wheelThree = findViewById<WheelView?>(R.id.wheel_three)
            wheelThree?.currentItem = three
        }
        AppMethodBeat.o(291690)
    }

    /**
     * Copies into a fresh list, so later changes to the caller's list are not seen; the second and
     * third lists keep whatever they held before.
     */
    fun setData(oneLists: ArrayList<First?>) {
        AppMethodBeat.i(291691)
        mOneLists = ArrayList()
        mOneLists?.clear()
        mOneLists?.addAll(oneLists)
        AppMethodBeat.o(291691)
    }

    /**
     * Takes width first, then height, and only affects the dialog if called before onCreate.
     */
    fun setDialogHeightAndWidth(wheelWidthOrPercent: Double, wheelHeightOrPercent: Double) {
        mWheelHeightOrPercent = wheelHeightOrPercent
        mWheelWidthOrPercent = wheelWidthOrPercent
    }

    fun setDividerType(dividerType: WheelView.DividerType) {
        AppMethodBeat.i(291695)
        mDividerType = dividerType
        AppMethodBeat.o(291695)
    }

    fun setIsLoop(isLoop: Boolean) {
        mIsLoop = isLoop
    }

    fun setOneSelectListener(oneSelectListener: OneSelectListener<First?>) {
        AppMethodBeat.i(291697)
        mOneSelectListener = oneSelectListener
        AppMethodBeat.o(291697)
    }

    /**
     * Sets only the first default; the second and third defaults keep their earlier values.
     */
    fun setSelectData(one: First?) {
        mOneSelectData = one
    }

    fun setSelectedItemListener(selectedItemListener: SelectedItemListener<First?, Second?, Third?>) {
        AppMethodBeat.i(291698)
        mSelectedItemListener = selectedItemListener
        AppMethodBeat.o(291698)
    }

    fun setShowItemCount(showItemCount: Int) {
        mShowItemCount = showItemCount
    }

    fun setThreeSelectListener(threeSelectListener: ThreeSelectListener<First?, Second?, Third?>) {
        AppMethodBeat.i(291699)
        mThreeSelectListener = threeSelectListener
        AppMethodBeat.o(291699)
    }

    /**
     * Empty text returns at once and leaves the tips view as it is; otherwise tv_tips must already
     * be inflated, so call this after the dialog is shown.
     */
    fun setTipsText(tipsText: String) {
        AppMethodBeat.i(291700)
        if (TextUtils2.isEmptyText(tipsText)) {
            AppMethodBeat.o(291700)
            return
        }
        val tips = findViewById<TextView?>(R.id.tv_tips)
        tips!!.text = tipsText
        tips.visibility = View.VISIBLE
        AppMethodBeat.o(291700)
    }

    fun setTwoSelectListener(twoSelectListener: TwoSelectListener<First?, Second?>) {
        AppMethodBeat.i(291701)
        mTwoSelectListener = twoSelectListener
        AppMethodBeat.o(291701)
    }

    fun setSelectData(one: First?, two: Second?) {
        mOneSelectData = one
        mTwoSelectData = two
    }

    fun setSelectData(one: First?, two: Second?, thr: Third?) {
        mOneSelectData = one
        mTwoSelectData = two
        mThreeSelectData = thr
    }

    /**
     * Replaces both lists with fresh copies; the third list is left as it was.
     */
    fun setData(oneLists: ArrayList<First?>, twoLists: ArrayList<Second?>) {
        AppMethodBeat.i(291692)
        mOneLists = ArrayList()
        mTwoLists = ArrayList()
        mOneLists?.clear()
        mTwoLists?.clear()
        mOneLists?.addAll(oneLists)
        mTwoLists?.addAll(twoLists)
        AppMethodBeat.o(291692)
    }

    /**
     * Replaces all three lists with fresh copies, so every wheel with data is configured on the
     * next onCreate.
     */
    fun setData(oneLists: ArrayList<First?>, twoLists: ArrayList<Second?>, threeLists: ArrayList<Third?>) {
        AppMethodBeat.i(291693)
        mOneLists = ArrayList()
        mTwoLists = ArrayList()
        mThreeLists = ArrayList()
        mOneLists?.clear()
        mTwoLists?.clear()
        mThreeLists?.clear()
        mOneLists?.addAll(oneLists)
        mTwoLists?.addAll(twoLists)
        mThreeLists?.addAll(threeLists)
        AppMethodBeat.o(291693)
    }

    /**
     * onConfirm fires after SelectedItemListener on confirm, and onCancel fires after dismiss on
     * cancel.
     */
    interface ClickCallbackListener {
        fun onConfirm()
        fun onCancel()
    }

    interface OneSelectListener<First> {
        fun onItemSelected(first: First, which: Int)
    }

    /**
     * Called only from the confirm button, with null for each level whose list was null or empty.
     */
    interface SelectedItemListener<First, Second, Third> {
        fun onSelected(first: First, second: Second, third: Third)
    }

    /**
     * Receives events from all three wheels, so a handler can call notifyTwo or notifyThird to
     * refill later wheels when an earlier one changes.
     */
    interface ThreeSelectListener<First, Second, Third> {
        fun onOneSelected(first: First, which: Int)
        fun onTwoSelected(second: Second, which: Int)
        fun onThreeSelected(third: Third, which: Int)
    }

    /**
     * Receives scroll events from wheels one and two only.
     */
    interface TwoSelectListener<First, Second> {
        fun onOneSelected(first: First, which: Int)
        fun onTwoSelected(second: Second, which: Int)
    }
}
