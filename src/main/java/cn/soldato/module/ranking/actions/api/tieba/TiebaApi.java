/*
 * Spring component with one tagged method that passes the caller's RestTemplate and ApiResult to
 * NewsnowUtils for the source id tieba.
 */
package cn.soldato.module.ranking.actions.api.tieba;

import cn.soldato.module.ranking.actions.annotation.ApiTag;
import cn.soldato.module.ranking.actions.annotation.ApiTags;
import cn.soldato.module.ranking.actions.core.properties.ApiUrls;
import cn.soldato.module.ranking.actions.domain.beans.ApiResult;
import cn.soldato.module.ranking.actions.utils.NewsnowUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@ApiTags(name = "贴吧", version = "1.0")
@Component
public class TiebaApi {
    private static final Logger log = LoggerFactory.getLogger(TiebaApi.class);

    /**
     * Arguments come in the order client, result holder, URL settings; every tagged method in
     * these classes shares that same signature.
     */
    @ApiTag(name = "贴吧热搜", version = "1.0")
    public void tieba(RestTemplate newsnowRestTemplate, ApiResult apiResult, ApiUrls apiUrls) {
        NewsnowUtils.fetchApiResultItem(newsnowRestTemplate ,  apiResult , apiUrls.getNewsnowUrl() + "/api/s?id=tieba");
    }
}
