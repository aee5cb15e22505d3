/*
 * Runnable that restores the PK button image to the plain PK icon; InviteResultCallback schedules
 * it three rounds after the first invite.
 */
package com.daltavia.ui.live.pk_live.view

import android.widget.ImageView
import com.obrovan.yueai.R as YueaiR
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

class PkIconRunnable(private val callback: InviteResultCallback) : Runnable {
    override fun run() {
        AppMethodBeat.i(280497)
        callback.owner.pkView.binding?.findViewById<ImageView>(R.id.image_pk)?.setImageResource(YueaiR.drawable.icon_pk_live_pk)
        AppMethodBeat.o(280497)
    }
}
