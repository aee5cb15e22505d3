/*
 * Renders a recommended-topic card with a background image, a name, an optional label and a
 * formatted join count. The constructor inflates the layout and caches the four children. bindData
 * fills them from an entity and installs a click listener that opens the entity's href in the web
 * view route and records a click event. Calling bindData again on a reused card overwrites every
 * field and replaces the listener.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.business.moment.R
import com.daltavia.feature.moment.common.bean.RecommendEntity
import app.modules.business.moment.MomentAnalytics
import app.core.analytics.sensors.event.click.ClickTrackEvent
import app.core.base.image.loader.ImageLoader
import app.core.module.router.ArouterHelper
import java.math.RoundingMode
import java.text.DecimalFormat

class MomentTopicCardView : FrameLayout {

    private val TAG: String = MomentTopicCardView::class.java.name

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(254815)
        inflate(context, R.layout.moment_topic_card, this)
        topicBg = findViewById(R.id.topic_bg)
        topicName = findViewById(R.id.topic_name)
        topicType = findViewById(R.id.topic_type)
        topicJoinCount = findViewById(R.id.topic_join_count)
        AppMethodBeat.o(254815)
    }

    /**
     * These fields are declared after the constructor but have no initializers, so assigning them
     * there is what initializes them.
     */
    private val topicBg: ImageView
    private val topicName: StateTextView
    private val topicType: StateTextView
    private val topicJoinCount: TextView

    private fun showCount(count: String?) {
        AppMethodBeat.i(254820)
        // Only plain decimal text passes: an optional minus sign, digits and an optional fraction.
        // Null, empty, "1e5" or "1,000" all fall back to the zero text and log an error.
        if (count?.matches("-?\\d+(\\.\\d+)?".toRegex()) != true) {
            topicJoinCount.text = "0人参加"
            MomentAnalytics.logger.e(TAG, "showCount :: $count 为空或不是数字 ")
        } else {
            val number = count.toDouble()
            // Counts of ten thousand or more are shown in units of ten thousand
            if (number >= 10000.0) {
                // For example, 12345 becomes 1.2345 and shows "1.2" with the ten-thousand suffix,
                // while 1234567 shows "123.5".
                val decimalFormat = DecimalFormat("#,##0.0")
                decimalFormat.roundingMode = RoundingMode.HALF_UP
                val showStr = "${decimalFormat.format(number / 10000)}万人参加"
                topicJoinCount.text = showStr
            } else {
                // Below the threshold, 9999 shows "9,999" and 12.5 rounds up to "13". Negative
                // counts always land here. Grouping symbols follow the default locale.
                val decimalFormat = DecimalFormat("#,##0")
                decimalFormat.roundingMode = RoundingMode.HALF_UP
                val showStr = "${decimalFormat.format(number)}人参加"
                topicJoinCount.text = showStr
            }
        }
        AppMethodBeat.o(254820)
    }

    fun bindData(entity: RecommendEntity?) {
        AppMethodBeat.i(254819)
        MomentAnalytics.logger.i(TAG, "setData:: $entity")
        ImageLoader.load(topicBg, entity?.img, R.drawable.moment_topic_bg)
        if (entity?.label.isNullOrEmpty()) {
            topicType.visibility = View.GONE
        } else {
            topicType.visibility = View.VISIBLE
            topicType.text = entity?.label
        }
        topicName.text = entity?.name
        // Converting to a string lets showCount's pattern check handle every case, and a null
        // count reaches it as null and shows zero.
        showCount(entity?.join_count?.toString())

        // The listener captures this call's entity, so a reused card always routes to the latest
        // bound href.
        setOnClickListener {
            AppMethodBeat.i(254814)
            ArouterHelper.route("/webview").apply {
                param("appbar_type", 1)
                param("page_url", entity?.href)
            }.start()
            MomentAnalytics.track(ClickTrackEvent("话题卡片", "动态推荐"))
            AppMethodBeat.o(254814)
        }
        AppMethodBeat.o(254819)
    }
}
