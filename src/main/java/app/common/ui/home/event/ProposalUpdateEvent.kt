package app.common.ui.home.event

/** The member's relationship proposal (the partner they look for) was saved on the server and kept. */
class ProposalUpdateEvent
