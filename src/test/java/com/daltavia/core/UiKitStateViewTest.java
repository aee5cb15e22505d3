/*
 * Checks the backgrounds of the uikit's StateButton and StateTextView. The button's background is
 * a StateListDrawable whose current GradientDrawable follows pressed and enabled. The text view's
 * round shape takes its corner radius from the measured height. color() reads the drawable of the
 * current state, so each assertion sees what the view would draw at that moment.
 */
package com.daltavia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.StateListDrawable;
import com.daltavia.core.uikit.view.stateview.StateButton;
import com.daltavia.core.uikit.view.stateview.StateTextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The uikit's state views draw their background from the normal, pressed and unable states. */
@RunWith(RobolectricTestRunner.class)
public class UiKitStateViewTest {

    @Test
    public void stateButtonBackgroundFollowsPressedAndEnabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StateButton button = new StateButton(activity);
        // The three colours differ only in the last byte so that each state can be told apart: 01
        // for normal, 02 for pressed, 03 for disabled.
        button.setStateBackgroundColor(0xFF000001, 0xFF000002, 0xFF000003);
        assertTrue(button.getBackground() instanceof StateListDrawable);
        StateListDrawable background = (StateListDrawable) button.getBackground();

        button.setEnabled(true);
        // Setting pressed changes the view's drawable state, which selects the pressed entry of
        // the list.
        button.setPressed(true);
        assertEquals(0xFF000002, color(background));
        button.setPressed(false);
        assertEquals(0xFF000001, color(background));
        // Disabled selects the third colour; pressed is already false here.
        button.setEnabled(false);
        assertEquals(0xFF000003, color(background));
    }

    @Test
    public void roundStateTextViewTakesHalfItsHeightAsRadius() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StateTextView view = new StateTextView(activity);
        view.setRound(true);
        // Measured at exactly 200 by 60, so half the height gives a radius of 30.
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(200, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(60, android.view.View.MeasureSpec.EXACTLY));
        android.graphics.drawable.GradientDrawable shape =
                (android.graphics.drawable.GradientDrawable) ((StateListDrawable) view.getBackground()).getCurrent();
        assertEquals(30f, shape.getCornerRadius(), 0.01f);
    }

    private static int color(StateListDrawable drawable) {
        // The cast expects the current entry to be a GradientDrawable. getColor gives its
        // ColorStateList, whose default colour is the one that was set.
        android.graphics.drawable.GradientDrawable current = (android.graphics.drawable.GradientDrawable) drawable.getCurrent();
        return current.getColor().getDefaultColor();
    }
}
