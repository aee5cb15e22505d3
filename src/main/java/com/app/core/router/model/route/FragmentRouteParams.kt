package com.app.core.router.model.route

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Start options of a route: the page it opens answers with [requestCode] to [fragment] or
 * [activity], whichever built the route (ArouterHelper.Route.withOptions).
 */
class FragmentRouteParams(
    val requestCode: Int,
    val fragment: Fragment? = null,
    val activity: Activity? = null,
)
