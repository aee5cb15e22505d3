/*
 * Base activity giving subclasses overridable title and tracking switches, and passing each window
 * focus change to AppMethodBeat.at after the platform handler has run.
 */
package com.daltavia.core.uikit.component

import androidx.appcompat.app.AppCompatActivity
import com.tencent.matrix.trace.core.AppMethodBeat

abstract class UiKitBaseActivity: AppCompatActivity() {

    // 页面 title
    open var title: String? = null
    // 是否手动取消页面曝光埋点
    open var trackExpose = true
    // 是否手动取消页面浏览时长埋点
    open var trackExposeDuration = true

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
