/*
 * A relationship card that inflates its own layout once in the constructor and fills it in setData
 * from a member, a relation gift, a relationship bean and a level string. The avatar and
 * background images come from the member and gift URLs. The title joins the gift's level name with
 * the friend type, and its colour comes from the gift's colour string.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.media.file.TextUtils2
import app.core.base.image.loader.ImageLoader
import app.media.file.DensityUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.gift.bean.RelationGift
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.RelationShipBean
import me.daltavia.R

class BestFriendView : RelativeLayout {
    /**
     * Holds the result of inflating into this, which is this view itself, so lookups through it
     * search the inflated children.
     */
    private var mView: View? = null

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        AppMethodBeat.i(298390)
        this.mView = View.inflate(context, R.layout.demo_widget_best_friend_layout, this)
        AppMethodBeat.o(298390)
    }

    fun setData(v2Member: V2Member?, relationGift: RelationGift?, relationShipBean: RelationShipBean?, level: String?) {
        AppMethodBeat.i(298393)
        val view = this.mView
        ImageLoader.loadImage(view?.findViewById<ImageView>(R.id.image_avatar), v2Member?.avatar_url, isCircle = true)
        val dataView = this.mView?.findViewById<TextView>(R.id.tv_data)
        if (dataView != null) {
            // The day count is fixed text, and no argument changes it.
            dataView.setText("一起 1 天")
        }
        val levelView = this.mView?.findViewById<TextView>(R.id.tv_leave)
        if (levelView != null) {
            // An empty or null level shows as Lv.1, and level "3" shows as Lv.3.
            levelView.setText("亲密度Lv." + (if (TextUtils2.isEmptyText(level)) "1" else level))
        }
        val titleView = this.mView?.findViewById<TextView>(R.id.tv_title)
        if (titleView != null) {
            titleView.setText(relationGift?.friend_level_name + relationShipBean?.bosom_friend_type)
            try {
                // parseColor throws on a null or unrecognised colour string, and the catch leaves
                // the title in its existing colour.
                titleView.setTextColor(Color.parseColor(relationGift?.font_colour))
            } catch (e: Exception) {
            }
        }
        val nicknameView = this.mView?.findViewById<TextView>(R.id.tv_nickname)
        if (nicknameView != null) {
            val levelName: String? = relationGift?.friend_level_name
            nicknameView.setText(levelName.toString())
        }
        val imageView = this.mView?.findViewById<ImageView>(R.id.image_bg)
        val backgroundUrl: String? = relationGift?.background_url
        // The background is drawn with 8dp rounded corners, converted to pixels for the current
        // density.
        ImageLoader.loadImage(imageView, backgroundUrl, radius = DensityUtils.dp2px(8))
        AppMethodBeat.o(298393)
    }
}
