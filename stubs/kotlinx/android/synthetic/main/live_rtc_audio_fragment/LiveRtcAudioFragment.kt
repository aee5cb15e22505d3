// Stands in for the Kotlin Android Extensions synthetic properties of layout live_rtc_audio_fragment (a compiler plugin current Kotlin no longer has): each id found in the fragment's view.
package kotlinx.android.synthetic.main.live_rtc_audio_fragment

import android.widget.ImageView
import androidx.fragment.app.Fragment
import me.daltavia.R

val Fragment.iv_role: ImageView get() = requireView().findViewById(R.id.iv_role)
