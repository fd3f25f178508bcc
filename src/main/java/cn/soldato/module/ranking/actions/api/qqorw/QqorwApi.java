/*
 * A Spring component exposes one tagged method that builds an RSSHub feed URL and passes it to a
 * shared utility, which fills the supplied result object.
 */
package cn.soldato.module.ranking.actions.api.qqorw;

import cn.soldato.module.ranking.actions.annotation.ApiTag;
import cn.soldato.module.ranking.actions.annotation.ApiTags;
import cn.soldato.module.ranking.actions.core.properties.ApiUrls;
import cn.soldato.module.ranking.actions.domain.beans.ApiResult;
import cn.soldato.module.ranking.actions.utils.RsshubUtils;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Slf4j
@ApiTags(name = "早报网", version = "1.0", enabled = false)
@Component
public class QqorwApi {

    @ApiTag(name = "早报网", version = "1.0")
    public void qqorw(RestTemplate rssHubRestTemplate, ApiResult apiResult, ApiUrls apiUrls) {
        // The path is appended directly to the configured RSSHub base URL, and anything fetched
        // goes into apiResult rather than being returned.
        RsshubUtils.fetchApiResultItem(rssHubRestTemplate, apiResult, apiUrls.getRssHubUrl() + "/readhub/qqorw");
    }

}
