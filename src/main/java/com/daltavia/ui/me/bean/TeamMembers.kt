package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

/** A member's place in a team, as the team and member JSON carry it. */
class TeamMembers : BaseBean()
