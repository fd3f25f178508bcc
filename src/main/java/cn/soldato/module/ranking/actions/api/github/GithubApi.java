/*
 * Spring component with one tagged method that passes the caller's RestTemplate and ApiResult to
 * NewsnowUtils for source id github-trending-today; nothing is returned, so its effect lies in
 * what NewsnowUtils does with them.
 */
package cn.soldato.module.ranking.actions.api.github;

import cn.soldato.module.ranking.actions.annotation.ApiTag;
import cn.soldato.module.ranking.actions.annotation.ApiTags;
import cn.soldato.module.ranking.actions.core.properties.ApiUrls;
import cn.soldato.module.ranking.actions.domain.beans.ApiResult;
import cn.soldato.module.ranking.actions.utils.NewsnowUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@ApiTags(name = "Github", version = "1.0")
@Component
public class GithubApi {
    private static final Logger log = LoggerFactory.getLogger(GithubApi.class);

    @ApiTag(name = "Github 每日趋势", version = "1.0")
    public void githubTrendingToday(RestTemplate newsnowRestTemplate, ApiResult apiResult, ApiUrls apiUrls) {
        NewsnowUtils.fetchApiResultItem(newsnowRestTemplate ,  apiResult , apiUrls.getNewsnowUrl() + "/api/s?id=github-trending-today");
    }
}
