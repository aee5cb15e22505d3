/*
 * Runnable posted by InviteResultCallback that switches the PK button image to the
 * invite-in-progress icon, reaching the top view through the callback's owning invite runnable.
 */
package com.daltavia.ui.live.pk_live.view

import android.widget.ImageView
import com.obrovan.yueai.R as YueaiR
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

class InviteIconRunnable(private val callback: InviteResultCallback) : Runnable {
    override fun run() {
        AppMethodBeat.i(280496)
        callback.owner.pkView.binding?.findViewById<ImageView>(R.id.image_pk)
                ?.setImageResource(YueaiR.drawable.icon_pk_live_invite)
        AppMethodBeat.o(280496)
    }
}
