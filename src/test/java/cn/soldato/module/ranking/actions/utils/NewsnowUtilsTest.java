/*
 * Calls NewsnowUtils.fetchApiResultItem directly, without Spring, through a RestTemplate bound to
 * a mock server. It checks how each item of a Newsnow answer maps to an ApiResultItem.
 */
package cn.soldato.module.ranking.actions.utils;

import cn.soldato.module.ranking.actions.domain.beans.ApiResult;
import cn.soldato.module.ranking.actions.domain.model.ApiResultItem;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

class NewsnowUtilsTest {

    @Test
    void mapsEveryItemOfTheAnswerInOrder() {
        RestTemplate restTemplate = new RestTemplate();
        // The three items cover extra with both info and hover, no extra at all, and extra with
        // neither. The answer also carries fields NewsnowRes does not declare, which the parsing
        // must tolerate.
        MockRestServiceServer.bindTo(restTemplate).build()
                .expect(requestTo("http://newsnow/api/s?id=x"))
                .andRespond(withSuccess("""
                        {"status":"success","id":"x","updatedTime":1797321600000,"items":[
                          {"id":1,"title":"A","url":"u1","mobileUrl":"m1","extra":{"info":"B","hover":"H","icon":"i"}},
                          {"id":2,"title":"C","url":"u2"},
                          {"id":3,"title":"D","url":"u3","extra":{"icon":"i"}}]}
                        """, MediaType.APPLICATION_JSON));
        ApiResult apiResult = new ApiResult();

        NewsnowUtils.fetchApiResultItem(restTemplate, apiResult, "http://newsnow/api/s?id=x");

        // Info is joined to the title in parentheses and hover becomes the description. An absent
        // extra leaves the description null, while an extra without hover gives an empty one.
        // Every item takes its date from the answer's single updatedTime, in its listed order.
        assertThat(apiResult.getApiResultItemList())
                .extracting(ApiResultItem::getTitle, ApiResultItem::getLink, ApiResultItem::getDescription, ApiResultItem::getUpdateTime)
                .containsExactly(
                        tuple("A (B)", "u1", "H", "2026.12.15"),
                        tuple("C", "u2", null, "2026.12.15"),
                        tuple("D", "u3", "", "2026.12.15"));
    }
}
