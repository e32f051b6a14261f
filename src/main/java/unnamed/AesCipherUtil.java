/*
 * Encrypts bytes with AES in CBC mode into Base64 text and decrypts that text back, with the same
 * constant bytes as both key and IV. encrypt zero-fills the input up to the block size. decrypt
 * trims the result, which removes that zero fill but also any leading or trailing whitespace of
 * the original. Both print the stack trace and return null on any failure.
 */
package unnamed;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtil {

	private static final byte[] keyIv = "AES_KEY_16_BYTES".getBytes();// 密钥与初始向量

	/**
	 * 加密
	 */
	public static String encrypt(byte[] data, String charset) {
		String rel = null;
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
			int blockSize = cipher.getBlockSize();

			// 计算需填充长度
			int length = data.length;
			if (length % blockSize != 0) {
				// 长度调整
				length = length + (blockSize - (length % blockSize));
			}
			byte[] plaintext = new byte[length];
			// 数组拷贝复制内容
			System.arraycopy(data, 0, plaintext, 0, data.length);

			// 密钥参数
			SecretKeySpec keyspec = new SecretKeySpec(keyIv, "AES");
			// 初始向量参数
			IvParameterSpec ivspec = new IvParameterSpec(keyIv);
			// 初始化
			cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
			byte[] encrypted = cipher.doFinal(plaintext);

			// 加密,最后Base64编码 处理解决乱码问题
			rel = Base64.encodeToString(encrypted, Base64.NO_WRAP);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return rel;
	}

	/**
	 * 解密
	 */
	public static String decrypt(byte[] encryptByte, String charset) {
		String rel = null;
		try {
			// 解密需要Base64解码处理
			byte[] decodeBase64 = Base64.decode(encryptByte, Base64.NO_WRAP);
			Cipher dcipher = Cipher.getInstance("AES/CBC/NoPadding");

			SecretKeySpec keyspec = new SecretKeySpec(keyIv, "AES");
			IvParameterSpec ivspec = new IvParameterSpec(keyIv);
			dcipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
			// Decoded input whose length is not a multiple of the block size throws here, so the
			// method returns null.
			byte[] b = dcipher.doFinal(decodeBase64);
			rel = new String(b, charset).trim();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return rel;
	}



}
