/*
 * Shows a bottom dialog with a grid of room tools (share, angel settlement, KTV) and passes the
 * chosen tool back through the `action` callback. `onViewCreated` runs `initData` to fill `list`,
 * then `initView` to bind that list to a four-column grid and route item taps. Share and KTV only
 * call `action` and dismiss. Settlement first asks for confirmation and sends a non-forced
 * `openAngel` request. If the server does not report the angel as opened, a second dialog offers a
 * forced request. Either success ends in `angelFinish`, which relabels the tool in place and
 * notifies `action`.
 */
package com.daltavia.ui.live.audio.seven.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomTextDialog
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.live.pk_live.adapter.PkLiveToolsAdapter
import com.daltavia.ui.live.pk_live.bean.PkLiveToosModel
import com.daltavia.ui.live.pk_live.dialog.BaseBottomDialogFragment
import com.daltavia.ui.live.video.bean.OpenAngel
import com.daltavia.ui.me.bean.CurrentMember

import app.core.base.toast.ToastUtils
import app.network.api.ApiClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * `room` supplies `room_id` and `seven_angel_record_id` for the settlement requests.
 * `isAngelFinish` picks the settlement item's initial label. `action` receives
 * `BTN_ACCOUNT_ANGEL`, `BTN_KTV` or `BTN_SHARE`.
 */
@NBSInstrumented
class SevenRoomToolsDialog(private val mContext: Context, val room: Room?, var isAngelFinish: Boolean = false, val action: (String) -> Unit) : BaseBottomDialogFragment() {

    /**
     * Entries keep the order share, settlement, KTV. `angelFinish` edits an entry's `desc` in
     * place and refreshes the grid row at the same index.
     */
    private var list = arrayListOf<PkLiveToosModel>()
    /**
     * Stays null until `initView` runs. Its `member_id` is sent with both settlement requests.
     */
    private var currentMember: CurrentMember? = null

    /**
     * These labels are both the text shown on the grid items and the keys the click listener
     * matches on. No branch matches `BIN_CLOSE_ACCOUNT`, so tapping a settled item does nothing.
     */
    companion object {
        val BTN_ACCOUNT_ANGEL: String = "结算天使"
        val BIN_CLOSE_ACCOUNT: String = "已结算"
        val BTN_KTV: String = "KTV"
        val BTN_SHARE: String = "分享"
    }


    /**
     * Any entry still labelled `BTN_ACCOUNT_ANGEL` becomes `BIN_CLOSE_ACCOUNT`, and its row is
     * redrawn if the view still exists. `action` then fires once either way, so the caller learns
     * of the settlement even after the dialog's view is gone.
     */
    private fun angelFinish() {
        isAngelFinish = true
        list.forEachIndexed { position, pkLiveToosModel ->
            if (pkLiveToosModel.desc == BTN_ACCOUNT_ANGEL) {
                list[position].desc = BIN_CLOSE_ACCOUNT
                view?.findViewById<RecyclerView>(me.daltavia.R.id.recyclerView)?.adapter?.notifyItemChanged(position)
            }
        }
        action.invoke(BTN_ACCOUNT_ANGEL)
    }

    /**
     * The cancel button does nothing. Confirming sends `openAngel` with the force flag set to
     * false.
     */
    private fun clickAngelGuardian(room: Room?) {
        val dialog = CustomTextDialog(mContext,
                object : CustomTextDialog.DefaultButtonCallback() {
                    override fun onNegativeClick(dialog: CustomTextDialog) {
                    }

                    override fun onPositiveClick(dialog: CustomTextDialog) {
                        val recordId = room?.seven_angel_record_id
                        // A null room or a null record id both land here, so no request is sent.
                        // Past this check `room` is known to be non-null, which is why
                        // `room.room_id` needs no safe call.
                        if (recordId == null) {
                            ToastUtils.show("请求失败")
                            return
                        }
                        ApiClient.getDefault()
                                .openAngel(room.room_id, this@SevenRoomToolsDialog.currentMember?.member_id, recordId, false)
                                .enqueue(object : Callback<OpenAngel> {
                                    override fun onFailure(call: Call<OpenAngel>, t: Throwable) {
                                        ApiClient.showFailureToast(context, "请求失败", t)
                                    }

                                    override fun onResponse(call: Call<OpenAngel>, response: Response<OpenAngel>?) {
                                        if (response != null && response.isSuccessful) {
                                            val angelData = response.body()
                                            // A null body or an `angel_opened` of false or null
                                            // all fall to the forced dialog. Only an explicit true
                                            // shows `angel_msg` and finishes.
                                            if (angelData?.angel_opened == true) {
                                                ToastUtils.show(angelData.angel_msg)
                                                angelFinish()
                                            } else {
                                                forceAngelGuardian(room)
                                            }
                                        } else {
                                            // A null response also reaches this branch.
                                            ApiClient.showErrorResponse(context, response)
                                        }
                                    }
                                })
                    }
                })
        dialog.show()
        dialog.setContentText("本场天使将进行结算？")
        dialog.setNegativeMainText("取消")
        dialog.setPositiveMainText("确认")
        dialog.setPositiveMainTextColor(R.color.dark_blue_text_color)
    }

    /**
     * Sends the same request as `clickAngelGuardian`, but with the force flag set to true.
     */
    private fun forceAngelGuardian(room: Room?) {
        val dialog = CustomTextDialog(mContext,
                object : CustomTextDialog.DefaultButtonCallback() {
                    override fun onNegativeClick(dialog: CustomTextDialog) {
                    }

                    override fun onPositiveClick(dialog: CustomTextDialog) {
                        // The record id is asserted non-null here without the check that
                        // `clickAngelGuardian` makes.
                        ApiClient.getDefault()
                                .openAngel(room?.room_id, this@SevenRoomToolsDialog.currentMember?.member_id, room?.seven_angel_record_id!!, true)
                                .enqueue(object : Callback<OpenAngel> {
                                    override fun onFailure(call: Call<OpenAngel>, t: Throwable) {
                                        ApiClient.showFailureToast(context, "请求失败", t)
                                    }

                                    override fun onResponse(call: Call<OpenAngel>, response: Response<OpenAngel>?) {
                                        // The body is not read: any successful response counts as
                                        // a completed settlement.
                                        if (response != null && response.isSuccessful) {
                                            // 强制结算
                                            angelFinish()
                                        } else {
                                            ApiClient.showErrorResponse(context, response)
                                        }
                                    }
                                })
                    }
                })
        dialog.show()
        dialog.setContentText("榜首不足5200，不满足结算天使条件，确认结算天使？")
        dialog.setNegativeMainText("取消")
        dialog.setPositiveMainText("确认")
        dialog.setPositiveMainTextColor(R.color.dark_blue_text_color)
    }

    /**
     * Builds the three entries in display order. Example: with `isAngelFinish` true the labels are
     * `BTN_SHARE`, `BIN_CLOSE_ACCOUNT`, `BTN_KTV`.
     */
    private fun initData() {
        list.add(PkLiveToosModel(R.drawable.icon_live_share, BTN_SHARE))
        if (isAngelFinish) {
            list.add(PkLiveToosModel(R.drawable.icon_seven_room_account_angel, BIN_CLOSE_ACCOUNT))
        } else {
            list.add(PkLiveToosModel(R.drawable.icon_seven_room_account_angel, BTN_ACCOUNT_ANGEL))
        }
        list.add(PkLiveToosModel(R.drawable.icon_pk_live_tools_ktv, BTN_KTV))
    }


    /**
     * Must run after `initData`, because the adapter is built from `list` at this point.
     */
    private fun initView() {
        currentMember = ExtCurrentMember.mine(mContext)
        view?.findViewById<RecyclerView>(me.daltavia.R.id.recyclerView)?.adapter = PkLiveToolsAdapter(mContext, list)
        // Four columns for three entries gives a single row with one empty cell.
        view?.findViewById<RecyclerView>(me.daltavia.R.id.recyclerView)?.layoutManager = GridLayoutManager(context, 4)
        (view?.findViewById<RecyclerView>(me.daltavia.R.id.recyclerView)?.adapter as? PkLiveToolsAdapter)
                ?.itemClickListener = (object : BaseRecyclerAdapter.OnItemClickListener<PkLiveToosModel> {
                    // Matching is by the label text, so a settled entry (`BIN_CLOSE_ACCOUNT`)
                    // cannot start another settlement. Only share and KTV close the dialog.
                    // Settlement keeps it open so the grid can show the relabelled item.
                    override fun onItemClick(position: Int, t: PkLiveToosModel?) {

                        if (t?.desc == BTN_ACCOUNT_ANGEL) {
                            clickAngelGuardian(room)
                        } else if (t?.desc == BTN_KTV) {
                            action.invoke(BTN_KTV)
                            dismissAllowingStateLoss()
                        } else if (t?.desc == BTN_SHARE) {
                            action.invoke(BTN_SHARE)
                            dismissAllowingStateLoss()
                        }

                    }
                })

        // A tap on the root layout that no child handles dismisses the dialog.
        view?.findViewById<ConstraintLayout>(me.daltavia.R.id.root)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Only inflates the panel layout; the tracing calls bracket the inflation. Lists and listeners
     * are attached later, in `onViewCreated`.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.daltavia.ui.live.audio.seven.dialog.SevenRoomToolsDialog", container)
        AppMethodBeat.i(269447)
        val inflate = inflater.inflate(R.layout.daltavia_dialog_seven_live_tools_panel, container, false)

        AppMethodBeat.o(269447)
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.daltavia.ui.live.audio.seven.dialog.SevenRoomToolsDialog")
        return inflate
    }

    override fun onDestroyView() {
        AppMethodBeat.i(269448)
        super.onDestroyView()
        AppMethodBeat.o(269448)
    }

    /**
     * `initData` must come before `initView`, so the adapter receives a filled list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(269449)
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()

        AppMethodBeat.o(269449)
    }

    /**
     * This and the remaining lifecycle overrides only wrap the superclass call with tracing
     * session calls, and add no dialog behaviour.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(SevenRoomToolsDialog::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(SevenRoomToolsDialog::class.java.name, this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(SevenRoomToolsDialog::class.java.name, "com.daltavia.ui.live.audio.seven.dialog.SevenRoomToolsDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(SevenRoomToolsDialog::class.java.name, "com.daltavia.ui.live.audio.seven.dialog.SevenRoomToolsDialog")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(SevenRoomToolsDialog::class.java.name, "com.daltavia.ui.live.audio.seven.dialog.SevenRoomToolsDialog", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.daltavia.ui.live.audio.seven.dialog.SevenRoomToolsDialog")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, SevenRoomToolsDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
