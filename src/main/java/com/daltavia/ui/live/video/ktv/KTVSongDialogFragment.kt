/*
 * Shows a bottom-sheet dialog for a live-room KTV scene that holds a tabbed pager of song lists:
 * recommended songs, songs already sung, and selected songs. initView inflates the layout once and
 * builds the pager through TabLayoutManager. As each page fragment is created, initFragment
 * records it, gives it sceneId and role, and attaches a SongSelectionListener, so changes in one
 * list refresh the selected lists and count changes rewrite tab titles. onStart sizes the sheet to
 * its content and then calls open, which re-sends parameters to every recorded fragment and
 * reloads them after a 200 ms delay. onDestroy releases the repository that initView took from
 * SongRepositoryFactory.
 */
package com.daltavia.ui.live.video.ktv

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.core.uikit.view.UiKitTabLayout
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.video.ktv.bean.VideoKtvProgram
import com.daltavia.ui.live.video.widget.view.CustomVideoDialog
import com.daltavia.view.tablayout.TabLayoutManager

import app.core.base.sensors.SensorsTracker
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import base.common.feature.live.video.ktv.model.SongMode
import base.common.feature.live.video.ktv.repository.ApiRepository
import base.common.feature.live.video.ktv.data.SongRepositoryFactory
import app.core.util.Logger2
import app.di.AppContext
import app.util.PrefUtils
import me.daltavia.R as LayoutR

/**
 * Constructor arguments are kept as properties and read again on every onStart. role decides
 * whether the close button is shown, and scene selects the repository.
 */
@NBSInstrumented
class KTVSongDialogFragment(val mContext: Context, val sceneId: String?, val role: String, val selectedTabIndex: Int, val ktvProgram: VideoKtvProgram?,
                            val scene: String? = null, var presenterId: String? = null): BottomSheetDialogFragment() {
    /**
     * Used when the system re-creates the fragment: sceneId and ktvProgram are null, role is empty
     * and tab 0 is requested.
     */
    constructor() : this(AppContext.getContext(), null, "", 0, null)

    /**
     * Root view built once by initView. Once it is non-null, later initView calls do nothing, so
     * the pager is built only on the first onCreateView of this instance.
     */
    private var mView: View? = null
    private var mTabLayoutManager: TabLayoutManager? = null
    private var mSongListFragment: SongRecommendListFragment? = null
    private var mSungListFragment: SungRecommendListFragment? = null
    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var closeKTVHintDialog: CustomVideoDialog? = null
    /**
     * The titles also serve as lookup keys: getTitlePosition turns each one into its pager index,
     * and setTabText builds a tab label from a title plus a count.
     */
    private val mSongListTitle = "点歌"
    private val mSungListTitle = "唱过"
    private val mKtvSongListTitle = "已点"
    private val mMusicSongListTitle = "听歌列表"
    private var mKtvSongListFragment: SongSelectedListFragment? = null
    private var mMusicSongListFragment: SongSelectedListFragment? = null
    /**
     * Last count reported by a selected list. open uses it to redraw that tab's label when the
     * dialog is shown again.
     */
    private var selectedSongCounts = 0
    /**
     * No-argument Handler, bound to the looper of the thread that constructs the fragment. It runs
     * the delayed reload that open posts.
     */
    private val mHandler = Handler()

    /**
     * Pager indices resolved by initView through getTitlePosition. Each stays -1 until it is
     * resolved, and the listener callbacks compare positions against these values.
     */
    private var mSongListPosition = -1
    private var mSungListPosition = -1
    private var mKtvSongListPosition = -1
    private var mMusicSongListPosition = -1

    /**
     * Chosen from scene in initView and released through the factory in onDestroy. Here it is used
     * only to close the current music song.
     */
    private var apiRepository: ApiRepository? = null

    /**
     * Returns true only when this call built the view, and false when mView already existed;
     * onCreateView ignores the result. When container is non-null, View.inflate attaches the
     * layout to it and returns container itself.
     */
    private fun initView(container: ViewGroup?): Boolean {
        if (mView == null) {
            mView = View.inflate(context, R.layout.layout_live_video_group_sing_song, container)
            Logger2.d("KTVSongDialogFragment", "scene = $scene")
            apiRepository = SongRepositoryFactory.getRepository(scene)

            // VP
            mTabLayoutManager = TabLayoutManager(mContext).apply {
                // Titles and fragment classes are added in pairs, so the order of these calls sets
                // each tab's index. The positions are read only after all three pairs are added.
                this.addItemTitle(mSongListTitle)
                this.addItemFragment(SongRecommendListFragment::class.java)
                this.addItemTitle(mSungListTitle)
                this.addItemFragment(SungRecommendListFragment::class.java)
                this.addItemTitle(mKtvSongListTitle)
                this.addItemFragment(SongSelectedListFragment::class.java)
                mSongListPosition = this.getTitlePosition(mSongListTitle)
                mSungListPosition = this.getTitlePosition(mSungListTitle)
                mKtvSongListPosition = this.getTitlePosition(mKtvSongListTitle)
                this.setTabLayoutMode("spread")
                this.setTabSize(14f, 17f)
                this.setOffscreenPageLimit(2)
                this.setInitAndPageChangedListener(object : TabLayoutManager.InitAndPageChangedListener {
                    // Called with each page fragment and its index. The casts rely on the
                    // index-to-class pairing made above, so reordering the add calls without
                    // updating these branches throws ClassCastException.
                    override fun initFragment(fragment: Fragment, position: Int) {
                        if (position == mSongListPosition) {
                            mSongListFragment = fragment as SongRecommendListFragment
                            mSongListFragment?.setParams(sceneId, role)
                            mSongListFragment?.setListener(object : SongSelectionListener {
                                override fun onClose() {

                                }

                                override fun onSongSelected(count: Int) {

                                }

                                // When this list adds a song, the selected list of the matching
                                // mode is refreshed with false. Any other type, including null, is
                                // ignored.
                                override fun onSongListUpdated(type: String?, count: Int) {
                                    if (type == SongMode.ktvMode()) {
                                        mKtvSongListFragment?.refreshData(false)
                                    } else if (type == SongMode.musicMode()) {
                                        mMusicSongListFragment?.refreshData(false)
                                    }
                                }

                                override fun onSelectedCountChanged(count: Int) {

                                }
                            })
                        }
                        if (position == mSungListPosition) {
                            mSungListFragment = fragment as SungRecommendListFragment
                            mSungListFragment?.setParams(sceneId, role)
                            mSungListFragment?.setListener(object : SongSelectionListener {
                                override fun onClose() {

                                }

                                override fun onSongSelected(count: Int) {

                                }

                                // Same routing as the recommend list: a song added here refreshes
                                // only the selected list whose mode matches type.
                                override fun onSongListUpdated(type: String?, count: Int) {
                                    if (type == SongMode.ktvMode()) {
                                        mKtvSongListFragment?.refreshData(false)
                                    } else if (type == SongMode.musicMode()) {
                                        mMusicSongListFragment?.refreshData(false)
                                    }
                                }

                                override fun onSelectedCountChanged(count: Int) {

                                }
                            })
                        }
                        if (position == mKtvSongListPosition) {
                            mKtvSongListFragment = fragment as SongSelectedListFragment
                            mKtvSongListFragment?.setParams(sceneId, SongMode.ktvMode(), role, scene, presenterId)
                            mKtvSongListFragment?.setSelectedSongListener(object : SongSelectionListener {
                                // Closing from a selected list dismisses the whole dialog.
                                override fun onClose() {
                                    hide()
                                }

                                override fun onSongSelected(count: Int) {

                                }

                                override fun onSongListUpdated(type: String?, count: Int) {

                                }

                                // Stores the count and relabels this tab. For example, 3 gives
                                // 已点(3) and 0 gives plain 已点.
                                override fun onSelectedCountChanged(count: Int) {
                                    selectedSongCounts = count
                                    setTabText(position, mKtvSongListTitle, count)
                                }
                            })
                        }
                        if (position == mMusicSongListPosition) {
                            mMusicSongListFragment = fragment as SongSelectedListFragment
                            mMusicSongListFragment?.setParams(sceneId, SongMode.musicMode(), role, scene, presenterId)
                            mMusicSongListFragment?.setSelectedSongListener(object : SongSelectionListener {
                                override fun onClose() {
                                    hide()
                                }

                                override fun onSongSelected(count: Int) {

                                }

                                override fun onSongListUpdated(type: String?, count: Int) {

                                }

                                override fun onSelectedCountChanged(count: Int) {
                                    selectedSongCounts = count
                                    setTabText(position, mMusicSongListTitle, count)
                                }
                            })
                        }
                    }

                    // Switching to the selected-songs tab clears its red dot. The music branch
                    // hides the recommend list's soft input and then reloads the music list.
                    override fun onPageSelected(position: Int) {
                        when (position) {
                            mSongListPosition -> {

                            }
                            mKtvSongListPosition -> {
                                mTabLayoutManager?.setIsShowRedDot(mKtvSongListPosition, false)
                            }
                            mMusicSongListPosition -> {
                                mSongListFragment?.hideSoftInput()
                                mMusicSongListFragment?.refreshData(false)
                            }
                            else -> {

                            }
                        }
                    }
                })

                // VP dealwith
                this.setView(childFragmentManager, mView?.findViewById<ViewPager>(LayoutR.id.vp_group_bottom), mView?.findViewById<UiKitTabLayout>(LayoutR.id.stl_group_bottom))
            }

            return true
        }

        return false
    }

    /**
     * Runs on every onStart, so each showing refreshes the bottom bar, logs a page view, switches
     * to tabIndex when it is in range, and re-sends parameters. Fragments not yet created are
     * skipped by the safe calls.
     */
    private fun open(sceneId: String?, role: String, tabIndex: Int, ktvProgram: VideoKtvProgram?) {
        refreshBottomSongView(ktvProgram)
        mView?.findViewById<RelativeLayout>(LayoutR.id.root)?.visibility = View.VISIBLE
        val sensor = SensorsTracker
        sensor.trackPageView("KTV歌曲列表")
        // With a null manager the bound is 0, so no switch happens. With three pages, for example,
        // tabIndex 2 selects the selected-songs tab and tabIndex 3 is ignored.
        if (tabIndex < mTabLayoutManager?.getViewPagerChildCount() ?: 0) {
            // A second page view is logged when the pager was already on the recommend tab before
            // the switch.
            if (mTabLayoutManager?.getCurrentItem() == mSongListPosition) {
                sensor.trackPageView("KTV歌曲列表")
            }
            mTabLayoutManager?.setCurrentItem(tabIndex)
        }
        // Opening on the 已点 or 听歌列表 tab redraws that tab's title with the last stored count.
        // Any other tab leaves the tab text unchanged.
        if (tabIndex > 0 && (tabIndex == mKtvSongListPosition || tabIndex == mMusicSongListPosition)) setTabText(tabIndex, if(tabIndex == mKtvSongListPosition) mKtvSongListTitle else mMusicSongListTitle, selectedSongCounts)
        mSongListFragment?.setParams(sceneId, role)
        mSungListFragment?.setParams(sceneId, role)
        mMusicSongListFragment?.setParams(sceneId, SongMode.musicMode(), role, scene, presenterId)
        mKtvSongListFragment?.setParams(sceneId, SongMode.ktvMode(), role, scene, presenterId)

        // Reloads after 200 ms. A list left in search mode is switched back to its normal list
        // instead of being refreshed. Both selected lists are always refreshed with true.
        mHandler.postDelayed({
            if (mSongListFragment?.isSearchMode == true) {
                mSongListFragment?.changeToNormalList()
            } else {
                mSongListFragment?.refreshData()
            }
            if (mSungListFragment?.isSearchMode == true) {
                mSungListFragment?.changeToNormalList()
            } else {
                mSungListFragment?.refreshData()
            }
            mKtvSongListFragment?.refreshData(true)
            mMusicSongListFragment?.refreshData(true)
        }, 200)
    }

    /**
     * In music mode, shows the operation bar with the current song name, and shows the close
     * button only for the presenter role. Any other mode, including a null program, hides the bar.
     */
    private fun refreshBottomSongView(ktvProgram: VideoKtvProgram?) {
        Logger2.d("refreshBottomView", "refreshBottomView :: ktvProgram?.mode = ${ktvProgram?.mode} ktvProgram?.ktv?.program?.name = ${ktvProgram?.ktv?.program?.name}")

        if (ktvProgram?.mode == SongMode.musicMode()) {
            mView?.findViewById<RelativeLayout>(LayoutR.id.layout_operation)?.visibility = View.VISIBLE
            mView?.findViewById<ImageView>(LayoutR.id.image_close)?.visibility = if (role == SongMode.presenterRole()) View.VISIBLE else View.GONE
            // Swallows clicks on the operation bar
            mView?.findViewById<RelativeLayout>(LayoutR.id.layout_operation)?.setOnClickListener {
            }
            mView?.findViewById<TextView>(LayoutR.id.text_curr_song_name)?.text = ktvProgram?.ktv?.program?.name
            // Logs the exit click, then asks for confirmation before anything is closed.
            mView?.findViewById<ImageView>(LayoutR.id.image_close)?.setOnClickListener {
                val sensor = SensorsTracker
                sensor.trackClick("KTV退出")
                showCloseMusicHintDialog()
            }
        } else {
            mView?.findViewById<RelativeLayout>(LayoutR.id.layout_operation)?.visibility = View.GONE
        }
    }
    private fun setSungListHint() {
        val hintCount = PrefUtils.getIntDefault(context, "sung_list_hint_count", 0)
        Logger2.d("LiveGroupSingFragment", "setSungListHint :: count = $hintCount, hasSungSongs = false, mSungFragment = $mKtvSongListFragment")
    }

    /**
     * Label is title(count) when count is positive and the bare title otherwise; the stored count
     * is updated either way. The text change is posted to the tab layout, and nothing happens when
     * the view or tab layout is missing.
     */
    private fun setTabText(position: Int, title: String?, selectedSongCounts: Int) {
        var tab = if (selectedSongCounts > 0) "$title(${selectedSongCounts})" else "$title"
        this.selectedSongCounts = selectedSongCounts
        val stlGroup = mView?.findViewById<UiKitTabLayout>(LayoutR.id.stl_group_bottom) ?: return
        stlGroup.post {
            mTabLayoutManager?.setTabText(position, tab)
        }
    }

    /**
     * 弹出是否关闭当前歌曲的提示弹窗
     */
    private fun showCloseMusicHintDialog() {
        // Confirming asks the repository to close the music-mode song for sceneId. The sheet is
        // dismissed only when apiCode equals the success code, so any other result leaves it open.
        closeKTVHintDialog = CustomVideoDialog(context, object : CustomVideoDialog.ActionCallback {
            override fun onPositiveClick(dialog: CustomVideoDialog?) {
                apiRepository?.closeSong(sceneId, SongMode.musicMode(), "", object : ApiCallback<ApiResult?>(context) {
                    override fun onIResult(data: ApiResult?, result: ApiResult?, apiCode: Int): Boolean {
                        if (apiCode == ApiCode.SUCCESS_CODE.code()) {
                            hide()
                        }
                        return true
                    }
                })
            }

            override fun onNegativeClick(dialog: CustomVideoDialog?) {
            }
        })
        // Texts are applied after show() through a chain of setters. A setter that returns null
        // stops the chain without an error.
        closeKTVHintDialog?.show()
        closeKTVHintDialog?.setContentText("是否确定关闭当前歌曲")?.setTitleText("提示")?.setNegativeText("取消")?.setPositiveText("确定")
    }

    fun hide() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after a rotation or a process restore, it has lost what it was built with.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Built on mContext, not the host activity, using the BottomLivingDialog style. The behavior
     * is kept so onStart can stop the sheet from being hidden and set its state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(mContext, R.style.BottomLivingDialog)
        dialog.setCanceledOnTouchOutside(true)
        mBehavior = dialog.behavior
        return dialog
    }

    /**
     * Returns the same mView on every call, because initView inflates only once.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initView(container)
        return mView
    }

    /**
     * Releases the repository through the factory rather than through the local reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger2.d("KTVSongDialogFragment", "onDestroy")
        SongRepositoryFactory.release()
    }

    /**
     * On each start, makes the sheet container transparent and sets its height to the content's
     * measured height; measure(0,0) uses unspecified specs. It then turns off hiding and sets the
     * behavior state before calling open. A dialog that is not a BottomSheetDialog skips the
     * sizing.
     */
    override fun onStart() {
        super.onStart()
        dialog.let {
            val bottomSheetDialog = if (it is BottomSheetDialog) it else null
            bottomSheetDialog?.window?.let {
                val bottomSheet = it.findViewById<FrameLayout>(com.obrovan.yueai.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    it.setBackgroundColor(Color.TRANSPARENT)
                    view?.measure(0,0)
                    val params = it.layoutParams as CoordinatorLayout.LayoutParams
                    params.height = view?.measuredHeight ?: 0
                    it.layoutParams = params

                    mBehavior?.isHideable = false
                    mBehavior?.state = 3
                }
            }
        }
        open(sceneId, role, selectedTabIndex, ktvProgram)
    }

    // 歌曲信息变更回调接口
    interface SongSelectionListener {
        /**
         * Every method has an empty default, so an implementer overrides only what it needs. This
         * dialog acts on onClose, onSongListUpdated and onSelectedCountChanged, and does nothing
         * with onSongSelected.
         */
        fun onClose() {}
        fun onSongSelected(count: Int) {}
        fun onSongListUpdated(type: String?, count: Int) {}
        fun onSelectedCountChanged(count: Int) {}
    }
}
