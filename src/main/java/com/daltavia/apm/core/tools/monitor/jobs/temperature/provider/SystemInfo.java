/*
 * Reads the first line of a file such as a /proc stat entry and returns its space-separated
 * fields, dropping any leading text up to a closing ")"; closeQuietly releases the file on every
 * exit path.
 */
package com.daltavia.apm.core.tools.monitor.jobs.temperature.provider;

import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;

public class SystemInfo {
  private static final String TAG = "SystemInfo";

  /**
   * Closes a non-null resource and swallows any IOException, so it can run from a finally block
   * without masking the original outcome.
   */
  public static void closeQuietly(@Nullable Closeable closeable) {
    AppMethodBeat.i(246743);
    try {
      if (closeable != null) {
        closeable.close();
      }
    } catch (IOException e) {
      // Do nothing.
    }
    AppMethodBeat.o(246743);
  }


  @Nullable
  public String[] readProcFile(String path) {
    AppMethodBeat.i(246744);
    RandomAccessFile cpuInfo = null;
    try {
      cpuInfo = new RandomAccessFile(path, "r");
      String load = cpuInfo.readLine();
      // Skip past the ")" that closes the process name, plus the following space.
      final int spaceAmongPid = load.indexOf(")");
      // Example: "123 (app) S 1" has ")" at index 8, so the substring starts at index 10 and
      // splits to ["S", "1"]; with no ")" past index 0 the whole line is split.
      if (spaceAmongPid > 0) {
        load = load.substring(spaceAmongPid + 2);
      }
      return load.split(" ");
    } catch (IOException ex) {
      ex.printStackTrace();
      // An open or read failure yields null rather than an empty array.
      return null;
    } finally {
      closeQuietly(cpuInfo);
      AppMethodBeat.o(246744);
    }
  }
}
