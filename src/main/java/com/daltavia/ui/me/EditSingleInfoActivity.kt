/*
 * Shows one text field above a save button, filled from the EXTRA_DATA extra, or empty when the
 * extra is absent. Saving returns RESULT_OK with the trimmed text under that same key and closes
 * the screen. Leaving any other way sets no result.
 */
package com.daltavia.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Edits one piece of the member's info (its kind in "single_info_edit_type"), starting from
 * "single_info_default_data"; saving answers the text under the same key.
 */
class EditSingleInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This converts 16 dp to pixels with the screen density; for example, 16 × 2.0 = 32 px on
        // a density-2 screen. It is used as the padding on all four sides.
        val pad = (resources.displayMetrics.density * 16).toInt()
        val input = EditText(this).apply { setText(intent.getStringExtra(EXTRA_DATA).orEmpty()) }
        val save = Button(this).apply {
            text = "保存"
            setOnClickListener {
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_DATA, input.text.toString().trim()))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(input)
            addView(save)
        })
    }

    companion object {
        const val EXTRA_DATA = "single_info_default_data"
    }
}
