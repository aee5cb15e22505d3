// Stands in for the synthetic views of layout yidui_item_home_page that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin). Its views are classes of the member-bean cycle, so it is compiled with that cycle.
package kotlinx.android.synthetic.main.yidui_item_home_page.view

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.daltavia.core.uikit.view.UiKitWaveView
import com.daltavia.ui.me.view.MemberOnlineStatusTextView
import com.daltavia.view.common.CustomSVGAEffectButton
import com.daltavia.view.common.LiveVideoSvgView
import me.daltavia.R

/**
 * Each read calls findViewById on the item view. Because the types are declared non-null, a
 * missing id throws at the read itself, where the plugin's platform types give null until the view
 * is used.
 */
val View.text_monologue: TextView get() = findViewById(R.id.text_monologue)
val View.text_location_city: TextView get() = findViewById(R.id.text_location_city)
val View.text_age: TextView get() = findViewById(R.id.text_age)
val View.text_tag: TextView get() = findViewById(R.id.text_tag)
val View.layout_like: LinearLayout get() = findViewById(R.id.layout_like)
val View.effectButton: CustomSVGAEffectButton get() = findViewById(R.id.effectButton)
val View.manage_svgIv: LiveVideoSvgView get() = findViewById(R.id.manage_svgIv)
val View.layout_online_new: LinearLayout get() = findViewById(R.id.layout_online_new)
val View.image_say_hi: ImageView get() = findViewById(R.id.image_say_hi)
val View.iconLiving: UiKitWaveView get() = findViewById(R.id.iconLiving)
val View.tv_labels: TextView get() = findViewById(R.id.tv_labels)
val View.text_live_status: TextView get() = findViewById(R.id.text_live_status)
val View.layout_avatar_bg: RelativeLayout get() = findViewById(R.id.layout_avatar_bg)
val View.img_avatar_live_status: RelativeLayout get() = findViewById(R.id.img_avatar_live_status)
val View.imgRole: ImageView get() = findViewById(R.id.imgRole)
val View.online_hint: MemberOnlineStatusTextView get() = findViewById(R.id.online_hint)
val View.lottie_live_status: LiveVideoSvgView get() = findViewById(R.id.lottie_live_status)
val View.layout_item: RelativeLayout get() = findViewById(R.id.layout_item)
val View.image_liked: ImageView get() = findViewById(R.id.image_liked)
val View.image_info_vip: ImageView get() = findViewById(R.id.image_info_vip)
val View.tv_home_auth_icon: TextView get() = findViewById(R.id.tv_home_auth_icon)
val View.text_name: TextView get() = findViewById(R.id.text_name)
val View.ll_home_info_tags: LinearLayout get() = findViewById(R.id.ll_home_info_tags)
val View.iv_cert: ImageView get() = findViewById(R.id.iv_cert)
val View.img_avatar_online_status: ImageView get() = findViewById(R.id.img_avatar_online_status)
val View.img_avatar: ImageView get() = findViewById(R.id.img_avatar)
val View.layout_album: ViewStub get() = findViewById(R.id.layout_album)
