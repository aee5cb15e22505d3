/*
 * Writes files of chosen sizes into the resource folder and checks the lookups. A file counts only
 * when it exists with at least one byte; missing files, empty files and a null name give an empty
 * string. The scene number picks the music file: scene 5 finds music_5.mp3, while scene 1 has no
 * file and gets empty.
 */
package lib.core.effect.svga;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetPathsTest {

    /**
     * Creates the parent folders first, so the write works even when the resource folder is not
     * there yet.
     */
    private File write(String name, int size) throws IOException {
        File file = new File(AssetPaths.resDir(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void resolvesOnlyDownloadedNonEmptyFiles() throws IOException {
        File svga = write("brand_gold.svga", 10);
        write("empty.mp3", 0);
        // The same file is reached by base name, by file name and by absolute path, and each gives
        // its absolute path.
        assertEquals(svga.getAbsolutePath(), AssetPaths.getSvgaPath("brand_gold"));
        assertEquals(svga.getAbsolutePath(), AssetPaths.EffectPathResolver.resolve("brand_gold.svga"));
        assertEquals(svga.getAbsolutePath(), AssetPaths.resolvePath(svga.getAbsolutePath()));
        assertEquals("", AssetPaths.getFilePath("empty.mp3"));
        assertEquals("", AssetPaths.getFilePath("missing.mp3"));
        assertEquals("", AssetPaths.getSvgaPath(null));
    }

    @Test
    public void musicFollowsTheScene() throws IOException {
        File music = write("music_5.mp3", 3);
        AssetPaths.EffectPathResolver.setScene(1);
        assertEquals("", AssetPaths.EffectPathResolver.musicPath());
        AssetPaths.EffectPathResolver.setScene(5);
        assertEquals(music.getAbsolutePath(), AssetPaths.EffectPathResolver.musicPath());
    }
}
