/*
 * Lays the live room and a gift cell out in a 720 by 1440 frame and compares edges to check order
 * and room: the info view above the presenter, the two seats in a row below it, the chat below the
 * seats, and the gift image above its text.
 */
package me.daltavia.layouts;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import me.daltavia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live room at phone size: seats side by side under the presenter, the chat in the room left; gift cells show their image. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomLayoutTest {

    /**
     * Edges read after this pass come from getTop and the like, which are relative to each view's
     * direct parent.
     */
    private static View layOut(int layout) {
        FrameLayout screen = new FrameLayout(RuntimeEnvironment.getApplication());
        View root = LayoutInflater.from(screen.getContext()).inflate(layout, screen, false);
        screen.addView(root);
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1440);
        return root;
    }

    @Test
    public void seatsChatAndGiftCellsTakeTheirOwnRoom() {
        View room = layOut(R.layout.live_room_fragment);
        View presenter = room.findViewById(R.id.presenter_video_view);
        View male = room.findViewById(R.id.male_video_view);
        View female = room.findViewById(R.id.female_video_view);
        View chat = room.findViewById(R.id.chat_msg_layout);
        assertTrue(room.findViewById(R.id.presenter_info_view).getBottom() <= presenter.getTop());
        assertTrue(presenter.getBottom() <= male.getTop() && male.getRight() <= female.getLeft() && female.getWidth() > 0);
        // More than 200 pixels high and ending above 1440, the chat has real room without reaching
        // the screen's bottom.
        assertTrue(male.getBottom() <= chat.getTop() && chat.getHeight() > 200 && chat.getBottom() < 1440);

        View cell = layOut(R.layout.daltavia_item_gift_view);
        View image = cell.findViewById(R.id.daltavia_item_gift_img);
        assertTrue(image.getHeight() > 0 && image.getBottom() <= cell.findViewById(R.id.daltavia_item_gift_desc).getTop());
        // Under 400 pixels, the cell wraps its content instead of filling the screen.
        assertTrue(cell.getHeight() < 400);
    }
}
