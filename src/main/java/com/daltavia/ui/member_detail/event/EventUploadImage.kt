package com.daltavia.ui.member_detail.event

import com.daltavia.event.EventBaseModel

/**
 * 详情页相册上传图片成功
 */
class EventUploadImage(
    var success : Boolean
) : EventBaseModel()
