// Stands in for the synthetic views of layout daltavia_view_like_pair_effect that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.daltavia_view_like_pair_effect.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.daltavia.ui.base.view.CustomSVGAImageView
import me.daltavia.R

/**
 * These getters declare non-null types, whereas the plugin's synthetic properties had platform
 * types that left nullability to the caller.
 */
val View.contentLayout: RelativeLayout get() = findViewById(R.id.contentLayout)
val View.defaultEffectView: RelativeLayout get() = findViewById(R.id.defaultEffectView)
val View.mineAvatarImage: ImageView get() = findViewById(R.id.mineAvatarImage)
val View.otherAvatarImage: ImageView get() = findViewById(R.id.otherAvatarImage)
val View.heartLayout: LinearLayout get() = findViewById(R.id.heartLayout)
val View.heartIcon: ImageView get() = findViewById(R.id.heartIcon)
val View.svgaEffectView: CustomSVGAImageView get() = findViewById(R.id.svgaEffectView)
val View.svgaHeartEffectView: CustomSVGAImageView get() = findViewById(R.id.svgaHeartEffectView)
val View.sendMsgButton: TextView get() = findViewById(R.id.sendMsgButton)
val View.continueButton: TextView get() = findViewById(R.id.continueButton)
