package app.modules.business.moment.publish.ui.camera.utils

import android.content.Context
import com.daltavia.business.moment.publish.ui.camera.bean.BeautyShapeData

/**
 * The beauty (skin) and face-shape adjustments the moment camera offers, named by the video SDK's
 * beauty effect parameters, each with its range and default value. The face-shape items need the
 * SDK's face tracking (AR module, [arType] 1).
 */
object BeautyShapeDataLoader {
    @JvmStatic
    fun loadBeautyShapeDataList(context: Context?, arType: Int): ArrayList<BeautyShapeData> {
        val list = arrayListOf(
            item("Strength", "磨皮", BeautyShapeData.Type.BEAUTY, 0.6),
            item("Whitening", "美白", BeautyShapeData.Type.BEAUTY, 0.3),
            item("Reddening", "红润", BeautyShapeData.Type.BEAUTY, 0.2),
        )
        if (arType == 1) {
            list.add(item("Face Size Warp Degree", "瘦脸", BeautyShapeData.Type.SHAPE, 0.3))
            list.add(item("Eye Size Warp Degree", "大眼", BeautyShapeData.Type.SHAPE, 0.2))
        }
        list.firstOrNull()?.isChecked = true
        return list
    }

    @JvmStatic
    fun loadBeautyShapeData(context: Context?, arType: Int): ArrayList<BeautyShapeData> = loadBeautyShapeDataList(context, arType)

    private fun item(id: String, name: String, type: BeautyShapeData.Type, default: Double): BeautyShapeData {
        val data = BeautyShapeData()
        data.id = id
        data.name = name
        data.type = type
        data.minValue = 0.0
        data.maxValue = 1.0
        data.defaultValue = default
        data.realValue = default
        data.getRealProgressWithValue()
        return data
    }
}
