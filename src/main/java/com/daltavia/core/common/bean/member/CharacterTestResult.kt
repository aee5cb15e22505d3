package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

/** A member's personality test result, as the server sends it with the member. */
class CharacterTestResult : BaseBean()
