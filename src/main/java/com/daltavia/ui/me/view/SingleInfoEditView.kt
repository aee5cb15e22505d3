/*
 * Presents one of three alternative input areas (single-row, framed multi-row, framed university)
 * from a single inflated layout, enforces a length limit with an optional counter, and reports
 * each edit to a listener. Callers configure it through setView, which stores the settings, fills
 * and shows the chosen EditText, updates the counter, then attaches text watchers. Every watcher
 * funnels into checkCountsAfterTextChanged, which measures the text, truncates it if it is over
 * the limit, refreshes the counter and notifies the EditListener. The fields written by setView
 * are the shared state those watchers read, so the latest setView call governs all later checks.
 */
package com.daltavia.ui.me.view

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.base.util.TextLengthUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.utils.SoftInputUtil
import me.daltavia.R

class SingleInfoEditView : ConstraintLayout {

    companion object {
        /**
         * Any edit type other than 1 or 2 takes the single-row branch in setViewWithEditType.
         */
        const val SINGLE_ROW_EDIT_TYPE = 0
        const val MULTIPLE_ROWS_EDIT_TYPE = 1
        const val UNIVERSITY_EDIT_TYPE = 2
        /**
         * Mode 0 measures text with String.length; any other value uses TextLengthUtils for both
         * the count and the cut index.
         */
        const val LENGTH_MODE_NONE = 0
        const val LENGTH_MODE_CHARACTER = 1
    }

    private val TAG: String = SingleInfoEditView::class.java.simpleName
    private var view: View? = null
    private var inputMethodManager: InputMethodManager? = null
    private var listener: EditListener? = null
    private var mEditType: Int = 0
    private var defaultText: String? = null
    private var hintText: String? = null
    private var bottomTipText: String? = null
    private var showWordsCount: Boolean = false
    /**
     * A value of 0 or less is replaced by 140 for multi-row and 8 for single-row; the university
     * type keeps it, and at 0 it never truncates and hides the counter.
     */
    private var maxWordsCount: Int = 0
    private var lengthMode: Int = 0
    private var withSoftKeyboard: Boolean = false
    /**
     * Prevents the same TextWatchers from being added again on repeated setView calls, which would
     * run the check and the listener several times per edit.
     */
    private var listenersAdded: Boolean = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        init()
    }

    /**
     * Measures the edited text, cuts it back to the limit when needed, then updates the counter
     * and the listener with whatever text remains.
     */
    private fun checkCountsAfterTextChanged(text: EditText?, textStr: String?) {
        Logger2.d(TAG, "checkCountsAfterTextChanged :: text = $textStr")
        val wordsCount: Int = if (lengthMode == LENGTH_MODE_NONE) {
            textStr?.length ?: 0
        } else {
            TextLengthUtils.getWordCount(textStr)
        }
        // The check is strictly greater: with a limit of 8, eight characters pass and only a ninth
        // triggers a cut.
        val reachMaxCount = wordsCount > maxWordsCount
        var subStr: String? = textStr
        // 如果要超出最大字数限制则自动截断
        if (showWordsCount && maxWordsCount > 0 && reachMaxCount) {
            var endIndex = maxWordsCount
            if (lengthMode != LENGTH_MODE_NONE) {
                // In mode 0 the limit is itself the cut index, so "abcdefghi" with a limit of 8
                // becomes "abcdefgh".
                endIndex = TextLengthUtils.getCutIndex(textStr, endIndex)
            }
            Logger2.d(TAG, "checkCountsAfterTextChanged :: endIndex = $endIndex")
            subStr = textStr?.substring(0, endIndex) ?: ""
            Logger2.d(TAG, "checkCountsAfterTextChanged :: subStr = $subStr")
            // setText fires this watcher again with the shorter text, which passes the check and
            // reaches the listener; the outer call then reports the same text once more.
            text?.setText(subStr)
            // setText moves the cursor, so it is placed back at the end of the cut text.
            text?.setSelection(subStr.length)
        }
        setWordsCountWithText(subStr)
        // 回调当前输入框中的文本，以及是否与默认文本不同
        listener?.onInfoChanged(subStr, !TextUtils2.isEmptyText(subStr) && subStr != defaultText)
    }

    private fun init() {
        if (view == null) {
            // With this as the root, the layout is attached to this view and the root is returned,
            // so the null check keeps it from being inflated twice.
            view = inflate(context, R.layout.nim_daltavia_single_info_edit_view, this)
            // A safe cast, so an unexpected service type leaves the manager null rather than
            // throwing.
            inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        }
    }

    /**
     * Watchers go on all three EditTexts whatever the edit type; only the one chosen by
     * setViewWithEditType receives defaultText and is shown.
     */
    private fun initListener() {
        if (listenersAdded) return
        listenersAdded = true
        // A tap anywhere on the frame focuses the framed EditText and toggles the soft keyboard.
        view?.findViewById<LinearLayout>(R.id.ll_single_info_edit_frame)?.setOnClickListener {
            view?.findViewById<EditText>(R.id.et_single_info_in_frame)?.requestFocus()
            inputMethodManager?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        // (mEditType == MULTIPLE_ROWS_EDIT_TYPE)
        view?.findViewById<EditText>(R.id.et_single_info_in_frame)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The EditText is looked up again and passed along, so a cut text is written back
                // into the same field that changed.
                checkCountsAfterTextChanged(view?.findViewById(R.id.et_single_info_in_frame), s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // (mEditType == SINGLE_ROW_EDIT_TYPE)
        view?.findViewById<EditText>(R.id.et_single_info)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkCountsAfterTextChanged(view?.findViewById(R.id.et_single_info), s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // (mEditType == UNIVERSITY_EDIT_TYPE)
        view?.findViewById<EditText>(R.id.editText)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 大学限制每行边框的EditText输入
                checkCountsAfterTextChanged(view?.findViewById(R.id.editText), s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Reads the fields stored by setView, so it must run after they are assigned.
     */
    private fun setViewWithEditType() {
        var editText: EditText? = null
        when (mEditType) {
            MULTIPLE_ROWS_EDIT_TYPE -> {
                // 多行输入（带边框）
                if (maxWordsCount <= 0) {
                    maxWordsCount = 140 // 默认140
                }
                view?.findViewById<RelativeLayout>(R.id.rl_single_info_edit)?.visibility = View.GONE
                view?.findViewById<RelativeLayout>(R.id.rl_single_info_edit_frame)?.visibility = View.VISIBLE
                editText = view?.findViewById<EditText>(R.id.et_single_info_in_frame)
            }
            // This branch leaves maxWordsCount as given, and its counter is tv_single_info_words,
            // the same one the single-row type uses.
            UNIVERSITY_EDIT_TYPE -> {
                // 大学（带边框）
                view?.findViewById<RelativeLayout>(R.id.rl_single_info_edit)?.visibility = View.GONE
                view?.findViewById<RelativeLayout>(R.id.rl_single_info_edit_frame)?.visibility = View.GONE
                view?.findViewById<ConstraintLayout>(R.id.cl_university_edit_frame)?.visibility = View.VISIBLE
                editText = view?.findViewById<EditText>(R.id.editText)
            }
            else -> {
                // 默认单行输入
                if (maxWordsCount <= 0) {
                    maxWordsCount = 8 // 默认8
                }
                view?.findViewById<RelativeLayout>(R.id.rl_single_info_edit)?.visibility = View.VISIBLE
                view?.findViewById<RelativeLayout>(R.id.rl_single_info_edit_frame)?.visibility = View.GONE
                editText = view?.findViewById<EditText>(R.id.et_single_info)
            }
        }
        // An empty hint leaves the layout's own hint in place.
        if (!TextUtils2.isEmptyText(hintText) && editText != null) {
            editText.hint = hintText
        }
        // On later setView calls the watchers already exist, so this text is checked and cut like
        // typed input and is reported to the listener.
        editText?.setText(defaultText)
        if (!TextUtils2.isEmptyText(bottomTipText)) {
            val tipText = findViewById<TextView>(R.id.text_bottom_tip)
            tipText.text = bottomTipText
        }
        setWordsCountWithText(defaultText)
        // The keyboard is only requested when the context is an Activity; otherwise the field is
        // not focused.
        if (withSoftKeyboard) {
            if (context is Activity) {
                // Puts the cursor at the end of the text so typing appends to it.
                editText?.let { it.setSelection(it.text.length) }
                editText?.requestFocus()
                val activity = context as Activity
                var window = activity.window
                // This soft-input mode applies to the whole Activity window, not only this view.
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }
    }

    private fun setWordsCountWithText(text: String?) {
        Logger2.d(TAG, "setWordsCountWithText :: text = $text, text length = ${text?.length}")
        // Multi-row uses the framed counter; the single-row and university types share this one.
        var wordsCountView = view?.findViewById<TextView>(R.id.tv_single_info_words)
        if (mEditType == MULTIPLE_ROWS_EDIT_TYPE) {
            wordsCountView = view?.findViewById<TextView>(R.id.tv_single_info_frame_words)
        }
        if (showWordsCount && maxWordsCount > 0) {
            val textLength = if (lengthMode == LENGTH_MODE_NONE) {
                text?.length ?: 0
            } else {
                TextLengthUtils.getWordCount(text)
            }
            // For example, "hello" with a limit of 8 in mode 0 shows "5/8".
            wordsCountView?.text = "$textLength/$maxWordsCount"
            if (wordsCountView != null && wordsCountView.visibility != VISIBLE) {
                wordsCountView.visibility = VISIBLE
            }
        } else {
            // Hides the counter only if it is visible, resetting its text to "0/0" first.
            if (wordsCountView != null && wordsCountView.visibility == VISIBLE) {
                wordsCountView.text = "0/0"
                wordsCountView.visibility = GONE
            }
        }
    }

    fun hideSoft() {
        // Always targets the single-row EditText, whichever edit type is shown.
        SoftInputUtil().hideSoftInput(findViewById<EditText>(R.id.et_single_info))
    }

    /**
     * 设置自定义标题
     */
    fun setEditTitle(title: String?) {
        // An empty title hides the title view instead of showing blank text.
        if (!TextUtils2.isEmptyText(title)) {
            view?.findViewById<TextView>(R.id.tv_single_info_edit_title)?.text = title
            view?.findViewById<TextView>(R.id.tv_single_info_edit_title)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<TextView>(R.id.tv_single_info_edit_title)?.visibility = View.GONE
        }
    }

    fun setSingleInfoEditViewListener(listener: EditListener) {
        // Only one listener is kept, so each call replaces the previous one.
        this.listener = listener
    }

    /**
     * 设置view的属性
     */
    fun setView(
            mEditType: Int,
            defaultText: String?,
            hintText: String?,
            bottomTipText: String?,
            showWordsCount: Boolean,
            maxWordsCount: Int,
            withSoftKeyboard: Boolean,
            lengthMode: Int = LENGTH_MODE_NONE
    ) {
        // Every call overwrites all settings; lengthMode falls back to LENGTH_MODE_NONE when it is
        // omitted.
        Logger2.d(TAG, "setView :: editType = $mEditType, defaultText = $defaultText, hintText = $hintText, withSoftKeyboard = $withSoftKeyboard")
        this.mEditType = mEditType
        this.defaultText = defaultText
        this.hintText = hintText
        this.bottomTipText = bottomTipText
        this.showWordsCount = showWordsCount
        this.maxWordsCount = maxWordsCount
        this.lengthMode = lengthMode
        this.withSoftKeyboard = withSoftKeyboard
        setViewWithEditType()
        // Listeners are attached after the default text is set, so on the first call setting it
        // doesn't fire onInfoChanged. The watchers are added only once, however often setView runs.
        initListener()
    }

    /**
     * Gets the current text after any truncation, together with whether it is non-empty and
     * different from defaultText.
     */
    interface EditListener {
        fun onInfoChanged(info: String?, hasChange: Boolean)
    }
}
