/*
 * Keeps a V2Member with Chinese display labels and one UserInfoItemEntity per profile line, in two
 * groups. Basic info runs from nickname to WeChat, and partner requirements run from city to
 * lowest income. Each group is headed by its own title label and entity. Every entity starts with
 * UserInfoItemEntity defaults.
 */
package com.daltavia.ui.me.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

/**
 * @des 用于存放个人信息编辑页基本信息、高级信息、择偶要求列表的类
 */
class UserInfoItemListEntity(val member: V2Member)  : BaseBean()
{
    //基本信息-标题
    private val mBasicInfoTitle = "基本信息"
    /**
     * Declared var, like the nickname, birthday, location, education, profession, hometown and
     * requirements title entities, so it can be replaced by a new instance; the val entities can
     * only have their fields changed.
     */
    private var mBasicTitleEntity = UserInfoItemEntity()

    //昵称
    private val mTypeNickname: String = "昵称"
    private var mNicknameEntity = UserInfoItemEntity()

    //性别
    private val mTypeSex: String = "性别"
    private val mSexEntity = UserInfoItemEntity()

    //生日
    private val mTypeBirthDay: String = "生日"
    private var mBirthDayEntity = UserInfoItemEntity()

    //身高
    private val mTypeHeight: String = "身高"
    private val mHeightEntity = UserInfoItemEntity()

    //所在地
    private val mTypeLocation: String = "所在地"
    private var mLocationEntity = UserInfoItemEntity()

    //学历
    private val mTypeEducation: String = "学历"
    private var mEducationEntity = UserInfoItemEntity()

    //职业
    private val mTypeProfession: String = "职业"
    private var mProfessionEntity = UserInfoItemEntity()

    //家乡
    private val mTypeHometown: String = "家乡"
    private var mHometownEntity = UserInfoItemEntity()

        //收入
    private val mTypeIncomes: String = "月收入"
    private val mIncomesEntity = UserInfoItemEntity()

    //婚姻状况
    private val mTypeMarriage: String = "婚姻状况"
    private val mMarriageEntity = UserInfoItemEntity()

    //房产状况
    private val mTypeHouseState: String = "有无房产"
    private val mHouseStateEntity = UserInfoItemEntity()

    //微信
    private val mTypeWechat: String = "微信"
    private val mWechatEntity = UserInfoItemEntity()

    //择偶要求-标题
    private val mMakeFriendStandardTitle = "征友条件"
    private var mMakeFriendStandardTitleEntity = UserInfoItemEntity()

    //所在城市
    private val mTypeCity = "城市"
    private val mCityEntity = UserInfoItemEntity()

    //年龄
    private val mTypeAge = "年龄"
    private val mAgeEntity = UserInfoItemEntity()

    //对方身高
    private val mTypeHopeHeight = "身高"
    /**
     * Its label repeats the text of mTypeHeight, so the label alone does not tell the member's own
     * height from the hoped-for height.
     */
    private val mHopeHeightEntity = UserInfoItemEntity()

    //对方学历
    private val mTypeLowestEducation = "最低学历"
    private val mLowestEducationEntity = UserInfoItemEntity()

    //收入
    private val mTypeLowestIncomes = "最低收入"
    private val mLowestIncomesEntity = UserInfoItemEntity()

    /**
     * Runs after every property initializer above and records matching enter and exit markers with
     * the Matrix method tracer.
     */
    init {
        AppMethodBeat.i(291001)
        AppMethodBeat.o(291001)
    }


}
