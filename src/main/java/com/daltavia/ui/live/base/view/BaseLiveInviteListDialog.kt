/*
 * Shows a bottom sheet with one tab per tabList entry, a member list, an empty notice and an
 * invite button, all built in code in onCreate. selectTab asks the repository for page 1 of a
 * tab's type and refills the members list in place. That list is the one instance handed to the
 * adapter. currentTab and isShowing keep late answers from overwriting a newer tab or a closed
 * dialog. invite reads the adapter's checked members and passes them to onClickInivte; the dialog
 * stays open.
 */
package com.daltavia.ui.live.base.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import com.daltavia.ui.live.base.bean.LiveInviteMember
import com.daltavia.ui.live.base.view.adapter.BaseLiveInviteListDialogAdapter
import lib.common.feature.live.invite.repository.InviteMemberRepository

/**
 * A room's invite list, shown from the bottom: one tab a [tabList] entry (index, title, tab type),
 * the members of the chosen tab from [repository] (the first 20 checked), and an invite button that
 * hands the checked members to [onClickInivte].
 */
abstract class BaseLiveInviteListDialog(
    context: Context,
    private val roomId: String?,
    private val liveId: String?,
    private val tabList: List<Triple<Int, String, Int>>?,
    private var repository: InviteMemberRepository?
) : Dialog(context) {

    /** The list's name in the room's reports. */
    @set:JvmName("updateDialogType")
    var dialogType: String? = null

    /**
     * Only selectTab changes this list. It clears and refills it in place and then notifies the
     * adapter, which was given this same instance.
     */
    private val members = ArrayList<LiveInviteMember>()
    private val adapter = BaseLiveInviteListDialogAdapter(context, members, true)
    /**
     * Kept in tabList order, so a tab's index here matches its tabList index when selectTab bolds
     * the chosen one.
     */
    private val tabViews = ArrayList<TextView>()
    private var emptyView: TextView? = null
    /**
     * Records the last requested tab, so a repository answer for a tab the user has since left can
     * be told apart and dropped.
     */
    private var currentTab = 0

    /**
     * The property's setter is renamed for the JVM to updateDialogType, so this function's JVM
     * name, setDialogType, does not clash with it.
     */
    fun setDialogType(type: String?) {
        dialogType = type
    }

    /** The members come from [repository] from now on. */
    fun setRepository(repository: InviteMemberRepository?) {
        // This does not reload anything; the new repository is first used on the next selectTab
        // call.
        this.repository = repository
    }

    /** The checked members' ids and the members themselves, when the invite button is tapped. */
    abstract fun onClickInivte(checkIdList: List<String>, memberList: List<LiveInviteMember>?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val density = context.resources.displayMetrics.density
        // Paddings and margins use 16dp and half of it; for example, density 3 gives pad 48 px and
        // pad / 2 gives 24 px.
        val pad = (16 * density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(0, pad / 2, 0, pad / 2)
        }
        val tabs = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // A null or empty tabList builds no tabs. selectTab(0) then returns at once, so nothing
        // loads and the empty notice stays hidden.
        tabList.orEmpty().forEachIndexed { index, tab ->
            val tabView = TextView(context).apply {
                text = tab.second
                textSize = 15f
                setPadding(pad, pad / 2, pad, pad / 2)
                setOnClickListener { selectTab(index) }
            }
            tabViews.add(tabView)
            tabs.addView(tabView)
        }
        root.addView(tabs)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BaseLiveInviteListDialog.adapter
        }
        // The list has a fixed 360dp height, so the sheet's height does not depend on how many
        // members there are.
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (360 * density).toInt()))
        // Hidden until the first answer arrives, so no "empty" text flashes while the first page
        // loads.
        emptyView = TextView(context).apply {
            text = "暂无可邀请的用户"
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
        root.addView(emptyView)
        root.addView(TextView(context).apply {
            text = "邀请"
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#FF5A7D"))
            setPadding(pad, pad / 2, pad, pad / 2)
            setOnClickListener { invite() }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(pad, pad / 2, pad, 0)
        })
        setContentView(root)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // This must run after the views and the adapter exist, because the answer's callback
        // touches both.
        selectTab(0)
    }

    /** Shows tab [index] and loads its first page. */
    private fun selectTab(index: Int) {
        // An index outside tabList, or a null tabList, leaves the current tab, the fonts and the
        // list unchanged.
        val tab = tabList?.getOrNull(index) ?: return
        currentTab = index
        tabViews.forEachIndexed { i, view -> view.typeface = if (i == index) Typeface.DEFAULT_BOLD else Typeface.DEFAULT }
        // The request always asks for page 1 of the tab's type (the Triple's third value). With no
        // repository nothing loads and the old rows stay.
        repository?.getInviteMembers(roomId, liveId, tab.third, 1) { result ->
            if (currentTab != index || !isShowing) return@getInviteMembers
            members.clear()
            result?.let { members.addAll(it) }
            // Old checks are cleared before the defaults are applied, so checks from the previous
            // tab do not carry over.
            adapter.clearChecks()
            adapter.selectDefaultItems()
            adapter.notifyDataSetChanged()
            emptyView?.visibility = if (members.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun invite() {
        val checked = adapter.getCheckList()
        // Checked members with a null id add no id, so the id list can be shorter than the checked
        // list passed beside it.
        val ids = ArrayList(checked.mapNotNull { it.id })
        // With nothing usable checked, only a toast shows; there is no tracking and no callback.
        if (ids.isEmpty()) {
            ToastUtils.show("请选择要邀请的用户")
            return
        }
        // The click is tracked before the callback runs, and dialogType may still be null at that
        // point.
        SensorsTracker.trackClickEvent(dialogType, "邀请")
        onClickInivte(ids, checked)
    }

    companion object {
        /** The tab type of the members in the room. */
        private const val TAB_TYPE_IN_ROOM = 1

        /** The tab type of the members who asked for a mic. */
        private const val TAB_TYPE_INVITE = 2

        @JvmStatic
        fun getTabTypeInRoom(): Int = TAB_TYPE_IN_ROOM

        @JvmStatic
        fun tagInviteTabIndex(): Int = TAB_TYPE_INVITE
    }
}
