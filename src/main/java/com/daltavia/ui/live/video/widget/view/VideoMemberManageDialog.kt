package com.daltavia.ui.live.video.widget.view

import android.app.Dialog
import android.content.Context

/** The video room's member card, a dialog over the room; the strict rooms keep the one they show. */
class VideoMemberManageDialog(context: Context) : Dialog(context)
