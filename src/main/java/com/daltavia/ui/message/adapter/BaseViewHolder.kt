/*
 * Holds an inflated item view together with the context it was created with.
 */
package com.daltavia.ui.message.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(itemView: View, val context: Context?) : RecyclerView.ViewHolder(itemView)
