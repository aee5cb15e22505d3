package app.util;

import android.content.Context;
import android.os.Environment;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

/**
 * Paths are built as strings that end with a separator, so callers can append file names directly.
 */
@Deprecated
public class StorageDirs {
    public static final StorageDirs instance;
    public final String rootPath;

    static {
        AppMethodBeat.i(302363);
        instance = new StorageDirs();
        AppMethodBeat.o(302363);
    }

    public StorageDirs() {
        AppMethodBeat.i(302364);
        // The external storage root is read once here and never refreshed.
        rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        AppMethodBeat.o(302364);
    }

    public static StorageDirs getInstance() {
        return instance;
    }

    @Deprecated
    public String getPicturesDir(Context context) {
        AppMethodBeat.i(302365);
        // Example: if the pictures directory is "/x/Pictures", the result is "/x/Pictures/".
        String str = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator;
        AppMethodBeat.o(302365);
        return str;
    }

    @Deprecated
    public String getMusicDir(Context context) {
        AppMethodBeat.i(302366);
        String str = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) + File.separator;
        AppMethodBeat.o(302366);
        return str;
    }

    @Deprecated
    public String getAppDir() {
        AppMethodBeat.i(302367);
        String str = this.rootPath;
        String str2 = File.separator;
        // Example: a root of "/storage/emulated/0" gives "/storage/emulated/0/com.obrovan.yueai/".
        String str3 = str + str2 + "com.obrovan.yueai" + str2;
        AppMethodBeat.o(302367);
        return str3;
    }
}
