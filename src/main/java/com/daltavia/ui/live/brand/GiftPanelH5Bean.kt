/*
 * Immutable data class bundling a SendGiftsView page type, SceneType, scene id and optional
 * untyped scene.
 */
package com.daltavia.ui.live.brand

import com.daltavia.ui.gift.widget.SendGiftsView

import app.core.common.model.bean.BaseBean
import app.common.feature.gift.model.SceneType

data class GiftPanelH5Bean(val mSceneViewType: SendGiftsView.PageType, val mBoxCategory: SceneType, val mSceneId: String, val scene: Any?) : BaseBean()
