// Stands in for the synthetic views of layout pk_live_video_score_view that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.pk_live_video_score_view.view

import android.view.View
import me.daltavia.R

/**
 * An absent id throws a NullPointerException here through the non-null return type, where the
 * plugin's properties gave null.
 */
val View.tv_time_count: android.widget.TextView get() = findViewById(R.id.tv_time_count)
val View.image_big_result: android.widget.ImageView get() = findViewById(R.id.image_big_result)
val View.image_score_result_cursor: android.widget.ImageView get() = findViewById(R.id.image_score_result_cursor)
val View.image_time_pk: android.widget.ImageView get() = findViewById(R.id.image_time_pk)
val View.image_small_result: android.widget.ImageView get() = findViewById(R.id.image_small_result)
val View.image_score_cursor: android.widget.ImageView get() = findViewById(R.id.image_score_cursor)
val View.iv_right_bg: android.widget.ImageView get() = findViewById(R.id.iv_right_bg)
val View.iv_left_bg: android.widget.ImageView get() = findViewById(R.id.iv_left_bg)
val View.image_audio_pk_status: android.widget.ImageView get() = findViewById(R.id.image_audio_pk_status)
val View.tv_right: android.widget.TextView get() = findViewById(R.id.tv_right)
val View.tv_left: android.widget.TextView get() = findViewById(R.id.tv_left)
val View.pk_custom_svga_view: com.daltavia.ui.base.view.CustomSVGAImageView get() = findViewById(R.id.pk_custom_svga_view)
