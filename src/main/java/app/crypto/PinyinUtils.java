package app.crypto;

import java.nio.charset.Charset;

/**
 * Pinyin initials of Chinese characters, for sorting and indexing names by letter.
 */
public class PinyinUtils {

    /** GB2312 area-position codes where each initial's run of level-1 characters starts; the last ends the runs. */
    private static final int[] FIRST_CODES = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};

    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";

    /**
     * Returns the lower-case pinyin initial of the first character of str, the lower-cased
     * character itself when it is not a common (GB2312 level-1) Chinese character, and "" for an
     * empty string.
     */
    public static String firstLetter(String str) {
        if (str == null || str.isEmpty())
            return "";
        String ch = str.substring(0, 1);
        byte[] bytes = ch.getBytes(Charset.forName("GBK"));
        if (bytes.length == 2) {
            int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
            for (int i = 0; i < LETTERS.length(); i++) {
                if (code >= FIRST_CODES[i] && code < FIRST_CODES[i + 1])
                    return String.valueOf(LETTERS.charAt(i));
            }
        }
        return ch.toLowerCase();
    }
}
