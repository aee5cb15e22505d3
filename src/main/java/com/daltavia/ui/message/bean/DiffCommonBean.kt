/*
 * Pairs a DiffUtil result, fixed at construction, with replaceable data of any type.
 */
package com.daltavia.ui.message.bean

import androidx.recyclerview.widget.DiffUtil

class DiffCommonBean<T> internal constructor(val diff: DiffUtil.DiffResult, var data: T)
