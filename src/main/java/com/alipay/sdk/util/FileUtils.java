/*
 * Reads a UTF-8 text file, named by a directory and a file name, into a single string. Line breaks
 * are dropped, so the lines are joined directly. A missing file gives null. An IOException while
 * reading gives whatever lines were read before it.
 */
package com.alipay.sdk.util;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileUtils {
    public static String readFileLines(String str, String fileName) {
        AppMethodBeat.i(23262);
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            File file = new File(str, fileName);
            if (file.exists()) {
                bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
                while (true) {
                    // readLine strips line terminators, so the file content "a\nb\n" comes back as
                    // "ab"; str is reused here as the line holder.
                    str = bufferedReader.readLine();
                    if (str == null) {
                        break;
                    }
                    stringBuilder.append(str);
                }
                try {
                    bufferedReader.close();
                } catch (Throwable th) {
                }
                str = stringBuilder.toString();
                AppMethodBeat.o(23262);
                return str;
            }
            // A missing file returns null rather than an empty string.
            AppMethodBeat.o(23262);
            return null;
        } catch (IOException e) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable th) {
                }
            }
            str = stringBuilder.toString();
            AppMethodBeat.o(23262);
            return str;
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable th2) {
                }
            }
            AppMethodBeat.o(23262);
            throw th;
        }
    }
}
