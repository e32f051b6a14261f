/*
 * Checks a SHA1withRSA signature. The Base64 key is read as an X.509 public key, content is
 * encoded in the given charset, and the Base64 signature is verified against it.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public class RsaVerifier {
	public static boolean verifySignature(String content, String sign, String key,
			String charset) {
		try {
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");

			byte[] encodedKey = Base643.decode(key);
			PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(
					encodedKey));

			Signature signature = Signature.getInstance("SHA1WithRSA");

			signature.initVerify(pubKey);
			signature.update(content.getBytes(charset));

			return signature.verify(Base643.decode(sign));

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Any exception, such as a bad key, an unknown charset or Base64 text that decodes to
		// null, is printed and reported as false.
		return false;
	}
}
