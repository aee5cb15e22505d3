/*
 * Supplies the Gson Type for the String read under creat_moment_refer_page.
 */
package com.daltavia.business.moment.publish.ui.publish

import com.google.gson.reflect.TypeToken

class ReferPageTypeToken : TypeToken<String>()
