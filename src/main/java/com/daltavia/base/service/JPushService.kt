/*
 * Subclasses the JPush library's JCommonService with an empty body, so all behavior is inherited.
 */
package com.daltavia.base.service

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
