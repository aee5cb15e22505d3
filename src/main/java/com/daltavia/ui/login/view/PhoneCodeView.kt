/*
 * A four-box verification code entry built on a RelativeLayout. Characters typed into et_code are
 * moved one at a time into the codes list, and the field is then emptied. The delete key removes
 * the last entry. After each change, showCode redraws all four boxes from codes, and validateInput
 * reports the current code to the OnInputListener. A clipboard listener can also fill all four
 * boxes at once from copied text that starts with four digits.
 */
package com.daltavia.ui.login.view

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.annotation.IntRange
import app.core.base.sensors.SensorsTracker
import app.di.AppContext
import java.util.regex.Pattern
import kotlinx.android.synthetic.main.view_code.view.*
import me.daltavia.R

class PhoneCodeView : RelativeLayout {
    /**
     * One entry per box, in box order. Typing stops adding at four entries, and only a size of
     * exactly four is reported as complete.
     */
    private val codes: ArrayList<String>

    private var onInputListener: OnInputListener? = null
    private var imm: InputMethodManager? = null

    private var cm: ClipboardManager? = null
    private var listener: ClipboardManager.OnPrimaryClipChangedListener? = null

    private val colorDefault: Int
    private val colorFocus: Int

    /**
     * The listener registered here stays active until onDetachedFromWindow or
     * removePrimaryClipChangedListener unregisters it. Both of those read the same cm and listener
     * fields.
     */
    private fun getClipboardData() {
        cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Fill the code boxes when a text starting with four digits is copied
        listener = ClipboardManager.OnPrimaryClipChangedListener {
            try {
                val item = cm?.primaryClip?.getItemAt(0)
                // With no clip item, the null text becomes the string "null", which fails the
                // digit pattern below, so codes is left untouched.
                val strCode = item?.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(strCode) && strCode.length > 3) {
                    // Example: "1234 is your code" matches and fills the boxes with 1, 2, 3, 4,
                    // while "12a4" returns early and keeps the current entry.
                    val pattern = Pattern.compile("^[0-9]{4}.*")
                    val matcher = pattern.matcher(strCode)
                    val matches = matcher.matches()
                    if (!matches) {
                        return@OnPrimaryClipChangedListener
                    }
                    // A matching clip replaces any partial input instead of appending to it.
                    codes.clear()
                    for (i in 0..3) {
                        if (matches) {
                            codes.add(
                                strCode[i].toString().trim())
                            setCaptcha(i, strCode[i].toString())
                        }
                    }
                    validateInput()
                }
            } catch (e: Exception) {
                Log.e("PhoneCodeView", "error:$e")
            }
        }
        cm?.addPrimaryClipChangedListener(listener)
    }

    /**
     * Joins the entries in order, so ["1","2"] gives "12".
     */
    private val phoneCode: String
        private get() {
            val code = StringBuilder()
            for (s in codes) {
                code.append(s)
            }
            return code.toString()
        }

    private fun initEvent() {
        et_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Clearing et_code fires this watcher again with empty text, and the isNotEmpty check
            // ignores that call. Input arriving once four entries exist is dropped. Several
            // characters arriving in one change are stored as a single entry.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    if (it.isNotEmpty()) {
                        et_code.setText("")
                        if (codes.size < 4) {
                            codes.add(it.toString())
                            showCode()
                        }
                    }
                }
            }
        })
        et_code.setOnKeyListener(object : OnKeyListener {
            override fun onKey(
                view: View?,
                keyCode: Int,
                keyEvent: KeyEvent
            ): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Acting only on ACTION_DOWN removes one entry per key press. Returning true
                    // consumes the key, and with no entries left the key is passed on instead.
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        if (codes.size > 0) {
                            codes.removeAt(codes.size - 1)
                            showCode()
                            return true
                        }
                    }
                }
                return false
            }
        })
        et_code.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    SensorsTracker.trackerInstance.trackEvent("input_code")
                }
            }
    }

    private fun loadView() {
        // The layout must be inflated before v1 to v4, the tv_code views or et_code are touched
        // below and in initEvent.
        LayoutInflater.from(context).inflate(R.layout.view_code, this)

        imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val colorDefault: Int = Color.parseColor("#666666")

        v1.setBackgroundColor(colorDefault)
        v2.setBackgroundColor(colorDefault)
        v3.setBackgroundColor(colorDefault)
        v4.setBackgroundColor(colorDefault)

        initEvent()
        showSoftInput()
        getClipboardData()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters the clipboard callback so it no longer updates a view that has left the
        // window.
        if (cm != null) {
            cm?.removePrimaryClipChangedListener(listener)
        }
    }

    fun removePrimaryClipChangedListener() {
        if (cm != null && cm != null) {
            cm?.removePrimaryClipChangedListener(listener)
        }
    }

    fun showSoftInput() {
        if (imm != null && et_code != null) {
            // Focus and the keyboard request run 200 ms later rather than immediately.
            et_code?.postDelayed({
                et_code?.requestFocus()
                imm?.showSoftInput(et_code, 0)
            }, 200)
        }
    }

    fun setOnInputListener(onInputListener: OnInputListener) {
        this.onInputListener = onInputListener
    }

    private fun setCaptcha(
        @IntRange(from = 0, to = 3) index: Int,
        text: String
    ) {
        // Box 0 always takes the focus color, even for empty text, while boxes 1 to 3 go back to
        // the default color when empty.
        when (index) {
            0 -> {
                tv_code1.text = text
                v1.setBackgroundColor(colorFocus)
            }
            1 -> {
                tv_code2.text = text
                v2.setBackgroundColor(if (TextUtils.isEmpty(text)) colorDefault else colorFocus)
            }
            2 -> {
                tv_code3.text = text
                v3.setBackgroundColor(if (TextUtils.isEmpty(text)) colorDefault else colorFocus)
            }
            3 -> {
                tv_code4.text = text
                v4.setBackgroundColor(if (TextUtils.isEmpty(text)) colorDefault else colorFocus)
            }
        }
    }

    private fun showCode() {
        for (i in 0..3) {
            // Slots past the end of codes get empty text, so boxes emptied by a delete or
            // clearCode are reset too.
            var text = ""
            if (i < codes.size) {
                text = codes[i]
            }
            setCaptcha(i, text)
        }
        validateInput()
    }

    fun clearCode() {
        codes.clear()
        showCode()
    }

    /**
     * Every change reports something: clearCode, for example, leads to onInputIncomplete with an
     * empty string.
     */
    private fun validateInput() {
        if (codes.size == 4) {
            if (onInputListener != null) {
                onInputListener?.onSuccess(phoneCode)
            }
        } else {
            if (onInputListener != null) {
                onInputListener?.onInputIncomplete(phoneCode)
            }
        }
    }

    interface OnInputListener {
        fun onSuccess(code: String)
        fun onInputIncomplete(code: String)
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(
        context,
        attrs
    ) {
        // codes and both colors are set before loadView, because the listeners and setCaptcha that
        // it wires up read them.
        codes = ArrayList()
        colorDefault = Color.parseColor("#989898")
        colorFocus = AppContext.resolveColor(context, Color.parseColor("#FEDB43"))
        loadView()
    }
}
