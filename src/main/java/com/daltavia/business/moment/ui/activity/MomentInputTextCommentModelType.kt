package com.daltavia.business.moment.ui.activity

import com.google.gson.reflect.TypeToken
import com.daltavia.business.moment.view.input.MomentInputTextView

/**
 * @see MomentInputTextActivity
 */
public class MomentInputTextCommentModelType :
    TypeToken<MomentInputTextView.Model>()
