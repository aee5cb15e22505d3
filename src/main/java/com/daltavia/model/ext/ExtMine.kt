package com.daltavia.model.ext

import android.content.Context
import com.daltavia.ui.me.bean.CurrentMember

/** The signed-in member, as [ExtCurrentMember.mine] gives it. */
fun Context?.mine(): CurrentMember = ExtCurrentMember.mine(this)
