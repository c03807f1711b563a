/*
 * Encrypts and decrypts bytes with AES in CBC mode, and decrypts Base64 text into a UTF-8 string.
 * The instance encrypt and decrypt first call init, which zero-pads the key to a multiple of 16
 * bytes, registers Bouncy Castle and stores a new Cipher and key in the fields. The shared iv
 * field is then applied. Errors are printed, giving null from the instance methods and an empty
 * string from the static one.
 */
package com.jalvotec.commonsdk.util;

import android.util.Base64;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AESUtils {
    public final String algorithm = "AES"; // 定义加密算法
    public final String transformation = "AES/CBC/PKCS7Padding";

    private Cipher cipher;
    private Key key;
    public boolean initialized = false;
    /**
     * These 16 characters give 16 bytes, the AES block size that CBC needs; any other length makes
     * cipher.init throw, so encrypt and decrypt return null.
     */
    public byte[] iv = "ST1YCSYRYO01Y01S".getBytes();
    /**
     * 用 指定的密钥,key 处理数据
     */
    public byte[] decrypt(byte[] data, byte[] keybyte) {
        byte[] result = null;
        init(keybyte);
        System.out.println("IV：" + new String(iv));
        try {
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            // A wrong key or damaged padding throws here, and the catch leaves result null.
            result = cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 用 指定的密钥,key 处理数据
     */
    public byte[] encrypt(byte[] data, byte[] keybyte) {
        byte[] result = null;
        init(keybyte);
        System.out.println("IV：" + new String(iv));
        try {
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            result = cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void init(byte[] keyString) {
        // 如果keyString的长度不是16的倍数，补齐
        if (keyString.length % 16 != 0) {
            // Rounds the length up to the next multiple of 16 and leaves the tail zero: a 5-byte
            // key becomes 16 bytes and a 20-byte key 32. A 40-byte key becomes 48, which AES
            // rejects at cipher.init.
            int len = (keyString.length / 16 + (keyString.length % 16 != 0 ? 1 : 0)) * 16;
            byte[] tmpKey = new byte[len];
            Arrays.fill(tmpKey, (byte)0);
            System.arraycopy(keyString, 0, tmpKey, 0, keyString.length);
            keyString = tmpKey;
        }

        // 通过Bouncy Castle类库初始化key
        Security.addProvider(new BouncyCastleProvider());

        key = new SecretKeySpec(keyString, algorithm);
        try {
            // If the lookup fails, cipher keeps what it held before, or null on first use, where
            // the NullPointerException from cipher.init is caught in the caller.
            cipher = Cipher.getInstance(transformation, "BC"); // 采用BC的加密解密算法包
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the default provider; the key string's bytes must be 16, 24 or 32 long and the IV's 16,
     * else the catch returns "".
     */
    public static String decrypt(String cipherText,String key ,String ivValue) {
        String decrypted = "";
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec keyspec = new SecretKeySpec(key.getBytes(), "AES");
            IvParameterSpec ivspec = new IvParameterSpec(ivValue.getBytes());

            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);

            byte[] original = cipher.doFinal(Base64.decode(cipherText, 0));

            decrypted = new String(original, "UTF-8");
            return decrypted;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decrypted;
    }
}
