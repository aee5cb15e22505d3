package me.daltavia.start

import app.util.PrefUtils
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * A member signed in, kept as the login keeps one (its token, the member): the launcher opens the main screen
 * only for a signed-in member. Signed out again after the test.
 */
class SignedIn @JvmOverloads constructor(private val id: String = "me1", private val token: String = "t1") : ExternalResource() {

    public override fun before() {
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "pre_local_user_token", token)
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = this@SignedIn.id; token = this@SignedIn.token })
        ExtCurrentMember.resetCurrentMember()
    }

    public override fun after() {
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "current_member", "")
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "pre_local_user_token", "")
        ExtCurrentMember.resetCurrentMember()
    }
}
