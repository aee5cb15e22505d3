/*
 * Lets the user type a custom greeting and saves it to their member profile. Setup fills the hint
 * from the stored configuration, starts the character counter and opens the keyboard after a short
 * delay. A text watcher cuts input to MAX_COUNT characters and turns the save button on or off.
 * Saving trims and checks the text, then sends it to the server. A successful response closes the
 * dialog and writes the greeting into the locally saved CurrentMember. Each method looks up its
 * views by id on every call, rather than holding references.
 */
package com.daltavia.ui.home.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.PrefUtils
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.HelloModel
import com.daltavia.ui.me.bean.MemberSmall
import me.daltavia.R.id
import app.network.api.ApiClient
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback

/**
 * 自定义打招呼输入弹窗
 */
class CustomSayHiDialog(val mContext: Context) : BaseDialog(mContext) {
    companion object {
        private const val TAG = "CustomSayHiDialog"
        /**
         * The text watcher enforces this limit by cutting the text after each change, rather than
         * through an input filter.
         */
        private const val MAX_COUNT = 40
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_input_custom_say_hi
    }

    /**
     * 关闭键盘
     */
    private fun hideKeyboard() {
        // The cast is nullable, so if the input service is unavailable the call does nothing.
        AppMethodBeat.i(267725)
        (mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
            findViewById<EditText>(id.et_content).windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        AppMethodBeat.o(267725)
    }

    override fun initDataAndView() {
        AppMethodBeat.i(267726)
        // Taps outside the dialog do not close it, so a half-typed greeting is not lost by
        // accident.
        setCanceledOnTouchOutside(false)
        val configuration = PrefUtils.getV3Configuration(mContext)
        // The hint is replaced only when the configuration, the setting and a non-empty text all
        // exist; otherwise the layout's hint stays.
        configuration?.custom_say_hi_setting?.dialog_input_hint?.takeIf {
            !TextUtils2.isEmptyText(it)
        }?.let {
            findViewById<EditText>(id.et_content).setHint(it)
        }
        findViewById<TextView>(id.text_character_count).text = "0/$MAX_COUNT"
        // The 100 ms delay gives the dialog's window time to appear before focus and the keyboard
        // are requested.
        findViewById<EditText>(id.et_content).postDelayed({
            AppMethodBeat.i(267713)
            showKeyboard()
            AppMethodBeat.o(267713)
        }, 100)
        findViewById<EditText>(id.et_content).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                AppMethodBeat.i(267714)
                // For example, pasting 45 characters keeps the first 40. The setText call fires
                // this method again with length 40, which takes the else branch, so it does not
                // loop. The cursor is placed at position 40, the end.
                if ((s?.length ?: 0) > MAX_COUNT) {
                    val content = s?.subSequence(0, MAX_COUNT)?.toString() ?: ""
                    findViewById<EditText>(id.et_content).setText(content)
                    findViewById<EditText>(id.et_content).setSelection(MAX_COUNT)
                    findViewById<TextView>(id.text_character_count).text = "$MAX_COUNT / $MAX_COUNT"
                } else {
                    findViewById<TextView>(id.text_character_count).text = "${s?.length ?: 0} / $MAX_COUNT"
                }
                // Non-empty text enables save. updateCustomSayHi still re-checks the trimmed text,
                // so this flag alone does not gate the request.
                setSaveEnable(!TextUtils2.isEmptyText(s))
                AppMethodBeat.o(267714)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        findViewById<ImageView>(id.image_close).setOnClickListener {
            AppMethodBeat.i(267715)
            hideKeyboard()
            dismiss()
            AppMethodBeat.o(267715)
        }
        findViewById<TextView>(id.text_save).setOnClickListener {
            AppMethodBeat.i(267716)
            updateCustomSayHi()
            AppMethodBeat.o(267716)
        }
        // This must run after setOnClickListener, because setting a listener makes the view
        // clickable again.
        setSaveEnable(false)
        AppMethodBeat.o(267726)
    }

    /**
     * 设置保存按钮是否可点击
     */
    private fun setSaveEnable(enable: Boolean) {
        AppMethodBeat.i(267727)
        // A non-clickable TextView ignores taps, which is what actually blocks saving; the
        // background and colour only show the state.
        findViewById<TextView>(id.text_save).isClickable = enable
        if (enable) {
            findViewById<TextView>(id.text_save).setBackgroundResource(R.drawable.bg_save_custom_say_hi_enable)
            findViewById<TextView>(id.text_save).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_303030
                )
            )
        } else {
            findViewById<TextView>(id.text_save).setBackgroundResource(R.drawable.bg_save_custom_say_hi_unable)
            findViewById<TextView>(id.text_save).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_989898
                )
            )
        }
        AppMethodBeat.o(267727)
    }

    /**
     * 设置弹窗大小
     */
    override fun setUiBeforShow() {
        AppMethodBeat.i(267728)
        val screenWidth = DensityUtils.pxToDp(DensityUtils.getScreenWidth(mContext))
        // On a 360 dp wide screen the width is 360 − 72 = 288 dp. A screen 72 dp wide or less
        // falls back to 288 dp. The height is fixed at 218 dp.
        val width = if ((screenWidth - 72) <= 0) 288 else screenWidth - 36 * 2
        setDialogSize(width, 218)
        AppMethodBeat.o(267728)
    }

    /**
     * 开启软键盘
     */
    private fun showKeyboard() {
        AppMethodBeat.i(267729)
        // The field is made focusable in touch mode before requestFocus, so the focus request can
        // succeed and the keyboard has a target.
        findViewById<EditText>(id.et_content).isFocusable = true
        findViewById<EditText>(id.et_content).isFocusableInTouchMode = true
        findViewById<EditText>(id.et_content).requestFocus()
        val inputManager =
            mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputManager?.showSoftInput(findViewById<EditText>(id.et_content), 0)
        AppMethodBeat.o(267729)
    }

    private fun updateCustomSayHi() {
        AppMethodBeat.i(267730)
        // Surrounding spaces are removed, so "  hi  " is sent as "hi", and text made only of
        // spaces is rejected below.
        val content = findViewById<EditText>(id.et_content)?.text?.trim() ?: ""
        if (TextUtils2.isEmptyText(content)) {
            ToastUtils.showToast(mContext.getString(R.string.edit_info_toast_input_valid_say_hi))
            AppMethodBeat.o(267730)
            return
        }
        // The member is read from local storage once. This same object is changed and saved again
        // in the response callback.
        var member: CurrentMember = ExtCurrentMember.mine(mContext)
        val params: MutableMap<String?, String?> = HashMap()
        // Only the greeting goes in the form fields; the empty map fills the other argument of the
        // update call.
        params["member_hello[hello]"] = content.toString()
        ApiClient.getApi()
            .updateMemberInfo(member.id, member.token, HashMap(), params)
            .enqueue(object : Callback<MemberSmall> {
                override fun onFailure(call: Call<MemberSmall>, t: Throwable) {
                    AppMethodBeat.i(267717)
                    // If the context is no longer valid, the failure is not shown.
                    if (!ActivityUtils.isContextValid(mContext)) {
                        AppMethodBeat.o(267717)
                        return
                    }
                    ApiClient.handleFailure(mContext, "请求失败", t)
                    AppMethodBeat.o(267717)
                }

                override fun onResponse(
                    call: Call<MemberSmall>,
                    response: Response<MemberSmall>
                ) {
                    AppMethodBeat.i(267718)
                    if (!ActivityUtils.isContextValid(mContext)) {
                        AppMethodBeat.o(267718)
                        return
                    }
                    // Success here means only an HTTP 2xx status; the MemberSmall body is not
                    // inspected.
                    if (response.isSuccessful()) {
                        hideKeyboard()
                        dismiss()
                        // A HelloModel is created when it is missing, so the content assignment
                        // below has an object to write to.
                        if (member.hello == null) {
                            member.hello = HelloModel()
                        }
                        member.hello.hello_content = content.toString()
                        // The updated member is saved so that later calls to ExtCurrentMember.mine
                        // return the new greeting.
                        ExtCurrentMember.save(mContext, member)

                    } else {
                        // On an error status the dialog and keyboard stay open, so the user can
                        // edit and retry.
                        ApiClient.handleErrorResponse(mContext, response)
                    }
                    AppMethodBeat.o(267718)
                }
            })
        AppMethodBeat.o(267730)
    }
}
