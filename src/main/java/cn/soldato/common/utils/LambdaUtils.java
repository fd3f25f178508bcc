/*
 * Runs a Supplier at once and returns its value; nothing is cached, so each call evaluates again.
 */
package cn.soldato.common.utils;

import java.util.function.Supplier;

/**
 * Lambda 工具类
 */
public class LambdaUtils {

    /**
     * Returns the supplier's value, so a block of logic can stand where an expression is expected.
     */
    public static <T> T get(Supplier<T> supplier) {
        return supplier.get();
    }
}
