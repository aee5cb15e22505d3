package com.daltavia.business.moment.ui.activity

import com.google.gson.reflect.TypeToken

/**
 * @see MomentInputTextActivity
 */
public class MomentInputTextEditHintTextType : TypeToken<kotlin.String>()
