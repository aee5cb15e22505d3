/*
 * A full-screen dialog that tells the user the party's karaoke song list was updated. onCreate
 * stretches the window to fill the screen with a transparent background. A tap on the full-size
 * base layout or on the positive button dismisses the dialog, while the body consumes its own
 * taps.
 */
package com.daltavia.ui.live.group.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import me.daltavia.R

/**
 * des: 派对 K歌歌单更新时弹出的弹窗
 */
class GroupSongsUpdatedDialog(mContext: Context) :
    AlertDialog(mContext) {

    private fun init() {
        // The base fills the whole window, so tapping anywhere outside the body closes the dialog.
        findViewById<ConstraintLayout>(R.id.cl_songs_updated_dialog_base).setOnClickListener {
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.rl_songs_updated_dialog).setOnClickListener {
            // Swallow clicks on the dialog body so they don't dismiss it
        }
        findViewById<TextView>(R.id.tv_songs_updated_dialog_positive).setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_songs_updated)
        // The window is made match-parent in both directions so the base layout can catch taps
        // across the whole screen.
        val attributes = window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        window?.attributes = attributes
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        init()
    }

}
