package app.core.module.router.navigation.options

import androidx.fragment.app.Fragment

/** How a route is started: for a result ([setRequestCode]) that [setFragment]'s fragment receives. */
class RouteOptions {
    private var code: Int = -1
    private var resultFragment: Fragment? = null

    fun setRequestCode(requestCode: Int): RouteOptions {
        code = requestCode
        return this
    }

    fun setFragment(fragment: Fragment?): RouteOptions {
        resultFragment = fragment
        return this
    }

    fun getRequestCode(): Int = code

    fun getFragment(): Fragment? = resultFragment
}
