/*
 * Shows a one-time hint before a paid team join and sends the user's answer back to the caller.
 * tryToShowHint reads a preference flag. When the flag is already false, the caller's listener
 * gets BUTTON_POSITIVE at once, as if the user had confirmed. Otherwise it clears the flag and
 * shows this fragment, whose onCreateDialog logs an exposure and returns a
 * JoinTeamCostHintContentDialog. That dialog's buttons call mDialogClickListener and dismiss the
 * fragment.
 */
package com.daltavia.ui.live.base.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.containers.BaseDialogFragment

import app.core.base.storage.prefs.AppContextProvider
import app.core.base.sensors.SensorsTracker

class JoinTeamCostHintDialog : BaseDialogFragment() {

    /**
     * Set by tryToShowHint before show and not kept in saved state, so a fragment the system
     * recreates holds null here.
     */
    var mDialogClickListener: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AppMethodBeat.i(270247)
        SensorsTracker.trackerInstance.trackPopupExpose("付费加团弹窗", "center")
        val contentDialog = JoinTeamCostHintContentDialog(this, requireContext())
        AppMethodBeat.o(270247)
        return contentDialog
    }

    override fun onDestroyView() {
        AppMethodBeat.i(270248)
        super.onDestroyView()
        AppMethodBeat.o(270248)
    }

    companion object {
        private const val TAG = "JoinTeamCostHintDialog"

        @JvmStatic
        fun tryToShowHint(context: Context?, listener: DialogInterface.OnClickListener?): Boolean {
            AppMethodBeat.i(270240)
            // The flag defaults to true, so the hint shows until the flag is first cleared.
            if (!AppContextProvider.getPreferences().getBoolean("h5_join_team_dialog_show", true)) {
                // The dialog argument is null because nothing is shown, so listeners must accept a
                // null dialog.
                listener?.onClick(null, DialogInterface.BUTTON_POSITIVE)
                AppMethodBeat.o(270240)
                return false
            }
            // A null or non-FragmentActivity context returns false without calling the listener or
            // clearing the flag.
            if (context !is FragmentActivity) {
                AppMethodBeat.o(270240)
                return false
            }
            val fragmentManager = context.supportFragmentManager
            // The hint is shown only once: the flag is cleared before showing it.
            AppContextProvider.getPreferences().putValue("h5_join_team_dialog_show", false)
            val dialog = JoinTeamCostHintDialog()
            dialog.mDialogClickListener = listener
            dialog.show(fragmentManager, TAG)
            AppMethodBeat.o(270240)
            return true
        }

        @JvmStatic
        fun showJoinTeamHintDialog(): Boolean {
            AppMethodBeat.i(270238)
            // Reads the same key with the same default, changing nothing.
            val enabled = AppContextProvider.getPreferences().getBoolean("h5_join_team_dialog_show", true)
            // true means a later tryToShowHint with a FragmentActivity would show the dialog.
            AppMethodBeat.o(270238)
            return enabled
        }
    }
}
