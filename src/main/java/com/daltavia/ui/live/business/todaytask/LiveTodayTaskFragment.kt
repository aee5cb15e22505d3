/*
 * Shows a today-task button in the live room for the presenter and can open an award dialog.
 * initViewModel, started from onCreateView, runs two collectors. One reads room state to set the
 * button's top margin and to fetch task data. The other reads the task flow to show or hide the
 * button and to pick a dialog. The binding exists only between onCreateView and onDestroyView.
 */
package com.daltavia.ui.live.business.todaytask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.ui.live.business.BaseLiveBusinessFragment
import com.daltavia.ui.live.video.LiveBlindDateAwardDialog
import com.daltavia.ui.live.video.LiveBlindDateAwardDialog_AB_2
import com.daltavia.ui.live.video.bean.LiveblindDataMission
import app.media.file.DensityUtils
import platform.core.live.base.room.helper.LiveRoomHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.daltavia.databinding.LiveTodayTaskFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LiveTodayTaskFragment : BaseLiveBusinessFragment() {
    private val TAG = LiveTodayTaskFragment::class.java.simpleName
    private var _binding: LiveTodayTaskFragmentBinding? = null
    val binding get() = _binding!!
    private val viewModel by viewModel<LiveTodayTaskViewModel>()
    /**
     * A null task hides the button. Otherwise a click fetches task data with true, which the
     * room-state path never passes.
     */
    private fun handleTaskButton(task: LiveblindDataMission?) {
        binding.todayTaskRl.apply {
            if (task == null) {
                visibility = View.GONE
            } else {
                setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) = viewModel.getTaskData(true)
                })
                visibility = View.VISIBLE
            }
        }
    }

    private fun initViewModel() {
        // Scoped to the view lifecycle, so both collectors are cancelled along with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Each collect suspends for as long as its flow runs, so the two flows need separate
            // child coroutines to be read at the same time.
            launch {
                liveRoomViewModel.getLiveRoomState().collect {
                    if (it == null) return@collect
                    withContext(Dispatchers.Main) {
                        // If either helper matches the state, the margin is 125 dp; otherwise it
                        // is 35 dp.
                        val margin = when (LiveRoomHelper.needsLargeTopMargin(it) || LiveRoomHelper.needsExtendedTopMargin(it)) {
                            true -> DensityUtils.dp2px(125)
                            else -> DensityUtils.dp2px(35)
                        }
                        // This assumes the button's parent is a ConstraintLayout. The params are
                        // reassigned rather than only mutated so the view lays itself out again.
                        binding.todayTaskRl.layoutParams = (binding.todayTaskRl.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topMargin = margin
                        }
                    }
                    if (isMePresenter() && (LiveRoomHelper.isTodayTaskRoom(it) || LiveRoomHelper.isTodayTaskRoomType(it))) {
                        // Fetches only while the button is not visible, so repeated room-state
                        // emissions do not refetch once it shows.
                        if (binding.todayTaskRl.visibility != View.VISIBLE) viewModel.getTaskData()
                    }
                }
            }
            launch {
                viewModel.getTaskFlow().collect {
                    withContext(Dispatchers.Main) {
                        handleTaskButton(it.first)
                        // The pair's second value decides whether a dialog opens, and the dialog
                        // gets the mission in first.
                        if (it.second) {
                            //是否是新版后台活动弹窗
                            if (it.first?.new_schema == true) {
                                context?.let { con -> LiveBlindDateAwardDialog_AB_2(con, it.first!!).show() }
                            } else {
                                context?.let { con -> LiveBlindDateAwardDialog(con, it.first!!).show() }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LiveTodayTaskFragmentBinding.inflate(inflater, container, false)
        initViewModel()
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it does not hold on to the destroyed view; binding throws if it is
        // used after this.
        _binding = null
    }
}
