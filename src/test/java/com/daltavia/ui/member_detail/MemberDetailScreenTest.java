/*
 * Starts a member's detail page through PageRouter from a bare host activity and hands the
 * recorded intent to Robolectric to build the wrapper activity. It then checks which fragment the
 * wrapper hosts and with which target id.
 */
package com.daltavia.ui.member_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.util.PageRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.daltavia.R;

/** A member's detail page, opened through PageRouter, hosts the profile fragment for that member. */
@RunWith(RobolectricTestRunner.class)
public class MemberDetailScreenTest {

    @Test
    public void opensTheProfileOfTheMemberAsked() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageRouter.startMemberDetailForResult(host, "42", "test", null);
        // The host's shadow holds the intent PageRouter asked to start, so the page is built from
        // the router's own extras.
        Intent started = shadowOf(host).getNextStartedActivity();
        MemberDetailActivityWapper a = Robolectric.buildActivity(MemberDetailActivityWapper.class, started).setup().get();

        Fragment inner = a.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
        // The B variant of the inner fragment is expected, with the target id 42 from the router
        // call in its arguments.
        assertTrue(inner instanceof MemberDetailInnerFragmentB);
        assertEquals("42", inner.requireArguments().getString("target_id"));
    }
}
