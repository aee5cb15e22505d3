package com.daltavia.market.event

/** Posted (sticky) when the app was opened through a deep link of a market campaign. */
class DeepLinkActiveModel(val link: String? = null)
