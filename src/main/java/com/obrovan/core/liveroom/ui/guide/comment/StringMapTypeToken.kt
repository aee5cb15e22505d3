/*
 * Carries the generic type HashMap<String, String> so Gson can parse JSON into it.
 */
package com.obrovan.core.liveroom.ui.guide.comment

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<HashMap<String, String>>()
