/*
 * Loads the native library "ncipher" on first use and exposes its signature check and the
 * resulting error type as static JVM methods.
 */
package com.daltavia.rs.nsi

import androidx.annotation.Keep

/**
 * 签名校验
 * */
@Keep
object Nsi1 {
    init {
        System.loadLibrary("ncipher")
    }

    /**
     * 获取签名校验异常类型
     * */
    @JvmStatic
    fun getSigType(): Int {
        return nGetSigType()
    }

    /**
     * 执行JNI签名校验
     * */
    @JvmStatic
    fun verifySig() {
        nVerifySig()
    }

    private external fun nVerifySig()

    private external fun nGetSigType(): Int
}
