/*
 * Computes MD5 digests of strings, byte arrays and files as lowercase hex, 32 characters each.
 * Every hashing method locks on one shared static MessageDigest, so concurrent callers take turns.
 * If MD5 is unavailable the field stays null, and synchronizing on it then throws
 * NullPointerException. verify hashes its input and compares the resulting text.
 */
package app.crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * md5码工具类
 */
public class Md5Util {

    protected static char hexDigits[] = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };
    protected static MessageDigest digest = null;

    static {
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            System.err.println(Md5Util.class.getName() + "初始化失败，MessageDigest不支持MD5Util。");
            e.printStackTrace();
        }
    }

    public Md5Util() {
    }

    /**
     * 计算出字符串的md5码
     * @param s 字符串
     * @return md5串
     */
    public static String md5(String s) {
        // getBytes with no charset uses the platform default, so the digest of non-ASCII text
        // depends on that charset.
        return md5OfBytes(s.getBytes());
    }

    public static String md5OfBytes(byte[] bytes) {
        synchronized (digest) {
            digest.update(bytes);
            // digest() finishes the hash and resets the shared state, so the next caller starts
            // clean.
            return toHex(digest.digest());
        }

    }

    /**
     * 验证字符串是否匹配
     * @param s 需要校验的字符串
     * @param md5 md5码
     * @return 是否匹配
     */
    public static boolean verify(String s, String md5) {
        String s1 = md5(s);
        // The comparison is case-sensitive, and toHex always yields lowercase, so an uppercase
        // digest never matches.
        return s1.equals(md5);
    }

    /**
     * 计算文件的md5码
     * @param f 文件
     * @return md5串
     * @throws IOException 读取文件失败
     */
    public static String md5OfFile(File f) throws IOException {
        InputStream input = new FileInputStream(f);
        synchronized (digest) {
            try {
                byte bytes[] = new byte[1024];
                int len = 0;
                // Only the len bytes actually read are fed to the digest; an empty file digests
                // empty input.
                while ((len = input.read(bytes)) > 0) {
                    digest.update(bytes, 0, len);
                }
                return toHex(digest.digest());
            } finally {
                // Resetting in finally drops any partial input if a read throws, so it cannot leak
                // into the next digest.
                digest.reset();
                input.close();
            }
        }
    }

    /**
     * 返回byte数组的16进制表示字符串
     * @param bytes byte数组
     * @return 16进制表示字符串
     */
    private static String toHex(byte bytes[]) {
        return toHexRange(bytes, 0, bytes.length);
    }

    /**
     * 返回byte数组指定范围的16进制表示字符串
     * @param bytes 数组
     * @param start 开始下标
     * @param len 长度
     * @return 16进制表示字符串
     */
    private static String toHexRange(byte bytes[], int start, int len) {
        StringBuffer strBuf = new StringBuffer(len * 2);
        int end = len + start;
        for (int l = start; l < end; l++) {
            // Values below 0x10 go through appendHexPair to get a leading zero, while larger
            // values already give two digits: 0x0a becomes "0a" and 0xab becomes "ab".
            if (((int) bytes[l] & 0xff) < 0x10) {
                appendHexPair(bytes[l], strBuf);
            } else {
                String s = Integer.toString(bytes[l] & 0xff, 16);
                strBuf.append(s);
            }

        }


        return strBuf.toString();
    }

    /**
     * 把byte转换成16进制字符串添加到字符串缓冲区
     * @param bt byte数据
     * @param strBuf 字符串缓冲区
     */
    private static void appendHexPair(byte bt, StringBuffer strBuf) {
        char c0 = hexDigits[(bt & 0xf0) >> 4];
        char c1 = hexDigits[bt & 0xf];
        strBuf.append(c0);
        strBuf.append(c1);
    }

}
