package com.quararix.mk.passenger.common.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES encoding of the request fields that the server expects encrypted (phone, code, points):
 * DES/ECB/PKCS5Padding under the key shared with the server, as Base64 without line breaks.
 */
public class DESUtils {

    private static final String KEY = "mkpasskey";

    public static String encrypt(String data) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            // DESKeySpec takes only the first eight bytes of the key's UTF-8 form.
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8))));
            // ECB with padding always gives the same output for the same text; an 11-byte input
            // pads to 16 bytes, which is 24 Base64 characters.
            byte[] bytes = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
