/*
 * Gson type token for Int, used when injecting the moment_type extra.
 */
package com.daltavia.business.moment.ui.activity

import com.google.gson.reflect.TypeToken

class MomentTypeType : TypeToken<Int>()
