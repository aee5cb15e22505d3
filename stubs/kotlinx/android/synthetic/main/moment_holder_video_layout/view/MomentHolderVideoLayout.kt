// Stands in for the synthetic views of layout moment_holder_video_layout that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.moment_holder_video_layout.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.daltavia.core.uikit.view.UiKitLiveVideoSvgView
import me.daltavia.R

val View.fl_moment_live_cover: FrameLayout get() = findViewById(R.id.fl_moment_live_cover)
val View.fl_moment_live_stream_container: FrameLayout get() = findViewById(R.id.fl_moment_live_stream_container)
val View.iv_moment_live_cover: ImageView get() = findViewById(R.id.iv_moment_live_cover)
val View.iv_moment_live_status: UiKitLiveVideoSvgView get() = findViewById(R.id.iv_moment_live_status)
val View.tv_moment_live_status: TextView get() = findViewById(R.id.tv_moment_live_status)
