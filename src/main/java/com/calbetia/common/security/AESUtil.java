package com.calbetia.common.security;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding) with the app's fixed key; the ciphertext travels as Base64 text.
 * Decrypt throws for an empty text and for text that is not such a ciphertext.
 */
public class AESUtil {
    private static final byte[] KEY = "Xm4rQ9tLc2Vw7PzK".getBytes();
    private static final byte[] IV = "hB6nW1sY8dJ3fG5u".getBytes();

    public static String Encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    public static String Decrypt(String text) throws Exception {
        byte[] data = Base64.decode(text, Base64.NO_WRAP);
        if (data.length == 0) {
            throw new IllegalArgumentException("empty ciphertext");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return new String(cipher.doFinal(data), "UTF-8");
    }
}
