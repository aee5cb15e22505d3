// Stand-in for the PictureSelector fork's UCrop.start(Activity), which the served pictureselector 2.7.3 lacks
// (it has start(Activity, Int) and start(AppCompatActivity)): opens the crop screen for UCrop's own request code.
@file:JvmName("UCropStart")

package com.luck.picture.lib.ucrop

import android.app.Activity
import com.yalantis.ucrop.UCrop

fun UCrop.start(activity: Activity) = start(activity, UCrop.REQUEST_CROP)
