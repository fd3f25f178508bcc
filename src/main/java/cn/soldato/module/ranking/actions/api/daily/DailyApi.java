/*
 * Spring component whose tagged method asks RsshubUtils for the RSSHub route /readhub/daily, using
 * the RSSHub base URL and the caller's RestTemplate and ApiResult.
 */
package cn.soldato.module.ranking.actions.api.daily;

import cn.soldato.module.ranking.actions.annotation.ApiTag;
import cn.soldato.module.ranking.actions.annotation.ApiTags;
import cn.soldato.module.ranking.actions.core.properties.ApiUrls;
import cn.soldato.module.ranking.actions.domain.beans.ApiResult;
import cn.soldato.module.ranking.actions.utils.RsshubUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * The group sets enabled = false while the method tag keeps its default of true; what each flag
 * changes rests with the code that reads these annotations.
 */
@ApiTags(name = "每日早报",version = "1.0" , enabled = false)
@Component
public class DailyApi {
    private static final Logger log = LoggerFactory.getLogger(DailyApi.class);
    @ApiTag(name = "每日早报" , version = "1.0")
    public void daily(RestTemplate rssHubRestTemplate , ApiResult apiResult , ApiUrls apiUrls){
        RsshubUtils.fetchApiResultItem(
                rssHubRestTemplate ,  apiResult , apiUrls.getRssHubUrl() + "/readhub/daily");
    }
}
