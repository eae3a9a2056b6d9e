/*
 * Encrypts and decrypts byte arrays with an RSA public key passed as a string. Each method decodes
 * the key text with the inherited decode, wraps the bytes in an X.509 public key spec, and builds
 * a PKCS#1 v1.5 cipher. It then feeds the data to doFinal one chunk at a time and appends every
 * chunk's output to one buffer, because RSA handles only a single block per call.
 */
package com.brarator.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaUtil extends BaseCoder {
	// RSA公钥加密
	public static byte[] encryptByPublicKey(byte[] data, String publicKey)
			throws IOException, InvalidKeyException,
			NoSuchAlgorithmException, NoSuchProviderException,
			InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		// 对公钥解码
		byte[] keyBytes = decode(publicKey);

		// 取得公钥
		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
		// Requires a security provider registered under the name BC, or getInstance throws
		// NoSuchProviderException; the decrypt method below uses the default provider instead.
		KeyFactory keyFactory = KeyFactory.getInstance("RSA", "BC");
		PublicKey publicK = keyFactory.generatePublic(x509KeySpec);

		// 对数据加密
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, publicK);

		int inputLen = data.length;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int offSet = 0;
		byte[] cache;
		int i = 0;
		// 对数据分段加密，每段最多117字节
		while (inputLen - offSet > 0) {
			// 117 is the PKCS#1 v1.5 payload limit for a 1024-bit key: a 128-byte modulus minus 11
			// bytes of padding. For example, 300 bytes are split into 117, 117 and 66, and each
			// chunk becomes a 128-byte block, so the output is 384 bytes. Empty data skips the
			// loop and returns an empty array.
			if (inputLen - offSet > 117) {
				cache = cipher.doFinal(data, offSet, 117);
			} else {
				cache = cipher.doFinal(data, offSet, inputLen - offSet);
			}
			out.write(cache, 0, cache.length);
			i++;
			offSet = i * 117;
		}
		byte[] encryptedData = out.toByteArray();
		out.close();
		return encryptedData;
	}

	// 使用公钥解密数据
	public static byte[] decryptByPublicKey(byte[] data, String publicKey)
			throws IOException, InvalidKeyException,
			NoSuchAlgorithmException, InvalidKeySpecException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		// 对公钥解码
		byte[] keyBytes = decode(publicKey);

		// 取得公钥
		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		PublicKey publicK = keyFactory.generatePublic(x509KeySpec);
		// 对数据解密
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.DECRYPT_MODE, publicK);
		int inputLen = data.length;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int offSet = 0;
		byte[] cache;
		int i = 0;
		// 对数据分段解密，每段最多128字节
		while (inputLen - offSet > 0) {
			// Ciphertext is read in 128-byte blocks, one for each 1024-bit RSA block, so the 384
			// bytes from the example above split back into three blocks. A shorter tail is passed
			// on as it is.
			if (inputLen - offSet > 128) {
				cache = cipher.doFinal(data, offSet, 128);
			} else {
				cache = cipher.doFinal(data, offSet, inputLen - offSet);
			}
			out.write(cache, 0, cache.length);
			i++;
			offSet = i * 128;
		}
		byte[] decryptedData = out.toByteArray();
		out.close();
		return decryptedData;
	}
}
