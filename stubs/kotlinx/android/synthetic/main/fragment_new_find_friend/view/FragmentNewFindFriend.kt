// Stands in for the Kotlin Android Extensions synthetic properties of layout fragment_new_find_friend (a compiler plugin current Kotlin no longer has): each id found in the view.
package kotlinx.android.synthetic.main.fragment_new_find_friend.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.daltavia.core.uikit.view.UiKitTabLayout
import me.daltavia.R

val View.iv_search: ImageView get() = findViewById(R.id.iv_search)
val View.cupid_top_create_group_bt: TextView get() = findViewById(R.id.cupid_top_create_group_bt)
val View.stl_cupid: UiKitTabLayout get() = findViewById(R.id.stl_cupid)
val View.viewpager: ViewPager get() = findViewById(R.id.viewpager)
