package com.daltavia.base.media.processor.beauty

import androidx.annotation.Keep
import java.util.HashMap

/** 美颜模型类
 * @param filterName 滤镜
 * @param filterLevel 滤镜强度
 * @param enableHeavyBlur 选择重度曲线磨皮true，轻度自然磨皮false；默认false
 * @param blurLevel 均匀磨皮
 * @param blurBlendRatio 均匀磨皮模糊图比例
 * @param colorLevel 美白
 * @param faceShape 瘦脸样式
 * @param faceShapeLevel 瘦脸
 * @param cheekThinLevel 削脸
 * @param chinLevel 下巴
 * @param foreHeadLevel 额头
 * @param eyeEnlargingLevel 大眼
 * @param enableMakeUp 口红是否开启，默认关闭
 * @param makeUpLevel 口红
 * @param makeUpFilterLevel 口红滤镜强度
 * @param sharpen 锐化
 * @param hairLine 发际线
 * @param deformNose 鼻子
 * @param deformZoomMouth 嘴乘
 * @param lightEye 亮眼
 * @param whiteTooth  美牙
 * @param removePouch  去眼袋
 * @param smilesFolds 去法令纹
 * @param enableBeauty 美颜开关，默认开启
 * @param makeupMap 美妆集合
 *
 * */
@Keep
data class BeautyModel(

    // 滤镜
    var filterName: String = "",
    var filterLevel: Double = 0.0,
    // 磨皮
    var enableHeavyBlur: Boolean = false,
    var blurLevel: Double = 0.0,
    var blurBlendRatio: Double = 0.0,
    // 美白
    var colorLevel: Double = 0.0,
    // 瘦脸
    var faceShape: Int = 0,
    var faceShapeLevel: Double = 0.0,
    var cheekThinLevel: Double = 0.0,
    var chinLevel: Double = 0.0,
    var foreHeadLevel: Double = 0.0,
    var eyeEnlargingLevel: Double = 0.0,
    // 口红
    var enableMakeUp: Boolean = false,
    var makeUpLevel: Double = 0.0,
    var makeUpFilterLevel: Double = 0.0,
    // 锐化，默认0
    var sharpen: Double = 0.0,
    // 发际线，默认0
    var hairLine: Double = 0.0,
    // 鼻子，默认0
    var deformNose: Double = 0.0,
    // 嘴乘，默认0
    var deformZoomMouth: Double = 0.0,
    // 亮眼，默认0
    var lightEye: Double = 0.0,
    // 美牙，默认0
    var whiteTooth: Double = 0.0,
    // 去眼袋，默认0
    var removePouch: Double = 0.0,
    // 去法令纹，默认0
    var smilesFolds: Double = 0.0,

    var enableBeauty: Boolean = true, // 美颜开关

    var makeupMap: HashMap<String, MakeupModel> = hashMapOf(),

    // The ByteDance processor's own settings (seven-seat video room)
    var whiteTeethFlag: Boolean = false,
    var microMassgeStrength: Double = 0.0,
    var handSomeStrength: Double = 0.0,
    var humanStrengthen: Double = 0.0,
    var realTimeWapAssistantStrength: Double = 0.0,
    var adjustHairStrength: Double = 0.0,
    var microLeanStrength: Double = 0.0,
    var matteStrength: Double = 0.0,
    var compoundStrength: Double = 0.0,
    var buildInFilterFlag: Boolean = false
)
