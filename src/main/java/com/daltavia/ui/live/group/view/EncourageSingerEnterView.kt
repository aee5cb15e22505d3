/*
 * Shows a strip with a singer's avatar and nickname and a button that runs a caller-supplied
 * action. Both constructors inflate the layout and hide the view at once, so it starts GONE. show
 * fills the fields and makes the view visible, and hide makes it GONE again.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.view.common.CustomAvatarWithRole
import me.daltavia.R

class EncourageSingerEnterView : RelativeLayout {
    private var view: View? = null
    private val TAG: String = EncourageSingerEnterView::class.java.simpleName

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(276339)
        init()
        AppMethodBeat.o(276339)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        AppMethodBeat.i(276340)
        init()
        AppMethodBeat.o(276340)
    }

    private fun init() {
        AppMethodBeat.i(276344)
        // The null check keeps a repeated init from attaching a second copy of the layout to this
        // view.
        if (view == null) {
            // layout resource id
            view = View.inflate(context, 2131428831, this)
        }
        hide()
        AppMethodBeat.o(276344)
    }

    fun hide() {
        AppMethodBeat.i(276343)
        visibility = View.GONE
        AppMethodBeat.o(276343)
    }

    fun show(avatar: String?, nickname: String?, clickAction: () -> Unit) {
        AppMethodBeat.i(276345)
        // When either value is missing, visibility is left unchanged, so a view that is already
        // showing keeps its old avatar, name and click action.
        if (avatar.isNullOrEmpty() || nickname.isNullOrEmpty()) {
            AppMethodBeat.o(276345)
            return
        }
        visibility = View.VISIBLE
        view?.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole)?.setAvatar(avatar)
        view?.findViewById<TextView>(R.id.nicknameText)?.text = nickname
        // Each call replaces the previous listener, so only the clickAction from the latest
        // successful show runs.
        view?.findViewById<TextView>(R.id.tv_encourage)?.setOnClickListener {
            AppMethodBeat.i(276338)
            clickAction()
            AppMethodBeat.o(276338)
        }
        AppMethodBeat.o(276345)
    }
}
