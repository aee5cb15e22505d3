/*
 * Shows a view-bound screen that reacts to the live room switching to a private session.
 * onCreateView inflates the binding and starts collecting liveRoomViewModel.roomStateFlow, tied to
 * the view lifecycle. A RoomState.ToPrivate state calls PrivateBlindManager.applyPrivateBlindDate
 * with the room's legacy id and current seat id, and every other state is ignored.
 */
package com.daltavia.ui.live.business.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.obrovan.core.liveroom.repo.bean.RoomState
import com.tencent.matrix.trace.core.AppMethodBeat
import app.main.ui.live.video.privateblind.PrivateBlindManager
import app.base.core.data.repo.room.getCurrentSeatId
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import me.daltavia.databinding.LiveTransferFragmentBinding

@AndroidEntryPoint
class LiveTransferFragment : Hilt_LiveTransferFragment() {

    private val TAG = LiveTransferFragment::class.java.simpleName

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: LiveTransferFragmentBinding? = null
    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroyView.
     */
    private val binding: LiveTransferFragmentBinding
        get() {
            AppMethodBeat.i(274231)
            val result = _binding!!
            AppMethodBeat.o(274231)
            return result
        }

    private fun initViewModel() {
        AppMethodBeat.i(274232)
        // Scoped to viewLifecycleOwner, so the collection is cancelled when the view is destroyed
        // and suspended while that lifecycle is below CREATED.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            liveRoomViewModel.roomStateFlow.collect {
                withContext(Dispatchers.Main) {
                    when (it) {
                        is RoomState.ToPrivate -> PrivateBlindManager.instance.applyPrivateBlindDate(
                            getMContext(),
                            it.liveRoom.legacyRoomId,
                            it.liveRoom.getCurrentSeatId()
                        )

                        else -> {}
                    }
                }
            }
        }
        AppMethodBeat.o(274232)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppMethodBeat.i(274233)
        _binding = LiveTransferFragmentBinding.inflate(inflater, container, false)
        // Runs once per created view after the binding exists, so each new view gets its own
        // collector.
        initViewModel()
        val result = _binding?.root
        AppMethodBeat.o(274233)
        return result
    }

    override fun onDestroyView() {
        AppMethodBeat.i(274234)
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
        AppMethodBeat.o(274234)
    }
}
