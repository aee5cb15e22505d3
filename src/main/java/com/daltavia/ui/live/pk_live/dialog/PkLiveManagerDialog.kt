/*
 * Shows a bottom sheet that lists a live room's managers and lets the user remove one after
 * confirming. onCreateView inflates the layout, and onViewCreated then calls initView. initView
 * creates the list, passes it to the adapter and then fetches the managers into that same list. A
 * tap on an adapter row calls showConfirmDialog. Confirming sends an update through PkLiveManager
 * and, if it succeeds, shows a toast and closes the sheet.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.base.BaseBottomSheetDialogFragment
import com.daltavia.ui.live.pk_live.adapter.PkLiveManagerListAdapter
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.RefreshLayout
import app.core.base.toast.ToastUtils
import app.di.AppContext
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.core.ui.live.pk.manager.PkLiveManager
import me.daltavia.R

@NBSInstrumented
class PkLiveManagerDialog
/**
 * mContext builds the adapter and the confirm dialog. videoRoom may be null, and then every
 * room_id and mode passed on is null.
 */
constructor(private val mContext: Context, val videoRoom: PkLiveRoom?) : BaseBottomSheetDialogFragment(mContext) {
    // The no-argument form uses the application context and no room, so requests go out with null
    // ids.
    constructor() : this(AppContext.getContext(), null)

    private var adapter: PkLiveManagerListAdapter? = null
    private var cancelManagerDialog: CustomTextHintDialog? = null
    // The adapter holds this same list, so filling it in place and calling notifyDataSetChanged
    // updates the rows on screen.
    private var list: ArrayList<V2Member>? = null
    private fun getManagerList() {
        AppMethodBeat.i(279130)
        // The first lambda handles a result, which may be null. The second handles failure and
        // only shows the empty layout.
        PkLiveManager.instance().fetchManagerList(videoRoom?.room_id, videoRoom?.mode, { pkLiveManagerModel ->
            AppMethodBeat.i(279116)
            val tvDesc = view?.findViewById<TextView>(R.id.text_desc)
            // If the model is null, the count in the text is interpolated as "null".
            tvDesc?.text = "管理员拥有禁言特权；最多设置${pkLiveManagerModel?.max_num}个管理员"
            // When members is null or empty, the list is not cleared, so any rows already loaded
            // stay behind the empty layout.
            if (pkLiveManagerModel != null && !pkLiveManagerModel.members.isNullOrEmpty()) {
                view?.findViewById<LinearLayout>(R.id.layout_empty)?.visibility = View.GONE
                list?.clear()
                // The non-null assertion holds because the condition above has already checked
                // members.
                list?.addAll(pkLiveManagerModel.members!!)
                adapter?.notifyDataSetChanged()
            } else {
                view?.findViewById<LinearLayout>(R.id.layout_empty)?.visibility = View.VISIBLE
            }
            AppMethodBeat.o(279116)
        }, {
            AppMethodBeat.i(279119)
            view?.findViewById<LinearLayout>(R.id.layout_empty)?.visibility = View.VISIBLE
            AppMethodBeat.o(279119)
        })
        AppMethodBeat.o(279130)
    }

    private fun initView() {
        AppMethodBeat.i(279131)
        list = ArrayList()
        // The presenter id is null when there is no room. The string the row callback passes on
        // becomes the content sent in the update.
        adapter = PkLiveManagerListAdapter(mContext, list, videoRoom?.let { LiveRoomUtils.getPresenterId((it)) }, videoRoom?.room_id, { memberData ->
            AppMethodBeat.i(279121)
            showConfirmDialog(memberData)
            AppMethodBeat.o(279121)
        })
        // This runs from onViewCreated, so view is already set here.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(context)
        view?.findViewById<RefreshLayout>(R.id.xrefreshView)?.setLoadMoreEnable(false)
        view?.findViewById<RefreshLayout>(R.id.xrefreshView)?.setRefreshEnable(false)
        // The fetch runs last, after the list and adapter exist. Otherwise list?.clear and addAll
        // would do nothing.
        getManagerList()
        AppMethodBeat.o(279131)
    }

    private fun showConfirmDialog(content: String?) {
        AppMethodBeat.i(279135)
        // A second tap while the dialog is open is ignored, so dialogs do not stack.
        if (cancelManagerDialog?.isShowing == true) {
            AppMethodBeat.o(279135)
            return
        }
        // One dialog is reused, but its listener is set again on every call, so the most recent
        // row's content is the one sent.
        if (cancelManagerDialog == null) {
            cancelManagerDialog = CustomTextHintDialog(mContext)
        }
        cancelManagerDialog?.setTitleText("是否要取消管理")
                ?.setPositiveText("确定")
                ?.setNegativeText("取消")
                ?.setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                    override fun onNegativeClick(dialog: CustomTextHintDialog) {
                        AppMethodBeat.i(279124)
                        AppMethodBeat.o(279124)
                    }

                    override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                        AppMethodBeat.i(279125)
                        // Only a success value of true goes on. Null or false returns silently
                        // with no message.
                        PkLiveManager.instance()?.updateManager(videoRoom?.room_id, videoRoom?.mode, -1, content) { success ->
                            AppMethodBeat.i(279123)
                            if (success != true) {
                                AppMethodBeat.o(279123)
                                return@updateManager
                            }
                            ToastUtils.show("已取消管理")
                            // The reply can arrive after the sheet has been closed, so dismiss is
                            // called only while the fragment is still added.
                            if (isAdded) {
                                dismiss()
                            }
                            AppMethodBeat.o(279123)
                        }
                        AppMethodBeat.o(279125)
                    }
                })?.show()
        AppMethodBeat.o(279135)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AppMethodBeat.i(279132)
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val inflate = inflater.inflate(R.layout.daltavia_view_pklive_manager_list, container, false)
        AppMethodBeat.o(279132)
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(279134)
        super.onViewCreated(view, savedInstanceState)
        initView()
        AppMethodBeat.o(279134)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(279133)
        super.onDestroyView()
        AppMethodBeat.o(279133)
    }

    init {
        AppMethodBeat.i(279126)
        AppMethodBeat.o(279126)
    }
}
