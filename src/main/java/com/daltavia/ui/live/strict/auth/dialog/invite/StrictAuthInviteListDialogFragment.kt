/*
 * Shows a bottom dialog whose ViewPager holds three pages, each an instance of the same list
 * fragment class. Titles and fragments are added in matching order, so pages 0, 1 and 2 line up
 * with AUTH_ON_LIST, AUTH_FINISH and AUTH_RECOMMEND. The tab listener copies each page's position
 * into that fragment's queryParam. The same mode value is passed to every page as the "mode"
 * argument. The dialog closes from its close button or when an AuthListDismissEvent arrives on the
 * event bus, which it listens to only between onResume and onPause.
 */
package com.daltavia.ui.live.strict.auth.dialog.invite

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.core.live.strict.auth.invite.event.AuthListDismissEvent
import com.daltavia.core.uikit.containers.BaseBottomDialogFragment
import com.daltavia.core.uikit.view.UiKitTabLayout
import com.daltavia.core.uikit.view.tablayout.UiKitTabLayoutManager
import com.daltavia.event.EventBusManager
import com.daltavia.ui.base.view.BaseDialog
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe

open class StrictAuthInviteListDialogFragment : BaseBottomDialogFragment() {

    /**
     * Order matters: titles[i] labels the page at position i, and the listener turns position i
     * into query constant i.
     */
    open val titles = arrayOf("等待认证", "认证完成", "推荐完成")

    open val mTabInitAndPageChangeListener: UiKitTabLayoutManager.TabLayoutListener = TabPageChangeListener()
    /**
     * One class is reused for all three pages, so only queryParam and the "mode" argument tell
     * them apart.
     */
    open val frgClazz: Class<out Fragment> = StrictAuthInviteListFragment::class.java

    var liveId: String? = ""
    var roomId: String? = ""
    /**
     * This is read inside initDataAndView, so a value set after that call is not passed to the
     * pages.
     */
    var mode = StrictAuthInviteListFragment.getDefaultMode()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        return object : BaseDialog(context) {
            override fun getLayoutId() = R.layout.daltavia_dialog_strict_auth_list

            override fun initDataAndView() {

                findViewById<ImageView>(R.id.iv_struct_auth_list_close)?.setOnClickListener {
                    dismiss()
                }

                // set tabs
                val tabLayoutManager = UiKitTabLayoutManager(context)

                tabLayoutManager.addTitle(titles[0])
                tabLayoutManager.addFragment(frgClazz)

                tabLayoutManager.addTitle(titles[1])
                tabLayoutManager.addFragment(frgClazz)

                tabLayoutManager.addTitle(titles[2])
                tabLayoutManager.addFragment(frgClazz)

                // 初始化标签栏
                tabLayoutManager.setFragmentListener(mTabInitAndPageChangeListener)

                // 设置 TAB 文本大小
                tabLayoutManager.setTabSize(14f, 16f)

                // 关联ViewPager和TabLayout
                tabLayoutManager.setupWithViewPager(
                    childFragmentManager,
                    findViewById<ViewPager>(R.id.vp_strict_auth_list),
                    findViewById<UiKitTabLayout>(R.id.stl_strict_auth_list),
                    offscreenPageLimit = 10
                )

                // 向每个标签页传入 mode
                tabLayoutManager.putArgument(AUTH_ON_LIST, "mode", mode)
                tabLayoutManager.putArgument(AUTH_FINISH, "mode", mode)
                tabLayoutManager.putArgument(AUTH_RECOMMEND, "mode", mode)
            }

            override fun setUiBeforShow() {
                setLocation(1)
                setDimAmount(0F)
                setAnimationType(5)
                setDialogRudis(16F)
                setDialogSize(1.0, 0.75)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the register in onResume, so the dialog receives dismiss events only
        // while it is resumed.
        EventBusManager.getEventBus().unregister(this)
    }

    @Keep
    @Subscribe
    fun onReceiveAuthListDismiss(event: AuthListDismissEvent) {
        // Any AuthListDismissEvent posted while this dialog is registered closes it.
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        EventBusManager.getEventBus().register(this)
    }

    companion object {
        const val AUTH_ON_LIST = 0
        const val AUTH_FINISH = 1
        const val AUTH_RECOMMEND = 2
        const val TAG = "StrictAuthListDialog"
    }

    private class TabPageChangeListener : UiKitTabLayoutManager.TabLayoutListener {
        override fun initFragment(fragment: Fragment, position: Int) {
            // The cast requires frgClazz to be StrictAuthInviteListFragment or a subclass, so an
            // override of frgClazz must keep that.
            val listFragment = fragment as StrictAuthInviteListFragment
            // For example, the page at position 1 gets queryParam AUTH_FINISH. A position outside
            // 0..2 leaves queryParam unchanged.
            when (position) {
                AUTH_ON_LIST -> listFragment.queryParam = AUTH_ON_LIST
                AUTH_FINISH -> listFragment.queryParam = AUTH_FINISH
                AUTH_RECOMMEND -> listFragment.queryParam = AUTH_RECOMMEND
            }
        }

        /**
         * Page switches need no extra handling, since each page's query is fixed when the page is
         * created.
         */
        override fun onPageSelected(position: Int) {
        }
    }
}
