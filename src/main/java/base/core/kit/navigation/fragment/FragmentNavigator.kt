package base.core.kit.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import base.core.kit.navigation.Navigator

/** The navigator of a host whose pages are fragments shown in the container [containerId] of [fragmentManager]. */
class FragmentNavigator(@IdRes val containerId: Int, val fragmentManager: FragmentManager) : Navigator
