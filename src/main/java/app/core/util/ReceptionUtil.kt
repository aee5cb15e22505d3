package app.core.util

import android.app.Activity

/** The reception helper of a registration screen ([activity]), which leads a new member on to the reception. */
class ReceptionUtil(val activity: Activity)
