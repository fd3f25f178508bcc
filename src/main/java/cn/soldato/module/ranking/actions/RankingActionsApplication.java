/*
 * Starts the Spring context and asks ApiRunner for one pass over every enabled source. It then
 * logs each result name, followed by one indented line per item giving its date, title and link.
 */
package cn.soldato.module.ranking.actions;

import cn.soldato.module.ranking.actions.core.runner.ApiRunner;

import lombok.extern.slf4j.Slf4j;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Fetches every enabled source once, logs each source's name with its items, and ends.
 */
@Slf4j
@SpringBootApplication
public class RankingActionsApplication {

    public static void main(String[] args) {
        // The try-with-resources closes the context once the single pass has been logged, which
        // releases every bean it created.
        try (ConfigurableApplicationContext context = SpringApplication.run(RankingActionsApplication.class, args)) {
            context.getBean(ApiRunner.class).run().forEach((name, apiResult) -> {
                log.info("{}", name);
                apiResult.getApiResultItemList().forEach(i -> log.info("  {} {} {}", i.getUpdateTime(), i.getTitle(), i.getLink()));
            });
        }
    }
}
