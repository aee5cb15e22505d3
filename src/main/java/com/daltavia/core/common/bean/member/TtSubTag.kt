package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

/** One sub-tag of a first-level intimacy card tag ([TtFirstTag.subsets]). */
class TtSubTag : BaseBean()
