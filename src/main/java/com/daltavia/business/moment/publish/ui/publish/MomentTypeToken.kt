/*
 * Supplies the Gson Type for the String read under the key type.
 */
package com.daltavia.business.moment.publish.ui.publish

import com.google.gson.reflect.TypeToken

class MomentTypeToken : TypeToken<String>()
