/*
 * Shows a centered dialog that blocks a friend-request card for non-members and offers two buttons
 * whose clicks go to the Callback before the dialog closes. onCreate inflates the layout and may
 * replace three guide texts from the stored configuration. It then looks up the buttons, and only
 * after that calls initDialogStyle, which attaches this class as their click listener. Each show
 * logs an exposure event and each button click logs a click event through the shared
 * SensorsTracker instance.
 */
package com.daltavia.view.common

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.daltavia.base.sensors.model.SensorsModel
import app.core.base.sensors.SensorsTracker
import app.media.file.TextUtils2
import app.util.PrefUtils
import me.daltavia.R

/**
 * 好友申请卡非会员屏蔽弹窗
 */
class FriendCardDialog(mContext: Context, callback: Callback) : AlertDialog(mContext), View.OnClickListener {

    private var convertView: View? = null
    private var tvSeeVip: TextView? = null
    private var tvDirectBuy: TextView? = null

    /**
     * Receives every button click and is set once from the constructor.
     */
    private val callback: Callback

    init {
        this.callback = callback
    }

    interface Callback {
        fun onNegativeBtnClick(dialog: FriendCardDialog)
        fun onPositiveBtnClick(dialog: FriendCardDialog)
    }

    private fun initDialogStyle() {
        window!!.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // Clearing these flags lets the dialog window take focus and work with the input
            // method.
            clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
        }
        // This must run after the lookups in onCreate, because before them these fields are null
        // and no listener would be attached.
        tvSeeVip?.setOnClickListener(this)
        tvDirectBuy?.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when(view.id){
            // The see-VIP button maps to the negative callback and the direct-buy button to the
            // positive one. Each calls back, dismisses, then logs a click event that differs only
            // in its button content.
            R.id.tv_see_vip -> {
                callback.onNegativeBtnClick(this)
                dismiss()
                SensorsTracker.trackerInstance.apply {
                    trackEvent("common_popup_click",
                        SensorsModel.build()
                            .common_popup_type("好友申请卡非会员阻拦弹窗")
                            .common_popup_position("center")
                            .common_popup_button_content("了解会员")
                            .title(currentTitle())
                    )
                }
            }

            R.id.tv_direct_buy -> {
                callback.onPositiveBtnClick(this)
                dismiss()
                SensorsTracker.trackerInstance.apply {
                    trackEvent("common_popup_click",
                        SensorsModel.build()
                            .common_popup_type("好友申请卡非会员阻拦弹窗")
                            .common_popup_position("center")
                            .common_popup_button_content("直接购买")
                            .title(currentTitle())
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        convertView = mInflater.inflate(R.layout.dialog_friend_card, null)
        val configModel = PrefUtils.getConfigurationModel(context)
        if (configModel != null) {
            if (!TextUtils2.isEmptyText(configModel.show_modal_msg)) {
                // For example, "a%b%c" gives three parts shown in order, while "a%b" gives two and
                // the layout's own texts stay. A trailing "%", as in "a%b%", still gives three
                // parts, with the last one empty.
                val textArray = configModel.show_modal_msg?.split("%")
                // Only a message with exactly three parts replaces the default guide texts
                if (textArray != null && textArray.size == 3) {
                    convertView?.findViewById<TextView>(R.id.tv_friend_card_guide0)?.text = textArray[0]
                    convertView?.findViewById<TextView>(R.id.tv_friend_card_guide1)?.text = textArray[1]
                    convertView?.findViewById<TextView>(R.id.tv_friend_card_guide2)?.text = textArray[2]
                }
            }
        }
        tvSeeVip = convertView?.findViewById(R.id.tv_see_vip)
        tvDirectBuy = convertView?.findViewById(R.id.tv_direct_buy)
        // The non-null assertion holds because inflate has just returned this view.
        setContentView(convertView!!)
        initDialogStyle()
    }

    override fun show() {
        super.show()
        // Logged after super.show() on every call, with the refer event and current title that the
        // tracker reports.
        SensorsTracker.trackerInstance.apply {
            trackEvent("common_popup_expose",
                SensorsModel.build()
                    .common_popup_position("center")
                    .common_popup_type("好友申请卡非会员阻拦弹窗")
                    .common_popup_expose_refer_event(referEvent())
                    .title(currentTitle())
            )
        }
    }
}
