package helper;

/**
 * Writes the ASCII digits of a text as Persian digits; every other character stays.
 */
public class PersianNumberFormater {

    public String toPersianNumber(String text) {
        if (text == null) {
            return null;
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '0' && chars[i] <= '9') {
                chars[i] = (char) ('\u06F0' + (chars[i] - '0'));
            }
        }
        return new String(chars);
    }
}
