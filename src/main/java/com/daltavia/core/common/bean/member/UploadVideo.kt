package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

/**
 * 注释
 *      1. 发布视频 bean
 */
class UploadVideo(
    // STATUS_UNDEFINED ：0
    // STATUS_VERIFIED : 1 , 通过
    // STATUS_VERIFY_FAILED : 2 , 未通过
    // STATUS_VERIFING : 3 ， 审核中
    var status: Int?,
    var url: String?,
    var preview: String?,
) : BaseBean() {

    /**
     * status holds one of these codes and is nullable, so a null status matches none of them, not
     * even STATUS_UNDEFINED.
     */
    companion object {
        const val STATUS_UNDEFINED = 0
        const val STATUS_VERIFIED = 1
        const val STATUS_VERIFY_FAILED = 2
        const val STATUS_VERIFING = 3
    }
}
