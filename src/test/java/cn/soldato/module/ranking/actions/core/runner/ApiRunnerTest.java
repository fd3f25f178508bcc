/*
 * Runs the real ApiRunner inside a full Spring Boot context, with both RestTemplate beans bound to
 * MockRestServiceServer so no request leaves the process. The run helper stubs every Newsnow id
 * and the single RSSHub feed, can make one id fail, calls ApiRunner, and then checks that every
 * expected request was made. The tests check how each answer becomes items and which result names
 * appear, including the absence of a disabled method and of a failing source.
 */
package cn.soldato.module.ranking.actions.core.runner;

import cn.soldato.module.ranking.actions.annotation.ApiTag;
import cn.soldato.module.ranking.actions.annotation.ApiTags;
import cn.soldato.module.ranking.actions.core.properties.ApiUrls;
import cn.soldato.module.ranking.actions.domain.beans.ApiResult;
import cn.soldato.module.ranking.actions.domain.model.ApiResultItem;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;
import org.springframework.http.MediaType;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withServerError;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

@SpringBootTest
@Import(ApiRunnerTest.SwitchedOffMethod.class)
class ApiRunnerTest {

    /**
     * Maps each Newsnow id the app requests to the result name its source method uses. The keys
     * drive both the stubbed requests and the assertions.
     */
    private static final Map<String, String> NEWSNOW_NAMES = Map.of(
            "baidu", "百度热搜", "bilibili-hot-search", "哔哩哔哩热搜", "cls-hot", "财联社热门",
            "github-trending-today", "Github 每日趋势", "tieba", "贴吧热搜",
            "wallstreetcn-hot", "华尔街见闻", "weibo", "微博热搜", "zhihu", "知乎热榜");

    @Autowired
    private ApiRunner apiRunner;

    /**
     * Two RestTemplate beans exist, so Spring picks each one here by matching the field name to
     * the bean name.
     */
    @Autowired
    private RestTemplate newsnowRestTemplate;

    @Autowired
    private RestTemplate rssHubRestTemplate;

    @Autowired
    private ApiUrls apiUrls;

    /**
     * Answers every enabled source once, failingId with HTTP 500; verify fails on any other request.
     */
    private Map<String, ApiResult> run(String failingId) {
        // ignoreExpectOrder is needed because Map.of iterates in no fixed order, and the order of
        // ApiRunner's methods is not fixed either.
        MockRestServiceServer newsnow = MockRestServiceServer.bindTo(newsnowRestTemplate).ignoreExpectOrder(true).build();
        MockRestServiceServer rssHub = MockRestServiceServer.bindTo(rssHubRestTemplate).build();
        // Each id comes back as its own item title, so answers mixed up between sources show up in
        // the assertions. The failing id gets a 500, which RestTemplate turns into an exception
        // that ApiRunner catches.
        NEWSNOW_NAMES.keySet().forEach(id -> newsnow.expect(requestTo(apiUrls.getNewsnowUrl() + "/api/s?id=" + id))
                .andRespond(id.equals(failingId) ? withServerError() : withSuccess(
                        "{\"updatedTime\":1797321600000,\"items\":[{\"title\":\"" + id + "\",\"url\":\"u\",\"extra\":{\"info\":\"i\"}}]}",
                        MediaType.APPLICATION_JSON)));
        rssHub.expect(requestTo(apiUrls.getRssHubUrl() + "/foresightnews/news")).andRespond(withSuccess(
                "<rss><channel><item><title>T</title><link>l</link><pubDate>Tue, 15 Dec 2026 08:00:00 GMT</pubDate></item></channel></rss>",
                MediaType.APPLICATION_XML));
        Map<String, ApiResult> results = apiRunner.run();
        // verify also fails when an expected request was never sent, so a source that was quietly
        // skipped fails the test.
        newsnow.verify();
        rssHub.verify();
        return results;
    }

    @Test
    void everyNewsnowSourceComesBackUnderItsName() {
        Map<String, ApiResult> results = run(null);

        // Newsnow's extra info "i" is appended to the title in parentheses, and the date is
        // formatted from the answer's updatedTime.
        NEWSNOW_NAMES.forEach((id, name) -> assertThat(results.get(name).getApiResultItemList())
                .extracting(ApiResultItem::getTitle, ApiResultItem::getLink, ApiResultItem::getUpdateTime)
                .containsExactly(tuple(id + " (i)", "u", "2026.12.15")));
    }

    @Test
    void theRsshubFeedComesBackAsKuaixun() {
        assertThat(run(null).get("快讯").getApiResultItemList())
                .extracting(ApiResultItem::getTitle, ApiResultItem::getLink, ApiResultItem::getUpdateTime)
                .containsExactly(tuple("T", "l", "2026.12.15"));
    }

    @Test
    void switchedOffSourcesNeverRunAndAFailingSourceIsLeftOut() {
        // baidu's 500 removes only its own name, and 关 never appears because its method is
        // disabled.
        assertThat(run("baidu")).containsOnlyKeys("哔哩哔哩热搜", "财联社热门", "Github 每日趋势", "贴吧热搜",
                "华尔街见闻", "微博热搜", "知乎热榜", "快讯");
    }

    @ApiTags(name = "测试")
    public static class SwitchedOffMethod {

        @ApiTag(name = "关", enabled = false)
        public void off(ApiResult apiResult) {
            apiResult.setApiResultItemList(List.of());
        }
    }
}
