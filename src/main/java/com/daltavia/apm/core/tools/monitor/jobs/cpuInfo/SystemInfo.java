/*
 * Reads the first line of a /proc-style text file and breaks it into space-separated fields.
 * Everything up to the first ")" is dropped first. Also provides a helper that closes a stream
 * while ignoring close errors.
 */
package com.daltavia.apm.core.tools.monitor.jobs.cpuInfo;

import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;

public class SystemInfo {
    private static final String TAG = "SystemInfo";

    /**
     * For the line "123 (app) S 1 2", the ")" is at index 8, so substring(10) leaves "S 1 2" and
     * the result is ["S","1","2"]. Returns null on any IOException, including when the file cannot
     * be opened.
     */
    @Nullable
    public String[] readProcFile(String file) {
        AppMethodBeat.i(246497);
        RandomAccessFile procFile = null;
        try {
            try {
                procFile = new RandomAccessFile(file, "r");
                String status = procFile.readLine();
                // skip past the ") " that closes the process name field
                int n = status.indexOf(")");
                // With no ")" the whole line is split unchanged.
                if (n > 0) {
                    status = status.substring(n + 2);
                }
                return status.split(" ");
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } finally {
            // Runs on both the success and error paths, and also when the file never opened and
            // procFile is still null.
            closeQuietly(procFile);
            AppMethodBeat.o(246497);
        }
    }

    /**
     * Accepts null and ignores any IOException thrown by close.
     */
    public static void closeQuietly(@Nullable Closeable closeable) {
        AppMethodBeat.i(246496);
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
        }
        AppMethodBeat.o(246496);
    }
}
