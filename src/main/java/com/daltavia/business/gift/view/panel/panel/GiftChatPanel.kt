/*
 * Builds the chat gift panel, which is not full screen, with five gift modes. Each mode has its
 * own list, its own tab and its own update popup, and four modes also have a red dot. bindView
 * sets the binding, and every getter after that reads views through it. initializeView runs the
 * base setup and then starts the banner load. Banner display and listeners go through a delegate,
 * and the presenter is handed this panel as its host.
 */
package com.daltavia.business.gift.view.panel.panel

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.daltavia.business.gift.common.bean.GiftBannerBean
import com.daltavia.business.gift.common.panel.IGiftSubPanel
import com.daltavia.business.gift.view.panel.R
import com.daltavia.business.gift.view.panel.databinding.GiftPanelChatBinding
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

class GiftChatPanel : GiftBasePanel(R.layout.gift_panel_chat), GiftPanelCallback, GiftBannerHost {

    private val TAG = GiftChatPanel::class.java.simpleName

    /**
     * Chat defaults are the conversation channel and scene, with fullScreen turned off. A config
     * assigned later replaces the whole object, including that flag.
     */
    override var mConfig: GiftPanelConfig = GiftPanelConfig().apply {
        channelType = GiftChannelType.CONVERSATION
        interactScene = GiftInteractScene.CONVERSATION
        fullScreen = false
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

    private var _binding: GiftPanelChatBinding? = null
    private val binding get() = _binding!!

    private var bannerListener: GiftBannerListener? = null

    override fun bindView(view: View, arguments: Bundle?) {
        // Unlike the call panel, this does not give the banner view a listener. Until this runs,
        // every getter that uses binding throws.
        _binding = GiftPanelChatBinding.bind(view)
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
     * 子面板tab上的红点
     */
    override val subGiftPanelRedDots: MutableMap<GiftMode, View> get() {
        // Holds four modes. RUCKSACK has no red dot, so a lookup for it returns null. A new map is
        // built on each read.
        val redDotMap = mutableMapOf<GiftMode, View>()
        redDotMap.put(GiftMode.EXCLUSIVE, binding.giftTvHasNewExclusiveGift)
        redDotMap.put(GiftMode.CLASSIC, binding.giftTvHasNewRucksackGift)
        redDotMap.put(GiftMode.AVATAR, binding.giftTvHasNewAvatarGift)
        redDotMap.put(GiftMode.NAMEPLATE, binding.giftTvHasNewNameGift)
        return redDotMap
    }

    /**
     * 子面板tab上的更新提示
     */
    override val subGiftPanelTabPopus: MutableMap<GiftMode, View> get() {
        // Covers all five modes, with one popup view for each.
        return mutableMapOf<GiftMode, View>().also {
            it[GiftMode.CLASSIC] = binding.giftTvPopupUpdateClassic
            it[GiftMode.EXCLUSIVE] = binding.giftTvPopupUpdateExclusive
            it[GiftMode.AVATAR] = binding.giftTvPopupUpdateAvatar
            it[GiftMode.NAMEPLATE] = binding.giftTvPopupUpdateName
            it[GiftMode.RUCKSACK] = binding.giftTvPopupUpdateRuck
        }
    }

    /**
     * 子面板tab（礼物模式切换区域）
     */
    override val subGiftPanelTabs: MutableMap<GiftMode, View> get() {
        // mutableMapOf keeps insertion order, so iterating gives CLASSIC, EXCLUSIVE, AVATAR,
        // NAMEPLATE, RUCKSACK. The sub-panel map below puts RUCKSACK before NAMEPLATE, so match
        // entries by key, not by position.
        val tabMap = mutableMapOf<GiftMode, View>()
        binding.giftTvClassicTab.run {
            tabMap.put(GiftMode.CLASSIC, this)
        }
        binding.giftTvExclusiveTab.run {
            tabMap.put(GiftMode.EXCLUSIVE, this)
        }
        binding.giftTvAvatarTab.run {
            tabMap.put(GiftMode.AVATAR, this)
        }
        binding.giftTvNameTab.run {
            tabMap.put(GiftMode.NAMEPLATE, this)
        }
        binding.giftTvRucksackTab.run {
            tabMap.put(GiftMode.RUCKSACK, this)
        }
        return tabMap
    }

    /**
     * 子面板（礼物展示列表）
     */
    override val subGiftPanels: MutableMap<GiftMode, IGiftSubPanel> get() {
        // Each read puts the same bound views into a new map with all five modes, so its keys
        // match those of the tab and popup maps.
        val subPanelMap = mutableMapOf<GiftMode, IGiftSubPanel>()
        binding.giftSubPanelClassic.run {
            subPanelMap.put(GiftMode.CLASSIC, this)
        }

        binding.giftSubPanelExclusive.run {
            subPanelMap.put(GiftMode.EXCLUSIVE, this)
        }

        binding.giftSubPanelAvatar.run {
            subPanelMap.put(GiftMode.AVATAR, this)
        }

        binding.giftSubPanelRuck.run {
            subPanelMap.put(GiftMode.RUCKSACK, this)
        }

        binding.giftSubPanelName.run {
            subPanelMap.put(GiftMode.NAMEPLATE, this)
        }
        return subPanelMap
    }

    /**
     * Runs the base setup first and then the banner load. The banner load needs bindView to have
     * run already.
     */
    override fun initializeView() {
        super.initializeView()

        showBanner()
    }

    /**
     * The view is given to the delegate before the presenter loads. The room model value is taken
     * once here and not observed afterwards.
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
     * Stored in the delegate. The private bannerListener field is a separate value and is never
     * passed to the banner view in this class.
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
