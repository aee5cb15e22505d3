package com.daltavia.business.moment.ui.activity

import com.google.gson.reflect.TypeToken
import com.daltavia.feature.moment.common.bean.MomentComment

/**
 * @see MomentInputTextActivity
 */
public class MomentInputTextCommentType :
    TypeToken<MomentComment>()
