package com.daltavia.view.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/** The list of a live dynamic item, as its layout places it. */
class CustomListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ListView(context, attrs)
