/*
 * Supplies the Gson Type for the string-to-string map read under create_moment_material.
 */
package com.daltavia.business.moment.publish.ui.publish

import com.google.gson.reflect.TypeToken

class MaterialMapTypeToken : TypeToken<Map<String, String>>()
