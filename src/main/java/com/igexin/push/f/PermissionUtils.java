/*
 * Helpers that inspect the device and the running process. They read a process name from
 * /proc/<pid>/cmdline, falling back to /proc/<pid>/stat, and test whether a class can be loaded.
 * They also ask the package manager whether a package exists or is a non-system (or updated
 * system) app, and match a value against a comma-separated list. readFileText underlies the /proc
 * reads and returns null on I/O failure, which callers absorb in their own catch blocks. Each
 * method brackets its body with AppMethodBeat.i and AppMethodBeat.o under one id, calling o before
 * each return or rethrow.
 */
package com.igexin.push.f;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.regex.Pattern;

public final class PermissionUtils {
    private static final String TAG = "BasicCheck";

    /**
     * Falls back to stat only when the cmdline result is null or empty. It returns null if both
     * reads fail, or the possibly empty cmdline result if only the fallback fails.
     */
    private static String getProcessName(int pid) {
        AppMethodBeat.i(52397);
        String processName = null;
        try {
            // cmdline holds NUL-separated arguments with no newline, so "com.foo\0" becomes
            // "com.foo\0\n" inside readFileText and loses its last two characters, giving
            // "com.foo".
            processName = readFileText(String.format("/proc/%d/cmdline", Integer.valueOf(pid)));
            processName = processName.trim();
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(processName)) {
            AppMethodBeat.o(52397);
            return processName;
        }
        try {
            String stat = readFileText(String.format("/proc/%d/stat", Integer.valueOf(pid)));
            // stat begins "pid (name) state ...", so field 1 of the whitespace split is
            // "(com.foo)", stripped here to "com.foo".
            processName = stat.split("\\s+")[1];
            processName = processName.replace("(", "").replace(")", "");
            AppMethodBeat.o(52397);
            return processName;
        } catch (Exception e2) {
            AppMethodBeat.o(52397);
            return processName;
        }
    }

    /**
     * True only if Class.forName loads the class; any Exception, such as ClassNotFoundException,
     * gives false.
     */
    public static boolean isGClassPresent() {
        AppMethodBeat.i(52396);
        try {
            Class.forName("com.igexin.push.f.g");
            AppMethodBeat.o(52396);
            return true;
        } catch (Exception e) {
            AppMethodBeat.o(52396);
            return false;
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which becomes false
     * here.
     */
    private static boolean isPackageInstalled(String packageName) {
        AppMethodBeat.i(52398);
        try {
            com.igexin.push.core.e_2.l.getPackageManager().getPackageInfo(packageName, 0);
            AppMethodBeat.o(52398);
            return true;
        } catch (Exception e) {
            AppMethodBeat.o(52398);
            return false;
        }
    }

    /**
     * Returns the base package name of an app process, or null. Names that do not start with
     * letters, a dot and letters are rejected, as are the com.android, android.process and org.
     * prefixes.
     */
    private static String getUserPackageName(String pkgName) {
        AppMethodBeat.i(52400);
        if (!Pattern.compile("^([a-zA-Z]+[.][a-zA-Z]+)[.]*.*").matcher(pkgName).find() || pkgName.startsWith("com.android") || pkgName.startsWith("android.process") || pkgName.startsWith("org.")) {
            AppMethodBeat.o(52400);
            return null;
        }
        // A process suffix is cut before the lookup, so "com.foo:push" is looked up as "com.foo".
        if (pkgName.contains(":")) {
            pkgName = pkgName.split(":")[0];
        }
        try {
            int flags = com.igexin.push.core.e_2.l.getPackageManager().getPackageInfo(pkgName, 0).applicationInfo.flags;
            // keep non-system apps and system apps that were updated
            if ((flags & 1) == 0 || (flags & 128) != 0) {
                AppMethodBeat.o(52400);
                return pkgName;
            }
            AppMethodBeat.o(52400);
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            AppMethodBeat.o(52400);
            return null;
        }
    }

    /**
     * Case-insensitive substring test. With aH "push,core" and F "com.Foo:PUSH", "push" is found
     * and the result is true. Any Throwable, such as a null field, yields false.
     */
    public static boolean matchesConfiguredProcess() {
        AppMethodBeat.i(52399);
        try {
            for (String p : com.igexin.push.core.e_2.aH.split(",")) {
                if (com.igexin.push.core.e_2.F.toLowerCase().contains(p.toLowerCase())) {
                    AppMethodBeat.o(52399);
                    return true;
                }
            }
        } catch (Throwable th) {
        }
        AppMethodBeat.o(52399);
        return false;
    }

    /**
     * Returns the file's lines, each followed by "\n", minus the last two characters, or null on
     * any Exception. Errors close both readers and are rethrown.
     */
    private static String readFileText(String filePath) {
        AppMethodBeat.i(52401);
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            StringBuilder contentBuffer = new StringBuilder();
            fileReader = new FileReader(filePath);
            bufferedReader = new BufferedReader(fileReader);
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                contentBuffer.append(line);
                contentBuffer.append("\n");
            }
            String content;
            // drops the final newline together with the character before it
            if (contentBuffer.length() > 2) {
                content = contentBuffer.substring(0, contentBuffer.length() - 2);
            } else {
                content = contentBuffer.toString();
            }
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Exception e) {
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e2) {
                }
            }
            AppMethodBeat.o(52401);
            return content;
        } catch (Exception e3) {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Exception e4) {
                }
            }
            if (bufferedReader == null) {
                AppMethodBeat.o(52401);
                return null;
            }
            try {
                bufferedReader.close();
                AppMethodBeat.o(52401);
                return null;
            } catch (Exception e5) {
                AppMethodBeat.o(52401);
                return null;
            }
        } catch (Throwable th) {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Exception e6) {
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e7) {
                }
            }
            AppMethodBeat.o(52401);
            throw th;
        }
    }
}
