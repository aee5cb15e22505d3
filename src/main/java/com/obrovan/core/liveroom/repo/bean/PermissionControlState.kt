/*
 * Immutable set of on/off flags for room features. Every flag defaults to false, so a state built
 * with no arguments enables nothing.
 */
package com.obrovan.core.liveroom.repo.bean

/**
 * As a data class, a state with one permission changed is made with copy(), and two states with
 * equal flags compare equal.
 */
data class PermissionControlState(val micOperate: Boolean = false,                   //连麦操作权限
                                  val applyForMic: Boolean = false,                  //申请上麦权限
                                  val laughter: Boolean = false,                     //欢乐环节设置
                                  val noTalk: Boolean = false,
                                  val toPrivate: Boolean = false,                    //单聊
                                  val flowCardEntrance: Boolean = false,             //名片库入口
                                  val moreTools: Boolean = false,                    //更多道具
                                  val autoInvite: Boolean = false,                   //自动邀请嘉宾上麦
                                  val applyNum: Boolean = false,                    //申请人数限制
                                  // the room's bottom tools: mics, camera, emoji, speaker device, start-live corner
                                  val isVideoMic: Boolean = false,
                                  val isAudioMic: Boolean = false,
                                  val isVideo: Boolean = false,
                                  val isAudio: Boolean = false,
                                  val isEmoji: Boolean = false,
                                  val isSwitchCamera: Boolean = false,
                                  val selectMicSpeakingDevice: Boolean = false,
                                  val isStartLiveCorner: Boolean = false,
)
