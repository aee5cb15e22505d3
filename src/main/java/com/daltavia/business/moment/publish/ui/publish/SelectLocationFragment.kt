/*
 * Shows a bottom sheet where the user picks a nearby place, uses the current city, or chooses no
 * location. Each choice goes to SelectLocationListener. setDataAndListener only stores the city,
 * the place list, the checked city and the listener; initDataAndView reads them once to set which
 * rows are shown and which row is highlighted. With a null or empty list, the place list, city row
 * and no-location row are hidden and the no_location_rl panel is shown instead. Every tap handler
 * reports to the listener and dismisses the sheet.
 */
package com.daltavia.business.moment.publish.ui.publish

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.location.model.LocationPoi
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.camera.adapter.CreateMomentsNearAdapter
import com.daltavia.business.moment.publish.ui.publish.base.BaseFullBottomSheetFragment

class SelectLocationFragment : BaseFullBottomSheetFragment() {
    /**
     * Receives the user's choice; while it is null, taps still dismiss the sheet but report
     * nothing.
     */
    private var lister: SelectLocationListener? = null
    private var adapter: CreateMomentsNearAdapter? = null
    /**
     * Null until setDataAndListener runs; the size check treats null the same as an empty list.
     */
    private var list: List<LocationPoi>? = null
    private var city: String? = null
    /**
     * The city chosen earlier. Empty means "no location" was the last choice; otherwise it is
     * compared with city to decide which row to highlight.
     */
    private var cityCheck: String? = null

    private fun initRecyclerView() {
        AppMethodBeat.i(253101)
        // A null list gives size 0 here, so it takes the empty branch.
        if ((list?.size ?: 0) > 0) {
            view?.findViewById<RelativeLayout>(R.id.location_no_rl)?.visibility = View.VISIBLE
            view?.findViewById<RelativeLayout>(R.id.location_check_rl)?.visibility = View.VISIBLE
            view?.findViewById<RelativeLayout>(R.id.no_location_rl)?.visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.address_rv)?.visibility = View.VISIBLE
            // The city row was just made visible; it is hidden again when there is no city name to
            // show.
            if (TextUtils.isEmpty(city)) {
                view?.findViewById<RelativeLayout>(R.id.location_check_rl)?.visibility = View.GONE
            }
            view?.findViewById<TextView>(R.id.location_tv)?.text = city
            // With no checked city, the no-location row gets the highlight icon, color and tick.
            // Otherwise the city row is highlighted only when city equals cityCheck exactly
            // (case-sensitive). If cityCheck holds some other city, neither row is highlighted.
            if (TextUtils.isEmpty(cityCheck)) {
                view?.findViewById<ImageView>(R.id.location_iv)
                    ?.setImageResource(R.drawable.location_topic)
                view?.findViewById<TextView>(R.id.location_no_tv)
                    ?.setTextColor(Color.parseColor("#F7B500"))
                view?.findViewById<ImageView>(R.id.location_no)?.visibility = View.VISIBLE
            } else {
                if (city != null && city.equals(cityCheck)) {
                    view?.findViewById<ImageView>(R.id.location_check_iv)
                        ?.setImageResource(R.drawable.location_topic)
                    view?.findViewById<TextView>(R.id.location_tv)
                        ?.setTextColor(Color.parseColor("#F7B500"))
                    view?.findViewById<ImageView>(R.id.location_check)?.visibility =
                        View.VISIBLE
                }
            }
            // The adapter is built only while a context is attached. The non-null assertion on
            // list holds because this branch needs size > 0.
            context?.let { context ->
                adapter = CreateMomentsNearAdapter(context, list!!, 1)
                view?.findViewById<RecyclerView>(R.id.address_rv)?.layoutManager =
                    LinearLayoutManager(context)
                view?.findViewById<RecyclerView>(R.id.address_rv)?.adapter = adapter
                // Picking a place hands the poi to the listener first and then dismisses the
                // sheet.
                adapter?.setListener(object : CreateMomentsNearAdapter.LocationSelectListener {
                    override fun onLocationSelected(position: Int, poi: LocationPoi) {
                        AppMethodBeat.i(253094)
                        lister?.onPoiSelected(poi)
                        dismiss()
                        AppMethodBeat.o(253094)
                    }
                })
            }
        } else {
            view?.findViewById<RecyclerView>(R.id.address_rv)?.visibility = View.GONE
            view?.findViewById<RelativeLayout>(R.id.location_check_rl)?.visibility = View.GONE
            view?.findViewById<RelativeLayout>(R.id.location_no_rl)?.visibility = View.GONE
            view?.findViewById<RelativeLayout>(R.id.no_location_rl)?.visibility = View.VISIBLE
            view?.findViewById<RecyclerView>(R.id.address_rv)?.visibility = View.GONE
        }
        // These click handlers are wired in both branches. This row dismisses before notifying,
        // while the city and cancel rows notify first.
        view?.findViewById<RelativeLayout>(R.id.location_no_rl)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    AppMethodBeat.i(253095)
                    dismiss()
                    lister?.onNoLocationSelected()
                    AppMethodBeat.o(253095)
                }
            })
        view?.findViewById<RelativeLayout>(R.id.location_check_rl)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    AppMethodBeat.i(253096)
                    lister?.onCityChecked()
                    dismiss()
                    AppMethodBeat.o(253096)
                }
            })
        view?.findViewById<TextView>(R.id.cancel_tv)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    AppMethodBeat.i(253097)
                    lister?.onCancel()
                    dismiss()
                    AppMethodBeat.o(253097)
                }
            })
        AppMethodBeat.o(253101)
    }

    override fun getLayoutId(): Int {
        return R.layout.create_moments_near
    }

    override fun initDataAndView() {
        AppMethodBeat.i(253100)
        initRecyclerView()
        AppMethodBeat.o(253100)
    }

    /**
     * @param city 当前城市
     * @param cityCheck 选择的城市
     */
    fun setDataAndListener(
        city: String?,
        list: List<LocationPoi>,
        lister: SelectLocationListener,
        cityCheck: String?,
    ) {
        AppMethodBeat.i(253103)
        // Only stores the values; nothing is redrawn. Values set after initDataAndView has run do
        // not reach the view.
        this.lister = lister
        this.city = city
        this.list = list
        this.cityCheck = cityCheck
        AppMethodBeat.o(253103)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(253102)
        super.onDestroyView()
        AppMethodBeat.o(253102)
    }

    interface SelectLocationListener {
        /**
         * 选择位置信息
         */
        fun onPoiSelected(poiItem: LocationPoi)

        /**
         * 选择无位置信息
         */
        fun onNoLocationSelected()

        /**
         * 取消
         */
        fun onCancel()

        /**
         * 使用城市信息
         */
        fun onCityChecked()
    }
}
