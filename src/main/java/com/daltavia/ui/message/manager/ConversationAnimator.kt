package com.daltavia.ui.message.manager

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * ItemAnimator for ConversationList.
 */
class ConversationAnimator : DefaultItemAnimator()
