/* Server stand-in: AES/CBC/PKCS5 + Base64 with the key and IV of stubs/aes.properties, as the app's AesCrypto. */
package stub.server;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Aes {

    private Aes() {
    }

    private static Cipher cipher(int mode) throws Exception {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(System.getProperty("stub.aes", "stubs/aes.properties"))) {
            p.load(in);
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(p.getProperty("key").getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(p.getProperty("iv").getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    public static String encrypt(String plain) throws Exception {
        return Base64.getMimeEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String base64) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }
}
