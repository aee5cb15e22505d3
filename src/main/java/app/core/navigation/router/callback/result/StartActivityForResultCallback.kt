package app.core.navigation.router.callback.result

import android.app.Activity

/** Asks a routed Activity to be started for a result: [activity] gets it in onActivityResult with [requestCode]. */
class StartActivityForResultCallback(val requestCode: Int, val activity: Activity)
