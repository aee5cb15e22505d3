/*
 * Opens EditSingleInfoActivity with edit type 0 for the member's wechat value and prefills it when
 * it is not empty. The activity is started from the fragment with request code 0, so that
 * fragment's onActivityResult receives the edited result.
 */
package com.daltavia.ui.live.strict.auth.dialog.info

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.daltavia.ui.me.EditSingleInfoActivity
import com.daltavia.ui.me.bean.V2Member
import app.media.file.TextUtils2

class WechatItemClickListener(val member: V2Member, val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(v?.context, EditSingleInfoActivity::class.java).apply {
            this.putExtra("single_info_edit_type", 0)
            this.putExtra("single_info_is_cupid", true)
            if (!TextUtils2.isEmptyText(member.wechat)) {
                this.putExtra("single_info_default_data", member.wechat)
            }
        }
        fragment.startActivityForResult(intent, 0)
    }
}
