/*
 * Hosts the phone auth screen. It places a one-key or a default auth child fragment and sets up
 * the header according to where the page was opened from. Both choices come from this fragment's
 * arguments, and the same Bundle is handed on to the child. The back button, the skip button and a
 * ClosePageEvent received on the main thread all end in finish(), which closes the host activity.
 */
package com.daltavia.ui.login.auth

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.common.login.event.page.ClosePageEvent
import com.daltavia.ui.base.BaseFragment
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PhoneAuthContainerFragment : BaseFragment() {


    override fun getLayoutId(): Int = R.layout.fragment_phone_auth_container

    companion object {
        /**
         * These are the argument keys read here and in the child fragment; the values below are
         * the values they expect.
         */
        const val KEY_PHONE_AUTH_TYPE = "key_phone_auth_type"
        const val KEY_PHONE_AUTH_FROM = "key_phone_auth_from"

        const val PHONE_AUTH_TYPE_ONE_KEY = "one_key"
        const val PHONE_AUTH_TYPE_DEFAULT = "default"

        const val MAIN_PAGE = "main_page"
        const val OTHER_PAGE = "other_page"
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    /**
     * 初始化顶部标题栏
     */
    private fun initTopUI() {
        // 来自主页面时显示 AB 提示和跳过按钮，其他页面显示默认提示和返回按钮
        val phoneAuthFrom = arguments?.getString(KEY_PHONE_AUTH_FROM, MAIN_PAGE)

        // If arguments exist but lack the key, the value falls back to MAIN_PAGE. If arguments is
        // null, the result is null and the else branch runs.
        if (MAIN_PAGE == phoneAuthFrom) {
            requireView().findViewById<ImageView>(R.id.image_tip_ab).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.image_tip_default).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.image_back).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.text_skip).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.image_tip_ab).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.image_tip_default).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.image_back).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.text_skip).visibility = View.INVISIBLE
        }
    }

    /**
     * 根据传参展示不同样式的页面：一键登录页面和默认页面
     */
    private fun showFragment(type: String?) {
        // Any type other than "one_key", including null, produces PhoneAuthDefaultFragment.
        val fragment = if (PHONE_AUTH_TYPE_ONE_KEY == type) PhoneAuthOneKeyFragment() else PhoneAuthDefaultFragment()
        // The child gets the same Bundle, so it can read KEY_PHONE_AUTH_TYPE and
        // KEY_PHONE_AUTH_FROM as well.
        fragment.arguments = arguments
        // replace removes whatever fragment is already in ll_fragment_content, so a second call
        // swaps the child rather than stacking another one.
        childFragmentManager.beginTransaction().replace(R.id.ll_fragment_content, fragment).commit()
    }

    /**
     * 收到事件后关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeCurrentPage(eventPre: ClosePageEvent) {
        finish()
    }

    fun finish() {
        // Does nothing when mContext is null; otherwise it assumes the context is an Activity.
        mContext?.let { (it as Activity).finish() }
    }

    override fun initDataAndView() {
        showFragment(arguments?.getString(KEY_PHONE_AUTH_TYPE))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, because initTopUI and the listeners below need
        // requireView to return the created view.
        initTopUI()
        requireView().findViewById<ImageView>(R.id.image_back).setOnClickListener { finish() }
        requireView().findViewById<TextView>(R.id.text_skip).setOnClickListener { finish() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
