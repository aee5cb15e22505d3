package com.daltavia.ui.live.business.membercard.ui

import com.google.gson.reflect.TypeToken

/**
 * 简单的类型封装, 用于传递变量的类型
 */
internal class TargetIdType : TypeToken<String?>()
