/*
 * Event carrying the videoRoomId, which must be passed at construction and is never null.
 */
package com.daltavia.ui.live.group.event

import com.daltavia.event.EventBaseModel

/**
 *
 *@Description 要进入的派对房间的消失是否需要check所在的房间
 *
 */

class EventSkipPartyRoomWithCheck : EventBaseModel {

    var videoRoomId: String

    constructor(videoRoomId: String) {
        this.videoRoomId = videoRoomId
    }
}
