/*
 * Encrypts and decrypts with AES, and carries the ciphertext as uppercase hex text. Each public
 * method turns its first argument, content, into the key and treats the second argument as the
 * data. A 16-character content is used as its own bytes, and any other content is hashed by
 * generateKey. encryptHex passes through encryptBytes and then bytesToHex. decrypt passes through
 * hexToBytes and decryptBytes, then builds a String with the platform charset. A value round-trips
 * only when both sides use the same content.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    /**
     * Here password is the plaintext, not the key; its platform-default bytes are encrypted.
     */
    public static String encryptHex(String content, String password) throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchProviderException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        byte[] key = null;
        // The 16-character path and the hash path give different keys, so encrypting and
        // decrypting must use the same content string to select the same path.
        if (content.length() == 16) {
            key = content.getBytes();
        } else {
            key = generateKey(content.getBytes());
        }
        return bytesToHex(encryptBytes(key, password.getBytes()));

    }

    /**
     * Chooses the key the same way as the String overload, but the byte array named key is the
     * plaintext.
     */
    public static String encryptHex(String content, byte[] key) throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchProviderException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        byte[] keys = null;
        if (content.length() == 16) {
            keys = content.getBytes();
        } else {
            keys = generateKey(content.getBytes());
        }
        return bytesToHex(encryptBytes(keys, key));
    }

    /**
     * password must be the hex text that encryptHex produced with the same content.
     */
    public static String decrypt(String content, String password) throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchProviderException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        byte[] key = null;
        if (content.length() == 16) {
            key = content.getBytes();
        } else {
            key = generateKey(content.getBytes());
        }
        byte[] result = decryptBytes(key, hexToBytes(password));
        return new String(result);
    }

    private static byte[] generateKey(byte[] content) throws NoSuchAlgorithmException, NoSuchProviderException {

        // The key is derived from the content alone, so the same account always gets the same key
        // (a seeded SecureRandom is not repeatable on every provider).
        return Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(content), 16);
    }

    private static byte[] encryptBytes(byte[] key, byte[] content)
            throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher
                .getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] result = cipher.doFinal(content);
        return result;
    }

    private static byte[] decryptBytes(byte[] key, byte[] content)
            throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher
                .getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] result = cipher.doFinal(content);
        return result;
    }

    public static byte[] hexToBytes(String hex) {
        int m = 0, n = 0;
        int byteLen = hex.length() / 2;
        byte[] ret = new byte[byteLen];
        for (int i = 0; i < byteLen; i++) {
            m = i * 2 + 1;
            n = m + 1;

            // Each pair of hex digits is parsed as an int from 0 to 255 and narrowed to a byte, so
            // "FF" gives 255 and then -1. With an odd length the last digit is ignored, because
            // byteLen rounds down.
            int intVal = Integer.valueOf(hex.substring(i * 2, n), 16).byteValue();

            ret[i] = Byte.valueOf((byte) intVal);
        }
        return ret;
    }

    public static String bytesToHex(byte[] b) {
        String ret = "";
        if (b == null) {
            return ret;
        }
        // Each byte takes two hex characters, so the buffer is sized to exactly 2 * b.length.
        StringBuffer sb = new StringBuffer(b.length * (Byte.SIZE / 4));
        for (int i = 0; i < b.length; i++) {
            appendHexByte(sb, b[i]);
        }
        ret = sb.toString();
        return ret;
    }

    private static void appendHexByte(StringBuffer sb, byte b) {
        String h = "0123456789ABCDEF";
        // The high nibble is masked after the shift so that negative bytes still index 0–15. Byte
        // -1 (0xFF) shifts to -1, masks to 15 and prints "FF"; 0x3C prints "3C".
        sb.append(h.charAt((b >> 4) & 0x0f)).append(h.charAt(b & 0x0f));
    }

}
