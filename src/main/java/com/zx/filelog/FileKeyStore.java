/*
 * Writes log messages to a per-day file by posting tasks to Handlers that all share one background
 * HandlerThread. log() first makes sure a writable file exists, trying sdcard/libs, then the app's
 * external files directory, then its internal files directory. It then lazily creates a Handler, a
 * 128-bit AES key and a 16-byte IV for each resolved File, keeping them in static maps shared by
 * every instance. A KeyBlockWriter is posted when the file had to be set up again and a handler
 * already exists, or when that state is first created. The MessageBlockWriter for the message
 * always follows, and both run in posting order on the one thread.
 */
package com.zx.filelog;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class FileKeyStore implements LogWriter {
    /**
     * Keyed by the resolved File, so each fallback location gets its own handler, key and IV.
     */
    public static Map<File, Handler> handlers;
    /**
     * Started lazily under the class lock and never stopped; every Handler in handlers is bound to
     * its Looper, so tasks for all files run one at a time in post order.
     */
    private static HandlerThread logThread;
    public static Map<File, SecretKey> secretKeys;
    public static Map<File, IvParameterSpec> ivSpecs;

    static {
        AppMethodBeat.i(304314);
        handlers = new ConcurrentHashMap<>();
        secretKeys = new ConcurrentHashMap<>();
        ivSpecs = new ConcurrentHashMap<>();
        AppMethodBeat.o(304314);
    }

    public Context context;
    public String fileName;

    public File logFile;

    public FileKeyStore(Context context) {
        AppMethodBeat.i(304315);
        this.context = context.getApplicationContext();
        // The name has the form <package>-yyyy-MM-dd.log, using the date at construction time, so
        // one instance keeps writing to that same day's file for its whole life.
        fileName = context.getPackageName() + "-" + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) + ".log";
        // This is only the first choice; log() may replace logFile with a fallback location, and
        // the replacement sticks for later calls on this instance.
        logFile = new File("sdcard/libs", fileName);
        AppMethodBeat.o(304315);
    }

    @Override
    public void log(int level, String tag, String msg) {
        AppMethodBeat.i(304316);
        // The fallback chain runs only when the current file is missing or not writable. Each step
        // tries to create the file and moves on only if it is still unusable.
        if (!logFile.exists() || !logFile.canWrite()) {
            try {
                logFile.getParentFile().mkdirs();
                logFile.createNewFile();
            } catch (Throwable ignored) {
            }
            if (!logFile.exists() || !logFile.canWrite()) {
                logFile = new File(context.getExternalFilesDir(null), fileName);
                try {
                    logFile.createNewFile();
                } catch (Throwable ignored) {
                }
            }
            if (!logFile.exists() || !logFile.canWrite()) {
                logFile = new File(context.getFilesDir(), fileName);
                try {
                    // If even the internal-storage file cannot be created, the message is dropped
                    // and the method returns after closing its trace marker.
                    logFile.createNewFile();
                } catch (Throwable tr) {
                    tr.printStackTrace();
                    AppMethodBeat.o(304316);
                    return;
                }
            }

            // The file had to be set up again, so if state for it already exists, a KeyBlockWriter
            // is queued ahead of the message.
            if (handlers.get(logFile) != null) {
                handlers.get(logFile).post(new KeyBlockWriter(this, logFile));
            }
        }

        // Any missing piece triggers setup. Each item is checked again inside the lock, so threads
        // racing here create it only once.
        if (handlers.get(logFile) == null || secretKeys.get(logFile) == null || ivSpecs.get(logFile) == null) {
            synchronized (FileKeyStore.class) {
                try {
                    if (handlers.get(logFile) == null) {
                        if (logThread == null) {
                            logThread = new HandlerThread("File-Log-Thread");
                            logThread.start();
                        }
                        handlers.put(logFile, new Handler(logThread.getLooper()));
                    }
                    if (secretKeys.get(logFile) == null) {
                        try {
                            // reading the field makes sure SecureRandomHolder is initialised
                            SecureRandom random = SecureRandomHolder.secureRandom;
                            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                            // 128 bits selects AES-128. If AES is unavailable, no key is stored
                            // and this block runs again on the next call.
                            keyGenerator.init(128);
                            secretKeys.put(logFile, keyGenerator.generateKey());
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                    }
                    if (ivSpecs.get(logFile) == null) {
                        // 16 bytes matches the AES block size.
                        IvParameterSpec ivParameterSpec = new IvParameterSpec(new SecureRandom().generateSeed(16));
                        ivSpecs.put(logFile, ivParameterSpec);
                    }
                } catch (Throwable th) {
                    AppMethodBeat.o(304316);
                    throw th;
                }
            }
            // Posted right after setup and before the message below, so on the shared looper the
            // key task runs first.
            handlers.get(logFile).post(new KeyBlockWriter(this, logFile));
        }
        // Every call that gets past the fallbacks ends here, queuing the message on the handler
        // for the resolved file.
        handlers.get(logFile).post(new MessageBlockWriter(this, logFile, msg));
        AppMethodBeat.o(304316);
    }
}
