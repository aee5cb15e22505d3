/*
 * Shows a list of nearby places to pick a location from, plus cancel and no-location actions, and
 * reports each choice through a PoiActionListener. The constructors inflate the layout and wire
 * the two fixed buttons. setView must then be called to supply the places, the current name and
 * the listener, and it builds the list's adapter. Until setView runs, cancel and no-location
 * clicks reach no listener and are dropped.
 */
package com.daltavia.business.moment.publish.ui.camera.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.base.location.model.LocationPoi
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.camera.adapter.CreateMomentsNearAdapter

/**
 * 附近位置选择视图
 */
class CreateMomentsNearView : RelativeLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    private var view: View? = null
    /**
     * Null until setView, so the button handlers use safe calls and do nothing before then.
     */
    private var lister: PoiActionListener? = null
    private var adapter: CreateMomentsNearAdapter? = null
    private var mManager: LinearLayoutManager? = null

    private var listPoi: List<LocationPoi>? = null

    private fun initView() {
        if (view == null) {
            // Inflating with this as root attaches the layout to this view, so later lookups
            // through view search the inflated children.
            view = View.inflate(context, R.layout.create_moments_near, this)
        }
        view?.findViewById<TextView>(R.id.cancel_tv)?.setOnClickListener {
            lister?.onCancelClick()
        }
        view?.findViewById<RelativeLayout>(R.id.location_no_rl)?.setOnClickListener {
            lister?.onNoLocationClick()
        }
        // Consume clicks on the root so they don't reach the views underneath
        view?.setOnClickListener {}
    }

    fun setView(name: String?, list: List<LocationPoi>, lister: PoiActionListener) {
        listPoi = list
        this.lister = lister
        visibility = visibility

        // Each call builds a fresh layout manager and adapter, replacing whatever the list showed
        // before.
        mManager = LinearLayoutManager(context)
        findViewById<TextView>(R.id.location_tv).text = name
        adapter = CreateMomentsNearAdapter(context, list, 1)
        view?.findViewById<RecyclerView>(R.id.address_rv)?.layoutManager = mManager
        view?.findViewById<RecyclerView>(R.id.address_rv)?.adapter = adapter
        adapter?.setListener(object : CreateMomentsNearAdapter.LocationSelectListener {
            override fun onLocationSelected(pos: Int, poi: LocationPoi) {
                // Uses the listener passed to this call, which is the same object as the field
                // unless setView runs again.
                lister.onPoiSelected(poi)
            }
        })
    }

    interface PoiActionListener {
        fun onPoiSelected(poi: LocationPoi)
        fun onNoLocationClick()
        fun onCancelClick()
    }

}
