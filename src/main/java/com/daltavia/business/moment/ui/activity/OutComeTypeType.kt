/*
 * Gson type token for String, used when injecting the out_come_type extra.
 */
package com.daltavia.business.moment.ui.activity

import com.google.gson.reflect.TypeToken

class OutComeTypeType : TypeToken<String>()
