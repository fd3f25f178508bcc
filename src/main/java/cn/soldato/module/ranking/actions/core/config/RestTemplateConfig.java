/*
 * Declares two separate RestTemplate beans, one per upstream service, so a test can bind a mock
 * server to each on its own, as ApiRunnerTest does.
 */
package cn.soldato.module.ranking.actions.core.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

/**
 * The bean names match the parameter names of the Api methods, which ApiRunner resolves by name.
 */
@Configuration
public class RestTemplateConfig {

    @Bean
    public RestTemplate newsnowRestTemplate() {
        return new RestTemplate();
    }

    @Bean
    public RestTemplate rssHubRestTemplate() {
        return new RestTemplate();
    }
}
