/*
 * Formats and parses java.util.Date values by handing them to Hutool's DateUtil: formatting takes
 * a pattern string, while parsing takes a java.time DateTimeFormatter.
 */
package cn.soldato.common.utils;

import cn.hutool.core.date.DateUtil;

import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateUtils {

    /**
     * Formats date with pattern, for example "yyyy.MM.dd".
     */
    public static String format(Date date, String pattern) {
        return DateUtil.format(date, pattern);
    }

    /**
     * Parses text with formatter; a null or unparsable text throws.
     */
    public static Date parse(String text, DateTimeFormatter formatter) {
        return DateUtil.parse(text, formatter);
    }
}
