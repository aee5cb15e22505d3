/*
 * Groups invite members into two lists, live_members and ghost_members, each null until assigned.
 */
package com.obrovan.core.liveroom.ui.invite.bean

import androidx.annotation.Keep

@Keep
class OnMicListMember {
    var live_members:ArrayList<InviteListMember>? = null

    var ghost_members:ArrayList<InviteListMember>? = null
}
