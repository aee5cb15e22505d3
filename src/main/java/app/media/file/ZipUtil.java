/*
 * Extracts zip streams on a shared background pool and builds zip files from files and folders on
 * the caller's thread. writeZipToFile, and unzipToFolder, which only joins a path for it, queue
 * the extraction on executor and report through ZipCallback on a pool thread. Extraction flattens
 * every entry into one folder. zipFiles opens the output and calls addFileToZip for each path,
 * which recurses into folders and names entries relative to each item's parent.
 */
package app.media.file;

import android.os.Process;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;

import app.core.common.log.Logger3;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class ZipUtil {

    public static int availableProcessors = Runtime.getRuntime().availableProcessors();
    /**
     * Half the cores from eight up, otherwise all of them: 16 cores give 8 threads, 8 give 4, 6
     * give 6.
     */
    public static int poolSize = availableProcessors >= 8 ? availableProcessors / 2 : availableProcessors;
    /**
     * Names threads with a counter starting at 1 and lowers each to background priority before the
     * task runs.
     */
    public static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadNumber;

        {
            AppMethodBeat.i(255538);
            threadNumber = new AtomicInteger(1);
            AppMethodBeat.o(255538);
        }

        @Override
        public Thread newThread(final Runnable r) {
            AppMethodBeat.i(255539);
            final Thread t = new Thread(new Runnable() {
                private transient NBSRunnableInspect inspect = new NBSRunnableInspect();
                @Override
                public void run() {
                    if (inspect != null) {
                        inspect.preRunMethod();
                    }
                    AppMethodBeat.i(255537);
                    // setThreadPriority affects the calling thread, so it is done inside run, on
                    // the new thread itself.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    r.run();
                    AppMethodBeat.o(255537);
                    if (inspect != null) {
                        inspect.sufRunMethod();
                    }
                }
            }, "acme-ZipUtil #" + threadNumber.getAndIncrement());
            AppMethodBeat.o(255539);
            return t;
        }
    };

    /**
     * Fixed pool shared by every writeZipToFile call; extra jobs queue until a thread frees up.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(poolSize, threadFactory);

    /**
     * For a non-null stream, onStart comes first and onComplete last; each failed entry adds an
     * onFailure, and per-entry failures still lead to onSuccess, while a failure reading the
     * archive gives onFailure with no onSuccess.
     */
    public interface ZipCallback {

        void onStart();

        void onSuccess();

        void onComplete();

        void onFailure(String reason);
    }

    /**
     * Returns at once; the task owns inputStream and closes it through zipIn when done.
     */
    public static void writeZipToFile(InputStream inputStream, String folderName, ZipCallback callback) {
        AppMethodBeat.i(255548);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(255543);
                Logger3.info("FileUtils", "writeZipToFile :: inputStream = " + inputStream + ", folderName = " + folderName);
                // A null stream ends the task before onStart, so no callback fires, not even
                // onComplete.
                if (inputStream == null) {
                    AppMethodBeat.o(255543);
                    return;
                }

                int szLen;
                int bufSize = 1024;
                ZipInputStream zipIn = null;

                if (callback != null)
                    callback.onStart();

                try {
                    zipIn = new ZipInputStream(inputStream);
                    ZipEntry zipEntry;

                    // 获取ZIP的条目，进行循环，直到没有条目得到
                    while ((zipEntry = zipIn.getNextEntry()) != null) {
                        FileOutputStream os = null;
                        try {
                            String szName = zipEntry.getName();// 条目名称
                            // The folder is made on the first entry, so an archive with no entries
                            // creates nothing.
                            File folder = new File(folderName);
                            Logger3.info("FileUtils", "writeZipToFile :: folderPath = " + folderName + ", folder exists = " + folder.exists() + ", szName = " + szName);
                            if (!folder.exists())
                                folder.mkdirs();

                            // 目录条目不写出，只记录日志
                            if (zipEntry.isDirectory()) {
                                Logger3.info("FileUtils", "writeZipToFile :: zipEntry is directory!");
                            } else {
                                // Entry paths are flattened to their last segment: a/b/c.txt and
                                // ../c.txt both land in folderName/c.txt, and a later entry with
                                // the same name overwrites the earlier file.
                                if (szName != null && szName.contains("/"))
                                    szName = szName.substring(szName.lastIndexOf("/") + 1);

                                // 解压ZIP内的文件到指定目录
                                String fileName = folderName + File.separator + szName;// 获取ZIP文件的名称（不含条目目录）

                                File file = new File(fileName);
                                Logger3.info("FileUtils", "writeZipToFile :: path = " + fileName + ", file exists = " + file.exists());
                                if (!file.exists())
                                    file.createNewFile();

                                // 打开文件，准备写入
                                os = new FileOutputStream(file);
                                // 循环读取ZIP内的文件，并写出到指定位置
                                byte[] buffer = new byte[bufSize];
                                // read returns -1 at the end of the current entry, not of the
                                // archive, so this copies one file.
                                while ((szLen = zipIn.read(buffer)) != -1) {
                                    os.write(buffer, 0, szLen);
                                    os.flush();
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null)
                                callback.onFailure(e.getMessage());
                        } finally {
                            try {
                                if (os != null)
                                    os.close();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }

                    if (callback != null)
                        callback.onSuccess();

                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null)
                        callback.onFailure(e.getMessage());
                } finally {
                    try {
                        if (zipIn != null)
                            zipIn.close();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }

                    // Runs on every path after onStart, success or failure.
                    if (callback != null)
                        callback.onComplete();
                    AppMethodBeat.o(255543);
                }
            }
        });
        AppMethodBeat.o(255548);
    }

    /**
     * Joins the parts with the separator, so /data/x and out give /data/x/out, then extracts there
     * asynchronously.
     */
    public static void unzipToFolder(String currDir, InputStream inputStream, String folderName, ZipCallback callback) {
        AppMethodBeat.i(255549);
        // 获取解压后保存文件的目录
        String folderPath = currDir + File.separator + folderName;

        writeZipToFile(inputStream, folderPath, callback);
        AppMethodBeat.o(255549);
    }

    // 添加文件到Zip包
    public static void addFileToZip(String basePath, String filePath, ZipOutputStream zipOut) throws Exception {
        AppMethodBeat.i(255550);
        if (zipOut == null) {
            AppMethodBeat.o(255550);
            return;
        }

        int szLen;
        int bufSize = 1024;
        File file = new File(basePath + filePath);
        // 判断目录或文件
        if (file.isFile()) {
            // 压缩文件
            FileInputStream inputStream = null;

            try {
                // Read errors are printed and rethrown after the entry is closed, so the caller
                // sees the failure.
                ZipEntry zipEntry = new ZipEntry(filePath);
                // Opening the file before putNextEntry means a file that cannot be opened adds no
                // entry.
                inputStream = new FileInputStream(file);
                zipOut.putNextEntry(zipEntry);

                byte[] buff = new byte[bufSize];
                while ((szLen = inputStream.read(buff)) != -1) {
                    zipOut.write(buff, 0, szLen);
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppMethodBeat.o(255550);
                throw e;
            } finally {
                try {
                    // closeEntry runs whether or not the copy finished, which finalises the
                    // entry's data before the next one is started.
                    zipOut.closeEntry();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                try {
                    if (inputStream != null)
                        inputStream.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else {
            // 压缩文件夹
            String fileList[] = file.list();
            if (fileList == null) {
                AppMethodBeat.o(255550);
                return;
            }
            // 如果文件夹为空则只需在目的地zip文件中写入一个目录即可
            if (fileList.length <= 0) {
                // An empty folder is kept as a single entry ending in the separator, for example
                // docs/.
                zipOut.putNextEntry(new ZipEntry(filePath + File.separator));
                zipOut.closeEntry();
            }

            // 如果文件夹不为空，则递归调用该函数
            for (int i = 0; i < fileList.length; i++) {
                // Child paths extend filePath, so nested entries keep their path below the top
                // item.
                addFileToZip(basePath, filePath + File.separator + fileList[i], zipOut);
            }
        }
        AppMethodBeat.o(255550);
    }

    // 压缩文件和文件夹
    public static boolean zipFiles(List<String> listToZip, String saveFilePath) throws Exception {
        AppMethodBeat.i(255551);
        try {
            try (ZipOutputStream zipOut = new ZipOutputStream(new FileOutputStream(saveFilePath))) {
                for (String file : listToZip) {
                    File subFile = new File(file);
                    String basePath = subFile.getParent() + File.separator;
                    addFileToZip(basePath, subFile.getName(), zipOut);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppMethodBeat.o(255551);
            throw e;
        }

        AppMethodBeat.o(255551);
        return true;
    }
}
