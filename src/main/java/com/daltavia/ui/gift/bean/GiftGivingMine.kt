/*
 * Data class holding a gift list, a member, a ranking string, a rose count, several NeedRoses
 * entries and two ints; every field has a default, so it can be built with no arguments, and
 * rose_product_id defaults to -1 rather than 0.
 */
package com.daltavia.ui.gift.bean

import app.core.common.model.bean.BaseBean
import com.daltavia.ui.me.bean.Member

data class GiftGivingMine(var gifts: List<Gift>? = null,
                          var member: Member? = null, var ranking: String? = null,
                          var rose_count: Int = 0, var start_guard: NeedRoses? = null,
                          var strengthen_guard: NeedRoses? = null, var go_forward_one: NeedRoses? = null,
                          var goto_20: NeedRoses? = null, var to_be_first: NeedRoses? = null,
                          var rose_product_id: Int = -1,
                          var nobel_type: Int = 0
) : BaseBean()
