/*
 * Fetches the Zhihu hot list from the configured Newsnow service and fills the caller's ApiResult
 * with the parsed entries. All HTTP and parsing work is handed to NewsnowUtils.
 */
package cn.soldato.module.ranking.actions.api.zhihu;

import cn.soldato.module.ranking.actions.annotation.ApiTag;
import cn.soldato.module.ranking.actions.annotation.ApiTags;
import cn.soldato.module.ranking.actions.core.properties.ApiUrls;
import cn.soldato.module.ranking.actions.domain.beans.ApiResult;
import cn.soldato.module.ranking.actions.utils.NewsnowUtils;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Slf4j
@ApiTags(
        name = "知乎",
        version = "1.0"
)
@Component
public class ZhihuApi {


    /**
     * Returns nothing; the result is written into apiResult, whose item list is replaced. The
     * request URL is newsnowUrl with /api/s?id=zhihu appended.
     */
    @ApiTag(
            name = "知乎热榜",
            version = "1.0"
    )
    public void zhihu(RestTemplate newsnowRestTemplate,
                      ApiResult apiResult,
                      ApiUrls apiUrls
    ) {


        //1、获取请求返回的数据
        NewsnowUtils.fetchApiResultItem(newsnowRestTemplate, apiResult, apiUrls.getNewsnowUrl() + "/api/s?id=zhihu");
    }
}
