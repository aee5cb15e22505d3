/*
 * RecyclerView adapter that lists module permissions by name and shows a marker only for those
 * that PermissionUtils reports as not granted. Tapping a row opens a ModulePermissionDialog for
 * that module. When the dialog is dismissed, the whole list is rebound so the marker follows any
 * change. setData must be called before the adapter is asked for its size.
 */
package com.daltavia.core.permission.moduleSetting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.daltavia.core.permission.R

import base.core.kit.permission.PermissionUtils
import com.daltavia.core.permission.module.ModulePermission
class ModulePermissionListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var modulePermissionList: List<ModulePermission>

    lateinit var modulePermissionDialog: ModulePermissionDialog

    // 更新列表并刷新
    fun setData(list: List<ModulePermission>) {
        modulePermissionList = list
        notifyDataSetChanged()
    }

    /**
     * This throws until setData has supplied a list; an empty list gives zero rows.
     */
    override fun getItemCount(): Int = modulePermissionList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView

        itemView.findViewById<TextView>(R.id.tvModulePermissionName)
            .text = modulePermissionList[position].moduleInfo().name()

        itemView.findViewById<TextView>(R.id.tvGrantOrDeny).visibility =
            if (PermissionUtils.DialogConfig.isGranted(modulePermissionList[position])) View.GONE else View.VISIBLE

        itemView.setOnClickListener {
            // The click handler captures the position bound at this time, and the field keeps only
            // the most recently opened dialog.
            modulePermissionDialog = ModulePermissionDialog(
                context = itemView.context,
                modulePermission = modulePermissionList[position]
            )

            modulePermissionDialog.setOnDismissListener {
                notifyDataSetChanged()
            }

            modulePermissionDialog.show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_module_permission, parent, false)

        // This is a plain anonymous holder; rows look up their views by id in onBindViewHolder.
        return object : RecyclerView.ViewHolder(itemView) {}
    }


}
