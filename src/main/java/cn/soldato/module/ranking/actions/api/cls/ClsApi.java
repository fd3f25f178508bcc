/*
 * Spring component grouping one tagged method under @ApiTags; the method builds the Newsnow URL
 * for source id cls-hot and delegates to NewsnowUtils with the caller's RestTemplate and
 * ApiResult.
 */
package cn.soldato.module.ranking.actions.api.cls;

import cn.soldato.module.ranking.actions.annotation.ApiTag;
import cn.soldato.module.ranking.actions.annotation.ApiTags;
import cn.soldato.module.ranking.actions.core.properties.ApiUrls;
import cn.soldato.module.ranking.actions.domain.beans.ApiResult;
import cn.soldato.module.ranking.actions.utils.NewsnowUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@ApiTags(name = "财联社", version = "1.0")
@Component
public class ClsApi {
    private static final Logger log = LoggerFactory.getLogger(ClsApi.class);

    @ApiTag(name = "财联社热门", version = "1.0")
    public void clsHot(RestTemplate newsnowRestTemplate, ApiResult apiResult, ApiUrls apiUrls) {
        // The URL differs from the other Newsnow-backed classes only in this id, and the base is
        // read from ApiUrls on every call rather than stored here.
        NewsnowUtils.fetchApiResultItem(newsnowRestTemplate ,  apiResult , apiUrls.getNewsnowUrl() + "/api/s?id=cls-hot");
    }
}
