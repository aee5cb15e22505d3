/*
 * Hosts the room-channel gift panel. It binds the room layout and gives the base panel maps from
 * each GiftMode to its sub-panel, tab, update popup and red-dot views. Banner calls go to
 * GiftBannerDelegate and member-panel calls go to GiftMemberPanelDelegate. bindView must run
 * first, because every binding-backed getter and showMemberPanel dereference the binding. After
 * the base initializeView, the bound banner view goes to the delegate and GiftBannerPresenter
 * loads banners for the configured scene and the current room. The member view reaches its
 * delegate only when showMemberPanel() runs.
 */
package com.daltavia.business.gift.view.panel.panel

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.daltavia.business.gift.common.bean.GiftBannerBean
import com.daltavia.business.gift.common.panel.IGiftSubPanel
import com.daltavia.business.gift.view.panel.R
import com.daltavia.business.gift.view.panel.databinding.GiftPanelRoomBinding
import com.daltavia.core.account.bean.BaseMemberBean
import base.sdk.feature.gift.common.AppLogs
import app.modules.gift.base.common.panel.GiftBanner
import shared.app.business.gift.common.panel.GiftMemberPanel
import app.modules.gift.base.common.panel.GiftPanelCallback
import app.modules.gift.base.common.panel.model.GiftChannelType
import app.modules.gift.base.common.panel.model.GiftInteractScene
import app.modules.gift.base.common.panel.model.GiftMode
import app.modules.gift.base.view.panel.banner.GiftBannerHost
import app.modules.gift.base.view.panel.banner.GiftBannerDelegate
import app.modules.gift.base.view.panel.banner.GiftBannerPresenter
import app.modules.gift.base.view.panel.repo.GiftBannerRepository
import shared.app.business.gift.view.panel.member.GiftMemberPanelDelegate

/** 礼物面板：房间渠道 */
class GiftRoomPanel : GiftBasePanel(R.layout.gift_panel_room), GiftPanelCallback, GiftBannerHost {

    private val TAG = GiftRoomPanel::class.java.simpleName
    /**
     * Set in bindView. The binding getter below uses !!, so any access before bindView throws a
     * NullPointerException.
     */
    private var _binding: GiftPanelRoomBinding? = null
    private val binding get() = _binding!!
    /**
     * Read only once, in initListener. setMemberListener must therefore be called before bindView
     * for the member view to receive this listener.
     */
    private var memberListener: GiftMemberPanel.GiftMemberListener? = null
    private var bannerListener: GiftBanner.GiftBannerListener? = null

    /**
     * Marks this panel as the video-room channel in the interactive scene. showBanner reads its
     * banner scene from this same config.
     */
    override var mConfig = GiftPanelCallback.GiftPanelConfig().apply {
        setChannelType(GiftChannelType.VIDEO_ROOM)
        setInteractScene(GiftInteractScene.INTERACT_SCENE)
    }

    private val bannerDelegate = GiftBannerDelegate()

    private val memberPanelDelegate = GiftMemberPanelDelegate()

    /**
     * Receives this panel for both of its first two parameters and the GiftBannerRepository object
     * as its third.
     */
    private val bannerPresenter: GiftBannerPresenter =
            GiftBannerPresenter(this, this, GiftBannerRepository)

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        _binding = GiftPanelRoomBinding.bind(view)
        initListener()
    }

    /**
     * Passes both stored listeners straight to the bound member and banner views. A listener
     * stored after this point does not reach the views through this method.
     */
    private fun initListener() {
        binding.giftPanelMember.setListener(memberListener)
        binding.giftPanelBanner.setListener(bannerListener)
    }

    /**
     * Each access builds a new map from the current binding, so this getter and the ones below
     * only work after bindView.
     */
    override val subGiftPanels: Map<GiftMode, IGiftSubPanel> get() {
        return mapOf(
            GiftMode.CLASSIC to binding.giftSubPanelClassic,
            GiftMode.EXCLUSIVE to binding.giftSubPanelExclusive,
            GiftMode.AVATAR to binding.giftSubPanelAvatar,
            GiftMode.RUCKSACK to binding.giftSubPanelRuck,
        )
    }

    override val subGiftPanelTabs: Map<GiftMode, View> get() {
        return mapOf(
            GiftMode.CLASSIC to binding.giftTvClassicTab,
            GiftMode.EXCLUSIVE to binding.giftTvExclusiveTab,
            GiftMode.AVATAR to binding.giftTvAvatarTab,
            GiftMode.RUCKSACK to binding.giftTvRucksackTab,
        )
    }

    override val subGiftPanelTabPopus: Map<GiftMode, View> get() {
        return mapOf(
            GiftMode.CLASSIC to binding.giftTvPopupUpdateClassic,
            GiftMode.EXCLUSIVE to binding.giftTvPopupUpdateExclusive,
            GiftMode.AVATAR to binding.giftTvPopupUpdateAvatar,
            GiftMode.RUCKSACK to binding.giftTvPopupUpdateRuck,
        )
    }

    /**
     * Only three modes have a red-dot view here. RUCKSACK has no entry, so a lookup for it returns
     * null.
     */
    override val subGiftPanelRedDots: Map<GiftMode, View> get() {
        return mapOf(
            GiftMode.EXCLUSIVE to binding.giftTvHasNewExclusiveGift,
            GiftMode.CLASSIC to binding.giftTvHasNewRucksackGift,
            GiftMode.AVATAR to binding.giftTvHasNewAvatarGift,
        )
    }

    override val roseAmountView: TextView? get() {
        return binding.giftItemGiftAmount
    }

    override val buyRoseBtn: View? get() {
        return binding.buyRose
    }

    /**
     * The base setup runs first, and the banner is requested only after it.
     */
    override fun initializeView() {
        super.initializeView()
        showBanner()
    }

    fun setMemberPanelType(channelType: GiftChannelType) {
        memberPanelDelegate.setMemberPanelType(channelType)
    }

    fun setMemberPanel(memberPanel: GiftMemberPanel) {
        memberPanelDelegate.setMemberPanel(memberPanel)
    }

    fun setBanner(banner: GiftBanner) {
        bannerDelegate.setBanner(banner)
    }

    override fun setBannerListener(listener: GiftBanner.GiftBannerListener?) {
        bannerDelegate.setBannerListener(listener)
    }

    override fun getBannerListener(): GiftBanner.GiftBannerListener? {
        return bannerDelegate.getBannerListener()
    }

    override fun <T : GiftBannerBean> showBanner(bannerList: List<T>) {
        bannerDelegate.showBanner(bannerList)
    }

    fun <T : BaseMemberBean> showMemberPanel(target: T?) {
        memberPanelDelegate.showMemberPanel(target)
    }

    override fun hideBanner() {
        bannerDelegate.hideBanner()
    }

    fun hideMemberPanel() {
        memberPanelDelegate.hideMemberPanel()
    }

    fun setMemberListener(listener: GiftMemberPanel.GiftMemberListener) {
        this.memberListener = listener
    }

    /**
     * Attaches the bound member view to the delegate on every call, before showing the panel with
     * targetMember from the base panel as its target.
     */
    override fun showMemberPanel() {
        AppLogs.logger().i(TAG, "showMemberPanel:: ")
        setMemberPanel(binding.giftPanelMember)
        showMemberPanel(target = targetMember)
    }

    /**
     * Registers the bound banner view with the delegate before loading. Banners later passed to
     * showBanner(list) then reach a view. The load uses the config's banner scene and the room
     * model's current value.
     */
    private fun showBanner() {
        setBanner(binding.giftPanelBanner)
        bannerPresenter.loadBanner(mConfig.bannerScene, getRoomModel().value)
    }
}
