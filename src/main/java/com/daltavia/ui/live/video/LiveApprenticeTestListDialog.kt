/*
 * Shows a full-width sheet at the bottom of the screen listing one apprentice's assessment items.
 * The user picks one item with a checkbox and confirms, and the chosen item is passed to
 * LiveRoomActionPresenter. The outer dialog holds the selection state, and the inner adapter
 * writes it when a row's checkbox is clicked. The confirm button reads that state: an item whose
 * status is true goes to showApprenticeCoverConfirm with its time and name, and any other goes to
 * confirmApprenticeCover with only its category. Window setup, views, listeners and an exposure
 * event are all done in the constructor, and each method body is bracketed by AppMethodBeat.i/o
 * calls with matching ids.
 */
package com.daltavia.ui.live.video

import android.annotation.TargetApi
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.room.action.LiveRoomActionPresenter
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.live.video.bean.ApprenticeTestList
import app.core.base.sensors.SensorsTracker
import me.daltavia.R.id

class LiveApprenticeTestListDialog(
    context: Context,
    apprenticeTestList: ApprenticeTestList
) : Dialog(context, R.style.AlertDialog) {

    /**
     * A value of -1 means no row has been picked, so every checkbox binds unchecked; confirm still
     * works then, sending testStatus false and testCategory 0.
     */
    private var curCheckedIndex = -1
    /**
     * These four fields copy the picked row at click time, falling back to false, 0 and empty
     * strings when the row's fields are null, and keep those defaults until a row is clicked.
     */
    private var testStatus: Boolean = false
    private var testCategory: Int = 0
    private var testTime: String = ""
    private var testName: String = ""
    /**
     * The setter only stores the value, and the adapter keeps its own reference from initView.
     * Assigning a new list later changes the member_id, pupil_id and nickname that confirm sends,
     * but not the rows shown.
     */
    var apprenticeTestList: ApprenticeTestList = apprenticeTestList

        set(value) {
            AppMethodBeat.i(282088)
            field = value
            AppMethodBeat.o(282088)
        }

    init {
        AppMethodBeat.i(282086)
        // Bottom gravity, MATCH_PARENT width, WRAP_CONTENT height and a transparent background
        // together give a full-width sheet anchored to the bottom that shows only the layout's own
        // background.
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogStyle)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setWindowAnimations(R.style.bottom_in_out_dialog_anim)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The attributes are edited and then assigned back, because that assignment is what
        // applies the new width and height to the window.
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        setContentView(R.layout.daltavia_dialog_apprentice_test_list)
        // This must run after setContentView, because findViewById searches the content view; the
        // non-null lookups of btn_confirm and test_list_close would throw before it.
        initView()

        // The exposure event is logged once per constructed dialog, at construction rather than on
        // show().
        SensorsTracker.trackerInstance.trackEvent("common_popup_expose", SensorsModel.build()
            .common_popup_position("bottom")
            .common_popup_type("女用户申请列表")
            .common_popup_expose_refer_event(SensorsTracker.trackerInstance.getReferEvent())
            .title("三方公开直播间"))

        AppMethodBeat.o(282086)
    }

    private fun initView() {
        AppMethodBeat.i(282087)
        findViewById<RecyclerView>(id.recyclerView)?.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        findViewById<RecyclerView>(id.recyclerView)?.adapter = ApprenticeTestListAdapter(apprenticeTestList)

        // Confirm always dismisses after dispatching, whichever branch ran.
        findViewById<Button>(id.btn_confirm).setOnClickListener {
            if (testStatus) {
                LiveRoomActionPresenter.getInstance()
                    .showApprenticeCoverConfirm(
                        it.context,
                        apprenticeTestList.member_id,
                        apprenticeTestList.pupil_id,
                        apprenticeTestList.nickname,
                        testTime,
                        testName,
                        testCategory
                    )
            } else {
                LiveRoomActionPresenter.getInstance()
                    .confirmApprenticeCover(it.context, apprenticeTestList.member_id, testCategory)
            }
            dismiss()
        }
        findViewById<View>(id.test_list_close).setOnClickListener {
            dismiss()
        }
        AppMethodBeat.o(282087)
    }

    inner class ApprenticeTestListAdapter(
        data: ApprenticeTestList
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val apprenticeTestList: ApprenticeTestList

        init {
            AppMethodBeat.i(282080)
            apprenticeTestList = data
            AppMethodBeat.o(282080)
        }

        override fun getItemCount(): Int {
            AppMethodBeat.i(282081)
            // When items is null, the list shows zero rows.
            val size = apprenticeTestList.items?.size ?: 0
            AppMethodBeat.o(282081)
            return size
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            AppMethodBeat.i(282082)
            val item = apprenticeTestList.items?.get(position)
            // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
            holder as ItemViewHolder
            holder.view.findViewById<TextView>(id.apprentice_test_title).text = item?.cn_name
            // A null item or null status counts as not true and gets the second label.
            holder.view.findViewById<TextView>(id.tv_test_status_title).text =
                if (item?.status == true) "已考核" else "未考核"
            // The checked state is recomputed on every bind from curCheckedIndex, so a recycled
            // view does not keep an earlier row's check.
            holder.view.findViewById<CheckBox>(id.tv_test_status).isChecked =
                curCheckedIndex == position
            // The listener is replaced on each bind and captures that bind's position and item.
            holder.view.findViewById<CheckBox>(id.tv_test_status).setOnClickListener {
                if (apprenticeTestList.items == null) {
                    return@setOnClickListener
                }
                curCheckedIndex = position
                testStatus = item?.status ?: false
                testCategory = item?.category ?: 0
                testTime = item?.check_time ?: ""
                testName = item?.cn_name ?: ""
                // A full rebind clears the previous check. For example, with row 1 checked,
                // clicking row 2 sets curCheckedIndex to 2, and every row rebinds so only row 2
                // shows as checked.
                notifyDataSetChanged()
            }
            AppMethodBeat.o(282082)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            AppMethodBeat.i(282083)
            // The row is inflated against the parent for its layout params, but is not attached,
            // because RecyclerView attaches it itself.
            val holder = ItemViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.daltavia_apprentice_test_item, parent, false)
            )
            AppMethodBeat.o(282083)
            return holder
        }

        /**
         * Keeps the inflated row, and bind looks up its child views on every call.
         */
        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val view: View
            init {
                AppMethodBeat.i(282078)
                view = itemView
                AppMethodBeat.o(282078)
            }
        }
    }

}
