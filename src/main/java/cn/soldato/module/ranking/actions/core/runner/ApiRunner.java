/*
 * Finds the beans marked @ApiTags through the ApplicationContext. For each enabled class it calls
 * each enabled @ApiTag method by reflection, building the arguments from the context. Results go
 * into a LinkedHashMap as methods finish. If two methods share a tag name, the later result
 * replaces the earlier value but keeps the first one's position.
 */
package cn.soldato.module.ranking.actions.core.runner;

import cn.soldato.module.ranking.actions.annotation.ApiTag;
import cn.soldato.module.ranking.actions.annotation.ApiTags;
import cn.soldato.module.ranking.actions.domain.beans.ApiResult;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;
import org.springframework.util.ReflectionUtils;

/**
 * 执行 @ApiTags 类下面的 @ApiTag 方法，跳过 enabled = false 的类和方法
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class ApiRunner {

    private final ApplicationContext applicationContext;

    /**
     * Invokes each enabled method once, with a new ApiResult for its ApiResult parameter and the
     * bean named like each other parameter. Returns the filled results keyed by the @ApiTag name,
     * in order; a method that throws is logged and left out.
     */
    public Map<String, ApiResult> run() {
        Map<String, ApiResult> results = new LinkedHashMap<>();
        applicationContext.getBeansWithAnnotation(ApiTags.class).forEach((beanName, bean) -> {
            // A disabled class is skipped as a whole, even when its methods are enabled.
            if (!applicationContext.findAnnotationOnBean(beanName, ApiTags.class).enabled()) {
                return;
            }
            // getMethods returns only public methods, inherited ones included, so a non-public
            // @ApiTag method is never run. Java fixes no order for them, so results from one class
            // can come in any order.
            for (Method method : bean.getClass().getMethods()) {
                ApiTag apiTag = method.getAnnotation(ApiTag.class);
                if (apiTag == null || !apiTag.enabled()) {
                    continue;
                }
                // A fresh ApiResult is made per method, and that same instance is passed in and
                // later stored, so whatever the method sets on it is what run returns.
                ApiResult apiResult = new ApiResult();
                // Other parameters are looked up by parameter name, which only works when the
                // class keeps parameter names (otherwise they read arg0, arg1). A missing bean
                // throws here, outside the try, so it ends the whole run rather than one source.
                Object[] args = Arrays.stream(method.getParameters())
                        .map(p -> p.getType() == ApiResult.class ? apiResult : applicationContext.getBean(p.getName()))
                        .toArray();
                // ReflectionUtils rethrows what the method throws as a runtime exception, so one
                // failed source is logged and skipped, and the loop goes on to the next.
                try {
                    ReflectionUtils.invokeMethod(method, bean, args);
                    results.put(apiTag.name(), apiResult);
                } catch (Exception e) {
                    log.error("{} 获取失败", apiTag.name(), e);
                }
            }
        });
        return results;
    }
}
