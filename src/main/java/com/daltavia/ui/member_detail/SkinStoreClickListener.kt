/*
 * Click handler that clears the skin_store item's red dot, commits the clicked_skin_store flag and
 * opens a gift panel H5 page for the current member. It builds a GiftPanelH5Bean describing the
 * MINE scene and derives the URL parameters from that bean through GiftPanelSceneHelper. It then
 * passes both the URL and the bean to PageRouter.openGiftPanelH5 and records the click.
 */
package com.daltavia.ui.member_detail

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.gift.widget.SendGiftsView.PageType
import com.daltavia.ui.live.brand.GiftPanelH5Bean
import com.daltavia.ui.me.widget.FragMeLineItem
import app.util.PageRouter
import app.util.PrefUtils
import app.core.base.sensors.SensorsTracker
import app.common.feature.gift.model.SceneType
import app.base.feature.giftpanel.GiftPanelSceneHelper
import java.net.URLEncoder
import me.daltavia.R
import com.daltavia.ui.me.DaltaviaMeFragment2 as MemberSelfFragment

@NBSInstrumented
class SkinStoreClickListener(
    private val lineItems: MemberSelfFragment.LineItems
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AppMethodBeat.i(292153)
        lineItems.fragment.mView?.findViewById<FragMeLineItem>(R.id.skin_store)
            ?.setRedPointVisible(false)
        PrefUtils.saveBooleanCommit(lineItems.fragment.context, "clicked_skin_store", true)
        // When currentMember is null, the member id becomes an empty string and the converted
        // member is null, so the bean is still built.
        val scene = GiftPanelH5Bean(
            PageType.MINE,
            SceneType.MINE,
            lineItems.fragment.currentMember?.member_id.orEmpty(),
            lineItems.fragment.currentMember?.convertToV2Member()
        )
        // Any helper lookup that yields null becomes an empty string through orEmpty. The
        // situation type is URL-encoded as UTF-8 before it goes into the address.
        val context = lineItems.fragment.context
        // Build the skin store H5 address from the gift panel scene parameters
        val url = PageRouter.buildSkinH5Url(
            GiftPanelSceneHelper.getPageType(
                scene.mSceneViewType.pageName,
                null
            ).orEmpty(),
            scene.mSceneId,
            GiftPanelSceneHelper.getBoxType(scene.mSceneViewType.pageName, scene.mBoxCategory).orEmpty(),
            GiftPanelSceneHelper.getSceneName(scene.scene).orEmpty(),
            URLEncoder.encode(
                GiftPanelSceneHelper.getSituationType(scene.mBoxCategory),
                "utf-8"
            )
        )
        // When url is null, no page opens, yet the click below is still tracked.
        url?.let { PageRouter.openGiftPanelH5(context, it, -1, null, scene) }
        SensorsTracker.trackClick("我的", "个性装扮_我的")
        AppMethodBeat.o(292153)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
