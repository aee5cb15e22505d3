package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.isMemberOnStage
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.gift.widget.GiftBoxPopup
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.utils.FirstBuyRoseManager
import com.daltavia.ui.live.base.view.RoomMsgInputView
import com.daltavia.ui.live.video.bean.LuckieBoxData
import com.daltavia.ui.me.bean.CurrentMember
import app.core.base.storage.prefs.AppContextProvider
import app.media.file.TextUtils2
import app.media.file.DateUtils
import lib.app.ui.live.audio.room.contract.RoomViewContract
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import lib.app.ui.live.common.gift.GiftUtils
import app.common.core.rtc.listener.BreakRuleListener
import app.util.ConfigManager
import app.relation.config.ApiCallback
import app.relation.config.PeachRoomHelper
import me.daltavia.R
import net.Response2

@NBSInstrumented
class SevensRoomFragment : Fragment(), RoomViewContract, BreakRuleListener, DialogEventListener {

    private var mContext: Context? = null
    var mSelf: View? = null
    private val TAG: String = SevensRoomFragment::class.java.simpleName

    private var mCurrentMember: CurrentMember? = null
    private var room: Room? = null
    private var v3Configuration: V3Configuration? = null
    private var giftBoxPopup: GiftBoxPopup? = null
    private var buyRoseManager: FirstBuyRoseManager? = null

    private fun initFirstBuyRose() {
        AppMethodBeat.i(269238)
        val lastChangeAir = AppContextProvider.getPreferences().getString("first_change_air ")
        val changeAirCount = AppContextProvider.getPreferences().getLong("first_change_air_data")
        val config = ConfigManager.getProductConfig()
        val v3Configuration3 = this.v3Configuration
        // Order of preference: first-pay button banner, new first-pay banner, lottery box, lottery setting
        if (v3Configuration3?.first_pay_button_banner?.isGroup(this.v3Configuration?.first_pay_button_banner?.group, this.mContext) == true
            && !TextUtils2.isEmptyText(this.v3Configuration?.first_pay_button_banner?.first_pay_air)
            && !GiftUtils.isFirstPayHidden() && !DateUtils.isToday(lastChangeAir)
        ) {
            showFirstChangePop(this.v3Configuration?.first_pay_button_banner?.first_pay_air)
        } else if (!TextUtils2.isEmptyText(config?.first_pay_v2?.pay_banner)
            && !TextUtils.isEmpty(config?.first_pay_v2?.screen_pay_banner)
            && !GiftUtils.isFirstPayHidden() && !DateUtils.isToday(lastChangeAir)
        ) {
            showFirstChangePop(config?.first_pay_v2?.first_pay_air)
        } else {
            val lotteriesBoxSetting = this.v3Configuration?.lotteries_box_setting
            if (lotteriesBoxSetting != null && lotteriesBoxSetting.open() && !DateUtils.isToday(lastChangeAir)) {
                // The lotteries box pop is limited by a stored count: at 5 or more it is skipped
                // silently, and the lower lottery-setting branch is not tried instead.
                if (changeAirCount < 5L) {
                    showFirstChangePop(this.v3Configuration?.lotteries_box_setting?.air_text, true)
                }
            } else {
                val v3Configuration4 = this.v3Configuration
                if (v3Configuration4 != null) {
                    val lotteries_setting = v3Configuration4.lotteries_setting
                    if (lotteries_setting != null && lotteries_setting.valid(this.mContext) && !DateUtils.isToday(lastChangeAir)) {
                        // Unlike the other branches, the pop here is shown asynchronously;
                        // success, failure and error all end in showFirstChangePop, so a failed
                        // fetch still shows the configured air text.
                        PeachRoomHelper.LotteryApi.fetchLuckieBox(this.mContext, object : ApiCallback<LuckieBoxData>() {
                            override fun onError(e: Throwable?) {
                                AppMethodBeat.i(268940)
                                super.onError(e)
                                showFirstChangePop(v3Configuration?.lotteries_setting?.air_text)
                                AppMethodBeat.o(268940)
                            }

                            override fun onFailure(response: Response2) {
                                AppMethodBeat.i(268939)
                                super.onFailure(response)
                                showFirstChangePop(v3Configuration?.lotteries_setting?.air_text)
                                AppMethodBeat.o(268939)
                            }

                            override fun onSuccess(data: LuckieBoxData?) {
                                AppMethodBeat.i(268941)
                                super.onSuccess(data)
                                // A first_lottery value of exactly 1 replaces the configured
                                // lotteries_setting air text with a fixed string; any other value,
                                // or null data, keeps the configured text.
                                val airText = if (data?.first_lottery == 1) {
                                    "\u9996\u62bd\u5fc5\u8d5a"
                                } else {
                                    v3Configuration?.lotteries_setting?.air_text
                                }
                                showFirstChangePop(airText)
                                AppMethodBeat.o(268941)
                            }
                        })
                    }
                }
            }
        }
        // The first-buy-rose guide is skipped entirely in honey-love video mode, after the pop
        // logic above has already run.
        val room2 = this.room
        if (room2 != null && room2.isHoneyLoveVideoMode()) {
            AppMethodBeat.o(269238)
            return
        }
        val context = this.mContext
        val str2 = this.TAG
        val customSVGAImageView = this.mSelf?.findViewById<CustomSVGAImageView>(R.id.buyRoseGuideSVGAImageView)
        val giftView = this.mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.getGiftView()
        val firstBuyRoseManager = FirstBuyRoseManager(context, str2, customSVGAImageView, giftView, object : FirstBuyRoseManager.OnShowGuideListener {
            override fun onShowGuide() {
                AppMethodBeat.i(268943)
                // While the guide animation shows, the gift button is hidden with INVISIBLE rather
                // than GONE, keeping its space in the input bar.
                mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.getGiftView()?.visibility = View.INVISIBLE
                mSelf?.findViewById<CustomSVGAImageView>(R.id.buyRoseGuideSVGAImageView)?.visibility = View.VISIBLE
                AppMethodBeat.o(268943)
            }
        })
        this.buyRoseManager = firstBuyRoseManager
        // prepare runs before the stage checker is attached and start runs after it, so the
        // checker is in place before the manager begins.
        firstBuyRoseManager.prepare()
        val firstBuyRoseManager2 = this.buyRoseManager
        firstBuyRoseManager2?.setStageChecker(object : FirstBuyRoseManager.StageChecker {
            override fun isOnStage(): Boolean {
                AppMethodBeat.i(268944)
                // Re-reads the room on every call rather than capturing it, so stage status
                // follows the current room; with no room the member counts as off stage.
                val currentRoom = getRoom()
                val memberOnStage = if (currentRoom != null) {
                    currentRoom.isMemberOnStage(mCurrentMember?.id)
                } else {
                    false
                }
                AppMethodBeat.o(268944)
                return memberOnStage
            }
        })
        val firstBuyRoseManager3 = this.buyRoseManager
        firstBuyRoseManager3?.start()
        val customSVGAImageView2 = this.mSelf?.findViewById<CustomSVGAImageView>(R.id.buyRoseGuideSVGAImageView)
        // Tapping the guide opens the gift panel first, so the popup fetched next is expected to
        // exist when the buy-rose click is forwarded.
        customSVGAImageView2?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                // The NBS enter/exit calls bracket the handler body, and the Sensors tracking call
                // runs last, after the handler.
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(268946)
                openGiftPanel()
                getGiftBoxPopup()?.handleBuyRoseGuideClick()
                AppMethodBeat.o(268946)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        AppMethodBeat.o(269238)
    }

    /**
     * Relays only mic open and close actions, as 1 and 0 respectively; any other action is
     * ignored.
     */
    inner class MicSwitchListener : ButtonCallBack<Any?, Any?> {

        override fun onMicSwitch(type: ButtonAction, extra: Any?, account: Any?, index: Int) {
            AppMethodBeat.i(268799)
            when (type) {
                // Only a String account is broadcast; any other account type, including null, is
                // dropped without a message.
                ButtonAction.OPEN_MIC -> if (account is String) {
                    broadCastMicSwitchMsg(account, 1)
                }
                ButtonAction.CLOSE_MIC -> if (account is String) {
                    broadCastMicSwitchMsg(account, 0)
                }
                else -> {
                }
            }
            AppMethodBeat.o(268799)
        }
    }
}
