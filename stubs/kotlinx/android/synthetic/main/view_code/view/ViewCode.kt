// Stands in for the Kotlin Android Extensions synthetic properties of layout view_code (a compiler plugin current Kotlin no longer has): each id found on the view.
package kotlinx.android.synthetic.main.view_code.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import me.daltavia.R

val View.et_code: EditText get() = findViewById(R.id.et_code)
val View.tv_code1: TextView get() = findViewById(R.id.tv_code1)
val View.tv_code2: TextView get() = findViewById(R.id.tv_code2)
val View.tv_code3: TextView get() = findViewById(R.id.tv_code3)
val View.tv_code4: TextView get() = findViewById(R.id.tv_code4)
val View.v1: View get() = findViewById(R.id.v1)
val View.v2: View get() = findViewById(R.id.v2)
val View.v3: View get() = findViewById(R.id.v3)
val View.v4: View get() = findViewById(R.id.v4)
