/*
 * Builds the result one char at a time, passing only chars in the basic CJK range to pinyin4j and
 * falling back to the char itself.
 */
package com.example.air.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Spells a name in pinyin: each Chinese character as its (first) reading in lower case without
 * tones, other characters as they are. "张三" gives "zhangsan".
 */
public class ToPinYinUtil {

    public static String getPingYin(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder out = new StringBuilder();
        // A null text throws here.
        for (char c : text.toCharArray()) {
            String[] readings = null;
            // Only the basic CJK block is converted; letters, digits and Han characters outside
            // this range are copied unchanged.
            if (Character.toString(c).matches("[\\u4E00-\\u9FA5]")) {
                try {
                    readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // A rejected format yields no readings, so the char is kept as it is.
                    readings = null;
                }
            }
            if (readings != null && readings.length > 0) {
                // A char with several readings always takes the first one listed, which may not be
                // the reading the name uses.
                out.append(readings[0]);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
