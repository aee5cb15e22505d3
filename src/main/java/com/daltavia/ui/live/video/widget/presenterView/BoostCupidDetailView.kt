package com.daltavia.ui.live.video.widget.presenterView
