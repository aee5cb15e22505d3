/*
 * Binds a list of ModulePermission entries into rows showing an icon, a name and a description,
 * and opens ModulePermissionPageActivity for a row when it is tapped. The list sits in a lateinit
 * field filled by setSystemPermissionList, which must run before RecyclerView asks for the item
 * count, and each fill triggers a full rebind. onCreateViewHolder inflates a plain row, and
 * onBindViewHolder fills it by position and attaches the click handler.
 */
package com.daltavia.core.permission.moduleSetting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.permission.R
import com.daltavia.core.permission.module.ModulePermission
class SystemPermissionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Uninitialised until setSystemPermissionList runs; reading it earlier, including through
     * getItemCount, throws UninitializedPropertyAccessException.
     */
    private lateinit var systemPermissionList: List<ModulePermission>

    fun getSystemPermissionList(): List<ModulePermission> {
        AppMethodBeat.i(257529);
        return systemPermissionList.apply {
            AppMethodBeat.o(257529);
        }
    }


    override fun getItemCount(): Int {
        AppMethodBeat.i(257528);
        return systemPermissionList.size.apply {
            AppMethodBeat.o(257528);
        }
    }

    private fun openPermissionPage(context: Context, permission: ModulePermission) {
        AppMethodBeat.i(257530);
        // The cast throws ClassCastException unless the row's context is an AppCompatActivity, so
        // the list must be shown inside one.
        context.startActivity(
            ModulePermissionPageActivity.createIntent(context as AppCompatActivity, permission)
        );
        AppMethodBeat.o(257530);
    }

    fun setSystemPermissionList(list: List<ModulePermission>) {
        AppMethodBeat.i(257531);
        this.systemPermissionList = list
        // Every row is rebound, since no narrower change range is reported.
        notifyDataSetChanged()
        AppMethodBeat.o(257531);
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(257532);
        val itemView: View = holder.itemView.apply {
            findViewById<ImageView>(R.id.ivPermissionListIcon).apply {
                setImageDrawable(
                    ContextCompat.getDrawable(holder.itemView.context,
                        systemPermissionList[position].getInfo().getIconRes())
                )
            }
            findViewById<TextView>(R.id.tvPermissionName).apply {
                text = systemPermissionList[position].getInfo().getPermissionName()
            }
            findViewById<TextView>(R.id.tvPermissionDescription).apply {
                text = systemPermissionList[position].getInfo().getDescription()
            }
            // The listener keeps the position passed at this bind and reads the entry through
            // getSystemPermissionList, so a tap opens whatever entry sits at that index in the
            // current list.
            setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(257526);
                openPermissionPage(context, getSystemPermissionList()[position])
                AppMethodBeat.o(257526);
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        AppMethodBeat.o(257532);
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(257533);
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_module_system_permission, parent, false)
        // The anonymous holder keeps no view references, so onBindViewHolder looks up its three
        // views with findViewById on every bind.
        return object : RecyclerView.ViewHolder(view) {}.apply {
            AppMethodBeat.o(257533);
        }
    }
}
