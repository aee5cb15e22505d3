/*
 * Walks the friends flow end to end. FriendsActivity.Companion.start records an intent on a host
 * activity, and FriendsActivity is built from that intent. A click on the new-request row adds
 * NewFriendListFragment under its TAG once the looper idles. The test then reaches the fragment's
 * RelationsViewModel through a provider scoped to the fragment and pushes a one-member page into
 * its LiveData. Finally it lays out the RecyclerView by hand so that the first row exists and its
 * nickname can be read.
 */
package com.daltavia.ui.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.ui.message.activity.FriendsActivity;
import com.daltavia.ui.me.bean.FollowMember;
import com.daltavia.ui.me.bean.V2Member;
import com.daltavia.ui.message.bean.NewFriendRequestList;
import com.daltavia.ui.message.viewmodel.RelationsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import me.daltavia.R;

/** The friends page's new-request row opens the new friends list over it, which lists the requests. */
@RunWith(RobolectricTestRunner.class)
public class NewFriendScreenTest {

    @Test
    public void theNewRequestRowOpensTheNewFriendsListWithItsRequests() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewFriendRequestList requests = new NewFriendRequestList();
        requests.setTotal_count(2);
        requests.setUnread_count(2);
        // Nothing is launched for real: the start is only recorded on the host, and the next line
        // takes that intent to build the activity.
        FriendsActivity.Companion.start(host, requests, 0);
        Intent started = shadowOf(host).getNextStartedActivity();
        FriendsActivity friends = Robolectric.buildActivity(FriendsActivity.class, started).setup().get();

        friends.findViewById(R.id.ll_new_friend_request).performClick();
        // Idling runs any fragment transaction the click queued, so the lookup by tag finds the
        // list fragment.
        ShadowLooper.idleMainLooper();

        NewFriendListFragment list = (NewFriendListFragment) friends.getSupportFragmentManager()
                .findFragmentByTag(NewFriendListFragment.TAG);
        assertNotNull(list);
        assertEquals("新的好友", ((TextView) list.requireView().findViewById(R.id.middleTitle)).getText().toString());

        V2Member hana = new V2Member();
        hana.nickname = "Hana";
        FollowMember request = new FollowMember();
        request.setMember(hana);
        NewFriendRequestList page = new NewFriendRequestList();
        page.setMember_list(Arrays.asList(request));
        // This provider uses the fragment's own ViewModelStore, so it returns the
        // RelationsViewModel instance kept there for that class.
        RelationsViewModel model = new ViewModelProvider(list).get(RelationsViewModel.class);
        ((MutableLiveData<NewFriendRequestList>) model.getNewFriendLiveData()).setValue(page);
        RecyclerView rows = list.requireView().findViewById(R.id.rl_friend_list);
        // A measure spec of 0 is UNSPECIFIED with size 0. The layout into a 720 by 1280 box is
        // what makes the RecyclerView create and bind its first child.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        // Row 0 is the single request pushed above, so its nickname view holds that member's
        // nickname.
        assertEquals("Hana", ((TextView) rows.getChildAt(0).findViewById(R.id.text_nickname)).getText().toString());
    }
}
