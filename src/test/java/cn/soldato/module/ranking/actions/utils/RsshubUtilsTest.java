/*
 * Calls RsshubUtils.fetchApiResultItem through a mock server serving an RSS feed, and checks the
 * items it writes into the ApiResult field. Each test method gets a new instance under JUnit's
 * default lifecycle, so restTemplate and apiResult start fresh every time.
 */
package cn.soldato.module.ranking.actions.utils;

import cn.soldato.common.utils.DateUtils;
import cn.soldato.module.ranking.actions.domain.beans.ApiResult;
import cn.soldato.module.ranking.actions.domain.model.ApiResultItem;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.tuple;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

class RsshubUtilsTest {

    private final RestTemplate restTemplate = new RestTemplate();

    private final ApiResult apiResult = new ApiResult();

    private void fetch(String feed) {
        // The mock server is bound inside fetch and expects exactly one request for the feed.
        MockRestServiceServer.bindTo(restTemplate).build()
                .expect(requestTo("http://rsshub/feed"))
                .andRespond(withSuccess(feed, MediaType.APPLICATION_XML));
        RsshubUtils.fetchApiResultItem(restTemplate, apiResult, "http://rsshub/feed");
    }

    @Test
    void mapsEveryItemOfTheFeedInOrder() {
        // The first item wraps its title and description in CDATA with surrounding whitespace and
        // adds an unmapped guid; the channel also has a title. The second item's pubDate cannot be
        // parsed.
        fetch("""
                <rss version="2.0"><channel><title>T</title>
                <item><title><![CDATA[
                  Hi ]]></title><link>l1</link><description><![CDATA[
                  <p>D</p> ]]></description><pubDate>Tue, 15 Dec 2026 08:00:00 GMT</pubDate><guid>g</guid></item>
                <item><title>E</title><link>l2</link><description>F</description><pubDate>yesterday</pubDate></item>
                </channel></rss>
                """);

        // CDATA text is trimmed, with the HTML in the description kept as-is. The unparsable
        // pubDate falls back to the current day, so the expected value is computed when the test
        // runs; around midnight the two clocks could disagree.
        assertThat(apiResult.getApiResultItemList())
                .extracting(ApiResultItem::getTitle, ApiResultItem::getLink, ApiResultItem::getDescription, ApiResultItem::getUpdateTime)
                .containsExactly(
                        tuple("Hi", "l1", "<p>D</p>", "2026.12.15"),
                        tuple("E", "l2", "F", DateUtils.format(new Date(), "yyyy.MM.dd")));
    }

    @Test
    void aFeedThatDoesNotParseThrowsAndLeavesTheResultUnset() {
        // Truncated XML makes parsing throw, and the list staying null shows the result is only
        // set after a full parse.
        assertThatThrownBy(() -> fetch("<rss><channel>")).isNotNull();
        assertThat(apiResult.getApiResultItemList()).isNull();
    }
}
