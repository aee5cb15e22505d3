/*
 * Builds the gift panel used during a call, with a single classic gift list, no mode tabs, no red
 * dots or update popups, and a banner. bindView must run first, because every view getter goes
 * through a binding that throws until it is set. initializeView then runs the base setup and
 * starts the banner load. Banner views and listeners are kept by a delegate. The presenter is
 * given this panel, and this panel's GiftBannerHost overrides all forward to that delegate.
 */
package com.daltavia.business.gift.view.panel.panel

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.daltavia.business.gift.common.bean.GiftBannerBean
import com.daltavia.business.gift.common.panel.IGiftSubPanel
import com.daltavia.business.gift.view.panel.R
import com.daltavia.business.gift.view.panel.databinding.GiftPanelCallBinding
import app.modules.gift.base.common.panel.GiftBanner
import app.modules.gift.base.common.panel.GiftBanner.GiftBannerListener
import app.modules.gift.base.common.panel.GiftPanelCallback
import app.modules.gift.base.common.panel.GiftPanelCallback.GiftPanelConfig
import app.modules.gift.base.common.panel.model.GiftChannelType
import app.modules.gift.base.common.panel.model.GiftInteractScene
import app.modules.gift.base.common.panel.model.GiftMode
import app.modules.gift.base.view.panel.banner.GiftBannerDelegate
import app.modules.gift.base.view.panel.banner.GiftBannerHost
import app.modules.gift.base.view.panel.banner.GiftBannerPresenter
import app.modules.gift.base.view.panel.repo.GiftBannerRepository

class GiftCallPanel : GiftBasePanel(R.layout.gift_panel_call), GiftPanelCallback, GiftBannerHost {

    private val TAG = GiftCallPanel::class.java.simpleName

    /**
     * Defaults the channel and the interaction scene to the call-gift values. A config assigned
     * from outside is stored as is, and showBanner reads its bannerScene when the load starts.
     */
    override var mConfig: GiftPanelConfig = GiftPanelConfig().apply {
        channelType = GiftChannelType.CONVERSATION_CALL_GIFT
        interactScene = GiftInteractScene.CONVERSATION_CALL_GIFT
    }
        set(value) {
            field = value
        }

    // 横幅管理
    private val bannerDelegate = GiftBannerDelegate()
    private var bannerPresenter = GiftBannerPresenter(
        this,
        this,
        GiftBannerRepository
    )

    private var _binding: GiftPanelCallBinding? = null
    private val binding get() = _binding!!

    private var bannerListener: GiftBannerListener? = null

    override fun bindView(view: View, arguments: Bundle?) {
        _binding = GiftPanelCallBinding.bind(view)

        // 横幅
        binding.giftPanelBanner.setListener(bannerListener)
    }

    /**
     * 购买玫瑰按钮
     */
    override val buyRoseBtn: View? get() = binding.buyRose

    /**
     * 显示自己玫瑰数量
     */
    override val roseAmountView: TextView get() = binding.giftItemGiftAmount

    /**
     * 子面板（礼物展示列表）
     */
    override val subGiftPanels: MutableMap<GiftMode, IGiftSubPanel> get() {
        // A fresh map is built on every read, so entries a caller adds or removes are gone on the
        // next read.
        val subPanelMap = mutableMapOf<GiftMode, IGiftSubPanel>()
        binding.giftSubPanelClassic.run {
            subPanelMap.put(GiftMode.CLASSIC, this)
        }

        return subPanelMap
    }

    /**
     * 子面板tab（礼物模式切换区域）
     */
    override val subGiftPanelTabs: MutableMap<GiftMode, View>? get() = null

    /**
     * 子面板tab上的红点
     */
    override val subGiftPanelRedDots: MutableMap<GiftMode, View>? get() = null

    /**
     * 子面板tab上的更新提示
     */
    override val subGiftPanelTabPopus: MutableMap<GiftMode, View>? get() = null

    override fun initializeView() {
        super.initializeView()

        showBanner()
    }

    /**
     * The banner view is handed to the delegate before the load starts. The room model's value is
     * read once at this moment and is not observed afterwards.
     */
    private fun showBanner() {
        setBanner(binding.giftPanelBanner)
        bannerPresenter.loadBanner(mConfig.bannerScene, getRoomModel().value)
    }

    /**
     * Does nothing in this panel.
     */
    override fun showMemberPanel() {
    }

    override fun getBannerListener(): GiftBannerListener? {
        return bannerDelegate.getBannerListener()
    }

    /**
     * The listener is held by the delegate, not by the private bannerListener field that bindView
     * passes to the banner view.
     */
    override fun setBannerListener(value: GiftBannerListener?) {
        bannerDelegate.setBannerListener(value)
    }

    override fun hideBanner() {
        bannerDelegate.hideBanner()
    }

    fun setBanner(banner: GiftBanner) {
        bannerDelegate.setBanner(banner)
    }

    override fun <T : GiftBannerBean> showBanner(bannerList: List<T>) {
        bannerDelegate.showBanner(bannerList)
    }

}
