/*
 * Builds a styled AlertDialog with a title row, main content text, optional sub text, and either a
 * row of negative, sub-negative and positive buttons or a single commit button. onCreate inflates
 * the layout and attaches click listeners. Each button listener forwards to the optional
 * ButtonCallback and then dismisses the dialog, while the close button only dismisses. Every
 * setter looks its views up by id in that inflated layout and returns this so calls can be
 * chained, so the setters are meant to be called after onCreate has run. The AppMethodBeat.i/o
 * pairs bracket each method with the same id for Matrix method tracing.
 */
package com.daltavia.ui.base.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import app.media.file.TextUtils2
import me.daltavia.R

class CustomTextDialog(val mContext: Context, private val callback: ButtonCallback?):
    AlertDialog(mContext) {

    /**
     * Looks the view up again on every access rather than caching it, so it reflects whatever
     * layout onCreate installed.
     */
    val contentTextView: TextView
        get() {
            AppMethodBeat.i(264109)
            val findViewById = findViewById<TextView>(R.id.contentText)
            AppMethodBeat.o(264109)
            return findViewById
        }

    /**
     * The positive button and the single commit button both report through onPositiveClick, so an
     * implementation cannot tell which of the two was pressed.
     */
    interface ButtonCallback {
        fun onSubNegativeClick(dialog: CustomTextDialog)

        fun onNegativeClick(dialog: CustomTextDialog)

        fun onPositiveClick(dialog: CustomTextDialog)
    }

    /**
     * Runs once when the dialog is first shown or created, and this is the only place the layout
     * is set. Any setter called before this point has no views to find.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(264110)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.daltavia_dialog_of_custom_text)
        val window = window
        // A transparent window background lets the layout's own drawable shapes show in place of
        // the default dialog frame. The window may be null, so ?. skips the call in that case.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        (findViewById(R.id.closeBtn) as RelativeLayout).setOnClickListener(object:
            View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(264103)
                this@CustomTextDialog.dismiss()
                AppMethodBeat.o(264103)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        (findViewById(R.id.negativeBtn) as RelativeLayout).setOnClickListener(object:
            View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(264104)
                // With a null callback nothing is reported, but the dialog is still dismissed
                // below.
                this@CustomTextDialog.callback?.let {
                    callback.onNegativeClick(this@CustomTextDialog)
                }
                // Dismiss comes after the callback, so the callback can still read views such as
                // contentTextView before the dialog closes.
                this@CustomTextDialog.dismiss()
                AppMethodBeat.o(264104)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        (findViewById(R.id.subNegativeBtn) as RelativeLayout).setOnClickListener(object:
            View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(264105)
                this@CustomTextDialog.callback?.let {
                    callback.onSubNegativeClick(this@CustomTextDialog)
                }
                this@CustomTextDialog.dismiss()
                AppMethodBeat.o(264105)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        (findViewById(R.id.positiveBtn) as RelativeLayout).setOnClickListener(object:
            View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(264106)
                this@CustomTextDialog.callback?.let {
                    callback.onPositiveClick(this@CustomTextDialog)
                }
                this@CustomTextDialog.dismiss()
                AppMethodBeat.o(264106)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        (findViewById(R.id.btn_commit) as Button).setOnClickListener(object:
            View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(264107)
                this@CustomTextDialog.callback?.let {
                    callback.onPositiveClick(this@CustomTextDialog)
                }
                this@CustomTextDialog.dismiss()
                AppMethodBeat.o(264107)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        AppMethodBeat.o(264110)
    }

    /**
     * Applies one visibility to both bottomDivide and btnsDividerView, then replaces only the
     * bottom padding of the content text and keeps its left, top and right padding. For example,
     * setBtnDivider(View.GONE, 40) hides both dividers and sets a 40 px bottom padding, because
     * setPadding takes pixels.
     */
    fun setBtnDivider(btnVisibility: Int, paddingBottom: Int): CustomTextDialog {
        AppMethodBeat.i(264111)
        val findViewById = findViewById<View>(R.id.bottomDivide)
        findViewById.visibility = btnVisibility
        val findViewById2 = findViewById<View>(R.id.btnsDividerView)
        findViewById2.visibility = btnVisibility
        (findViewById(R.id.contentText) as TextView).setPadding(
           (findViewById(R.id.contentText) as TextView).paddingLeft, (findViewById(R.id.contentText) as TextView).paddingTop, (findViewById(R.id.contentText) as TextView).paddingRight,
            paddingBottom)
        AppMethodBeat.o(264111)
        return this
    }

    /**
     * Touches only btnsDividerView and leaves bottomDivide as it is. A later setBtnDivider call
     * overwrites this value.
     */
    fun setBtnsDividerViewVisibility(visibility: Int): CustomTextDialog {
        AppMethodBeat.i(264112)
        val findViewById = findViewById<View>(R.id.btnsDividerView)
        findViewById.visibility = visibility
        AppMethodBeat.o(264112)
        return this
    }

    /**
     * Hides or shows only the closeImg image. The closeBtn container keeps its own visibility and
     * its dismiss listener.
     */
    fun setCloseBtnVisibility(visibility: Int): CustomTextDialog {
        AppMethodBeat.i(264113)
        val findViewById = findViewById<ImageView>(R.id.closeImg)
        findViewById.visibility = visibility
        AppMethodBeat.o(264113)
        return this
    }

    /**
     * Always makes the sub text visible, even when the content is
     * empty, so an empty call still shows the view with no text; there is no setter that hides it
     * again.
     */
    fun setContentSubText(content: CharSequence): CustomTextDialog {
        AppMethodBeat.i(264114)
        // When TextUtils2.isEmptyText reports the input as empty, "" is written in place of the
        // input. The same pattern is used by the other text setters.
        val isEmptyText = TextUtils2.isEmptyText(content)
        val findViewById = findViewById<TextView>(R.id.contentSubText)
        findViewById.text = if (isEmptyText) "" else content
        val findViewById2 = findViewById<TextView>(R.id.contentSubText)
        findViewById2.visibility = View.VISIBLE
        AppMethodBeat.o(264114)
        return this
    }

    /**
     * Unlike the sub text, the content text's visibility is not changed here; only its text is
     * set.
     */
    fun setContentText(content: CharSequence): CustomTextDialog {
        AppMethodBeat.i(264115)
        val isEmptyText = TextUtils2.isEmptyText(content)
        val findViewById = findViewById<TextView>(R.id.contentText)
        findViewById.text = if (isEmptyText) "" else content
        AppMethodBeat.o(264115)
        return this
    }

    /**
     * Expects a color resource id, not an ARGB value. The id is resolved through
     * ContextCompat.getColor against mContext, and the other color setters follow the same rule.
     */
    fun setContentTextColor(@ColorRes color: Int): CustomTextDialog {
        AppMethodBeat.i(264116)
        (findViewById(R.id.contentText) as TextView).setTextColor(ContextCompat.getColor(mContext, color))
        AppMethodBeat.o(264116)
        return this
    }

    /**
     * unit is a TypedValue unit constant, so setContentTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
     * gives 16 sp text.
     */
    fun setContentTextSize(unit: Int, size: Float): CustomTextDialog {
        AppMethodBeat.i(264117)
        (findViewById(R.id.contentText) as TextView).setTextSize(unit, size)
        AppMethodBeat.o(264117)
        return this
    }

    /**
     * Main texts only get their text set, with no visibility change, so they keep the visibility
     * the layout gives them.
     */
    fun setNegativeMainText(negMainText: CharSequence): CustomTextDialog {
        AppMethodBeat.i(264118)
        val isEmptyText = TextUtils2.isEmptyText(negMainText)
        val findViewById = findViewById<TextView>(R.id.negativeMainText) as TextView
        findViewById.text = if (isEmptyText) "" else negMainText
        AppMethodBeat.o(264118)
        return this
    }

    fun setNegativeMainTextColor(@ColorRes color: Int): CustomTextDialog {
        AppMethodBeat.i(264119)
        (findViewById(R.id.negativeMainText) as TextView).setTextColor(ContextCompat.getColor(mContext, color))
        AppMethodBeat.o(264119)
        return this
    }

    /**
     * Side texts are forced to VISIBLE whenever they are set, even with empty input. No setter
     * here hides them again.
     */
    fun setNegativeSideText(negSideText: CharSequence): CustomTextDialog {
        AppMethodBeat.i(264120)
        val isEmptyText = TextUtils2.isEmptyText(negSideText)
        val findViewById = findViewById<TextView>(R.id.negativeSideText) as TextView
        findViewById.text = if (isEmptyText) "" else negSideText
        val findViewById2 = findViewById<TextView>(R.id.negativeSideText) as TextView
        findViewById2.visibility = View.VISIBLE
        AppMethodBeat.o(264120)
        return this
    }

    fun setNegativeSideTextColor(@ColorRes color: Int): CustomTextDialog {
        AppMethodBeat.i(264121)
        (findViewById(R.id.negativeSideText) as TextView).setTextColor(ContextCompat.getColor(mContext, color))
        AppMethodBeat.o(264121)
        return this
    }

    /**
     * Sets the label of the positive button, which reports onPositiveClick; it does not change the
     * single commit button.
     */
    fun setPositiveMainText(posMainText: CharSequence): CustomTextDialog {
        AppMethodBeat.i(264122)
        val isEmptyText = TextUtils2.isEmptyText(posMainText)
        val findViewById = findViewById<TextView>(R.id.positiveMainText) as TextView
        findViewById.text = if (isEmptyText) "" else posMainText
        AppMethodBeat.o(264122)
        return this
    }

    fun setPositiveMainTextColor(@ColorRes color: Int): CustomTextDialog {
        AppMethodBeat.i(264123)
        (findViewById(R.id.positiveMainText) as TextView).setTextColor(ContextCompat.getColor(mContext, color))
        AppMethodBeat.o(264123)
        return this
    }

    /**
     * As with the other side texts, this always makes positiveSideText visible after writing the
     * text.
     */
    fun setPositiveSideText(posSideText: CharSequence): CustomTextDialog {
        AppMethodBeat.i(264124)
        val isEmptyText = TextUtils2.isEmptyText(posSideText)
        val findViewById = findViewById<TextView>(R.id.positiveSideText) as TextView
        findViewById.text = if (isEmptyText) "" else posSideText
        val findViewById2 = findViewById<TextView>(R.id.positiveSideText) as TextView
        findViewById2.visibility = View.VISIBLE
        AppMethodBeat.o(264124)
        return this
    }

    fun setPositiveSideTextColor(@ColorRes color: Int): CustomTextDialog {
        AppMethodBeat.i(264125)
        (findViewById(R.id.positiveSideText) as TextView).setTextColor(ContextCompat.getColor(mContext, color))
        AppMethodBeat.o(264125)
        return this
    }

    /**
     * Unlike the other text setters, this writes the text as given with no empty check. It does
     * not change visibility, so the button appears only after
     * setSingleButtonVisibility(View.VISIBLE).
     */
    fun setSingleButtonText(text: CharSequence): CustomTextDialog {
        AppMethodBeat.i(264126)
        (findViewById(R.id.btn_commit) as Button).text = text
        AppMethodBeat.o(264126)
        return this
    }

    fun setSingleButtonVisibility(visibility: Int): CustomTextDialog {
        AppMethodBeat.i(264127)
        // Asking for the single button hides the whole two-button row; any other value hides the
        // single button and shows the row instead, so the two layouts are never visible together.
        if (visibility == View.VISIBLE) {
            // For example, passing View.VISIBLE sets btnLayout to GONE and btn_commit to VISIBLE.
            // Passing View.INVISIBLE or View.GONE goes to the else branch and gives the opposite
            // result.
            val findViewById = findViewById<LinearLayout>(R.id.btnLayout)
            findViewById.visibility = View.GONE
            val findViewById2 = findViewById<Button>(R.id.btn_commit)
            findViewById2.visibility = View.VISIBLE
        } else {
            val findViewById3 = findViewById<Button>(R.id.btn_commit)
            findViewById3.visibility = View.GONE
            val findViewById4 = findViewById<LinearLayout>(R.id.btnLayout)
            findViewById4.visibility = View.VISIBLE
        }
        AppMethodBeat.o(264127)
        return this
    }

    /**
     * Passes the value straight to the clickable subNegativeBtn container, so GONE removes the
     * whole button along with its onSubNegativeClick path.
     */
    fun setSubNegativeButtonVisibility(visibility: Int): CustomTextDialog {
        AppMethodBeat.i(264128)
        (findViewById(R.id.subNegativeBtn) as RelativeLayout).visibility = visibility
        AppMethodBeat.o(264128)
        return this
    }

    /**
     * Writes the sub-negative button's main label with the same empty-to-"" rule; its visibility
     * is left alone.
     */
    fun setSubNegativeMainText(subNegMainText: CharSequence): CustomTextDialog {
        AppMethodBeat.i(264129)
        val isEmptyText = TextUtils2.isEmptyText(subNegMainText)
        val findViewById = findViewById<TextView>(R.id.subNegativeMainText) as TextView
        findViewById.text = if (isEmptyText) "" else subNegMainText
        AppMethodBeat.o(264129)
        return this
    }

    fun setSubNegativeMainTextColor(@ColorRes color: Int): CustomTextDialog {
        AppMethodBeat.i(264130)
        (findViewById(R.id.subNegativeMainText) as TextView).setTextColor(ContextCompat.getColor(mContext, color))
        AppMethodBeat.o(264130)
        return this
    }

    /**
     * Always makes subNegativeSideText visible, even when the sub-negative button itself has been
     * set to GONE through setSubNegativeButtonVisibility.
     */
    fun setSubNegativeSideText(subNegSideText: CharSequence): CustomTextDialog {
        AppMethodBeat.i(264131)
        val isEmptyText = TextUtils2.isEmptyText(subNegSideText)
        val findViewById = findViewById<TextView>(R.id.subNegativeSideText) as TextView
        findViewById.text = if (isEmptyText) "" else subNegSideText
        val findViewById2 = findViewById<TextView>(R.id.subNegativeSideText) as TextView
        findViewById2.visibility = View.VISIBLE
        AppMethodBeat.o(264131)
        return this
    }

    fun setSubNegativeSideTextColor(@ColorRes color: Int): CustomTextDialog {
        AppMethodBeat.i(264132)
        (findViewById(R.id.subNegativeSideText) as TextView).setTextColor(ContextCompat.getColor(mContext, color))
        AppMethodBeat.o(264132)
        return this
    }

    /**
     * Sets the titleDivider visibility and replaces only the bottom padding of titleLayout,
     * keeping its other three sides. If setTitleText later receives empty text, titleLayout is
     * GONE and neither change shows.
     */
    fun setTitleDivider(titleVisibility: Int, paddingBottom: Int): CustomTextDialog {
        AppMethodBeat.i(264133)
        val findViewById = findViewById<View>(R.id.titleDivider) as View
        findViewById.visibility = titleVisibility
        (findViewById(R.id.titleLayout) as LinearLayout).setPadding(
           (findViewById(R.id.titleLayout) as LinearLayout).paddingLeft, (findViewById(R.id.titleLayout) as LinearLayout).paddingTop, (findViewById(R.id.titleLayout) as LinearLayout).paddingRight, paddingBottom
        )
        AppMethodBeat.o(264133)
        return this
    }

    /**
     * Always shows the label; labelRes is used as a background
     * resource, not a color.
     */
    fun setTitleLabel(labelText: String, labelRes: Int): CustomTextDialog {
        AppMethodBeat.i(264134)
        (findViewById(R.id.titleLabel) as TextView).visibility = View.VISIBLE
        (findViewById(R.id.titleLabel) as TextView).text = labelText
        (findViewById(R.id.titleLabel) as TextView).setBackgroundResource(labelRes)
        AppMethodBeat.o(264134)
        return this
    }

    /**
     * An empty title hides the whole title row and shows it otherwise,
     * so the title label and divider inside that row vanish with it.
     */
    fun setTitleText(title: CharSequence): CustomTextDialog {
        AppMethodBeat.i(264135)
        val isEmptyText = TextUtils2.isEmptyText(title)
        (findViewById(R.id.titleLayout) as LinearLayout).visibility = if (isEmptyText) View.GONE else View.VISIBLE
        val findViewById = findViewById<TextView>(R.id.titleText) as TextView
        findViewById.text = if (isEmptyText) "" else title
        AppMethodBeat.o(264135)
        return this
    }

    /**
     * Resolves the resource id against mContext and applies it to titleText only, not to the title
     * label.
     */
    fun setTitleTextColor(@ColorRes color: Int): CustomTextDialog {
        AppMethodBeat.i(264136)
        (findViewById(R.id.titleText) as TextView).setTextColor(ContextCompat.getColor(mContext, color))
        AppMethodBeat.o(264136)
        return this
    }

    // Leaves the negative and sub-negative clicks empty; subclasses handle the positive click.
    abstract class DefaultButtonCallback: CustomTextDialog.ButtonCallback {
        /**
         * With this base class, a negative or sub-negative click does nothing beyond the dismiss
         * that onCreate's listeners perform after the callback.
         */
        override fun onNegativeClick(dialog: CustomTextDialog) {
            AppMethodBeat.i(264100)
            AppMethodBeat.o(264100)
        }

        override fun onSubNegativeClick(dialog: CustomTextDialog) {
            AppMethodBeat.i(264102)
            AppMethodBeat.o(264102)
        }

    }

    /**
     * Only the trace bracket runs here. No view work is possible yet because the layout is
     * inflated later, in onCreate.
     */
    init {
        AppMethodBeat.i(264108)
        AppMethodBeat.o(264108)
    }
}
