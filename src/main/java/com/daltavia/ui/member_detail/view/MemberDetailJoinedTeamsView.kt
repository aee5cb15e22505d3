/*
 * Shows the small teams a member has joined as a vertical list inside a NewBlockListView, and the
 * whole block stays hidden until there is data to show. init inflates the layout and binds a
 * MineTeamAdapter to the joinedTeams list. Later updates therefore only clear and refill that same
 * list and then call notifyDataSetChanged. notifyJoinedTeam is called after construction: it shows
 * up to three teams and sets up the more button to show the rest.
 */
package com.daltavia.ui.member_detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.NewBlockListView
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.member_detail.adapter.MineTeamAdapter

class MemberDetailJoinedTeamsView : LinearLayout {

    private lateinit var view : View
    /**
     * Shared with the adapter and changed in place, never reassigned, so the adapter always sees
     * the current contents.
     */
    private val joinedTeams = arrayListOf<SmallTeam>()
    private lateinit var teamAdapter : MineTeamAdapter

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(292470)
        init()
        AppMethodBeat.o(292470)

    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        AppMethodBeat.i(292471)
        init()
        AppMethodBeat.o(292471)

    }

    /**
     * Both constructors call this, so the adapter exists and the view starts GONE before any
     * notifyJoinedTeam call.
     */
    private fun init() {
        AppMethodBeat.i(292474)
        view = inflate(context, R.layout.daltavia_layout_member_detail_joined_team, this)

        val manager = LinearLayoutManager(context)
        view.findViewById<NewBlockListView>(R.id.joinedTeamList).recyclerView!!.layoutManager = manager
        teamAdapter = MineTeamAdapter(context, joinedTeams)
        view.findViewById<NewBlockListView>(R.id.joinedTeamList).recyclerView.adapter = teamAdapter

        visibility = View.GONE
        AppMethodBeat.o(292474)
    }

    fun notifyJoinedTeam(member : V2Member){
        AppMethodBeat.i(292475)
        // Resetting to GONE first means a member with null or empty small_teams hides a block that
        // an earlier call had made visible.
        visibility = View.GONE
        if(member.small_teams != null && member.small_teams!!.isNotEmpty()){
            visibility = View.VISIBLE
            view.findViewById<NewBlockListView>(R.id.joinedTeamList).recyclerView.visibility = View.VISIBLE
            joinedTeams.clear()
            // Show at most three teams until "more" is tapped
            val len = if((member.small_teams?.size
                    ?: 0) > 3) 3 else member.small_teams?.size ?: 0

            // With five teams, len is 3, so indices 0 to 2 are copied and the more button is
            // shown. With two teams, both are copied and the button is hidden.
            for (index in 0 until len) {
                member.small_teams?.get(index)?.let { joinedTeams.add(it) }
            }
            teamAdapter.notifyDataSetChanged()
            if ((member.small_teams?.size ?: 0) > 3) {
                view.findViewById<LinearLayout>(R.id.moreJoinedTeam).visibility = View.VISIBLE
                // The listener captures this member, so a tap swaps the trimmed list for every
                // team (all five in the example) and hides the button. A later call sets a new
                // listener for the new member.
                view.findViewById<LinearLayout>(R.id.moreJoinedTeam).setOnClickListener {
                    AppMethodBeat.i(292469)
                    joinedTeams.clear()
                    member.small_teams?.let { joinedTeams.addAll(it) }
                    teamAdapter.notifyDataSetChanged()
                    view.findViewById<LinearLayout>(R.id.moreJoinedTeam).visibility = View.GONE
                    AppMethodBeat.o(292469)
                }
            } else {
                view.findViewById<LinearLayout>(R.id.moreJoinedTeam).visibility = View.GONE
            }
        }
        AppMethodBeat.o(292475)
    }
}
