/*
 * Builds the dialog's view in code: a heading, then one text row per liked member, stacked in a
 * vertical list inside a scroll view.
 */
package com.daltavia.ui.single_group.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.daltavia.ui.me.bean.LikedMeMember
import app.media.file.DensityUtils

/** Lists the members a single guest liked at blind dates (the single group's "相亲喜欢的人"), one name a row. */
class BlindDateLikesDialog(context: Context, private val members: List<LikedMeMember>?) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = DensityUtils.dp2px(16)
        val rows = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        rows.addView(TextView(context).apply { text = "相亲喜欢的人"; textSize = 16f })
        // A null list shows only the heading. A member with no nickname, or a row with no member,
        // gives an empty row.
        members.orEmpty().forEach { liked ->
            rows.addView(TextView(context).apply {
                text = liked.member?.nickname.orEmpty()
                setPadding(0, padding / 2, 0, 0)
            })
        }
        // The ScrollView lets a long list scroll; it takes the full width and only the height its
        // rows need.
        setContentView(ScrollView(context).apply { addView(rows) },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
