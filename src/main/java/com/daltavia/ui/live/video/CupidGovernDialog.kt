/*
 * Shows a full-screen governance notice whose header style depends on the tip's level, and offers
 * two ways to leave it. onCreate inflates the layout, stretches the window to match the parent in
 * both directions, and then calls initView. initView must come after setContentView, because every
 * view lookup uses findViewById on the inflated content. The close icon and the back key both
 * dismiss the dialog and invoke closeCallBack. The rule button dismisses it and opens the help URL
 * from AppConfigCache without invoking the callback.
 */
package com.daltavia.ui.live.video

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.feature.config.cache.AppConfigCache
import app.util.PageRouter
import com.daltavia.ui.live.video.bean.GovernTip
import com.daltavia.core.uikit.view.stateview.StateTextView
import me.daltavia.R

class CupidGovernDialog(context: Context, val governTip: GovernTip?, var closeCallBack: () -> Unit) : AlertDialog(context, com.obrovan.yueai.R.style.fullScreenTranslucentStyle) {
    private val TAG = CupidGovernDialog::class.java.simpleName

    private fun initView() {
        // The header style depends on the severity level of the tip
        when {
            // Levels 1, 2 and 3 each set their own header drawable, title text and rule-button
            // color. A null tip, or any other level, matches no branch, so the header keeps what
            // the layout defines.
            governTip?.level == 1 -> {
                findViewById<RelativeLayout>(R.id.ly_top)?.background = ContextCompat.getDrawable(context, com.obrovan.yueai.R.drawable.cupid_govern_top_level1_bg)
                findViewById<TextView>(R.id.tv_top)?.text = "警告"
                findViewById<StateTextView>(R.id.tv_rule)?.setNormalBackgroundColor(Color.parseColor("#FF76D9FF"))
            }
            governTip?.level == 2 -> {
                findViewById<RelativeLayout>(R.id.ly_top)?.background = ContextCompat.getDrawable(context, com.obrovan.yueai.R.drawable.cupid_govern_top_level2_bg)
                findViewById<TextView>(R.id.tv_top)?.text = "处罚"
                findViewById<StateTextView>(R.id.tv_rule)?.setNormalBackgroundColor(Color.parseColor("#FFFEDB43"))
            }
            governTip?.level == 3 -> {
                findViewById<RelativeLayout>(R.id.ly_top)?.background = ContextCompat.getDrawable(context, com.obrovan.yueai.R.drawable.cupid_govern_top_level3_bg)
                findViewById<TextView>(R.id.tv_top)?.text = "危险"
                findViewById<StateTextView>(R.id.tv_rule)?.setNormalBackgroundColor(Color.parseColor("#FFFF6758"))
            }
        }
        findViewById<TextView>(R.id.tv_message).text = governTip?.content
        // This handler does not call closeCallBack, so a caller that relies on the callback is not
        // told when the dialog is left this way.
        findViewById<StateTextView>(R.id.tv_rule).setOnClickListener {
            dismiss()
            PageRouter.openUrl(context, AppConfigCache.getHelpUrl())
        }
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
            closeCallBack?.invoke()
        }
    }

    /**
     * The default handling dismisses first, then the callback runs, which matches the close icon's
     * order.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeCallBack?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutInflater.from(context).inflate(R.layout.cupid_govern_tip_dialog, null, false))
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Outside taps leave the dialog open, so it closes through its buttons or the back key.
        setCanceledOnTouchOutside(false)
        window?.setLayout(layoutParams?.width ?: 0, layoutParams?.height ?: 0)
        initView()
    }

}
