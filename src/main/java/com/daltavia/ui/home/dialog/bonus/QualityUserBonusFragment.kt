/*
 * Shows a cancelable dialog fragment that lays out a list of gift entries in a grid. A caller
 * passes the list to show, which stores it in the fragment arguments. When the dialog is built,
 * initDataAndView reads the list back, sets up a six-span grid whose cell widths and spacing
 * depend on the list size, and hands the list to QualityUserBonusListAdapter. A close view
 * dismisses the dialog.
 */
package com.daltavia.ui.home.dialog.bonus

import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.core.uikit.containers.BaseDialogFragment
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.home.bean.GiftDataBean
import app.media.file.DensityUtils
import me.daltavia.R

class QualityUserBonusFragment : BaseDialogFragment() {

    companion object {
        const val TAG = "QualityUserBonusFragment"
        /**
         * Bundle key under which show stores the gift list and from which initDataAndView reads it
         * back.
         */
        private const val EXTRAS_LIST = TAG + ".EXTRAS_LIST"

        /**
         * Static entry for Java callers that only delegates to show, so both kinds of caller take
         * the same path.
         */
        @JvmStatic
        fun displayBonusData(manager: FragmentManager, list: ArrayList<GiftDataBean>) {
            show(manager, list)
        }

        /**
         * Creates a new fragment on each call and keeps the list in its arguments rather than a
         * field, then adds the fragment under TAG.
         */
        fun show(manager: FragmentManager, list: ArrayList<GiftDataBean>) {
            QualityUserBonusFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(EXTRAS_LIST, list)
                }
            }.show(manager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Anonymous BaseDialog whose overridden hooks supply the layout, the window settings and
        // the view setup.
        return object : BaseDialog(requireContext()) {
            override fun getLayoutId(): Int {
                return R.layout.dialog_quality_user_bonus
            }

            override fun setUiBeforShow() {
                setLocation(0)
                setDimAmount(0.5f)
                setAnimationType(5)
                setDialogSize(0.88, 0.0)
                setBackgroundColor(Color.TRANSPARENT)

                // Both are enabled, so a touch outside the dialog or the back key dismisses it, as
                // the close view does.
                setCanceledOnTouchOutside(true)
                setCancelable(true)
            }

            override fun initDataAndView() {
                // If the layout has no rv_list, the whole grid setup is skipped and only the close
                // view is wired.
                findViewById<RecyclerView>(R.id.rv_list)?.also { recycle ->
                    QualityUserBonusListAdapter().let {
                        recycle.adapter = it
                        // Missing arguments or a missing list fall back to an empty list, which
                        // gives an empty grid.
                        val list = arguments?.getParcelableArrayList<GiftDataBean>(EXTRAS_LIST) ?: emptyList()

                        // Six spans let normal cells of span 2 fit three to a row and wide cells
                        // of span 3 fit two to a row.
                        val layoutManager = GridLayoutManager(requireContext(), 6)
                        // Read once from the argument list, so the span rule and the choice of
                        // decoration both follow the list given to show.
                        val itemCount = list.size
                        // With five items the first row holds two wider cells
                        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                // With five items, positions 0 and 1 take 3 spans each and fill
                                // the first row (3+3=6), and positions 2 to 4 take 2 each to fill
                                // the second row. With four items every cell takes 2, giving a row
                                // of three and then a row of one.
                                return if (itemCount == 5 && position < 2) 3 else 2
                            }
                        }
                        // Each cell gets a 6 dp gap above and below and a 4 dp gap on each side,
                        // converted to pixels.
                        val itemDistance = DensityUtils.dpToPx(6)
                        val marginLeft = DensityUtils.dpToPx(4)
                        if (itemCount == 5) {
                            // The first cell gets 52 dp on its left and the second gets 52 dp on
                            // its right, which pulls the two wide cells of the first row toward
                            // the centre.
                            val firstLastMarginLeft = DensityUtils.dpToPx(52)
                            recycle.addItemDecoration(object : RecyclerView.ItemDecoration() {
                                // Overrides the position-based overload, which RecyclerView's
                                // default view-based getItemOffsets calls with each child's layout
                                // position.
                                override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
                                    when (position) {
                                        0 -> {
                                            outRect.set(firstLastMarginLeft, itemDistance, marginLeft, itemDistance)
                                        }
                                        1 -> {
                                            outRect.set(marginLeft, itemDistance, firstLastMarginLeft, itemDistance)
                                        }
                                        else -> {
                                            outRect.set(marginLeft, itemDistance, marginLeft, itemDistance)
                                        }
                                    }
                                }
                            })
                        } else {
                            recycle.addItemDecoration(object : RecyclerView.ItemDecoration() {
                                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                                    super.getItemOffsets(outRect, view, parent, state)
                                    outRect.set(marginLeft, itemDistance, marginLeft, itemDistance)
                                }
                            })
                        }
                        // Set before the items are passed in, so the span rule and the spacing
                        // apply when replaceItems triggers the rebind.
                        recycle.layoutManager = layoutManager
                        it.replaceItems(list)
                    }
                }
                findViewById<View>(R.id.iv_close)?.also { view ->
                    view.setOnClickListener(object : NoDoubleClickListener(1000L) {
                        override fun onNoDoubleClick(v: View?) {
                            // Dismisses the dialog that this fragment hosts. The safe call does
                            // nothing if the fragment has no dialog.
                            this@QualityUserBonusFragment.dialog?.dismiss()
                        }
                    })
                }
            }
        }
    }
}
