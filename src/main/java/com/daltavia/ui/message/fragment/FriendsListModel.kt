package com.daltavia.ui.message.fragment

/** The friends lists' mode, as the lists name it. */
typealias ListModel = FriendsBaseFragment.Model
