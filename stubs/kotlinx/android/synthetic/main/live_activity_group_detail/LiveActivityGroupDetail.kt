// Stands in for the synthetic views of layout live_activity_group_detail that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin). It lives under src/main/java, not stubs/, because a view of it is a class of the member-bean knot: it is compiled with them.
package kotlinx.android.synthetic.main.live_activity_group_detail

import android.app.Activity
import me.daltavia.R

val Activity.bt_exit_group: android.widget.TextView get() = findViewById(R.id.bt_exit_group)
val Activity.tv_group_region: android.widget.TextView get() = findViewById(R.id.tv_group_region)
val Activity.switchButton2: android.widget.ImageView get() = findViewById(R.id.switchButton2)
val Activity.switchButton: com.daltavia.ui.base.view.CustomSwitchButton get() = findViewById(R.id.switchButton)
val Activity.tv_editor_group_detail: android.widget.TextView get() = findViewById(R.id.tv_editor_group_detail)
val Activity.rv_group_member_list: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_group_member_list)
val Activity.v_line: android.view.View get() = findViewById(R.id.v_line)
val Activity.tv_group_slogan: android.widget.TextView get() = findViewById(R.id.tv_group_slogan)
val Activity.tv_group_name: android.widget.TextView get() = findViewById(R.id.tv_group_name)
val Activity.tv_group_member_count: android.widget.TextView get() = findViewById(R.id.tv_group_member_count)
val Activity.tv_group_id: android.widget.TextView get() = findViewById(R.id.tv_group_id)
val Activity.tv_group_detail_permission: android.widget.TextView get() = findViewById(R.id.tv_group_detail_permission)
val Activity.rl_group_detail_permission: android.widget.RelativeLayout get() = findViewById(R.id.rl_group_detail_permission)
val Activity.ll_group_look_member: android.widget.LinearLayout get() = findViewById(R.id.ll_group_look_member)
val Activity.iv_group_head: android.widget.ImageView get() = findViewById(R.id.iv_group_head)
val Activity.iv_back_group_detail: android.widget.ImageView get() = findViewById(R.id.iv_back_group_detail)
val Activity.avatarImageBg: android.widget.ImageView get() = findViewById(R.id.avatarImageBg)
