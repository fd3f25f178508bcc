/*
 * Spring component whose single @ApiTag method hands the caller's RestTemplate and ApiResult to
 * NewsnowUtils with the URL for source id bilibili-hot-search; being void, it leaves any output to
 * that shared ApiResult.
 */
package cn.soldato.module.ranking.actions.api.bilibili;

import cn.soldato.module.ranking.actions.annotation.ApiTag;
import cn.soldato.module.ranking.actions.annotation.ApiTags;
import cn.soldato.module.ranking.actions.core.properties.ApiUrls;
import cn.soldato.module.ranking.actions.domain.beans.ApiResult;
import cn.soldato.module.ranking.actions.utils.NewsnowUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@ApiTags(name = "哔哩哔哩", version = "1.0")
@Component
public class BilibiliApi {
    private static final Logger log = LoggerFactory.getLogger(BilibiliApi.class);

    @ApiTag(name = "哔哩哔哩热搜", version = "1.0")
    public void bilibiliHotSearch(RestTemplate newsnowRestTemplate, ApiResult apiResult, ApiUrls apiUrls) {
        NewsnowUtils.fetchApiResultItem(newsnowRestTemplate ,  apiResult , apiUrls.getNewsnowUrl() + "/api/s?id=bilibili-hot-search");
    }
}
