/*
 * Shows a bottom dialog for editing a nickname. initView fills the input from the "nickname"
 * argument, focuses it and asks for the soft keyboard. The close icon dismisses without reporting
 * anything, and the clear icon empties the input. The sure button trims the text, passes it to
 * callBack and dismisses. If callBack is not set before sure is tapped, the entered value is
 * dropped.
 */
package com.daltavia.ui.login.dialog

import android.widget.EditText
import android.widget.ImageView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.utils.SoftInputUtil
import common.modules.base.utils.thread.MainThreadHelper
import me.daltavia.R

class NicknameBottomFragment : BaseBottomRegisterDialog() {

    var callBack: NicknameCallback? = null

    interface NicknameCallback {
        fun onNicknameSure(nickname: String)
    }

    private var softInputUtil: SoftInputUtil = SoftInputUtil()

    override fun onDestroyView() {
        AppMethodBeat.i(288759)
        super.onDestroyView()
        AppMethodBeat.o(288759)
    }

    override fun getLayoutId(): Int {
        return 2131427557
    }

    override fun initView() {
        AppMethodBeat.i(288758)
        mView?.let { view ->
            val nickname: String = arguments?.getString("nickname") ?: ""
            view.findViewById<EditText>(R.id.nickname_et)?.setText(nickname)
            view.findViewById<EditText>(R.id.nickname_et)?.requestFocus()
            view.findViewById<EditText>(R.id.nickname_et)?.isFocusable = true
            // Runs 200 ms later on the main thread, after focus was requested above.
            MainThreadHelper.runDelayed(200L) {
                //请求弹出软键盘
                softInputUtil.showSoftInput(view.findViewById(R.id.nickname_et))
            }

            view.findViewById<ImageView>(R.id.nickname_close)?.setOnClickListener {
                dismiss()
            }
            view.findViewById<ImageView>(R.id.nickname_clear)?.setOnClickListener {
                //点击清除按钮，清空输入框
                view.findViewById<EditText>(R.id.nickname_et)?.setText("")
            }
            view.findViewById<StateTextView>(R.id.nickname_sure)?.setOnClickListener {
                // Example: "  Ann " becomes "Ann"; blank input becomes "" and is still passed on.
                val newNickname = view.findViewById<EditText>(R.id.nickname_et)?.text?.toString()?.trim() ?: ""
                callBack?.onNicknameSure(newNickname)
                dismiss()
            }
        }
        AppMethodBeat.o(288758)
    }
}
