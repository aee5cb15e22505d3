package com.daltavia.business.moment.ui.activity

import com.google.gson.reflect.TypeToken
import com.daltavia.feature.moment.common.bean.Moment

/**
 * @see MomentInputTextActivity
 */
public class MomentInputTextMomentType : TypeToken<Moment>()
