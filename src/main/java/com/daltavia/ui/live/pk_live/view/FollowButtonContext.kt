/*
 * Abstract relation-status callback holding the room and PK top view that subclasses work with.
 */
package com.daltavia.ui.live.pk_live.view

import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.RelationshipStatus

abstract class FollowButtonContext protected constructor() : Function1<RelationshipStatus, Unit> {
    lateinit var room: PkLiveRoom
    lateinit var pkView: PkLiveTopView
}
