package app.common.ui.home.presenter

import com.daltavia.ui.me.bean.RelationshipProposal

/** A screen that edits the member's relationship proposal, as [ProposalPresenter] answers it. */
interface ProposalView {
    /** The change was not saved. */
    fun upDateFailure()

    /** The change was saved; [proposal] is the proposal as the server now holds it. */
    fun upDateResponse(proposal: RelationshipProposal)
}
