/*
 * Opens the skin store H5 page from the "me" page. It clears the item's red dot, persists that the
 * store was clicked, builds a gift panel bean for the current member and derives the URL pieces
 * from that bean. The bean goes both into the URL and to the page opener, and the click is tracked
 * whether or not a URL was built.
 */
package com.daltavia.ui.me

import android.view.View
import app.core.base.sensors.SensorsTracker
import app.common.feature.gift.model.SceneType
import app.core.ui.live.SkinUrlBuilder as SceneHelper
import app.util.PageRouter
import app.util.PrefUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.brand.GiftPanelH5Bean
import com.daltavia.ui.me.widget.FragMeLineItem
import me.daltavia.R
import java.net.URLEncoder

@NBSInstrumented
class SkinStoreClickListener(val lineItems: DaltaviaMeFragment2.LineItems) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(290485)
        val mView = lineItems.fragment.mView
        if (mView != null) {
            val fragMeLineItem: FragMeLineItem? = mView.findViewById(R.id.skin_store)
            fragMeLineItem?.setRedPointVisible(false)
        }
        PrefUtils.saveBooleanCommit(lineItems.fragment.context, "clicked_skin_store", true)
        val giftPanelH5Bean = GiftPanelH5Bean(
            SendGiftsView.PageType.MINE,
            SceneType.MINE,
            lineItems.fragment.currentMember?.member_id ?: "",
            lineItems.fragment.currentMember?.convertToV2Member()
        )
        val pageId = SceneHelper.buildPageUrl(giftPanelH5Bean.mSceneViewType.pageName, null)
        val boxId = SceneHelper.buildSceneUrl(giftPanelH5Bean.mSceneViewType.pageName, giftPanelH5Bean.mBoxCategory)
        val sceneKey = SceneHelper.buildSceneName(giftPanelH5Bean.scene)
        // This is URL-encoded in UTF-8 because it goes into the URL as a parameter value; the
        // other pieces are passed unencoded.
        val situtationType = URLEncoder.encode(SceneHelper.buildCategoryParam(giftPanelH5Bean.mBoxCategory), "utf-8")
        // Each null piece from the builder is replaced by an empty string before the URL is
        // assembled.
        val url = PageRouter.buildSkinH5Url(pageId ?: "", giftPanelH5Bean.mSceneId, boxId ?: "", sceneKey ?: "", situtationType)
        // If no URL comes back nothing opens, yet the red dot and flag changes above have already
        // happened.
        if (url != null) {
            PageRouter.openGiftPanelH5(lineItems.fragment.context, url, -1, null, giftPanelH5Bean)
        }
        SensorsTracker.trackClickEvent("我的", "个性装扮_我的")
        AppMethodBeat.o(290485)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
