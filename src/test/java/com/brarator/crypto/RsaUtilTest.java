/*
 * Checks RsaUtil's chunked RSA with a freshly generated 1024-bit key pair. Data RsaUtil encrypts
 * with the public key must decrypt with the private key, and data the private key encrypts must
 * decrypt through RsaUtil with the public key. crypt plays the other side with the JDK cipher and
 * splits its input into fixed blocks.
 */
package com.brarator.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RsaUtilTest {

	/**
	 * block is the input size for each doFinal call. It is 128 when decrypting 1024-bit output,
	 * and 117 when encrypting, which is the most PKCS#1 v1.5 padding leaves out of 128 bytes.
	 */
	private static byte[] crypt(int mode, java.security.Key key, byte[] data, int block) throws Exception {
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(mode, key);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int off = 0; off < data.length; off += block) {
			out.write(cipher.doFinal(data, off, Math.min(block, data.length - off)));
		}
		return out.toByteArray();
	}

	@Test
	public void longTextGoesOutInChunksAndComesBackWithTheOtherKey() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		KeyPair pair = generator.generateKeyPair();
		String publicKey = RsaUtil.encodeToString(pair.getPublic().getEncoded());
		byte[] text = new byte[300];
		Arrays.fill(text, (byte) 'p');

		// 300 bytes travel as blocks of 117, 117 and 66: three 128-byte blocks.
		byte[] sent = RsaUtil.encryptByPublicKey(text, publicKey);
		assertEquals(3 * 128, sent.length);
		assertArrayEquals(text, crypt(Cipher.DECRYPT_MODE, pair.getPrivate(), sent, 128));

		// The server's answer, signed with the private key, is read back block by block.
		byte[] answer = crypt(Cipher.ENCRYPT_MODE, pair.getPrivate(), text, 117);
		assertArrayEquals(text, RsaUtil.decryptByPublicKey(answer, publicKey));
	}
}
