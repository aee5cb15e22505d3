/*
 * Gson type token capturing HashMap<String?, Double?> for generic deserialization.
 */
package com.daltavia.business.moment.publish.ui.camera

import com.google.gson.reflect.TypeToken

class DoubleMapTypeToken : TypeToken<HashMap<String?, Double?>?>()
