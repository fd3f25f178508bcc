package cn.soldato.module.ranking.actions.core.properties;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Bound from keys such as project-config.api-urls.newsnow-url. These are base URLs that callers
 * append paths to.
 */
@Component
@Data
@ConfigurationProperties(prefix = "project-config.api-urls")
public class ApiUrls {


    /**
     * RSS 全称为 Really Simple Syndication，译为简单聚合
     * RSSHub 服务地址
     */
    private String rssHubUrl;


    /**
     * Newsnow 服务地址
     */
    private String newsnowUrl;

}
