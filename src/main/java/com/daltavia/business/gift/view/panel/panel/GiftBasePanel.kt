/*
 * Base Fragment for a gift panel. Subclasses supply mode-keyed maps of sub-panels, tabs, tab
 * popups and red dots, and fill them in bindView. onViewCreated then runs initializeView, which
 * styles the panels, shows the current mode and wires the listeners. A tab click goes through
 * changeSubPanelAndTab, which records curSubGiftMode, shows the matching sub-panel and asks the
 * gift presenter to load data; the presenter calls back into the GiftPanelView overrides such as
 * setSubPanelData. Sends from any sub-panel pass through subPanelListener, an optional send gate
 * and then the send presenter.
 */
package com.daltavia.business.gift.view.panel.panel

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.daltavia.business.gift.common.bean.GiftAmountBean
import com.daltavia.business.gift.common.bean.GiftBean
import com.daltavia.business.gift.common.bean.GiftMemberBean
import com.daltavia.business.gift.common.panel.IGiftSubPanel
import com.daltavia.business.gift.view.panel.R
import com.daltavia.business.gift.view.panel.bean.GiftWrapperResponse
import com.daltavia.business.gift.view.panel.view.GiftHintDialog
import app.core.common.log.Logger3
import app.core.base.storage.prefs.AppContextProvider
import app.base.core.common.utils.ActivityStateUtils
import base.sdk.feature.gift.common.AppLogs
import app.modules.gift.base.common.panel.GiftPanelCallback
import app.modules.gift.base.common.panel.model.GiftChannelType
import app.modules.gift.base.common.panel.model.GiftMode
import lib.shared.gift.module.common.panel.model.GiftRoomModelFactory
import lib.shared.gift.module.view.panel.data.GiftDataHandler
import lib.shared.gift.module.view.panel.presenter.GiftPanelView
import lib.shared.gift.module.view.panel.presenter.GiftPresenter
import lib.shared.gift.module.view.panel.presenter.GiftPresenterImpl
import lib.shared.gift.module.view.panel.presenter.GiftSendPresenter
import lib.shared.gift.module.view.panel.presenter.GiftSendPresenterImpl
import lib.shared.gift.module.view.panel.repository.GiftRepository
import app.gift.tracking.GiftSensorsTracker
import modules.shared.base.common.model.LiveGroupModel
import app.core.module.router.ArouterHelper

/**
 * 礼物面板基类
 * */
abstract class GiftBasePanel(@LayoutRes layoutId: Int) : Fragment(layoutId),
    GiftPanelCallback, GiftPanelView {

    /**
     * Every assignment pushes the new count to roseAmountView right away; while that view is null
     * the value is kept but nothing is shown.
     */
    override var roseCounts: Int = 0
        set(value) {
            field = value
            setRoseCount()
        }
    override var sceneId: String? = null
    override var mListener: GiftPanelCallback.GiftPanelListener? = null
    override var targetMember: GiftMemberBean? = null

    // 基本变量
    private var mDialog: GiftHintDialog? = null
    private val TAG = GiftBasePanel::class.java.simpleName

    /**
     * Both presenters are built when the object is constructed and get this panel as their view.
     * Later callbacks land on the overrides below.
     */
    open var mGiftPresenter: GiftPresenter? =
        GiftPresenterImpl(this, GiftRepository, GiftDataHandler())
    open var mGiftSendPresenter: GiftSendPresenter? =
        GiftSendPresenterImpl(this, GiftRepository)
    /**
     * setConfig changes this object's fields in place and never swaps it for another object.
     */
    open var mConfig: GiftPanelCallback.GiftPanelConfig = GiftPanelCallback.GiftPanelConfig()

    /**
     * This is the one selector that decides which sub-panel is visible, which tab is bold, what
     * gets loaded and which panel is passed to the send presenter.
     */
    override var curSubGiftMode: GiftMode = GiftMode.CLASSIC

    // 礼物面板 View
    /** mode 不一样，不同的 subPanel*/
    abstract val subGiftPanels: Map<GiftMode, IGiftSubPanel>?
    abstract val subGiftPanelTabs: Map<GiftMode, View>?
    abstract val subGiftPanelTabPopus: Map<GiftMode, View>?
    abstract val subGiftPanelRedDots: Map<GiftMode, View>?  // 红点未读标识

    abstract val buyRoseBtn: View?
    abstract val roseAmountView: TextView?

    // listener
    private var sendEnable: GiftPanelCallback.GiftSendEnableListener? = null

    override fun getConfig(): GiftPanelCallback.GiftPanelConfig {
        return mConfig
    }

    abstract fun bindView(view: View, savedInstanceState: Bundle?)

    /**
     * Runs once, from initializeView, so the views from bindView must already be set.
     */
    private fun initListeners() {
        // 关闭面板
        this.view?.setOnClickListener {
            hide()
        }
        // 送礼监听
        subGiftPanels?.forEach { (mode, panel) ->
            panel.setListener(subPanelListener)
        }
        // tab 切换
        subGiftPanelTabs?.forEach { (mode, tab) ->
            tab.setOnClickListener {
                // Clicking the tab that is already selected does nothing, so no reload and no
                // tracking event happens.
                if (curSubGiftMode == mode) {
                    return@setOnClickListener
                }
                // 页签变更曝光埋点
                GiftSensorsTracker.trackShowGiftPanel(
                    mode,
                    getConfig().interactScene?.value,
                    sceneId
                )

                changeSubPanelAndTab(mode)
                GiftSensorsTracker.trackTabChange(mode, targetMember)
            }
        }

        // 充值
        buyRoseBtn?.setOnClickListener {
            // Opens the recharge page. action_from joins a fixed prefix and the channel value with
            // '%', so channel value "v" gives "click_buy_rose%v"; a null channelType puts the
            // literal "null" there.
            ArouterHelper.build("/pay/buy_rose_page").apply {
                withParam("scene_id", sceneId)
                withParam("action_from", "click_buy_rose%${mConfig.channelType?.value}")
                navigate()
            }
            // The panel hides itself after starting navigation and before the tracking call.
            hide()
            GiftSensorsTracker.trackPanelCharge()
        }
    }

    private fun setRoseCount() {
        AppLogs.logger().i(TAG, "setRoseCount:: mCurrRoseCounts=$roseCounts")
        roseAmountView?.text = "$roseCounts"
    }

    /**
     * Channel type and orientation fall back to VIDEO_ROOM and VERTICAL when the config leaves
     * them null. This only runs from initializeView, so later setConfig calls reach the sub-panels
     * on the next initializeView.
     */
    private fun setSubPanelStyle() {
        subGiftPanels?.forEach { (mode, panel) ->
            panel.mPanelType = mConfig.channelType ?: GiftChannelType.VIDEO_ROOM
            panel.mOrientation = mConfig.orientation ?: IGiftSubPanel.Orientation.VERTICAL
        }
    }

    // 设置 tab 的当前选中状态
    private fun setTabSelect(tab: View, select: Boolean) {
        (tab as? TextView)?.apply {
            // Only TextView tabs get bold text and the selected state; other tab views are left as
            // they are.
            typeface = if (select) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
            isSelected = select
        }
    }

    /**
     * Shows the current mode's sub-panel and tab, then forces a full refresh and records a
     * panel-shown event for that mode.
     */
    private fun showSubPanel() {
        changeSubPanelAndTab(curSubGiftMode)
        mGiftPresenter?.refresh(true)
        GiftSensorsTracker.trackShowGiftPanel(
            curSubGiftMode,
            getConfig().interactScene?.value,
            sceneId
        )
    }

    /**
     * Example: giftMode EXCLUSIVE shows the exclusive sub-panel, hides all others, bolds its tab
     * and calls loadGifts(EXCLUSIVE, false, false). RUCKSACK is the one mode loaded through
     * loadRucksackGifts instead. The listener is set again on every sub-panel each time.
     */
    open fun changeSubPanelAndTab(giftMode: GiftMode) {
        AppLogs.logger().i(TAG, "changeSubPanelAndTab:: giftMode=${giftMode.value}")
        curSubGiftMode = giftMode
        // panel
        subGiftPanels?.forEach { (mode, panel) ->
            if (mode == curSubGiftMode) {
                panel.show()
            } else {
                panel.hide()
            }
            panel.setListener(subPanelListener)
        }

        // 高亮当前选中tab
        subGiftPanelTabs?.forEach { (key, tab) ->
            if (curSubGiftMode == key) {
                setTabSelect(tab, true)
            } else {
                setTabSelect(tab, false)
            }
        }

        if (giftMode == GiftMode.RUCKSACK) {
            mGiftPresenter?.loadRucksackGifts()
        } else {
            mGiftPresenter?.loadGifts(giftMode, false, false)
        }
    }

    /**
     * Stores the target account, the scene and the starting mode (from the config, or CLASSIC).
     * Before the view exists, these values wait for onViewCreated and showSubPanel. Once the view
     * exists, they are applied at once and the target is loaded.
     */
    open fun getFragment(accountId: String?, sceneId: String?): Fragment {
        AppLogs.logger().i(TAG, "getFragment:: config = ${AppLogs.json.toJson(mConfig)}")
        targetMember = GiftMemberBean().apply {
            this.id = accountId
        }
        this.sceneId = sceneId
        this.curSubGiftMode = mConfig.giftMode ?: GiftMode.CLASSIC
        if (view != null) {
            changeSubPanelAndTab(curSubGiftMode)
            showSubPanel()
            mGiftPresenter?.loadTarget(accountId)
        }

        return this
    }

    abstract override fun showMemberPanel()

    /**
     * A null channelType is sent to the factory as an empty string.
     */
    fun getRoomModel(): LiveGroupModel {
        return GiftRoomModelFactory.create(
            mConfig.isLive,
            mConfig.channelType?.value ?: "",
            mConfig.roomMode,
            mConfig.interactScene?.value
        )
    }

    /**
     * Hides through the fragment's manager; if the fragment has no manager, nothing happens.
     * commitAllowingStateLoss lets the hide go through even after state has been saved.
     */
    override fun hide() {
        fragmentManager
            ?.beginTransaction()
            ?.hide(this)
            ?.commitAllowingStateLoss()
    }

    open fun initializeView() {
        setSubPanelStyle()
        showSubPanel()
        initListeners()
    }

    open fun isShowing(): Boolean {
        return isAdded && !isHidden
    }

    /**
     * bindView must come first, because initializeView reads the abstract view maps it fills.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppLogs.logger().d(TAG, "onViewCreated()")
        bindView(view, savedInstanceState)
        initializeView()
    }

    /**
     * Merges into mConfig: nullable fields are overwritten only when the new value is non-null,
     * but isLive and roomMode are always copied. Example: a config that sets only giftMode=AVATAR
     * keeps the old channelType and liveId, yet resets isLive and roomMode to that config's
     * values.
     */
    open fun setConfig(config: GiftPanelCallback.GiftPanelConfig) {
        mConfig.run {
            config.giftMode?.let { giftMode = it }
            isLive = config.isLive
            config.channelType?.let { channelType = it }
            config.interactScene?.let { interactScene = it }
            config.liveId?.let { liveId = it }
            roomMode = config.roomMode
            config.roomId?.let { roomId = it }
            isLive = config.isLive
            config.orientation?.let { orientation = it }
        }
    }

    /**
     * Builds a fresh config, applies the caller's block to it and merges it with the method above,
     * so fields the block leaves null keep their current values.
     */
    open fun setConfig(int: GiftPanelCallback.GiftPanelConfig.() -> Unit) {
        val config = GiftPanelCallback.GiftPanelConfig()
        config.int()
        setConfig(config)
    }

    /**
     * When this listener is set, every send must pass its isSendEnable check; null removes the
     * check.
     */
    open fun setSendGiftEnable(listener: GiftPanelCallback.GiftSendEnableListener?) {
        this.sendEnable = listener
    }

    override fun setSendListener(listener: GiftPanelCallback.GiftPanelListener?) {
        mListener = listener
    }

    /**
     * Applies the orientation straight to the sub-panels without writing it to mConfig.
     */
    override fun setOrientation(orientation: IGiftSubPanel.Orientation) {
        subGiftPanels?.forEach { (_, panel) ->
            panel.mOrientation = orientation
        }
    }

    /**
     * Only the sub-panel whose key equals mode receives data, taken from the response field that
     * belongs to that mode. A null mode matches no panel, and a null response hands null to the
     * matching panel.
     */
    override fun setSubPanelData(mode: GiftMode?, response: GiftWrapperResponse?) {
        subGiftPanels?.forEach { (key, panel) ->
            if (key == mode) {
                when (key) {
                    GiftMode.CLASSIC ->
                        panel.setData(response?.gift)
                    GiftMode.EXCLUSIVE ->
                        panel.setData(response?.special)
                    GiftMode.AVATAR ->
                        panel.setData(response?.avatar_gift)
                    GiftMode.RUCKSACK ->
                        panel.setData(response?.package_gift)
                    GiftMode.NAMEPLATE ->
                        panel.setData(response?.nameplate_gift)
                }
            }
        }
    }

    override fun showGiftPayDialog(
        roseCount: Int,
        positiveCallback: (() -> Unit)?
    ) {
        AppLogs.logger().i(TAG, "showDialog:: ")
        // A new dialog is built only when none exists or the last one is closed, so repeated calls
        // don't stack dialogs.
        if (mDialog == null || (mDialog != null && !mDialog!!.isShowing)) {
            // If the activity is no longer valid, neither the dialog nor positiveCallback runs.
            if (ActivityStateUtils.isValid(activity)) {
                mDialog = GiftHintDialog(activity!!, GiftHintListener(positiveCallback))
                val msg: String = getString(R.string.gift_hint_dialog_content, roseCount)
                val hasShowed = mDialog?.showSpendRosesDialog(
                    msg, true,
                    GiftHintDialog.HINT_KEY
                ) ?: false
                // When showSpendRosesDialog reports that it did not show, the callback runs at
                // once so the send still goes on.
                if (!hasShowed) {
                    positiveCallback?.invoke()
                }
            }
        }
    }

    override fun showPopupNew(
        mode: GiftMode,
        msg: String?,
        showPopup: Boolean
    ) {
        val giftPopup = subGiftPanelTabPopus?.get(GiftMode.CLASSIC)
        val exclusivePopup = subGiftPanelTabPopus?.get(GiftMode.EXCLUSIVE)
        val packagePopup = subGiftPanelTabPopus?.get(GiftMode.RUCKSACK)
        val avatarPopup = subGiftPanelTabPopus?.get(GiftMode.AVATAR)
        val namePlatePopup = subGiftPanelTabPopus?.get(GiftMode.NAMEPLATE)
        // All popups are hidden first, so at most one is visible afterwards; showPopup=false just
        // clears them all.
        giftPopup?.visibility = View.GONE
        exclusivePopup?.visibility = View.GONE
        avatarPopup?.visibility = View.GONE
        packagePopup?.visibility = View.GONE
        namePlatePopup?.visibility = View.GONE

        if (!showPopup) {
            return
        }
        when (mode) {
            GiftMode.CLASSIC -> {
                (giftPopup as? TextView)?.text = msg
                giftPopup?.visibility = View.VISIBLE
            }
            GiftMode.EXCLUSIVE -> {
                (exclusivePopup as? TextView)?.text = msg
                exclusivePopup?.visibility = View.VISIBLE
            }
            GiftMode.AVATAR -> {
                (avatarPopup as? TextView)?.text = msg
                avatarPopup?.visibility = View.VISIBLE
            }
            GiftMode.NAMEPLATE -> {
                (namePlatePopup as? TextView)?.text = msg
                namePlatePopup?.visibility = View.VISIBLE
            }
            GiftMode.RUCKSACK -> {
                (packagePopup as? TextView)?.text = msg
                packagePopup?.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    override fun showRedDot(mode: GiftMode?, show: Boolean) {
        AppLogs.logger().i(TAG, "showRedDot:: giftMode=${mode?.value} show=$show")
        // A mode with no red-dot view, or a null mode, changes nothing.
        subGiftPanelRedDots?.get(mode)?.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun showSubTab(mode: GiftMode?, show: Boolean) {
        // A mode missing from the map, or a null mode, leaves every tab as it is.
        subGiftPanelTabs?.get(mode)?.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun updateRucksackGiftItem(item: GiftAmountBean?) {
        // 如果有背包礼物库存变化
        Logger3.f(TAG, "updateRucksackGiftItem:: ")
        // A null item or an id of 0 or less is ignored.
        val id = item?.id ?: 0
        if (id > 0) {
            val rucksackGiftPanel = subGiftPanels?.get(GiftMode.RUCKSACK)
            val gifts =
                rucksackGiftPanel?.getData()?.toMutableList()
            // The match uses package_gift_id, not gift_id; if no entry matches, the panel is not
            // updated.
            val change = gifts?.find { it?.package_gift_id == item?.id }
            change?.let {
                // 更新背包礼物列表
                if ((item?.rest_count ?: 0) > 0) {
                    // 更新 rest_count
                    it.rest_count = item?.rest_count ?: 0
                } else { // 礼物已送完, 从列表移除
                    gifts?.remove(it)
                }
                // 过滤掉没有 gift_id 数据的
                val needUpdateGifts = mutableListOf<GiftBean>()
                // Null entries and entries with gift_id of 0 or less are dropped before the list
                // is pushed back.
                gifts?.forEach { gift ->
                    if (gift != null && gift.gift_id > 0) {
                        needUpdateGifts.add(gift)
                    }
                }
                rucksackGiftPanel?.setData(needUpdateGifts)
            }
        }
    }

    // 处理送礼回调
    private val subPanelListener = object : IGiftSubPanel.GiftSubPanelListener {
        // Order inside this method: drop a null gift, set the target and check the gate, default
        // the count, then send.
        override fun <Gift : GiftBean> onSendGift(gift: Gift?, order: Int) {
            if (gift == null) {
                return
            }
            // The target is attached only when a gate is set, so isSendEnable can inspect the
            // recipient.
            sendEnable?.apply {
                targetMember?.let {
                    gift.target = it
                }
                if (!this.isSendEnable(gift)) {
                    return
                }
            }

            // 获取选择的礼物数量,默认1个
            if (gift.counts?.isEmpty() == true) {
                gift.counts = listOf(1)
            }
            // Only the first count is sent, together with the sub-panel of the current mode.
            mGiftSendPresenter?.sendGift(
                context,
                gift,
                order,
                gift.counts?.get(0) ?: 1,
                subGiftPanels?.get(curSubGiftMode)
            )
        }

        override fun onRefresh(view: View?) {
            // Any sub-panel's refresh request forces a full presenter refresh.
            mGiftPresenter?.refresh(true)
        }
    }

    private class GiftHintListener(private var callback: (() -> Unit)?) :
        GiftHintDialog.GiftHintCallback {
        /**
         * Saves the dialog's flag under HINT_KEY before running the pending action, so later calls
         * can see it.
         */
        override fun onNegative(isBoolean: Boolean) {
            AppContextProvider
                .getPrefs()
                .putBoolean(GiftHintDialog.HINT_KEY, isBoolean)
            callback?.invoke()
        }
    }
}
