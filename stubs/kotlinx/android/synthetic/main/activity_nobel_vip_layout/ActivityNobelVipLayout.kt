// Stands in for the synthetic views of layout activity_nobel_vip_layout that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.activity_nobel_vip_layout

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.daltavia.core.uikit.view.UiKitTabLayout
import com.daltavia.view.common.Loading
import me.daltavia.R

/**
 * Each property here calls findViewById on every read, where the Kotlin Android Extensions plugin
 * cached each found view. The Fragment forms go through requireView and throw while the fragment
 * has no view, where the plugin returned null.
 */
val Activity.rl_play: RelativeLayout get() = findViewById(R.id.rl_play)
val Fragment.rl_play: RelativeLayout get() = requireView().findViewById(R.id.rl_play)
val Dialog.rl_play: RelativeLayout get() = findViewById(R.id.rl_play)
val Activity.loading: Loading get() = findViewById(R.id.loading)
val Fragment.loading: Loading get() = requireView().findViewById(R.id.loading)
val Dialog.loading: Loading get() = findViewById(R.id.loading)
val Activity.tv_play_content: TextView get() = findViewById(R.id.tv_play_content)
val Fragment.tv_play_content: TextView get() = requireView().findViewById(R.id.tv_play_content)
val Dialog.tv_play_content: TextView get() = findViewById(R.id.tv_play_content)
val Activity.iv_unlock: ImageView get() = findViewById(R.id.iv_unlock)
val Fragment.iv_unlock: ImageView get() = requireView().findViewById(R.id.iv_unlock)
val Dialog.iv_unlock: ImageView get() = findViewById(R.id.iv_unlock)
val Activity.viewpage_nobel: ViewPager get() = findViewById(R.id.viewpage_nobel)
val Fragment.viewpage_nobel: ViewPager get() = requireView().findViewById(R.id.viewpage_nobel)
val Dialog.viewpage_nobel: ViewPager get() = findViewById(R.id.viewpage_nobel)
val Activity.tv_noble_vip_title: TextView get() = findViewById(R.id.tv_noble_vip_title)
val Fragment.tv_noble_vip_title: TextView get() = requireView().findViewById(R.id.tv_noble_vip_title)
val Dialog.tv_noble_vip_title: TextView get() = findViewById(R.id.tv_noble_vip_title)
val Activity.tv_nick_name: TextView get() = findViewById(R.id.tv_nick_name)
val Fragment.tv_nick_name: TextView get() = requireView().findViewById(R.id.tv_nick_name)
val Dialog.tv_nick_name: TextView get() = findViewById(R.id.tv_nick_name)
val Activity.stl_cupid: UiKitTabLayout get() = findViewById(R.id.stl_cupid)
val Fragment.stl_cupid: UiKitTabLayout get() = requireView().findViewById(R.id.stl_cupid)
val Dialog.stl_cupid: UiKitTabLayout get() = findViewById(R.id.stl_cupid)
val Activity.iv_title_bg: ImageView get() = findViewById(R.id.iv_title_bg)
val Fragment.iv_title_bg: ImageView get() = requireView().findViewById(R.id.iv_title_bg)
val Dialog.iv_title_bg: ImageView get() = findViewById(R.id.iv_title_bg)
val Activity.iv_play: ImageView get() = findViewById(R.id.iv_play)
val Fragment.iv_play: ImageView get() = requireView().findViewById(R.id.iv_play)
val Dialog.iv_play: ImageView get() = findViewById(R.id.iv_play)
val Activity.iv_noble_big: ImageView get() = findViewById(R.id.iv_noble_big)
val Fragment.iv_noble_big: ImageView get() = requireView().findViewById(R.id.iv_noble_big)
val Dialog.iv_noble_big: ImageView get() = findViewById(R.id.iv_noble_big)
val Activity.iv_nickName: ImageView get() = findViewById(R.id.iv_nickName)
val Fragment.iv_nickName: ImageView get() = requireView().findViewById(R.id.iv_nickName)
val Dialog.iv_nickName: ImageView get() = findViewById(R.id.iv_nickName)
val Activity.iv_help: ImageView get() = findViewById(R.id.iv_help)
val Fragment.iv_help: ImageView get() = requireView().findViewById(R.id.iv_help)
val Dialog.iv_help: ImageView get() = findViewById(R.id.iv_help)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Fragment.iv_back: ImageView get() = requireView().findViewById(R.id.iv_back)
val Dialog.iv_back: ImageView get() = findViewById(R.id.iv_back)
/**
 * noble_vip and noble_icon get only an Activity form here, whereas the plugin also made each id of
 * the layout readable from a Fragment.
 */
val Activity.noble_vip: TextView get() = findViewById(R.id.noble_vip)
val Activity.noble_icon: ImageView get() = findViewById(R.id.noble_icon)
