/*
 * Spring component whose tagged method builds the Newsnow URL for source id wallstreetcn-hot and
 * hands it, with the caller's RestTemplate and ApiResult, to NewsnowUtils, returning nothing.
 */
package cn.soldato.module.ranking.actions.api.wallstreetcn;

import cn.soldato.module.ranking.actions.annotation.ApiTag;
import cn.soldato.module.ranking.actions.annotation.ApiTags;
import cn.soldato.module.ranking.actions.core.properties.ApiUrls;
import cn.soldato.module.ranking.actions.domain.beans.ApiResult;
import cn.soldato.module.ranking.actions.utils.NewsnowUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@ApiTags(name = "华尔街见闻",version = "1.0")
@Component
public class WallstreetcnApi {

    private static final Logger log = LoggerFactory.getLogger(WallstreetcnApi.class);
    @ApiTag(name = "华尔街见闻",version = "1.0")
    public void wallstreetcn(RestTemplate newsnowRestTemplate , ApiResult apiResult , ApiUrls apiUrls){
        NewsnowUtils.fetchApiResultItem(newsnowRestTemplate,
                apiResult, apiUrls.getNewsnowUrl()+"/api/s?id=wallstreetcn-hot");
    }
}
