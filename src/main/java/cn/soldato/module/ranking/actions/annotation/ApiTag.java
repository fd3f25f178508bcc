package cn.soldato.module.ranking.actions.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * description 当类下面的方法要执行时，判断自身是否需要执行，
 *              这个一般和 @ApiTags 结合使用
 **/
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiTag {
    /**
     * Read at runtime from methods; version defaults to "0.1" and enabled to true when omitted.
     */
    String name(); //当前Api的名字 ，可以用作一些统计
    String version() default "0.1"; //当前Api的版本号 ，可以用作一些统计
    boolean enabled() default true; //是否允许当前这个Api获取模块开关
    boolean enableAi() default false; //是否使用ai获取
}
