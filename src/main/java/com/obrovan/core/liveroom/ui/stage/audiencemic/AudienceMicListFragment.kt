/*
 * Shows the audience microphone list of a live room, switching it between a folded and an expanded
 * layout. onCreateView inflates the binding and then calls initView, which needs that binding: it
 * builds the adapter and both constraint sets and wires the fold and expand taps to the parent's
 * LiveRoomViewModel. initView then starts two collectors. One applies each AudienceMicStage to the
 * layout and the list. The other scrolls to a mic view when an id in the list is pushed, and
 * tapping a mic asks the view model to show that member's card.
 */
package com.obrovan.core.liveroom.ui.stage.audiencemic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.base.core.common.dimen.dp2Px
import app.core.base.utils.text.StringUtils
import app.common.feature.log.LogManager
import app.live.room.core.ui.helper.MicScrollHelper
import app.core.base.live.ui.mic.listener.OnMicClickListener as MicSelectCallback
import app.live.room.core.ui.stage.model.AudienceMicStage
import com.obrovan.core.live.base.R
import com.obrovan.core.live.base.databinding.FragmentAudienceMicListFoldBinding
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import com.daltavia.core.uikit.view.recycleview.decorator.UiKitGridSpaceDecorator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AudienceMicListFragment: Fragment() {

    val TAG = this::class.java.simpleName
    private var _binding: FragmentAudienceMicListFoldBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; the collectors below touch it, so
     * they run only while the view exists.
     */
    private val binding get() = _binding!!

    // Resolved from the parent fragment's view model store
    private val viewModel: LiveRoomViewModel by lazy {
        requireParentFragment().getViewModel(clazz = LiveRoomViewModel::class)
    }

    /**
     * Replaced with a new adapter on every initView, so after the view is recreated it belongs to
     * the new RecyclerView. It stays null until the first view exists, which the scroll collector
     * checks for.
     */
    var mAdapter: AudienceAudioMicAdapter? = null

    private fun initView() {
        mAdapter = AudienceAudioMicAdapter(emptyList())
        binding.micRecyclerView.adapter = mAdapter
        mAdapter?.setListener(mAudioMicListener)
        binding.micRecyclerView.addItemDecoration(UiKitGridSpaceDecorator(bottomSpacing = 6.dp2Px()))

        // foldSet copies the constraints of the freshly inflated fold layout, so foldList can
        // restore them after an expand. expandSet takes only the constraints from the separate
        // expand layout resource.
        foldSet.clone(binding.rootLayout)
        expandSet.load(requireContext(), R.layout.fragment_audience_mic_list_expand)

        binding.foldBtn.setOnClickListener {
            viewModel.foldAudienceList()
        }

        binding.expandBg.setOnClickListener {
            viewModel.expandAudienceList()
        }

        // Both collectors are tied to the view lifecycle, so they stop when the view is destroyed
        // and each recreated view starts its own.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            launch {
                viewModel.foldedMemberFlow.collect {
                    LogManager.getInstance().v(TAG, "onAudienceMicStageChanged :: stage = $it")
                    // Fold reapplies the fold constraints on every emission. It hides the list
                    // when there are no members and hides the whole expand group when there are no
                    // preview members. For example, Fold with 0 members, 3 previews and count 12
                    // shows only the avatar strip and "12人".
                    when (it) {
                        is AudienceMicStage.Fold -> {
                            foldList()
                            mAdapter?.setData(it.members)
                            binding.micRecyclerView.isVisible = it.members.isNotEmpty()

                            if (it.previewMembers.isNotEmpty()) {
                                binding.expandGroup.isVisible = true
                                binding.avatarList.addItems(16.dp2Px(), 16.dp2Px(), 10.dp2Px(), it.previewMembers)
                                binding.avatarNumText.text = "${it.count}人"
                            } else {
                                binding.expandGroup.isVisible = false
                            }
                        }
                        is AudienceMicStage.Expand -> {
                            // Unlike Fold, Expand always shows the expand group, whatever its
                            // member count.
                            binding.expandGroup.isVisible = true
                            expandList()
                            mAdapter?.setData(it.members)
                        }
                    }
                }
            }

            launch {
                viewModel.stringIntPairFlow.collect { pair ->
                    val adapter = mAdapter
                    if (adapter == null) return@collect
                    // The empty check means an empty pair.first never matches, even an item whose
                    // id is also empty.
                    val item =
                        adapter.getData()?.firstOrNull { !StringUtils.isEmpty(pair.first) && pair.first == it.id }
                    if (item == null) return@collect

                    // The view is picked by MicScrollHelper's stored index, not by the matched
                    // item's position. getChildAt counts only views currently attached, so an
                    // index past them returns null and the event is dropped.
                    val child = binding.micRecyclerView.layoutManager?.getChildAt(
                        MicScrollHelper.instance.index
                    )

                    if (child == null) {
                        return@collect
                    }

                    // The child looked up before the 500 ms wait is the one scrolled afterwards,
                    // and pair.second becomes the scroll offset.
                    delay(500)
                    withContext(Dispatchers.Main) {
                        MicScrollHelper.instance
                            .scroll(
                                child,
                                animate = true,
                                offset = pair.second
                            )
                    }
                }
            }
        }
    }

    private fun expandList() {
        // Moves rootLayout's children to the positions stored in the set.
        expandSet.applyTo(binding.rootLayout)
    }

    private fun foldList() {
        foldSet.applyTo(binding.rootLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAudienceMicListFoldBinding.inflate(inflater, container, false)
        initView()
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until the next onCreateView.
        _binding = null
    }

    /**
     * Although written after initView, these are created when the fragment is constructed, so they
     * exist before onCreateView uses them.
     */
    private val foldSet = ConstraintSet()
    private val expandSet = ConstraintSet()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    private val mAudioMicListener = object : MicSelectCallback {
        override fun onMicClick(position: Int, member: RtcMember?) {
            // A null member sends an empty id to showMemberCard.
            viewModel.showMemberCard(member?.id ?: "")
        }
    }
}
