/*
 * Gson type token for String, used when injecting the member_id extra.
 */
package com.daltavia.business.moment.ui.activity

import com.google.gson.reflect.TypeToken

class MemberIdType : TypeToken<String>()
