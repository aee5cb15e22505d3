/*
 * Appends a key block to a log file. Under an exclusive file lock it looks up the AES key and IV
 * that FileKeyStore holds for the file, wraps the key with a built-in RSA public key using OAEP,
 * and writes the block through an append stream. MessageBlockWriter encrypts messages with that
 * same per-file key and IV, so they can be recovered only with the matching RSA private key.
 * Failures are printed and swallowed; finally closes stream, lock and file in that order.
 */
package com.zx.filelog;

import android.util.Base64;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

@NBSInstrumented
public class KeyBlockWriter implements Runnable {

    public final File file;
    public transient NBSRunnableInspect nbsHandler;

    public KeyBlockWriter(FileKeyStore keyStore, File file) {
        this.file = file;
        this.nbsHandler = new NBSRunnableInspect();
        AppMethodBeat.i(304298);
        AppMethodBeat.o(304298);
    }

    @Override
    public void run() {
        NBSRunnableInspect nbsHandler = this.nbsHandler;
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        AppMethodBeat.i(304299);
        RandomAccessFile outputFile = null;
        DataOutputStream message = null;
        FileLock fileLock = null;

        try {
            // Mode rw creates the file when it is absent; the RandomAccessFile serves only to
            // obtain the channel whose lock guards the write.
            outputFile = new RandomAccessFile(file, "rw");
            // lock() blocks until an exclusive lock on the whole file is held, so this block is
            // not interleaved with blocks written by another process that takes the same lock.
            fileLock = outputFile.getChannel().lock();
            if (fileLock != null && fileLock.isValid()) {
                message = new DataOutputStream(new FileOutputStream(file, true));

                SecureRandom secureRandom = CryptoUtil.secureRandom;
                byte[] publicKeyData = Base64.decode(
                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCzbMQ22qV6umuPXYWXEOGdlpJR\n" +
                                "BWMP68/ArS7XG8+7GmRbWMW1HOMLOOdwuIfPFp9QiwOshG0mYXlm1ecQ/fCXhRMW\n" +
                                "fh+OMCoBdl7vnCpoDYPmjYQBkm9fRW6oej33UhZtlnTZjECAsyC2Eybha7jg3Lft\n" +
                                "gYVnwaPShTmv5+Z9SQIDAQAB", Base64.DEFAULT);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyData);
                PublicKey publicKey = keyFactory.generatePublic(keySpec);

                // If no key is registered for this file, getEncoded fails on the null result
                // before anything is written, and the catch prints the error.
                SecretKey secret = FileKeyStore.secretKeys.get(file);
                IvParameterSpec ivSpec = FileKeyStore.ivSpecs.get(file);

                byte[] skey = secret.getEncoded();

                // 使用 OAEPWithSHA1AndMGF1Padding 填充方案
                Cipher rsaCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");
                rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey);
                byte[] rsaBytes = rsaCipher.doFinal(skey);
                int encryptedLength = rsaBytes.length;
                // 写入文件
                message.write(0x00);                 // 类型
                message.write(ivSpec.getIV());          //IV向量
                message.writeInt(encryptedLength);       // 密钥数据长度
                message.write(rsaBytes);                // 密钥数据
            }
        } catch (Throwable t) {
            System.out.println("zx-base fileLog writeKeyBlock failed: " + t.getMessage());
            t.printStackTrace();
        } finally {
            // Closing the append stream here, before the lock is released below, means the whole
            // block has been handed to the file while the lock is still held.
            if (message != null) {
                try {
                    message.flush();
                    message.close();
                } catch (IOException e) {

                }
            }

            if (fileLock != null && fileLock.isValid()) {
                try {
                    fileLock.release();
                } catch (IOException e) {
                }
            }

            if (outputFile != null) {
                try {
                    outputFile.close();
                } catch (IOException e) {
                }
            }
        }
        AppMethodBeat.o(304299);
        if (nbsHandler != null) {
            nbsHandler.sufRunMethod();
        }
    }
}
