// Stands in for the synthetic views of layout moment_activity_detail that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.moment_activity_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.view.input.MomentCommentInputView
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.core.uikit.view.UiKitRefreshLayout
import me.daltavia.R

val Activity.baseLayout: RelativeLayout get() = findViewById(R.id.baseLayout)
val Activity.moment_detail_title: TextView get() = findViewById(R.id.moment_detail_title)
val Activity.moment_detail_back_btn: ImageView get() = findViewById(R.id.moment_detail_back_btn)
val Activity.refreshView: UiKitRefreshLayout get() = findViewById(R.id.refreshView)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.commentInputView: MomentCommentInputView get() = findViewById(R.id.commentInputView)
val Activity.loadingView: UiKitLoadingView get() = findViewById(R.id.loadingView)
