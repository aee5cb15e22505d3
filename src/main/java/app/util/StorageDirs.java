/*
 * Builds folder and file paths under the external-storage root, with a shared instance that reads
 * the root once at construction. Dir, getDirectory and getFile place folders under getAppDir and
 * create them with mkdirs whenever a path is requested. getPicturesDir and getMusicDir use the
 * context's app-specific external folders instead. baseDir is declared after the static block, but
 * Dir.dir reads getInstance only when called, so the instance is already set.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

@Deprecated
public class StorageDirs {
    public static final StorageDirs instance;
    public final String rootPath;

    static {
        AppMethodBeat.i(302363);
        // Runs before baseDir is initialized, so instance is already non-null by the time any Dir
        // is used.
        instance = new StorageDirs();
        AppMethodBeat.o(302363);
    }

    /** A directory under the app's directory, made on first use. */
    public static final class Dir {
        private final String name;

        public Dir(String name) {
            this.name = name;
        }

        /**
         * Resolves the folder under getAppDir on each call and runs mkdirs, which also creates
         * missing parent folders and leaves an existing folder untouched; the File is returned
         * either way.
         */
        public File dir() {
            File dir = new File(getInstance().getAppDir(), name);
            dir.mkdirs();
            return dir;
        }
    }

    /** The app's own directory. */
    public static final Dir baseDir = new Dir("");

    /** The app's directory [name] (made when missing), e.g. "avatars". */
    public static File getDirectory(String name) {
        return new Dir(name).dir();
    }

    /** The file [name] in the app's directory. */
    public static File getFile(String name) {
        // Creates the base folder but not the file itself.
        return new File(baseDir.dir(), name);
    }

    public StorageDirs() {
        AppMethodBeat.i(302364);
        // Read once at construction, so getAppDir keeps this root for the life of the process.
        rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        AppMethodBeat.o(302364);
    }

    public static StorageDirs getInstance() {
        return instance;
    }

    @Deprecated
    public String getPicturesDir(Context context) {
        AppMethodBeat.i(302365);
        String dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator;
        AppMethodBeat.o(302365);
        return dir;
    }

    @Deprecated
    public String getMusicDir(Context context) {
        AppMethodBeat.i(302366);
        String dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) + File.separator;
        AppMethodBeat.o(302366);
        return dir;
    }

    @Deprecated
    public String getAppDir() {
        AppMethodBeat.i(302367);
        String root = this.rootPath;
        String separator = File.separator;
        // Example: a root of "/storage/emulated/0" gives "/storage/emulated/0/com.obrovan.yueai/".
        String dir = root + separator + "com.obrovan.yueai" + separator;
        AppMethodBeat.o(302367);
        return dir;
    }
}
