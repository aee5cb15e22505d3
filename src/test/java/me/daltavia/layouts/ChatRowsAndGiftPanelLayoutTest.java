/*
 * Each test inflates a layout into a parent FrameLayout, measures it exactly at 720 pixels wide
 * and a given height, lays it out, and compares edges. The at helper adds up offsets along the
 * parent chain, so views in different nested groups are compared in the root's coordinates.
 */
package me.daltavia.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import me.daltavia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Chat rows hold the bubble beside the avatar in one short row, gift sub panels share one place, the title bar's right button shows nothing without text, the seven-seat room's chat list stands above its input bar, the guardian angel effect shows its pair side by side. */
@RunWith(RobolectricTestRunner.class)
public class ChatRowsAndGiftPanelLayoutTest {

    /**
     * Inflating against the frame gives the root FrameLayout params before it is added. The views
     * are not attached to a window, so only this explicit measure and layout gives them sizes and
     * edges.
     */
    private static View layOut(int layout, int height) {
        FrameLayout screen = new FrameLayout(RuntimeEnvironment.getApplication());
        View root = LayoutInflater.from(screen.getContext()).inflate(layout, screen, false);
        screen.addView(root);
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, height);
        return root;
    }

    /** [view]'s left (or top) edge within [root]. */
    private static int at(View view, View root, boolean top) {
        int at = 0;
        // Sums each view's offset from the view itself up to, but not including, root, so view
        // must lie inside root. For example, a view at left 16 inside a child at left 100 gives
        // 116.
        for (View v = view; v != root; v = (View) v.getParent()) at += top ? v.getTop() : v.getLeft();
        return at;
    }

    @Test
    public void chatRowsAreOneBubbleBesideTheAvatar() {
        for (int layout : new int[] {R.layout.item_live_chat_white_text_message, R.layout.live_dynamic_msg_item}) {
            // The two row layouts use different ids for the avatar and the text, so each pair is
            // chosen per layout.
            int avatar = layout == R.layout.live_dynamic_msg_item ? R.id.customAvatarWithRole : R.id.avatarWithRole;
            int text = layout == R.layout.live_dynamic_msg_item ? R.id.txtMsg : R.id.chatText;
            View row = layOut(layout, 1440);
            // Under 200 of the 1440 pixels means the row wraps its content instead of stretching.
            assertTrue(row.getHeight() < 200);
            assertTrue(at(row.findViewById(text), row, false) >= at(row.findViewById(avatar), row, false) + row.findViewById(avatar).getWidth());
        }
    }

    @Test
    public void giftSubPanelsShareOnePlaceAboveTheBuyButton() {
        View panel = layOut(R.layout.gift_panel_room, 1440);
        View classic = panel.findViewById(R.id.gift_sub_panel_classic);
        assertEquals(at(classic, panel, true), at(panel.findViewById(R.id.gift_sub_panel_ruck), panel, true));
        assertTrue(at(classic, panel, true) + classic.getHeight() <= at(panel.findViewById(R.id.buy_rose), panel, true));
    }

    @Test
    public void theSevenSeatRoomsChatListStandsBetweenTheSeatsAndTheInputBar() {
        View room = layOut(R.layout.fragment_sevens_room, 1440);
        View seats = room.findViewById(R.id.stage);
        View list = room.findViewById(R.id.msgList);
        View input = room.findViewById(R.id.roomMsgInputView);
        // The input bar's bottom lands on the 1440 height, so it sits on the screen's bottom edge.
        assertEquals(1440, at(input, room, true) + input.getHeight());
        assertTrue(at(list, room, true) >= at(seats, room, true) + seats.getHeight());
        assertTrue(at(list, room, true) + list.getHeight() <= at(input, room, true));
    }

    @Test
    public void theGuardianAngelEffectShowsItsPairSideBySide() {
        FrameLayout screen = new FrameLayout(RuntimeEnvironment.getApplication());
        // The view is built in code and shown with a message whose member and target are empty
        // beans. The layout pass after showEffect sizes the views as shown.
        com.daltavia.ui.gift.widget.GuardianAngelEffectView effect = new com.daltavia.ui.gift.widget.GuardianAngelEffectView(screen.getContext());
        screen.addView(effect, new FrameLayout.LayoutParams(720, 1440));
        com.daltavia.ui.me.bean.SweetheartMessage message = new com.daltavia.ui.me.bean.SweetheartMessage();
        message.member = new com.daltavia.core.account.bean.BaseMemberBean();
        message.target = new com.daltavia.core.account.bean.BaseMemberBean();
        effect.showEffect(message);
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1440);
        View left = effect.findViewById(R.id.imageLeftAvatar);
        View right = effect.findViewById(R.id.imageRightAvatar);
        assertEquals(View.VISIBLE, effect.findViewById(R.id.effectLayout).getVisibility());
        // A shared top and a non-zero width, with the left avatar ending at or before the right
        // one begins, put the pair in one row.
        assertTrue(left.getWidth() > 0 && at(left, effect, true) == at(right, effect, true));
        assertTrue(at(left, effect, false) + left.getWidth() <= at(right, effect, false));
    }

    @Test
    public void theTitleBarsRightButtonTakesNoRoomWithoutText() {
        View bar = layOut(R.layout.uikit_view_title_bar, 1440);
        // A right button with no text takes zero width.
        assertEquals(0, bar.findViewById(R.id.rightButton).getWidth());
    }
}
