// Stands in for the synthetic views of layout pk_live_contribution_layout that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.pk_live_contribution_layout.view

import android.view.View
import me.daltavia.R

val View.contributionFirstAvatar: com.daltavia.ui.live.video.widget.view.CustomAvatarWithIcon get() = findViewById(R.id.contributionFirstAvatar)
val View.contributionSecondAvatar: com.daltavia.ui.live.video.widget.view.CustomAvatarWithIcon get() = findViewById(R.id.contributionSecondAvatar)
val View.contributionThirdAvatar: com.daltavia.ui.live.video.widget.view.CustomAvatarWithIcon get() = findViewById(R.id.contributionThirdAvatar)
