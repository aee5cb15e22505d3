// Stand-in for SpinKit's loading view (com.github.ybq:Android-SpinKit, not served): an indeterminate
// progress bar that shows whatever drawable it is given.
package com.github.ybq.android.spinkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class SpinKitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs)
