/*
 * Gson type token for MomentTheme, used when injecting the moment_theme extra.
 */
package com.daltavia.business.moment.ui.activity

import com.daltavia.feature.moment.common.bean.MomentTheme

import com.google.gson.reflect.TypeToken

class MomentThemeType2 : TypeToken<MomentTheme>()
