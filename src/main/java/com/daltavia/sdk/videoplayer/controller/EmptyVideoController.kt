/*
 * Controller with no layout: getLayoutId returns 0, so BaseVideoController skips inflation and the
 * view holds only its black background, the render and any added components.
 */
package com.daltavia.sdk.videoplayer.controller

import android.content.Context
import android.util.AttributeSet

/**
 *
 * 空白控制器
 */
class EmptyVideoController : BaseVideoController {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int = 0
}
