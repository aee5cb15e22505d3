/*
 * Reaches a cipher class and an IV parameter-spec class through reflection, with class names
 * decoded from Base64 in the static block, and exposes their getInstance, init and doFinal methods
 * and the IV constructor as static helpers. Callers follow the order getCipherInstance, then
 * initCipher with a key and a newIvSpec object, then doFinal. If a class lookup fails, the stack
 * trace is printed and that field, and any not yet assigned, stay null, so helpers using them
 * throw NullPointerException.
 */
package cn.jiguang.verifysdk.logging;

import android.util.Base64;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

public class ReflectCipher {

    private static String cipherClassName;
    private static String ivSpecClassName;
    private static Class<?> cipherClass = null;
    private static Class<?> ivSpecClass = null;

    static {
        AppMethodBeat.i(18854);
        cipherClassName = new String(Base64.decode("amF2YXguY3J5cHRvLkNpcGhlcg==", 2));
        ivSpecClassName = new String(Base64.decode("amF2YXguY3J5cHRvLnNwZWMuSXZQYXJhbWV0ZXJTcGVj", 2));
        try {
            // The first lookup failing skips the second, leaving both class fields null.
            cipherClass = Class.forName(cipherClassName);
            ivSpecClass = Class.forName(ivSpecClassName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(18854);
    }

    public static final void initCipher(Object cipher, int mode, Key key, Object ivSpec) throws Throwable {
        AppMethodBeat.i(18855);
        // The method is found by getDeclaredMethod on every call, so it must be declared on that
        // exact class rather than inherited; exceptions from the target arrive wrapped in
        // InvocationTargetException.
        cipherClass.getDeclaredMethod("init", Integer.TYPE, Key.class, AlgorithmParameterSpec.class).invoke(cipher, Integer.valueOf(mode), key, ivSpec);
        AppMethodBeat.o(18855);
    }

    public static final byte[] doFinal(Object cipher, byte[] content) throws Throwable {
        AppMethodBeat.i(18856);
        byte[] output = (byte[]) cipherClass.getDeclaredMethod("doFinal", byte[].class).invoke(cipher, content);
        AppMethodBeat.o(18856);
        return output;
    }

    public static final Object getCipherInstance(String trans) throws Throwable {
        AppMethodBeat.i(18857);
        // getInstance is static, so invoke ignores the class object passed as the target; the
        // result comes back as a plain Object.
        Object cipher = cipherClass.getDeclaredMethod("getInstance", String.class).invoke(cipherClass, trans);
        AppMethodBeat.o(18857);
        return cipher;
    }

    public static final Object newIvSpec(byte[] iv) throws Throwable {
        AppMethodBeat.i(18858);
        // getConstructor needs a public constructor taking exactly one byte array.
        Object ivSpec = ivSpecClass.getConstructor(byte[].class).newInstance(iv);
        AppMethodBeat.o(18858);
        return ivSpec;
    }
}
