/*
 * Subclassing Gson's TypeToken captures FriendOnWheat's runtime type for deserialization.
 */
package com.daltavia.ui.message.activity

import com.google.gson.reflect.TypeToken
import com.daltavia.model.live.custom.CustomMsg

class FriendOnWheatTypeToken : TypeToken<CustomMsg.FriendOnWheat>()
