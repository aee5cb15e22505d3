/*
 * Lists LocationPoi entries in one of two row layouts, chosen by engine. Engine 1 uses
 * near-location rows; every other value uses release rows, and engine 2 also caps the list at six
 * rows. Binding styles each row from fields of its entry. It also attaches a click that passes
 * engine and the tapped entry to the listener. The listener is read at click time, so it can be
 * attached after the rows are bound.
 */
package com.daltavia.business.moment.publish.ui.camera.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.base.location.model.LocationPoi
import com.daltavia.business.moment.publish.R

class CreateMomentsNearAdapter(
    private val context: Context,
    var locationwhere: List<LocationPoi>,
    private val engine: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The JvmName keeps this property's generated setter from clashing on the JVM with the
     * setListener method below, which has the same signature.
     */
    @set:JvmName("assignListener") var listener: LocationSelectListener? = null

    override fun getItemCount(): Int {
        // With 10 entries, engine 2 shows 6 rows and engine 1 shows all 10.
        return if (engine == 2) {
            if (locationwhere.size > 6) 6 else locationwhere.size
        } else {
            locationwhere.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MomentsNearViewHolder) {
            holder.titleView.text = locationwhere[position].name
            holder.contentView.text = locationwhere[position].androidTag

            // The match is case-sensitive. A null tags value takes the else branch, so that row is
            // shown unhighlighted with a hidden check icon.
            if (locationwhere[position].tags.equals("1", ignoreCase = false)) {
                holder.checkIcon.visibility = View.VISIBLE
                holder.locationIcon.setImageResource(R.drawable.moment_location_icon)
                holder.titleView.setTextColor(Color.parseColor("#F7B500"))
                holder.contentView.setTextColor(Color.parseColor("#F7B500"))
            } else {
                holder.checkIcon.visibility = View.GONE
                holder.locationIcon.setImageResource(R.drawable.no_location)
                holder.titleView.setTextColor(Color.parseColor("#303030"))
                holder.contentView.setTextColor(Color.parseColor("#989898"))
            }
        }

        // The branch is chosen by holder type rather than by engine, so the styling always matches
        // the layout that was inflated.
        if (holder is MomentsReleaseViewHolder) {
            holder.locationRow.setBackgroundResource(R.drawable.create_moment_near_replease_bg)
            holder.titleView.text = locationwhere[position].name
            // An id of exactly "1" shows the container and hides the badge; any other id does the
            // reverse.
            if (locationwhere[position].id.equals("1", ignoreCase = false)) {
                holder.layoutContainer.visibility = View.VISIBLE
                holder.layoutBadge.visibility = View.GONE
            } else {
                holder.layoutContainer.visibility = View.GONE
                holder.layoutBadge.visibility = View.VISIBLE
            }
        }

        holder.itemView.setOnClickListener {
            listener?.onLocationSelected(engine, locationwhere[position])
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any engine other than 1, including 2, gets release rows.
        return if (engine == 1) {
            MomentsNearViewHolder(
                LayoutInflater.from(context).inflate(R.layout.create_monents_near_list, group, false)
            )
        } else {
            MomentsReleaseViewHolder(
                LayoutInflater.from(context).inflate(R.layout.create_monents_release_list, group, false)
            )
        }
    }

    class MomentsNearViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var locationIcon: ImageView = item.findViewById(R.id.location_icon)
        var titleView: TextView = item.findViewById(R.id.location_title_tv)
        var contentView: TextView = item.findViewById(R.id.location_content_tv)

        init {
            item.findViewById<ImageView>(R.id.location_select_iv)
        }

        /**
         * Declared after the init block, so this lookup runs after it, in declaration order.
         */
        var checkIcon: ImageView = item.findViewById(R.id.location_check)
    }

    class MomentsReleaseViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var titleView: TextView = item.findViewById(R.id.location_tv)
        var locationRow: RelativeLayout = item.findViewById(R.id.location_rl)
        var layoutContainer: LinearLayout = item.findViewById(R.id.location_layout)
        var layoutBadge: LinearLayout = item.findViewById(R.id.location_Ll)
    }

    /**
     * Has the same effect as assigning the listener property, but accepts only a non-null
     * listener.
     */
    fun setListener(lister: LocationSelectListener) {
        listener = lister
    }

    interface LocationSelectListener {
        fun onLocationSelected(mode: Int, location: LocationPoi)
    }
}
