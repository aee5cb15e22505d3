package com.daltavia.ui.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.daltavia.ui.message.activity.FriendsActivity;
import com.daltavia.ui.message.bean.NewFriendRequestList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import me.daltavia.R;

/** The friends page's new-request row opens the new friends list over it. */
@RunWith(RobolectricTestRunner.class)
public class NewFriendScreenTest {

    @Test
    public void theNewRequestRowOpensTheNewFriendsList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewFriendRequestList requests = new NewFriendRequestList();
        requests.setTotal_count(2);
        requests.setUnread_count(2);
        FriendsActivity.Companion.start(host, requests, 0);
        Intent started = shadowOf(host).getNextStartedActivity();
        FriendsActivity friends = Robolectric.buildActivity(FriendsActivity.class, started).setup().get();

        friends.findViewById(R.id.ll_new_friend_request).performClick();
        ShadowLooper.idleMainLooper();

        NewFriendListFragment list = (NewFriendListFragment) friends.getSupportFragmentManager()
                .findFragmentByTag(NewFriendListFragment.TAG);
        assertNotNull(list);
        assertEquals("新的好友", ((TextView) list.requireView().findViewById(R.id.middleTitle)).getText().toString());
    }
}
