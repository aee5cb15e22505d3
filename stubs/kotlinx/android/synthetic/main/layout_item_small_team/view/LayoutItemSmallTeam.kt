// Stands in for the synthetic views of layout layout_item_small_team that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.layout_item_small_team.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.core.uikit.view.UiKitSvgView
import me.daltavia.R

val View.image_small_team_bg: ImageView get() = findViewById(R.id.image_small_team_bg)
val View.small_team_status: UiKitSvgView get() = findViewById(R.id.small_team_status)
val View.image_small_team_ktv: ImageView get() = findViewById(R.id.image_small_team_ktv)
val View.text_small_team_tag: TextView get() = findViewById(R.id.text_small_team_tag)
val View.text_small_team_title: TextView get() = findViewById(R.id.text_small_team_title)
val View.text_small_team_online_count: TextView get() = findViewById(R.id.text_small_team_online_count)
val View.image_team_leader_avatar: ImageView get() = findViewById(R.id.image_team_leader_avatar)
val View.text_team_leader_name: TextView get() = findViewById(R.id.text_team_leader_name)
val View.rv_small_team_avatars: RecyclerView get() = findViewById(R.id.rv_small_team_avatars)
val View.iv_ktv_team_tag: ImageView get() = findViewById(R.id.iv_ktv_team_tag)
/**
 * Only this getter is declared nullable in this stub. The plugin gave all of this layout's
 * properties platform types instead.
 */
val View.iv_list: ImageView? get() = findViewById(R.id.iv_list)
