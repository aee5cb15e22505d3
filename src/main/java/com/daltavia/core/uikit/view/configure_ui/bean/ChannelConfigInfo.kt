/*
 * Holds a channel's template settings as nullable nested beans: user_config carries age_area, and
 * login_page carries is_slide and login_bg_image.
 */
package com.daltavia.core.uikit.view.configure_ui.bean

import androidx.annotation.Keep
import app.core.common.model.bean.BaseBean

/**
 * @Description :描述：  渠道模板功能bean
 */
@Keep
class ChannelConfigInfo : BaseBean() {
    var user_config: UserConfig? = null
    var login_page: LoginPage? = null

    class UserConfig : BaseBean() {
        var age_area: Int? = null
    }


    class LoginPage : BaseBean() {
        //是否支持上下滑动
        var is_slide: String? = null

        //登录页面背景
        var login_bg_image: String? = null
    }

}
