/*
 * Shows a dialog with two tabs, an online-audience ranking and a weekly ranking, each a
 * PkLiveAudienceListDialog page for the room passed to the constructor. onCreateView inflates the
 * layout once, then builds the tabs, wires the help icon and makes a tap outside the panel dismiss
 * the dialog. The TabLayoutManager gets a listener whose initFragment matches each page's position
 * against the index recorded for each title. It then hands that page the room, its ranking type
 * and the room parameters. onStart dims the background, and onDestroy drops the manager and page
 * references.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.core.uikit.view.UiKitTabLayout
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.view.tablayout.TabLayoutManager
import app.core.common.log.Logger3
import app.core.feature.config.cache.AppConfigCache
import app.core.ui.live.pk.utils.LiveRoomUtils
import me.daltavia.R

@NBSInstrumented
class PkRankListDialog(val videoRoom: PkLiveRoom? = null) : DialogFragment() {

    private val TAG: String = PkRankListDialog::class.java.simpleName
    /**
     * The titles also serve as the keys passed to getTitlePosition to find each tab's index.
     */
    private val audienceRank = "在线榜"
    private val weekRank = "周榜"
    /**
     * Stays -1 until initTabLayout resolves the index; the elvis fallback keeps -1 if the manager
     * is null.
     */
    private var audienceRankPosition = -1
    private var weekRankPosition = -1
    private var audienceRankFragment: PkLiveAudienceListDialog? = null
    private var weekRankFragment: PkLiveAudienceListDialog? = null
    private var mView: View? = null
    private var mTabLayoutManager: TabLayoutManager? = null

    /**
     * 初始化点击事件
     */
    private fun initListener() {
        mView?.findViewById<ImageView>(R.id.iv_help)?.setOnClickListener {
            val url = AppConfigCache.getHelpUrl()
            val intent =
                Intent(context, QuickPayWebViewActivity::class.java)
            intent.putExtra("url", url)
            startActivity(intent)
        }
    }

    /**
     * 初始化切换页
     */
    private fun initTabLayout() {
        mTabLayoutManager = TabLayoutManager(context)
        mTabLayoutManager?.addItemTitle(audienceRank)
        mTabLayoutManager?.addItemFragment(PkLiveAudienceListDialog::class.java)
        mTabLayoutManager?.addItemTitle(weekRank)
        mTabLayoutManager?.addItemFragment(PkLiveAudienceListDialog::class.java)
        // Read only after both titles are added, so each index reflects the final tab order that
        // initFragment compares against.
        audienceRankPosition = mTabLayoutManager?.getTitlePosition(audienceRank) ?: -1
        weekRankPosition = mTabLayoutManager?.getTitlePosition(weekRank) ?: -1
        mTabLayoutManager?.setTabLayoutMode("scale")
        mTabLayoutManager?.setTabSize(14f, 18f)
        mTabLayoutManager?.setOffscreenPageLimit(2)
        mTabLayoutManager?.setView(
                childFragmentManager,
                mView?.findViewById<ViewPager>(R.id.pk_viewPage),
                mView?.findViewById<UiKitTabLayout>(R.id.pk_tabLayout)
        )
        mTabLayoutManager?.setCurrentItem(0)
        mTabLayoutManager?.setInitAndPageChangedListener(object :
                TabLayoutManager.InitAndPageChangedListener {
            override fun initFragment(fragment: Fragment, position: Int) {
                Logger3.info(TAG, "initTabLayout initFragment  position = $position")
                // A position matching neither stored index falls through, and that page never
                // receives setData.
                when (position) {
                    audienceRankPosition -> {
                        // The cast holds because both tabs were registered with
                        // PkLiveAudienceListDialog as their page class.
                        audienceRankFragment = fragment as PkLiveAudienceListDialog
                        audienceRankFragment?.setData(
                                videoRoom,
                                PkLiveAudienceListDialog.getAudienceRankType(),
                                videoRoom?.let { LiveRoomUtils.getRoomParam(it) }
                        )
                    }
                    weekRankPosition -> {
                        weekRankFragment = fragment as PkLiveAudienceListDialog
                        weekRankFragment?.setData(
                                videoRoom,
                                PkLiveAudienceListDialog.getWeekRankType(),
                                videoRoom?.let { LiveRoomUtils.getRoomParam(it) }
                        )
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                Logger3.info(TAG, "initTabLayout onPageSelected  position = $position")
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run here, before onCreateDialog builds the dialog, or the style is not
        // applied.
        setStyle(
                STYLE_NORMAL,
                com.obrovan.yueai.R.style.DialogFullScreen2
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The inflated view is cached, so a later onCreateView returns the same tree without
        // rebuilding tabs or listeners.
        if (mView == null) {
            mView = View.inflate(context, R.layout.layout_pk_rank_list_dialog, container)
            initTabLayout()
            initListener()
            // The outer root fills the dialog, so a tap outside the inner panel closes it.
            mView?.findViewById<RelativeLayout>(R.id.rl_root)
                    ?.setOnClickListener { dismiss() }
            // setOnClickListener makes the panel clickable even with a null listener, so taps
            // inside it are consumed and never reach the dismissing root.
            mView?.findViewById<StateLinearLayout>(R.id.ll_root)
                    ?.setOnClickListener(null)
        }

        return mView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing these means a destroyed dialog keeps no reference to the manager or its pages.
        mTabLayoutManager = null
        audienceRankFragment = null
        weekRankFragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart; 0.3 on the 0 to 1 scale gives a light background dim.
        dialog?.window?.setDimAmount(0.3f)
    }
}
