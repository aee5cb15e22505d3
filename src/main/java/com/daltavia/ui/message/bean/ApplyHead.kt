package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

/** Content of an "ApplyHead" chat message (a request to show one's avatar), parsed from JSON. */
class ApplyHead : BaseBean()
