/*
 * Shows a "time exceeded" dialog a limited number of times, spaced apart. onCreate schedules
 * startTask on the main thread 10 seconds later. startTask compares ExceedRecord's saved count and
 * last time against the brand_exceed config, which defaults to 3 times and 3600 s. If both checks
 * pass, it calls init and saves count + 1. init collects the ViewModel's exceedFlow and asks it to
 * load, and onDestroy drops the pending task.
 */
package com.daltavia.ui.live.brand

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.daltavia.feature.moment.module.logger
import core.base.feature.live.storage.ExceedRecord
import app.util.ConfigManager
import kotlinx.coroutines.flow.collect
import java.util.Date

/**
 * 时长超标 弹窗
 */
class MemberBrandExceedTimeFragment: Fragment() {
    
    private val TAG = MemberBrandExceedTimeFragment::class.java.simpleName
    // ViewModel
    private var mViewModel: ExceedTimeViewModel? = null
    // Handler
    private val mHandler = Handler(Looper.getMainLooper())
    
    private fun init() {
        // ViewModel
        mViewModel = ViewModelProvider(this.viewModelStore, ViewModelProvider.NewInstanceFactory()).get(ExceedTimeViewModel::class.java)
        // 触发收集
        lifecycleScope.launchWhenStarted {
            // 收集结果
            logger.i(TAG, "collect :: launchWhenStarted...")
            // Collection waits until the fragment is at least STARTED, and every emitted item
            // opens a new child dialog.
            mViewModel?.exceedFlow?.collect {
                val repoBean = it
                // 设置弹窗参数
                val fragment = MemberBrandExceedTimeUI()
                val bundle = Bundle()
                bundle.putSerializable("data", repoBean)
                // Falls back to 1 only when the fragment has no arguments; a bundle that lacks
                // "mode" yields 0.
                val mode = arguments?.getInt("mode") ?: 1
                bundle.putInt("mode", mode)
                fragment.arguments = bundle
                fragment.show(childFragmentManager, "MemberBrandExceedTimeUI")
            }
        }
        mViewModel?.loadExceedResult()
    }
    
    private fun startTask() {
        // 上限,次数
        val currentCount = ExceedRecord.count
        val brandExceed = ConfigManager.getV3ModuleConfig()?.brand_exceed
        val maxCount = brandExceed?.count ?: 3
        /**
         * 时差,配置 (秒)
         */
        val space = brandExceed?.interval ?: 3600
        // 检测
        if (currentCount < maxCount) {
            val lastTime = ExceedRecord.lastTime
            val currentTime = Date().time
            val intervalSeconds = (currentTime - lastTime) / 1000
            logger.i(TAG, "lastTime = $lastTime,interval = $intervalSeconds")
            // The comparison is strict: a 7,200,000 ms gap gives 7200 s > 3600 and passes, but
            // exactly 3600 s does not.
            if (intervalSeconds > space) {
                init()
                // The count is bumped as soon as init runs, whether or not the flow later emits a
                // result.
                ExceedRecord.count = currentCount + 1
                ExceedRecord.save()
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 延迟10秒
        mHandler.postDelayed(object: Runnable {
            override fun run() {
                startTask()
            }
        }, 10_000)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        
        // Cancels the delayed startTask if the fragment is destroyed within the 10 seconds.
        mHandler.removeCallbacksAndMessages(null)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
