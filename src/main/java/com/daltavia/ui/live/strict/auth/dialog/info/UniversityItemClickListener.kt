/*
 * Opens EditSingleInfoActivity to edit the member's university and prefills the current value when
 * it is not empty. The activity is started from the fragment, so its result returns to that
 * fragment's onActivityResult with request code 3, the same number as the edit type.
 */
package com.daltavia.ui.live.strict.auth.dialog.info

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.daltavia.ui.me.EditSingleInfoActivity
import com.daltavia.ui.me.bean.V2Member
import app.media.file.TextUtils2

class UniversityItemClickListener(val member: V2Member, val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(v?.context, EditSingleInfoActivity::class.java).apply {
            this.putExtra("single_info_is_cupid", true)
            this.putExtra("single_info_edit_type", 3)
            if (!TextUtils2.isEmptyText(member.detail?.university)) {
                putExtra("single_info_default_data", member.detail?.university ?: "")
            }
        }
        fragment.startActivityForResult(
                intent,
                3
        )
    }
}
