/*
 * Class-level marker kept at runtime, carrying a group name, a version defaulting to "0.1", and
 * two flags: enabled defaults to true, enableAi to false.
 */
package cn.soldato.module.ranking.actions.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * description 类下面的方法集合
 **/
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiTags {
    String name(); //当前Api的名字 ，可以用作一些统计
    String version() default "0.1"; //当前Api的版本号 ，可以用作一些统计
    boolean enabled() default true; //是否允许当前这个Api获取模块开关
    boolean enableAi() default false; //是否使用ai获取
}
