/*
 * Provides file helpers: recursive deletion, an MD5 hex checksum of a file, and deletion of files
 * by name prefix throughout a directory tree. deleteRecursively and fileMd5 log errors through
 * GtcLog instead of throwing.
 */
package com.getui.gtc.i.file;

import com.getui.gtc.i.log.GtcLog;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FileUtils {

    /**
     * Children are deleted before their directory because a non-empty directory cannot be removed;
     * a path that is neither a file nor a directory, such as a missing one, is left alone.
     */
    public static void deleteRecursively(File file) {
        try {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files == null || files.length == 0) {
                    file.delete();
                    return;
                }

                for (int i = 0; i < files.length; i++) {
                    deleteRecursively(files[i]);
                }
                file.delete();
            }
        } catch (Throwable e) {
            GtcLog.error(e);
        }


    }

    /**
     * Returns the uppercase hex MD5 of the file, or the string "0" when MD5 is unavailable or
     * reading fails.
     */
    public static String fileMd5(String filePath) {
        File file = new File(filePath);
        MessageDigest messageDigest = null;
        FileInputStream fileInputStream = null;
        String result = "0";
        try {
            try {
                messageDigest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                GtcLog.logFileError(e);
                return "0";
            }

            if (null != messageDigest) {
                fileInputStream = new FileInputStream(file);

                int bufLength = 10240;
                byte[] buffer = new byte[bufLength];
                int i = -1;
                while ((i = fileInputStream.read(buffer)) > 0) {
                    // Only the i bytes actually read are hashed; a full buffer is passed as is.
                    if (i < bufLength) {
                        byte[] temp = new byte[i];
                        System.arraycopy(buffer, 0, temp, 0, i);
                        messageDigest.update(temp);
                    } else {
                        messageDigest.update(buffer);
                    }
                }
                buffer = messageDigest.digest();

                StringBuilder sb = new StringBuilder();

                for (i = 0; i < buffer.length; i++) {
                    sb.append(String.format("%02X", buffer[i]));
                }
                result = sb.toString();
                fileInputStream.close();

            }
        } catch (Exception e) {
            GtcLog.logFileError(e);
        }

        return result;

    }

    /**
     * 删除指定路径下的前缀文件
     */
    public static void deleteFilesWithPrefix(String filePath, final String prefix) {
        File file = new File(filePath);
        // A missing path or a plain file returns without doing anything.
        if (!file.isDirectory()) {
            return;
        }

        // Directories pass the filter so the loop can descend into them; the directories
        // themselves are never deleted, only files whose names start with prefix, at any depth.
        File[] deleteFiles = file.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isDirectory() || file.getName().startsWith(prefix);
            }
        });

        if (deleteFiles == null || deleteFiles.length <= 0) {
            return;
        }

        for (File delFile : deleteFiles) {
            if (delFile.isDirectory()) {
                deleteFilesWithPrefix(delFile.getAbsolutePath(), prefix);
            } else {
                delFile.delete();
            }
        }

    }
}
