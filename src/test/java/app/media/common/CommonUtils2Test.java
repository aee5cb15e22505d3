/*
 * Checks tag-attribute extraction from a chat text and a big-endian int read from a byte array.
 */
package app.media.common;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtils2Test {

    @Test
    public void extractsAttributeOfEveryTagThatHasIt() {
        String content = "送你<a href=\"https://x/pay\" act_id='7'>礼物</a>和<A HREF=https://y>卡</a><a>空</a>";
        // Quoted and unquoted values are both read, and tag and attribute names match in either
        // case. The bare third tag adds nothing.
        assertEquals(Arrays.asList("https://x/pay", "https://y"), CommonUtils2.extractTagValues(content, "a", "href"));
        assertEquals(Collections.singletonList("7"), CommonUtils2.extractTagValues(content, "a", "act_id"));
        assertEquals(Collections.emptyList(), CommonUtils2.extractTagValues(null, "a", "href"));
    }

    @Test
    public void readsFirstFourBytesBigEndian() {
        // The bytes 0,0,1,2 give 1*256+2 = 258, and the fifth byte is ignored; fewer than four
        // bytes give -1.
        assertEquals(258, CommonUtils2.bytesToInt(new byte[] {0, 0, 1, 2, 9}));
        assertEquals(-1, CommonUtils2.bytesToInt(new byte[] {1, 2}));
        assertEquals(-1, CommonUtils2.toInt(null));
    }
}
