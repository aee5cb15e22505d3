/*
 * Zips a file and a folder with ZipUtil, then unzips the archive into a res folder under a target
 * directory and checks both the callbacks and the files written. Unzipping runs off the test
 * thread, so the helper records callback events and blocks on a latch that onComplete releases.
 * Nested folders are flattened: a file from a zipped subfolder lands directly in res.
 */
package app.media.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A downloaded resource pack is zipped and unzipped into its folder, flat, on the pool. */
@RunWith(RobolectricTestRunner.class)
public class ZipUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private List<String> unzip(java.io.InputStream in, File dir) throws Exception {
        final List<String> events = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        ZipUtil.unzipToFolder(dir.getPath(), in, "res", new ZipUtil.ZipCallback() {
            public void onStart() { events.add("start"); }
            public void onSuccess() { events.add("success"); }
            public void onComplete() { events.add("complete"); done.countDown(); }
            public void onFailure(String reason) { events.add("failure"); }
        });
        // Waits at most 10 seconds. The latch's countDown also makes the events appended on the
        // worker visible to this thread once await returns.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return events;
    }

    @Test
    public void zippedFilesUnzipIntoTheResourceFolder() throws Exception {
        File a = tmp.newFile("gift.svga");
        Files.write(a.toPath(), "svga".getBytes(StandardCharsets.UTF_8));
        File sub = tmp.newFolder("sub");
        File b = new File(sub, "music.mp3");
        Files.write(b.toPath(), "mp3".getBytes(StandardCharsets.UTF_8));
        File zip = new File(tmp.getRoot(), "pack.zip");
        assertTrue(ZipUtil.zipFiles(Arrays.asList(a.getPath(), sub.getPath()), zip.getPath()));

        File out = tmp.newFolder("out");
        assertEquals(Arrays.asList("start", "success", "complete"), unzip(new FileInputStream(zip), out));
        assertEquals("svga", new String(Files.readAllBytes(new File(out, "res/gift.svga").toPath()), StandardCharsets.UTF_8));
        // music.mp3 came from sub but is expected directly under res, not under res/sub.
        assertEquals("mp3", new String(Files.readAllBytes(new File(out, "res/music.mp3").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aStreamThatIsNoZipLeavesTheFolderEmpty() throws Exception {
        File out = tmp.newFolder("out");
        List<String> events = unzip(new ByteArrayInputStream("not a zip".getBytes(StandardCharsets.UTF_8)), out);
        // A stream that is not a zip still reports start, success and complete with no failure,
        // and nothing is written.
        assertEquals(Arrays.asList("start", "success", "complete"), events);
        assertTrue(!new File(out, "res").exists());
    }
}
