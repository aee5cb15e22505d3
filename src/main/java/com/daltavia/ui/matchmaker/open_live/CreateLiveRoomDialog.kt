package com.daltavia.ui.matchmaker.open_live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.app.feature.matchmaker.config.LiveRoomConfigs
import base.app.feature.matchmaker.model.OpenLiveSource
import com.daltavia.ui.matchmaker.open_live.dialog.CreateRoomClassAdapter

/**
 * A matchmaker's go-live choice: the room classes the member may open (as [LiveRoomConfigs] keeps
 * them); picking one opens the create-live screen and closes the dialog.
 */
class CreateLiveRoomDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = CreateRoomClassAdapter(LiveRoomConfigs.getRoomClassList(), -1) { _, _ ->
                CreateLiveRoomActivity.startCreateLiveRoomActivity(context, OpenLiveSource.TAB_HOME)
                dismissAllowingStateLoss()
            }
        }
    }
}
