/*
 * Shows a bottom dialog where the user picks a beauty or face-shape item from a horizontal list
 * and drags a seek bar to set its strength. It holds three lists: a combined one shown with the
 * tab bar hidden, and separate beauty and shape lists that two tabs switch between. mCurrListType
 * decides which list the adapter shows, which list takes saved values and which list is persisted.
 * Picking an item moves the seek bar to that item's saved progress, and every progress change
 * passes through setBeautyShapeValue, which pushes the value to the capture effect, tells the
 * listener and, when saving, writes it back into the current list. On dismiss, the current list's
 * id-to-value pairs are stored as JSON in preferences.
 */
package com.daltavia.business.moment.publish.ui.camera.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meicam.sdk.NvsCaptureVideoFx
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.camera.adapter.BeautyShapeAdapter
import com.daltavia.business.moment.publish.ui.camera.bean.BeautyShapeData
import app.core.base.utils.text.StringUtils
import app.core.base.storage.prefs.AppContextProvider
import app.modules.business.moment.publish.BeautyLoggerProvider
import com.google.gson.Gson

/**
 * When mCaptureVideoFx is null the dialog still tracks, reports and stores values; only the live
 * effect update is skipped.
 */
class BeautyShapeDialog(
    private val mContext: Context,
    private val mCaptureVideoFx: NvsCaptureVideoFx?
) : AlertDialog(mContext) {
    /**
     * Items shown under the BEAUTY_LIST_TYPE tab; dismiss persists this list when that tab is
     * current.
     */
    private var beautyDataList: ArrayList<BeautyShapeData>? = null
    private var beautyShapeAdapter: BeautyShapeAdapter? = null
    /**
     * Combined list shown for BEAUTY_SHAPE_LIST_TYPE, the starting type, where the tab bar is
     * hidden.
     */
    private var beautyShapeDataList: ArrayList<BeautyShapeData>? = null
    private var listener: OnValueChangedListener? = null
    private var mCheckedBeautyShapeData: BeautyShapeData? = null
    /**
     * Index of the selected item in the list now shown; -1 means none, and the bounds checks in
     * setBeautyShapeValue then leave every list untouched.
     */
    private var mCheckedPosition = -1
    /**
     * Starts at BEAUTY_SHAPE_LIST_TYPE (0).
     */
    private var mCurrListType = 0
    private var shapeDataList: ArrayList<BeautyShapeData>? = null

    interface OnValueChangedListener {
        /**
         * Called on every progress change, including each step of a drag, with the item id and the
         * value before any sign inversion for the effect.
         */
        fun onValueChanged(key: String?, value: Double)
    }

    companion object {
        const val BEAUTY_SHAPE_LIST_TYPE = 0
        const val BEAUTY_LIST_TYPE = 1
        const val SHAPE_LIST_TYPE = 2
        private val TAG = BeautyShapeDialog::class.java.simpleName
        fun getTag(): String {
            return TAG
        }

    }

    private fun initListener() {
        findViewById<SeekBar>(R.id.sb_beauty_shape_value)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Fires for each drag step and for programmatic changes; applies the value live
                // without writing it into the list.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    BeautyLoggerProvider.getLogger().i(TAG, "initListener :: OnSeekBarChangeListener -> onProgressChanged ::\nprogress = $progress")
                    setBeautyShapeValue(progress, false)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    BeautyLoggerProvider.getLogger().i(TAG, "initListener :: OnSeekBarChangeListener -> onStartTrackingTouch ::")
                }

                // The value is written back into the current list only when a drag ends, so
                // intermediate positions are not stored.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    BeautyLoggerProvider.getLogger().i(TAG, "initListener :: OnSeekBarChangeListener -> onStopTrackingTouch ::")
                    seekBar?.let {
                        setBeautyShapeValue(it.progress, true)
                    }

                }
            })

        findViewById<LinearLayout>(R.id.ll_beauty_shape_value_reset).setOnClickListener {
            // With nothing selected, both sides are null, so the seek bar goes to 0 and
            // setBeautyShapeValue returns early; otherwise the default value is restored and the
            // seek bar moves to the progress the item reports for it, which reapplies and stores
            // the value.
            mCheckedBeautyShapeData?.realValue = mCheckedBeautyShapeData?.defaultValue ?: 0.0
            setSeekBarProgress(mCheckedBeautyShapeData?.realProgressWithValue ?: 0)

        }
        findViewById<LinearLayout>(R.id.ll_beauty_shape_yan).setOnClickListener {
            // Entering a tab drops the position, so a later save cannot write into the new list by
            // an index that belonged to the old one.
            mCurrListType = BEAUTY_LIST_TYPE
            mCheckedPosition = -1
            notifyDataSetTypeChanged()
        }
        findViewById<LinearLayout>(R.id.ll_beauty_shape_xing).setOnClickListener {
            mCurrListType = SHAPE_LIST_TYPE
            mCheckedPosition = -1
            notifyDataSetTypeChanged()
        }
    }

    private fun initRecyclerView() {
        // Horizontal, non-reversed strip of items.
        findViewById<RecyclerView>(R.id.rv_beauty_shape_list).layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        beautyShapeAdapter =
            BeautyShapeAdapter(mContext, object : BeautyShapeAdapter.BeautyShapeSelectListener {
                // The selection is kept by position within the adapter's current list. Switching
                // tabs clears the position.
                override fun onShapeSelected(beautyShapeData: BeautyShapeData?, position: Int) {
                    BeautyLoggerProvider.getLogger().i(TAG, "initRecyclerView :: OnClickViewListener -> onChecked :: position = $position\nbeautyShapeData = $beautyShapeData")
                    mCheckedBeautyShapeData = beautyShapeData
                    mCheckedPosition = position
                    notifyViewWithChecked(mCheckedBeautyShapeData)
                }
            })
        findViewById<RecyclerView>(R.id.rv_beauty_shape_list).adapter = beautyShapeAdapter
    }

    private fun initView() {
        initRecyclerView()
        initListener()
    }

    /**
     * Restyles the tabs and swaps the adapter's list. The active tab gets the light colour and a
     * visible underline; the other gets grey with an INVISIBLE underline, so the layout does not
     * shift. The combined type hides the tab row with GONE. Every list setter calls this, so
     * supplying any list refreshes whichever list is current.
     */
    private fun notifyDataSetTypeChanged() {
        when (mCurrListType) {
            BEAUTY_LIST_TYPE -> {
                findViewById<TextView>(R.id.tv_beauty_shape_yan)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.uikit_textLight))
                findViewById<View>(R.id.v_beauty_shape_yan).visibility = View.VISIBLE

                findViewById<TextView>(R.id.tv_beauty_shape_xing)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.moment_publish_textColorGray))
                findViewById<View>(R.id.v_beauty_shape_xing).visibility = View.INVISIBLE

                beautyShapeAdapter?.setShapes(beautyDataList)
                findViewById<LinearLayout>(R.id.ll_beauty_shape_type_switch).visibility =
                    View.VISIBLE
            }
            SHAPE_LIST_TYPE -> {
                findViewById<TextView>(R.id.tv_beauty_shape_yan)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.moment_publish_textColorGray))
                findViewById<View>(R.id.v_beauty_shape_yan).visibility = View.INVISIBLE

                findViewById<TextView>(R.id.tv_beauty_shape_xing)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.uikit_textLight))
                findViewById<View>(R.id.v_beauty_shape_xing).visibility = View.VISIBLE

                beautyShapeAdapter?.setShapes(shapeDataList)
                findViewById<LinearLayout>(R.id.ll_beauty_shape_type_switch).visibility =
                    View.VISIBLE
            }
            BEAUTY_SHAPE_LIST_TYPE -> {
                beautyShapeAdapter?.setShapes(beautyShapeDataList)
                findViewById<LinearLayout>(R.id.ll_beauty_shape_type_switch).visibility =
                    View.GONE
            }
        }

    }

    /**
     * The value controls show only for items of type BEAUTY or SHAPE; for other items or null they
     * become INVISIBLE and keep their space.
     */
    private fun notifyViewWithChecked(beautyShapeData: BeautyShapeData?) {
        findViewById<Group>(R.id.gp_beauty_shape_value).visibility =
            if (beautyShapeData?.checkType(BeautyShapeData.Type.BEAUTY) == true
                || beautyShapeData?.checkType(BeautyShapeData.Type.SHAPE) == true
            )
                View.VISIBLE
            else
                View.INVISIBLE

        // Going through setSeekBarProgress means selecting an item at once reapplies its stored
        // progress to the effect and saves it; a null item only moves the seek bar to 0.
        setSeekBarProgress(beautyShapeData?.progress ?: 0)
    }

    override fun dismiss() {
        // Only the list of the tab that is current at dismissal is persisted.
        super.dismiss()

        var list = beautyShapeDataList
        when (mCurrListType) {
            BEAUTY_LIST_TYPE -> {
                list = beautyDataList
            }
            SHAPE_LIST_TYPE -> {
                list = shapeDataList
            }
        }

        BeautyLoggerProvider.getLogger().i(TAG, "dismiss :: mList size = ${list?.size}")
        // A null or empty list writes nothing, leaving any earlier stored JSON in place.
        if (list.isNullOrEmpty())
            return

        val params = HashMap<String, Double>().apply {
            // Items whose id is null or empty by StringUtils are skipped, and a repeated id keeps
            // its last item's value; ids A=0.2 and B=0.5 give {"A":0.2,"B":0.5}, in no fixed key
            // order.
            list.forEach { bean ->
                bean.id?.takeUnless { StringUtils.isEmpty(it) }?.let {
                    this@apply.put(it, bean.realValue)
                }
            }
        }.let {
            Gson().toJson(it)
        }
        BeautyLoggerProvider.getLogger().i(TAG, "dismiss ::\njsonStr = $params")
        // Stored under the fixed key beauty_shape_values, replacing the previous JSON.
        AppContextProvider.getPreferences()
            .putString("beauty_shape_values", params)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.moment_publish_dialog_beauty_shape)
        // Assigning flags replaces every existing window flag with FLAG_DIM_BEHIND alone, and
        // dimAmount 0 keeps the screen behind undimmed; the changed attributes are assigned back
        // to the window so it applies them.
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            dimAmount = 0f
        }?.let {
            window?.attributes = it
        }
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setWindowAnimations(R.style.moment_publish_bottom_dialog_anim)
        // initView looks up views that exist only after setContentView, so it must run after it.
        initView()
    }

    fun setBeautyDataList(list: ArrayList<BeautyShapeData>?) {
        this.beautyDataList = list
        notifyDataSetTypeChanged()
    }

    fun setBeautyShapeDataList(beautyShapeDataList: ArrayList<BeautyShapeData>?) {
        this.beautyShapeDataList = beautyShapeDataList
        notifyDataSetTypeChanged()
    }

    fun setBeautyShapeDialogListener(listener: OnValueChangedListener) {
        this.listener = listener
    }

    fun setShapeDataList(list: ArrayList<BeautyShapeData>?) {
        this.shapeDataList = list
        notifyDataSetTypeChanged()
    }

    /**
     * Central path for every value change, and does nothing without a selected item. The progress
     * is set on the selected item, which yields realValueWithProgress. That value goes to the
     * effect under the item id, to the listener and, when save is true, into the current list at
     * mCheckedPosition along with the progress. The label shows progressWithProportion, not the
     * raw progress.
     */
    private fun setBeautyShapeValue(progress: Int, save: Boolean) {
        BeautyLoggerProvider.getLogger().i(TAG, "setBeautyShapeValue ::\nmCheckedBeautyShapeData = $mCheckedBeautyShapeData")
        if (mCheckedBeautyShapeData == null) {
            return
        }
        mCheckedBeautyShapeData?.progress = progress
        val realValueWithProgress = mCheckedBeautyShapeData?.realValueWithProgress ?: 0.0
        // The face size warp is applied to the effect with an inverted sign
        val realValue = if (mCheckedBeautyShapeData?.id == "Face Size Warp Degree") {
            -realValueWithProgress
        } else {
            realValueWithProgress
        }
        BeautyLoggerProvider.getLogger().i(TAG, "setBeautyShapeValue :: realValue = $realValue")
        // Only the effect gets the negated value: for realValueWithProgress 0.3 the effect
        // receives -0.3, while the listener and the saved list receive 0.3.
        mCaptureVideoFx?.setFloatVal(mCheckedBeautyShapeData?.id, realValue)
        listener?.onValueChanged(mCheckedBeautyShapeData?.id, realValueWithProgress)
        val v = mCheckedBeautyShapeData?.progressWithProportion ?: 0
        BeautyLoggerProvider.getLogger().i(TAG, "setBeautyShapeValue :: mProgress = $v")
        findViewById<TextView>(R.id.tv_beauty_shape_value).text = "${v}"
        BeautyLoggerProvider.getLogger().i(TAG, "setBeautyShapeValue :: save = $save")
        if (save) {
            when (mCurrListType) {
                BEAUTY_LIST_TYPE -> {
                    // Each branch saves only when the position falls inside its list, so -1 or a
                    // stale index writes nothing.
                    if (!beautyDataList.isNullOrEmpty()
                        && beautyDataList!!.size > mCheckedPosition && mCheckedPosition >= 0
                    ) {
                        beautyDataList!![mCheckedPosition].realValue = realValueWithProgress
                        beautyDataList!![mCheckedPosition].progress = progress
                    }
                }
                SHAPE_LIST_TYPE -> {
                    if (!shapeDataList.isNullOrEmpty()
                        && shapeDataList!!.size > mCheckedPosition && mCheckedPosition >= 0
                    ) {
                        shapeDataList!![mCheckedPosition].realValue = realValueWithProgress
                        shapeDataList!![mCheckedPosition].progress = progress
                    }
                }
                BEAUTY_SHAPE_LIST_TYPE -> {
                    if (!beautyShapeDataList.isNullOrEmpty()
                        && beautyShapeDataList!!.size > mCheckedPosition
                        && mCheckedPosition >= 0
                    ) {
                        beautyShapeDataList!![mCheckedPosition].realValue = realValueWithProgress
                        beautyShapeDataList!![mCheckedPosition].progress = progress
                    }
                }
            }
        }
    }

    private fun setSeekBarProgress(progress: Int) {
        BeautyLoggerProvider.getLogger().i(TAG, "setSeekBarProgress :: progress = $progress")
        // A SeekBar fires onProgressChanged only when the progress actually changes, so the
        // explicit call below makes sure the value is applied and saved. When the progress does
        // change, the listener first applies the value once without saving.
        findViewById<SeekBar>(R.id.sb_beauty_shape_value).progress = progress
        setBeautyShapeValue(progress, true)
    }


}
