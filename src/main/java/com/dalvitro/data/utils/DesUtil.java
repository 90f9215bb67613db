/*
 * Encrypts and decrypts short strings with DES in ECB mode under a fixed key built into the app.
 * Both methods catch every exception and return null, so a null input or undecodable text gives
 * null rather than an error.
 */
package com.dalvitro.data.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Encrypts the sign-in e-mail and password the app keeps in ACache for its automatic sign-in,
 * and reads them back. Returns null when the text can't be handled.
 */
public class DesUtil {
    private static final String KEY = "dalvitro-local";

    private static String run(int mode, byte[] input) throws Exception {
        SecretKey secretKey = SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8)));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, secretKey);
        byte[] output = cipher.doFinal(input);
        // Encrypted output is Base64 without line breaks, so a stored value is a single line of
        // text.
        return mode == Cipher.ENCRYPT_MODE ? Base64.encodeToString(output, Base64.NO_WRAP)
                : new String(output, StandardCharsets.UTF_8);
    }

    public static String encryptDES(String plain) {
        try {
            return run(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    public static String decryptDES(String encrypted) {
        try {
            return run(Cipher.DECRYPT_MODE, Base64.decode(encrypted, Base64.NO_WRAP));
        } catch (Exception e) {
            return null;
        }
    }
}
