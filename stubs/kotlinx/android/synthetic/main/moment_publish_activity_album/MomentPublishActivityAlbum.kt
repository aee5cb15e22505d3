// Stands in for the Kotlin Android Extensions synthetic properties of layout moment_publish_activity_album (a compiler plugin current Kotlin no longer has): each id found in the activity. It names classes of the member-bean cycle, so it stays with them under src/main/java (excluded until the cycle compiles).
package kotlinx.android.synthetic.main.moment_publish_activity_album

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.ui.base.view.EmptyControlVideoView
import me.daltavia.R

val Activity.iv_album_background: ImageView get() = findViewById(R.id.iv_album_background)
val Activity.vv_album_video: EmptyControlVideoView get() = findViewById(R.id.vv_album_video)
val Activity.iv_album_thumb: ImageView get() = findViewById(R.id.iv_album_thumb)
val Activity.iv_album_close: ImageView get() = findViewById(R.id.iv_album_close)
val Activity.tv_album_title: TextView get() = findViewById(R.id.tv_album_title)
val Activity.tv_album_use: TextView get() = findViewById(R.id.tv_album_use)
val Activity.ll_album_picture_count_desc: LinearLayout get() = findViewById(R.id.ll_album_picture_count_desc)
val Activity.tv_album_picture_count_desc: TextView get() = findViewById(R.id.tv_album_picture_count_desc)
val Activity.rv_album_list: RecyclerView get() = findViewById(R.id.rv_album_list)
val Activity.rl_album_loading: UiKitLoadingView get() = findViewById(R.id.rl_album_loading)
