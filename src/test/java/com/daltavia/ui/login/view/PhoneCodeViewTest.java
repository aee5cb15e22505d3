/*
 * Checks PhoneCodeView's four code boxes and the listener it reports to, using the application
 * context. Every listener call is logged in events as "partial:" or "ok:" followed by the code so
 * far. The helper that reads the boxes joins their four texts with "|", so one string shows the
 * whole state. The tests type one digit at a time, delete with a key event, clear the view, and
 * put text on the clipboard.
 */
package com.daltavia.ui.login.view;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import me.daltavia.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Phone verification: the four code boxes filled from typing, deleting and a copied SMS. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCodeViewTest {
    /**
     * Filled by the listener registered in newView; JUnit creates a new test instance for each
     * test method, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private PhoneCodeView newView() {
        PhoneCodeView view = new PhoneCodeView(RuntimeEnvironment.getApplication(), null);
        view.setOnInputListener(new PhoneCodeView.OnInputListener() {
            @Override public void onSuccess(String code) { events.add("ok:" + code); }
            @Override public void onInputIncomplete(String code) { events.add("partial:" + code); }
        });
        return view;
    }

    private static String boxes(PhoneCodeView view) {
        return ((TextView) view.findViewById(R.id.tv_code1)).getText() + "|"
                + ((TextView) view.findViewById(R.id.tv_code2)).getText() + "|"
                + ((TextView) view.findViewById(R.id.tv_code3)).getText() + "|"
                + ((TextView) view.findViewById(R.id.tv_code4)).getText();
    }

    @Test
    public void typedDigitsFillTheBoxesAndTheFourthCompletesTheCode() {
        PhoneCodeView view = newView();
        EditText input = view.findViewById(R.id.et_code);
        // Each setText passes a single digit, as typing would; the fifth digit finds all four
        // boxes full and is dropped, so only four events are logged.
        for (String digit : new String[] {"1", "2", "3", "4", "5"}) input.setText(digit);
        assertEquals("1|2|3|4", boxes(view));
        assertEquals(List.of("partial:1", "partial:12", "partial:123", "ok:1234"), events);

        // One delete empties only the fourth box and reports the remaining three digits as
        // partial.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("1|2|3|", boxes(view));
        assertEquals("partial:123", events.get(events.size() - 1));

        // clearCode empties every box; no event is checked after it.
        view.clearCode();
        assertEquals("|||", boxes(view));
    }

    @Test
    public void aCopiedMessageStartingWithFourDigitsFillsTheCode() {
        PhoneCodeView view = newView();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Text starting with "ab12" leaves the boxes empty, while text starting with "5678" fills
        // all four and reports ok:5678 at once.
        clipboard.setPrimaryClip(ClipData.newPlainText("sms", "ab12 is not a code"));
        assertEquals("|||", boxes(view));
        clipboard.setPrimaryClip(ClipData.newPlainText("sms", "5678 is your code"));
        assertEquals("5|6|7|8", boxes(view));
        assertEquals("ok:5678", events.get(events.size() - 1));
    }
}
