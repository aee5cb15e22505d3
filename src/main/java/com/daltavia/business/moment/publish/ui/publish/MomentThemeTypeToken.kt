/*
 * Supplies the Gson Type for the MomentTheme read under moment_theme.
 */
package com.daltavia.business.moment.publish.ui.publish

import com.google.gson.reflect.TypeToken
import com.daltavia.feature.moment.common.bean.MomentTheme

class MomentThemeTypeToken : TypeToken<MomentTheme>()
