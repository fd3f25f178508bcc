/*
 * Fetches a Newsnow JSON response and turns each item into an ApiResultItem, replacing the list on
 * the given ApiResult. Titles gain the extra info text in parentheses when it has text.
 * Descriptions come from extra hover. Every item shares the response's update date, formatted as
 * yyyy.MM.dd.
 */
package cn.soldato.module.ranking.actions.utils;

import cn.soldato.common.utils.DateUtils;
import cn.soldato.common.utils.JsonUtils;
import cn.soldato.common.utils.LambdaUtils;
import cn.soldato.common.utils.StringUtils;
import cn.soldato.module.ranking.actions.domain.beans.ApiResult;
import cn.soldato.module.ranking.actions.domain.model.ApiResultItem;
import cn.soldato.module.ranking.actions.domain.res.NewsnowRes;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Date;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.web.client.RestTemplate;

/**
 * 聚合热榜工具类
 *
 *
 */
public class NewsnowUtils {


    public static void fetchApiResultItem(RestTemplate restTemplate, ApiResult apiResult, String url) {
        String response = restTemplate.getForObject(url, String.class);
        NewsnowRes newsnowRes = JsonUtils.toObject(response, NewsnowRes.class);

        // The response's updatedTime is handed to the Date constructor as epoch milliseconds. The
        // resulting date is computed once and applied to every item, so items carry no time of
        // their own.
        Date updateTime = new Date(newsnowRes.getUpdatedTime());
        apiResult.setApiResultItemList(newsnowRes.getItems().stream()
                .map(i -> new ApiResultItem()
                        .setTitle(LambdaUtils.get(() -> {
                            String title = i.getTitle();
                            JsonNode extra = i.getExtra();

                            if (Objects.isNull(extra)) {
                                return title;
                            }

                            // path yields a missing node instead of null, and asText on it gives
                            // empty text, so a missing info key falls through to the plain title.
                            // For example, title A with info 5 gives "A (5)".
                            String info = extra.path("info").asText();
                            if (StringUtils.hasText(info)) {
                                return String.format("%s (%s)", title, info);
                            }

                            return title;
                        }))
                        .setLink(i.getUrl())
                        .setDescription(LambdaUtils.get(() -> {
                            JsonNode extra = i.getExtra();
                            if (Objects.isNull(extra)) {
                                return null;
                            } else {
                                // When extra exists but has no hover key, the description becomes
                                // empty text rather than null.
                                return extra.path("hover").asText();
                            }
                        }))
                        .setUpdateTime(DateUtils.format(updateTime, "yyyy.MM.dd"))
                )
                .collect(Collectors.toList()));
    }

}
