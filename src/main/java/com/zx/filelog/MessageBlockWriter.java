/*
 * Appends one encrypted log message as a message block. Under an exclusive file lock it encrypts
 * the message in CBC mode with the file's AES key and IV from FileKeyStore. It then writes a
 * marker byte, a SHA-1 digest of the key, the ciphertext length and the ciphertext. It relies on
 * the same per-file key and IV that KeyBlockWriter wraps into key blocks. On failure the plaintext
 * message and stack trace are printed, and finally closes streams, lock and file.
 */
package com.zx.filelog;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * @Description 消息块写入任务，负责将消息加密并写入文件
 */
@NBSInstrumented
public class MessageBlockWriter implements Runnable {
    public final File file; // 目标写入文件
    public final String message; // 日志消息内容
    public transient NBSRunnableInspect nbsHandler;

    public MessageBlockWriter(FileKeyStore fileKeyStore, File file, String message) {
        this.file = file;
        this.message = message;
        this.nbsHandler = new NBSRunnableInspect();
        AppMethodBeat.i(304303);
        AppMethodBeat.o(304303);
    }

    @Override
    public void run() {
        NBSRunnableInspect nbsHandler = this.nbsHandler;
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        AppMethodBeat.i(304304);
        RandomAccessFile randomAccessFile = null; // 用于获取文件通道
        DataOutputStream dataOutputStream = null; // 数据输出流
        FileLock fileLock = null; // 文件锁

        try {
            randomAccessFile = new RandomAccessFile(file, "rw");
            // Blocks until the whole-file lock is held; the append stream below writes only while
            // it is held, and the finally block closes that stream before releasing the lock.
            fileLock = randomAccessFile.getChannel().lock(); // 加锁，防止并发写入冲突
            if (fileLock != null && fileLock.isValid()) {
                dataOutputStream = new DataOutputStream(new FileOutputStream(file, true)); // 追加写入模式
                SecretKey secretKey = FileKeyStore.secretKeys.get(file);
                IvParameterSpec ivSpec = FileKeyStore.ivSpecs.get(file);
                // The block stores the key's digest rather than the key; the key itself only
                // reaches the file in RSA-wrapped form inside a key block.
                byte[] hash = CryptoUtil.digest("SHA1", secretKey.getEncoded()); // 密钥哈希
                // getBytes uses the platform default charset; with PKCS5 padding the ciphertext is
                // rounded up to a multiple of 16 bytes and always grows, e.g. 10 bytes gives 16
                // and 16 bytes gives 32.
                byte[] encryptedMessage = CryptoUtil.encrypt("AES/CBC/PKCS5Padding", secretKey, ivSpec, message.getBytes()); // AES 加密消息
                int encryptedMessageLength = encryptedMessage.length;
                dataOutputStream.write(0x70); // 消息块标识
                dataOutputStream.write(hash); // 写入密钥哈希
                dataOutputStream.writeInt(encryptedMessageLength); // 写入消息长度
                dataOutputStream.write(encryptedMessage); // 写入加密消息内容
            }
        } catch (Throwable t) {
            System.out.println("zx-base fileLog writeMessageBlock failed: " + message);
            t.printStackTrace();
        } finally {
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.flush();
                    dataOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (fileLock != null && fileLock.isValid()) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException ignored) {
                }
            }
        }
        AppMethodBeat.o(304304);
        NBSRunnableInspect finishHandler = this.nbsHandler;
        if (finishHandler != null) {
            finishHandler.sufRunMethod();
        }
    }
}
