// Stands in for the synthetic views of layout activity_camera that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.activity_camera

import android.app.Activity
import com.cjt2325.cameralibrary.JCameraView
import me.daltavia.R

val Activity.jcameraview: JCameraView get() = findViewById(R.id.jcameraview)
