/*
 * Hands the blank-text check to Spring's StringUtils, fully qualified because this class has the
 * same simple name.
 */
package cn.soldato.common.utils;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * True when text is not null and holds at least one non-whitespace character.
     */
    public static boolean hasText(String text) {
        return org.springframework.util.StringUtils.hasText(text);
    }
}
