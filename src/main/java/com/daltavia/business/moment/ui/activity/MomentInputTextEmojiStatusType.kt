package com.daltavia.business.moment.ui.activity

import com.google.gson.reflect.TypeToken

/**
 * @see MomentInputTextActivity
 */
public class MomentInputTextEmojiStatusType : TypeToken<kotlin.Boolean>()
