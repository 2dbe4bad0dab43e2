/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS7 padding, and carries the ciphertext
 * as a lowercase hex string. encrypt passes the class's built-in key and IV strings to
 * encryptWithKey. decrypt takes the key and IV as arguments, so the same two strings must be
 * passed back to read encrypt's output. Any exception is reported to CrashLogger and the method
 * returns null.
 */
package app.crypto;

import androidx.annotation.Size;

import app.crash.CrashLogger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    private static final String sSeed = "12345678900000001234567890000000";
    private static final String sIv = "1234567890000000";

    public static String encrypt(String clearText) {
        try {
            return encryptWithKey(clearText, sSeed, sIv);
        } catch (Exception ex) {
            CrashLogger.reportError("Crypto.encrypt", ex);
        }
        return null;
    }

    /**
     * The key string's UTF-8 bytes become the AES key, so its length picks the key size: 32 ASCII
     * characters give 32 bytes. The IV must encode to 16 bytes, or init throws and null is
     * returned.
     */
    public static String encryptWithKey(String clearText, @Size(32) String sSeed, @Size(16) String sIv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            byte[] raw = sSeed.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");//使用CBC模式，需要一个向量iv，可增加加密算法的强度
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(sIv.getBytes()));
            // Padding makes the output a multiple of 16 bytes, so a 5-byte text gives 16 bytes,
            // which is 32 hex characters.
            byte[] encrypted = cipher.doFinal(clearText.getBytes("utf-8"));
            return bytesToHex(encrypted);
        } catch (Exception ex) {
            CrashLogger.reportError("Crypto.encrypt", ex);
        }
        return null;
    }

    public static String decrypt(String encrypted, String sSeed, String sIv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            byte[] raw = sSeed.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");//使用CBC模式，需要一个向量iv，可增加加密算法的强度

            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(sIv.getBytes()));

            byte[] original = cipher.doFinal(hexToBytes(encrypted));
            return new String(original);
        } catch (Exception ex) {
            CrashLogger.reportError("Crypto.encrypt", ex);
            return null;
        }
    }

    /**
     * An odd-length input gets a leading zero so the last pair is complete: "abc" becomes "0abc",
     * which yields 0x0a and 0xbc. A character that is not hex makes parseInt throw.
     */
    static byte[] hexToBytes(String hex) {
        byte[] bytes;
        int j = 0;

        if (hex.length() % 2 == 1) {
            bytes = new byte[(hex.length() + 1) / 2];
            hex = "0" + hex;
        } else
            bytes = new byte[hex.length() / 2];

        for (int i = 0; i < hex.length(); i += 2) {
            bytes[j] = (byte) Integer.parseInt(hex.substring(i, i + 2), 16);
            j++;
        }
        return bytes;
    }

    static String bytesToHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        String stmp = "";
        for (int n = 0; n < data.length; n++) {
            // Masking with 0xFF maps negative bytes into 0 to 255, and a single digit gets a
            // leading zero, so each byte gives two characters: -1 gives "ff" and 5 gives "05".
            stmp = Integer.toHexString(data[n] & 0xFF);
            sb.append((stmp.length() == 1) ? "0" + stmp : stmp);
        }
        return sb.toString();
    }
}
