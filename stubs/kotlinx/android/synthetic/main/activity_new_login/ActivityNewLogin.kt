// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_new_login (a compiler plugin current Kotlin no longer has): each id found in the activity, dialog or fragment view. It names classes of the member-bean cycle, so it stays with them under src/main/java (excluded until the cycle compiles).
package kotlinx.android.synthetic.main.activity_new_login

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.daltavia.ui.login.view.PrivacyTextView
import me.daltavia.R

/**
 * Each property here calls findViewById on every read, where the Kotlin Android Extensions plugin
 * cached each found view per activity or fragment. The Fragment forms go through requireView, so
 * they throw before the fragment has a view, where the plugin returned null.
 */
val Activity.login_captcha_bt: TextView get() = findViewById(R.id.login_captcha_bt)
val Dialog.login_captcha_bt: TextView get() = findViewById(R.id.login_captcha_bt)
val Fragment.login_captcha_bt: TextView get() = requireView().findViewById(R.id.login_captcha_bt)
val Activity.privacy_tv: PrivacyTextView get() = findViewById(R.id.privacy_tv)
val Dialog.privacy_tv: PrivacyTextView get() = findViewById(R.id.privacy_tv)
val Fragment.privacy_tv: PrivacyTextView get() = requireView().findViewById(R.id.privacy_tv)
val Activity.privacy_cb: CheckBox get() = findViewById(R.id.privacy_cb)
val Dialog.privacy_cb: CheckBox get() = findViewById(R.id.privacy_cb)
val Fragment.privacy_cb: CheckBox get() = requireView().findViewById(R.id.privacy_cb)
val Activity.login_captcha_et: EditText get() = findViewById(R.id.login_captcha_et)
val Dialog.login_captcha_et: EditText get() = findViewById(R.id.login_captcha_et)
val Fragment.login_captcha_et: EditText get() = requireView().findViewById(R.id.login_captcha_et)
val Activity.daltavia_btn_captcha: TextView get() = findViewById(R.id.daltavia_btn_captcha)
val Dialog.daltavia_btn_captcha: TextView get() = findViewById(R.id.daltavia_btn_captcha)
val Fragment.daltavia_btn_captcha: TextView get() = requireView().findViewById(R.id.daltavia_btn_captcha)
val Activity.daltavia_phone_number: EditText get() = findViewById(R.id.daltavia_phone_number)
val Dialog.daltavia_phone_number: EditText get() = findViewById(R.id.daltavia_phone_number)
val Fragment.daltavia_phone_number: EditText get() = requireView().findViewById(R.id.daltavia_phone_number)
val Activity.daltavia_phone_delete: ImageView get() = findViewById(R.id.daltavia_phone_delete)
val Dialog.daltavia_phone_delete: ImageView get() = findViewById(R.id.daltavia_phone_delete)
val Fragment.daltavia_phone_delete: ImageView get() = requireView().findViewById(R.id.daltavia_phone_delete)
val Activity.tv_skip: TextView get() = findViewById(R.id.tv_skip)
val Dialog.tv_skip: TextView get() = findViewById(R.id.tv_skip)
val Fragment.tv_skip: TextView get() = requireView().findViewById(R.id.tv_skip)
val Activity.login_title: TextView get() = findViewById(R.id.login_title)
val Dialog.login_title: TextView get() = findViewById(R.id.login_title)
val Fragment.login_title: TextView get() = requireView().findViewById(R.id.login_title)
val Activity.daltavia_safe_hint: TextView get() = findViewById(R.id.daltavia_safe_hint)
val Dialog.daltavia_safe_hint: TextView get() = findViewById(R.id.daltavia_safe_hint)
val Fragment.daltavia_safe_hint: TextView get() = requireView().findViewById(R.id.daltavia_safe_hint)
val Activity.daltavia_phone_line: View get() = findViewById(R.id.daltavia_phone_line)
val Dialog.daltavia_phone_line: View get() = findViewById(R.id.daltavia_phone_line)
val Fragment.daltavia_phone_line: View get() = requireView().findViewById(R.id.daltavia_phone_line)
val Activity.text_desc: TextView get() = findViewById(R.id.text_desc)
val Dialog.text_desc: TextView get() = findViewById(R.id.text_desc)
val Fragment.text_desc: TextView get() = requireView().findViewById(R.id.text_desc)
val Activity.privacy_layout: LinearLayout get() = findViewById(R.id.privacy_layout)
val Dialog.privacy_layout: LinearLayout get() = findViewById(R.id.privacy_layout)
val Fragment.privacy_layout: LinearLayout get() = requireView().findViewById(R.id.privacy_layout)
val Activity.login_captcha_underline: View get() = findViewById(R.id.login_captcha_underline)
val Dialog.login_captcha_underline: View get() = findViewById(R.id.login_captcha_underline)
val Fragment.login_captcha_underline: View get() = requireView().findViewById(R.id.login_captcha_underline)
val Activity.daltavia_btn_back: ImageView get() = findViewById(R.id.daltavia_btn_back)
val Dialog.daltavia_btn_back: ImageView get() = findViewById(R.id.daltavia_btn_back)
val Fragment.daltavia_btn_back: ImageView get() = requireView().findViewById(R.id.daltavia_btn_back)
