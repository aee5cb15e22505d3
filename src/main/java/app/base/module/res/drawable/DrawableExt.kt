package app.base.module.res.drawable

import base.shared.core.utils.resource.ResourceHelper

/** The app's drawable of this name; 0 when there is none. */
fun String?.toDrawableResId(): Int = ResourceHelper.getDrawableId(this)
