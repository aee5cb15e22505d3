package com.daltavia.ui.message.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.util.PageRouter
import com.daltavia.ui.me.bean.Member

/** A member recommended to the current one ("model" says who: a suitor), opened from the top float. */
class RecommendActivity : AppCompatActivity() {

    enum class Model { SUITOR_MEMBERS }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val suitor = intent.getSerializableExtra("suitor") as? Member
        val pad = (resources.displayMetrics.density * 16).toInt()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(this@RecommendActivity).apply {
                text = suitor?.nickname ?: "暂无推荐"
                textSize = 18f
                // The suitor's profile opens at a tap.
                setOnClickListener { suitor?.member_id?.let { PageRouter.openMemberDetail(context, it, "recommend", null) } }
            })
        })
        title = "心动推荐"
    }
}
