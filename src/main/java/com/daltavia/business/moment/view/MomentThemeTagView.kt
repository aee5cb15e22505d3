/*
 * Shows a small tag made of an optional icon and a line of text, and stays hidden until setView
 * receives a theme with a non-empty title. The child layout is inflated lazily by initView the
 * first time any setter runs, so style setters can be called before or after setView in any order.
 * Each setter looks up its child by id on every call and returns this, so calls can be chained.
 * Only setView changes visibility. The other setters restyle the children without showing or
 * hiding the tag.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import com.daltavia.feature.moment.common.bean.MomentTheme
import app.modules.business.moment.MomentAnalytics
import app.core.base.image.loader.ImageLoader

class MomentThemeTagView : LinearLayout {

    private val TAG: String = MomentThemeTagView::class.java.simpleName
    /**
     * Stays null until initView runs. After that it holds what inflate returned, which is this
     * layout itself because the children are attached to it, and every child lookup goes through
     * it.
     */
    private var view: View? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(254799)
        // Starts hidden. Styling calls alone never make the tag appear.
        visibility = View.GONE
        AppMethodBeat.o(254799)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        AppMethodBeat.i(254800)
        visibility = View.GONE
        AppMethodBeat.o(254800)
    }

    private fun initView() {
        AppMethodBeat.i(254803)
        // The null check keeps inflation to a single pass, because every setter calls initView
        // first and a second inflate would add a duplicate set of children.
        if (view == null) {
            view = View.inflate(context, R.layout.moment_theme_tag, this)
        }
        AppMethodBeat.o(254803)
    }

    fun setTextColor(@ColorRes resId: Int): MomentThemeTagView {
        AppMethodBeat.i(254804)
        initView()
        view?.run {
            findViewById<TextView>(R.id.tv_theme_tag_content)?.setTextColor(ContextCompat.getColor(context, resId))
        }
        AppMethodBeat.o(254804)
        return this
    }

    fun setTextSize(size: Float): MomentThemeTagView {
        AppMethodBeat.i(254805)
        // Sizes of zero or below are ignored without inflating. The textSize setter interprets the
        // value in sp.
        if (size > 0) {
            initView()
            view?.run {
                findViewById<TextView>(R.id.tv_theme_tag_content)?.textSize = size
            }
        }
        AppMethodBeat.o(254805)
        return this
    }

    fun setView(theme: MomentTheme?) {
        AppMethodBeat.i(254806)
        MomentAnalytics.logger.i(TAG, "setView ::\ntheme = $theme")
        // A null theme or an empty title hides the whole tag and returns before inflating. The
        // exit marker is called before the early return so it stays paired with the entry marker.
        if (theme?.title.isNullOrEmpty()) {
            visibility = View.GONE
            AppMethodBeat.o(254806)
            return
        }
        initView()
        // A non-empty img URL takes priority over imgRes, and a null imgRes counts as 0. For
        // example, img "" with imgRes 0 hides the icon, while img "" with a nonzero imgRes loads
        // that resource.
        if (theme?.img.isNullOrEmpty() && (theme?.imgRes ?: 0) == 0) {
            view?.run {
                findViewById<ImageView>(R.id.iv_theme_tag_icon)?.visibility = View.GONE
            }
        } else {
            if (!theme?.img.isNullOrEmpty()) {
                setViewIcon(theme?.img)
            } else {
                setViewIcon(theme?.imgRes ?: 0)
            }
            view?.run {
                findViewById<ImageView>(R.id.iv_theme_tag_icon)?.visibility = View.VISIBLE
            }
        }
        view?.run {
            findViewById<TextView>(R.id.tv_theme_tag_content)?.text = theme?.title
        }
        visibility = View.VISIBLE
        AppMethodBeat.o(254806)
    }

    fun setViewBgColor(@ColorInt colorInt: Int): MomentThemeTagView {
        AppMethodBeat.i(254807)
        initView()
        view?.run {
            // Takes an already resolved color value. setTextColor, by contrast, takes a resource
            // id and resolves it through ContextCompat.
            findViewById<LinearLayout>(R.id.ll_theme_tag_base)?.setBackgroundColor(colorInt)
        }
        AppMethodBeat.o(254807)
        return this
    }

    fun setViewBgResource(@DrawableRes resId: Int): MomentThemeTagView {
        AppMethodBeat.i(254808)
        initView()
        view?.run {
            findViewById<LinearLayout>(R.id.ll_theme_tag_base)?.setBackgroundResource(resId)
        }
        AppMethodBeat.o(254808)
        return this
    }

    fun setViewIcon(@DrawableRes resId: Int): MomentThemeTagView {
        AppMethodBeat.i(254809)
        initView()
        view?.run {
            findViewById<ImageView>(R.id.iv_theme_tag_icon)?.setImageResource(resId)
        }
        AppMethodBeat.o(254809)
        return this
    }

    fun setViewIcon(url: String?): MomentThemeTagView {
        AppMethodBeat.i(254810)
        MomentAnalytics.logger.i(TAG, "setViewIcon :: url = $url")
        // A null or empty URL is skipped and leaves any icon already shown in place.
        if (!url.isNullOrEmpty()) {
            initView()
            ImageLoader.load(view?.findViewById<ImageView>(R.id.iv_theme_tag_icon), url)
        }
        AppMethodBeat.o(254810)
        return this
    }

    fun setViewIconSize(width: Int, height: Int): MomentThemeTagView {
        AppMethodBeat.i(254811)
        // Both sides must be positive. The existing layout params are changed in place, so nothing
        // happens if the icon has none, and the new size applies on the next layout pass.
        if (width > 0 && height > 0) {
            initView()
            view?.run {
                findViewById<ImageView>(R.id.iv_theme_tag_icon)?.layoutParams?.width = width
            }
            view?.run {
                findViewById<ImageView>(R.id.iv_theme_tag_icon)?.layoutParams?.height = height
            }
        }
        AppMethodBeat.o(254811)
        return this
    }

    fun setViewText(@StringRes resId: Int): MomentThemeTagView {
        AppMethodBeat.i(254812)
        initView()
        view?.run {
            findViewById<TextView>(R.id.tv_theme_tag_content)?.setText(resId)
        }
        AppMethodBeat.o(254812)
        return this
    }

    fun setViewText(text: String?): MomentThemeTagView {
        AppMethodBeat.i(254813)
        MomentAnalytics.logger.i(TAG, "setViewText :: text = $text")
        // Null or empty text is ignored rather than clearing the label, unlike setView, which
        // hides the tag for an empty title.
        if (!text.isNullOrEmpty()) {
            initView()
            view?.run {
                findViewById<TextView>(R.id.tv_theme_tag_content)?.text = text
            }
        }
        AppMethodBeat.o(254813)
        return this
    }
}
