/*
 * Updates the stage views from a fixed member list. The stage UI is always updated, the side video
 * player is set up only when the list is non-empty, and KTV is handled last.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RtcMember

/**
 * 更新小窗/Ktv/等对应的Ui
 */
class StageUiUpdater(private val liveRoomFragment:LiveRoomFragment,private val stageList:List<RtcMember>) {
    fun update(){
        liveRoomFragment.handleStageUi(stageList)
        // 初始化小窗口播放器
        if (stageList.isNotEmpty()){
            liveRoomFragment.initSideVideoView()
        }
        // KTV
        liveRoomFragment.handleKtvView()
    }
}
