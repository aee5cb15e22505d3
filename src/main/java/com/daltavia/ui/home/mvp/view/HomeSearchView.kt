/*
 * Wires a search button and a create button to their actions and exposes setters that callers of
 * the contract use to change them. Construction binds both listeners at once. A search click opens
 * the search screen using the search button's context. A create click goes to the optional
 * callback. The dialog method shows a new live-room dialog through the given fragment manager.
 */
package com.daltavia.ui.home.mvp.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.core.base.utils.text.StringUtils
import app.core.feature.cupid.matchmaker.contract.CupidMatchmakerView as HomeSearchContract
import base.app.feature.matchmaker.model.OpenLiveSource
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.ui.matchmaker.CupidSearchActivity
import com.daltavia.ui.matchmaker.open_live.CreateLiveRoomDialog

class HomeSearchView(private val fm: FragmentManager, private val mSearchButton: View, private val mCreateButton: TextView, private val createLiveView: View?, private val createClickCallback: (() -> Unit)?) : HomeSearchContract {
    init {
        AppMethodBeat.i(268021)
        bindClickListeners()
        AppMethodBeat.o(268021)
    }

    /**
     * The context is read from the search button each time. Constructor properties are set before
     * the init block runs, so the listeners can rely on it.
     */
    override val context: Context
        get() {
            AppMethodBeat.i(268023)
            val context = mSearchButton.context
            AppMethodBeat.o(268023)
            return context
        }

    override fun showCreateLiveDialog(openLiveSource: OpenLiveSource) {
        AppMethodBeat.i(268024)
        // A new dialog is made on every call and tagged in the fragment manager with its class's
        // simple name.
        CreateLiveRoomDialog().show(fm, CreateLiveRoomDialog::class.java.simpleName)
        AppMethodBeat.o(268024)
    }

    override fun setSearchVisibility(visibility: Int) {
        AppMethodBeat.i(268028)
        mSearchButton.visibility = visibility
        AppMethodBeat.o(268028)
    }

    override fun setHintText(text: String?) {
        AppMethodBeat.i(268026)
        // Null or empty text leaves the create button's current label as it is.
        if (!StringUtils.isEmpty(text)) {
            mCreateButton.text = text
        }
        AppMethodBeat.o(268026)
    }

    fun bindClickListeners() {
        AppMethodBeat.i(268025)
        mSearchButton.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(268019)
                val intent = Intent(context, CupidSearchActivity::class.java)
                context.startActivity(intent)
                AppMethodBeat.o(268019)
            }
        })
        mCreateButton.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(268020)
                // With no callback given, tapping the create button does nothing.
                createClickCallback?.invoke()
                AppMethodBeat.o(268020)
            }
        })
        AppMethodBeat.o(268025)
    }
}
