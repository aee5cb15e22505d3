/*
 * Shows a rules image, loaded from url, in a dialog with a transparent window background and a
 * close button that dismisses it.
 */
package com.daltavia.ui.live.video.widget.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import app.media.file.TextUtils2
import app.util.ImageLoader
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

class BlinddateRuleDialog(val mContext: Context?, val url: String?) : AlertDialog(mContext) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(286385)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_blinddate_rule)
        // Clearing the window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // A null or empty url skips loading, so the image view keeps whatever the layout gives it.
        if (!TextUtils2.isEmptyText(url)) ImageLoader.getInstance().loadUrl(mContext, findViewById(R.id.image), url)
        findViewById<ImageView>(R.id.closeImg).setOnClickListener { dismiss() }
        AppMethodBeat.o(286385)
    }
}
