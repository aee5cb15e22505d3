/*
 * Shows a centered, full-width dialog with a team notice. onCreate sets the layout and window
 * look, then wires the taps that close it. setContent fills two text lines: the first from the
 * cached configuration's room notice list, the second from the caller's text. setContent looks up
 * views in the layout that onCreate sets when the dialog is first shown, so it has to come after
 * show().
 */
package com.daltavia.ui.live.group.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout

import app.core.util.Logger2
import app.util.PrefUtils
import app.media.file.TextUtils2

import me.daltavia.R

/**
 * @类名: LiveGroupNoticeDialog
 * @描述: 视频房组队通告
 */
class LiveGroupNoticeDialog(private val mContext: Context, @StyleRes themeId: Int = 0) :
    AlertDialog(mContext, themeId) {

    private val TAG = LiveGroupNoticeDialog::class.java.simpleName

    private fun init() {
        // 关闭窗口
        findViewById<ConstraintLayout>(R.id.cl_notice_dialog_base).setOnClickListener {
            // Tapping the backdrop outside the content area dismisses the dialog. The content's
            // empty listener below keeps taps inside the content from reaching this one.
            dismiss()
        }

        // 点击阻止窗口事件向下传递
        findViewById<LinearLayout>(R.id.ll_notice_dialog_content)
            .setOnClickListener { }

        findViewById<ImageView>(R.id.iv_notice_dialog_close)
            .setOnClickListener {
                dismiss()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_live_group_package_notice_dialog)
        val dialogWindow = this.window
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The dim flag is set but dimAmount is 0, so the screen behind the dialog is not darkened.
        lp?.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lp?.dimAmount = 0f // 去背景遮盖
        dialogWindow?.attributes = lp
        dialogWindow?.setGravity(Gravity.CENTER)
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)
        init()
    }

    /**
     * 设置内容
     */
    fun setContent(resonContent: String?) {
        Logger2.d(TAG, "setContent :: content = $resonContent")
        val configurationModel =
            PrefUtils.getConfigurationModel(mContext)
        val roomNotice = configurationModel?.configurationAdded?.room_notice
        // With no notice list, or an empty one, the first line is made visible with whatever text
        // the layout gives it.
        if (roomNotice == null || roomNotice.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_notice_dialog_desc).visibility = View.VISIBLE
        } else {
            val firstNotice = roomNotice[0]
            Logger2.d(TAG, "setContent :: firstNotice = $firstNotice")
            val tvNoticeDescription = findViewById<TextView>(R.id.tv_notice_dialog_desc)
            // Only the first notice is used. A blank first entry hides the line rather than
            // showing empty text.
            if (!app.media.file.TextUtils2.isEmptyText(firstNotice)) {
                tvNoticeDescription.text = firstNotice
            }
            tvNoticeDescription.visibility =
                if (app.media.file.TextUtils2.isEmptyText(firstNotice)) View.GONE else View.VISIBLE
        }
        val tvNoticeDesc2 = findViewById<TextView>(R.id.tv_notice_dialog_desc2)
        // The caller's text follows the same rule: null or blank hides the second line.
        if (!app.media.file.TextUtils2.isEmptyText(resonContent)) {
            tvNoticeDesc2.text = resonContent
        }
        tvNoticeDesc2.visibility =
            if (app.media.file.TextUtils2.isEmptyText(resonContent)) View.GONE else View.VISIBLE
    }
}
