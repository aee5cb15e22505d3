/*
 * Dialog offering detail, remove-from-blacklist and report actions for one member; each action
 * forwards to a BlackItemListener and then closes the dialog.
 */
package com.daltavia.ui.me.view

import android.content.Context
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.me.adapter.BlackListAdapter.BlackItemListener
import com.daltavia.ui.me.bean.V2Member
import kotlinx.android.synthetic.main.view_black_operate.*
import me.daltavia.R

class BlackOperateDialog(context: Context, listener: BlackItemListener?) : BaseDialog(context) {
    var listener: BlackItemListener? = null


    /**
     * The constructor argument is copied into a public var so the listener can be swapped later.
     */
    init {
        this.listener = listener
    }


    /**
     * Each call rebinds all three buttons to the given member and position, replacing earlier
     * handlers; with a null listener a tap only dismisses.
     */
    fun refereshData(member: V2Member, position: Int) {
        tv_nickname.setText(member.nickname)
        detail.setOnClickListener {
            listener?.clickDetail(member, position)
            dismiss()
        }
        cancelBlack.setOnClickListener {
            listener?.clickCancelBlack(member, position)
            dismiss()
        }
        report.setOnClickListener {
            listener?.clickReport(member)
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_black_operate
    }

    override fun setUiBeforShow() {
        setLocation(1)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun initDataAndView() {

    }
}
