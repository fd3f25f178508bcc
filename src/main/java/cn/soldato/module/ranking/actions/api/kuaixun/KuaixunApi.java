/*
 * Spring component whose single tagged method requests the RSSHub route /foresightnews/news
 * through RsshubUtils, handing over the caller's RestTemplate and ApiResult.
 */
package cn.soldato.module.ranking.actions.api.kuaixun;

import cn.soldato.module.ranking.actions.annotation.ApiTag;
import cn.soldato.module.ranking.actions.annotation.ApiTags;
import cn.soldato.module.ranking.actions.core.properties.ApiUrls;
import cn.soldato.module.ranking.actions.domain.beans.ApiResult;
import cn.soldato.module.ranking.actions.utils.RsshubUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@ApiTags(name = "快讯",version = "1.0")
@Component
public class KuaixunApi {
    private static final Logger log = LoggerFactory.getLogger(KuaixunApi.class);
    @ApiTag(name = "快讯" , version = "1.0")
    public void news(RestTemplate rssHubRestTemplate , ApiResult apiResult , ApiUrls apiUrls){
        RsshubUtils.fetchApiResultItem(
                rssHubRestTemplate ,  apiResult , apiUrls.getRssHubUrl() + "/foresightnews/news");
    }
}
