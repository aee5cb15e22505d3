/*
 * Activity base that hands out a Navigator built from the support fragment manager and a container
 * id that the subclass chooses.
 */
package com.daltavia.core.navigation.container

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity

import base.core.kit.navigation.Navigator
import base.core.kit.navigation.fragment.FragmentNavigator

open class NavHostActivity : AppCompatActivity() {
    private lateinit var mNavigator: Navigator

    /**
     * 获取基准导航控制器
     */
    fun getNavigator(): Navigator {
        // Throws an uninitialized-property error if setNavRoot has not yet run, because the field
        // is lateinit.
        return mNavigator
    }

    /**
     * 子类定义的容器 id
     */
    fun setNavRoot(@IdRes resId: Int) {
        mNavigator = FragmentNavigator(resId, supportFragmentManager)
    }
}
