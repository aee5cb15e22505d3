/*
 * Fragment base that switches the inherited theme wrapper to immersive mode during onCreate.
 */
package com.daltavia.core.uikit.containers

import android.os.Bundle
import androidx.annotation.CallSuper
import lib.common.core.uikit.UserInfoBuilder
abstract class BaseImmersiveFragment : BaseFragment() {
    private val TAG = "BaseImmersiveFragment[${this::class.java.simpleName}]"

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, so the theme wrapper is already attached when immersive
        // mode is enabled.
        setImmersive(true)
        UserInfoBuilder.v(TAG, "onCreate :: save theme")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
