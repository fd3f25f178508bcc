/*
 * Spring component with one tagged method that asks NewsnowUtils for the source with id baidu,
 * passing along the caller's RestTemplate and ApiResult; it returns nothing itself.
 */
package cn.soldato.module.ranking.actions.api.baidu;

import cn.soldato.module.ranking.actions.annotation.ApiTag;
import cn.soldato.module.ranking.actions.annotation.ApiTags;
import cn.soldato.module.ranking.actions.core.properties.ApiUrls;
import cn.soldato.module.ranking.actions.domain.beans.ApiResult;
import cn.soldato.module.ranking.actions.utils.NewsnowUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@ApiTags(name = "百度", version = "1.0")
@Component
public class BaiduApi {
    private static final Logger log = LoggerFactory.getLogger(BaiduApi.class);

    @ApiTag(name = "百度热搜", version = "1.0")
    public void baidu(RestTemplate newsnowRestTemplate, ApiResult apiResult, ApiUrls apiUrls) {
        NewsnowUtils.fetchApiResultItem(newsnowRestTemplate ,  apiResult , apiUrls.getNewsnowUrl() + "/api/s?id=baidu");
    }
}
