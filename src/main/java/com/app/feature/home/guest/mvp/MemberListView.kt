package com.app.feature.home.guest.mvp

import com.daltavia.feature.home.guest.bean.GuestMember

/** The guest's member list screen, as its presenter drives it. */
interface MemberListView {
    /** The first page: the list starts over with [list]. */
    fun setMembers(list: List<GuestMember>)

    /** A further page, added at the end. */
    fun appendMembers(list: List<GuestMember>)

    /** A load failed with [msg] (blank when the server said nothing). */
    fun showError(msg: String)

    /** Nothing more to load: the refresh and load-more indicators close. */
    fun cancelAllLoading()
}
