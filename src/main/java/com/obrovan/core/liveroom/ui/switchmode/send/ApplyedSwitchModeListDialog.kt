/*
 * Shows a bottom dialog listing members from the apply list and lets the user invite one into
 * private three-video mode. initView sets up the list and calls getData, which asks
 * SwitchModeViewModel for the current page while pull-to-refresh and load-more are turned off.
 * Results come back through getApplyListFlow, collected in initViewModel. That collector replaces
 * or extends the shared list, advances page and turns the controls back on. The invite button on a
 * row builds an InviteToPrivateControlMsg from the live room state, sends it with the encrypted
 * member id, then closes the dialog.
 */
package com.obrovan.core.liveroom.ui.switchmode.send

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.core.live.base.R
import com.obrovan.core.live.base.databinding.LiveApplyToPrivateListFragmentBinding
import com.obrovan.core.liveroom.repo.bean.InviteToPrivateControlMsg
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.datasource.server.response.RoomMemberBean
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.obrovan.core.liveroom.ui.LiveRoomFragment
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import com.obrovan.core.liveroom.ui.common.BaseBottomDialogFragment
import com.obrovan.core.liveroom.ui.switchmode.SwitchModeViewModel
import app.shared.common.utils.crypto.CryptoUtils
import app.core.base.image.loader.ImageLoader
import lib.base.shared.common.mode.ThreeVideoMode
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ApplyedSwitchModeListDialog : BaseBottomDialogFragment() {
    private var _binding: LiveApplyToPrivateListFragmentBinding? = null
    private var adapter: ApplyToPrivateListAdapter? = null
    /**
     * Resolved from the parent fragment, so it is the parent's instance and not the dialog's own;
     * requireParentFragment throws if the dialog is not hosted as a child fragment.
     */
    private val viewModel : SwitchModeViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { requireParentFragment().getViewModel(clazz = SwitchModeViewModel::class) }
    /**
     * Next page to request. It starts at 1 and is reset to 1 on pull-to-refresh. It only advances
     * when a non-empty page arrives, so after an empty result the next load-more requests the same
     * page again.
     */
    private var page = 1
    private val TAG = ApplyedSwitchModeListDialog::class.java.simpleName
    /**
     * This same list object is handed to the adapter in initView, so changing it and calling
     * notifyDataSetChanged is what updates the rows.
     */
    private var list = arrayListOf<RoomMemberBean>()

    // The live room view model is owned by the LiveRoomFragment, which is either the parent or the grandparent
    private val liveRoomViewModel : LiveRoomViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val parentFragment = if (requireParentFragment() is LiveRoomFragment) requireParentFragment() else requireParentFragment().requireParentFragment();
        parentFragment.getViewModel(clazz = LiveRoomViewModel::class)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LiveApplyToPrivateListFragmentBinding.inflate(inflater, container, false)
        initView()
        initViewModel()
        return _binding?.root
    }

    /**
     * Does nothing while the live room state is null. When that state is not a LiveRoom,
     * legacyRoomId is sent as null. Refresh and load-more stay off until the flow collector turns
     * them back on, so a second request can't start while one is pending.
     */
    private fun getData() {
        val liveRoom = liveRoomViewModel.liveRoomState.value as? LiveRoom
        if (liveRoomViewModel.liveRoomState.value != null) {
            _binding?.refreshLayout?.setRefreshEnable(false)
            _binding?.refreshLayout?.setLoadMoreEnable(false)
            viewModel.fetchApplyList(
                liveRoom?.legacyRoomId,
                liveRoomViewModel.presenterInfo.id,
                liveRoomViewModel.getMaleMember()?.id,
                liveRoomViewModel.getCurrentRtcMember()?.id,
                page
            )
        }
    }

    private fun initView() {
        adapter = ApplyToPrivateListAdapter(list)
        _binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(getMContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@ApplyedSwitchModeListDialog.adapter
        }
        _binding?.imageClose?.setOnClickListener {
            if (isDialogShowing()) {
                dismiss()
            }
        }
        _binding?.contentLayout?.setOnClickListener {
            dismiss()
        }
        // The first lambda handles pull-to-refresh and restarts from page 1; the second handles
        // load-more and keeps the current page.
        _binding?.refreshLayout?.setListener({
            page = 1
            getData()
        },{
            getData()
        })
        // Starts the first load from onCreateView, before initViewModel begins collecting.
        getData()
    }

    private fun initViewModel() {
        lifecycleScope.launchWhenCreated {
            launch {
                 // page == 1 means a first load or a refresh, so old rows are cleared before
                 // adding. For example, after two non-empty pages page is 3; a refresh sets it to
                 // 1, the result clears and refills the list, and page becomes 2.
                 viewModel.getApplyListFlow().collect { list ->
                    if (page == 1) {
                        this@ApplyedSwitchModeListDialog.list.clear()
                    }
                    if (!list.isNullOrEmpty()) {
                        this@ApplyedSwitchModeListDialog.list.addAll(list)
                        page ++
                    }
                    adapter?.notifyDataSetChanged()
                     // Runs even when the page is empty or null, so the controls never stay stuck
                     // off after a response.
                     _binding?.refreshLayout?.setRefreshEnable(true)
                     _binding?.refreshLayout?.setLoadMoreEnable(true)
                     _binding?.refreshLayout?.stopRefreshAndLoadMore()
                }
            }
        }

    }

    inner class ApplyToPrivateListAdapter(var items : ArrayList<RoomMemberBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val member = items[position]
            val viewHolder = holder as MyViewHolder
            viewHolder.v.findViewById<TextView>(R.id.text_nickname).run {
                text = member.nickname
            }
            viewHolder.v.findViewById<TextView>(R.id.text_invite).setOnClickListener {
                liveRoomViewModel.liveRoomState.value?.let {
                    val liveRoom = it as? LiveRoom
                    liveRoom?.let {
                        // The member id is turned into a string and encrypted with the MEMBER key
                        // type before it is sent.
                        val requestMember = CryptoUtils.encrypt("${member.id}", CryptoUtils.CryptoKeyType.MEMBER)
                        viewModel.inviteToPrivate(
                            InviteToPrivateControlMsg().apply {
                                roomId = liveRoom.roomId.toString()
                                liveId = liveRoom.liveId.toString()
                                // Carries the room's current mode as the source mode, with private
                                // three-video as the target.
                                mode = liveRoom.mode
                                toMode = ThreeVideoMode.THREE_VIDEO_PRIVATE.value
                            },
                            invitedBy = 6,
                            requestMember = requestMember
                        )
                        // Closes the dialog right after sending the invite, without waiting for a
                        // result.
                        dismiss()
                    }
                }
            }
            // The " | location" suffix is added only when location is non-empty, so the info text
            // is the age and the suffix from the string literal, then the location when there is
            // one.
            val location = if (TextUtils.isEmpty(member.location)) "" else " | ${member.location}"
            viewHolder.v.findViewById<TextView>(R.id.text_info).run {
                text = "${member.age}\u5c81$location"
            }
            viewHolder.v.findViewById<ImageView>(R.id.image_avatar).run {
                ImageLoader.loadImage(this, member.avatar_url, R.drawable.daltavia_img_avatar_bg, true)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The root is inflated with a null parent, so the layout_* attributes on the item's
            // root element are not applied.
            val view = View.inflate(context, R.layout.item_apply_to_private,null)
            return MyViewHolder(view)
        }

        inner class MyViewHolder(val v : View) : RecyclerView.ViewHolder(v)

    }


    fun getMContext(): Context? {
        // Unwraps only one ContextWrapper level; it returns null while the fragment is not
        // attached.
        return if (context is ContextWrapper) (context as ContextWrapper).baseContext else context
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Attaches an empty arguments Bundle; newInstance just delegates here.
         */
        fun create() = ApplyedSwitchModeListDialog().apply {
            val args = Bundle()
            arguments = args
        }

        @JvmStatic
        fun newInstance() = create()
    }
}
