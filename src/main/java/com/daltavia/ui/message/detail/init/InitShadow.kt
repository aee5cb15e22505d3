/*
 * Sets up the message page when the host is created. It marks the creation time for render timing,
 * then inflates the layout with data binding as the activity's content and marks that time.
 * Finally it obtains a MessageViewModel scoped to the host. mBinding and mViewModel on the host
 * are only set once this onCreate has run.
 */
package com.daltavia.ui.message.detail.init

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.shared.message.module.performance.RenderPerfTracker
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import com.daltavia.ui.message.viewmodel.MessageViewModel
import me.daltavia.R

/**
 * 初始化影子类
 */
class InitShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // 性能打点：Activity 创建时间点
        RenderPerfTracker.start()
        // Wall-clock milliseconds. The gap to the next mark is the time taken to inflate and set
        // the layout.
        RenderPerfTracker.setCreateTime(System.currentTimeMillis())

        // 设置页面布局
        getHost().mBinding = DataBindingUtil.setContentView(getHost(), R.layout.ui_message)

        // 性能打点：布局设置完成
        RenderPerfTracker.setContentViewTime(System.currentTimeMillis())

        // 初始化 ViewModel
        getHost().mViewModel = ViewModelProvider(getHost(), ViewModelProvider.NewInstanceFactory()).get(
            MessageViewModel::class.java
        )
    }
}
