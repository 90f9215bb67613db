/*
 * Encrypts a string under a key chosen by the caller and returns Base64. Unlike DesUtil, it lets
 * exceptions reach the caller, such as a key shorter than 8 bytes.
 */
package com.dalvitro.data.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Encrypts the xtoken request header: DES (ECB, PKCS5 padding) with the first 8 bytes of the
 * key, as Base64 (line-broken; the caller strips the line breaks).
 */
public class DesUtils {
    public static String encode(String key, String data) throws Exception {
        SecretKey secretKey = SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8)));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        // Even a short result ends with a newline. For example, 5 bytes of data pad to 8 and
        // encode to 12 characters plus the newline.
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
    }
}
