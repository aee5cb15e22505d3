/*
 * Launches LoveVideoActivity in match mode once the permissions requested by
 * LoveVideoActivity.showMatch are granted. It carries the match arguments through the permission
 * request to that point.
 */
package com.daltavia.ui.live.love_video

import android.content.Context
import android.content.Intent
import app.core.base.utils.text.StringUtils
import app.common.base.permission.PermissionUtils

class LoveVideoGrantCallback(
    val context: Context,
    val roomMode: String?,
    val targetId: String?,
    val source: Int?,
    val scene: String?
) : PermissionUtils.DialogConfig() {
    /**
     * The mode is always set to match. A blank scene is left out, matching what the activity reads
     * back.
     */
    override fun onGranted(list: MutableList<String>?): Boolean {
        val intent = Intent(context, LoveVideoActivity::class.java)
        intent.putExtra(LoveVideoActivity.getRoomModeKey(), roomMode)
        intent.putExtra(LoveVideoActivity.getModeKey(), LoveVideoActivity.getMatchMode())
        intent.putExtra(LoveVideoActivity.getTargetIdKey(), targetId)
        intent.putExtra(LoveVideoActivity.getChatSourceKey(), source)
        if (!StringUtils.isEmpty(scene)) {
            intent.putExtra(LoveVideoActivity.getSceneKey(), scene)
        }
        context.startActivity(intent)
        return super.onGranted(list)
    }
}
