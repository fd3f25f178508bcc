/*
 * Fetches an RSSHub XML feed, deserializes it into RsshubRes with a shared XmlMapper, and replaces
 * the ApiResult's item list with one ApiResultItem per channel item. Titles and descriptions lose
 * a leading newline and surrounding whitespace. pubDate is reformatted as yyyy.MM.dd.
 */
package cn.soldato.module.ranking.actions.utils;

import cn.soldato.common.utils.DateUtils;
import cn.soldato.module.ranking.actions.domain.beans.ApiResult;
import cn.soldato.module.ranking.actions.domain.model.ApiResultItem;
import cn.soldato.module.ranking.actions.domain.res.RsshubRes;
import cn.hutool.core.util.StrUtil;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;
import org.springframework.web.client.RestTemplate;

/**
 * RSS 全称为 Really Simple Syndication，译为简单聚合
 *
 *
 */
@Slf4j
public class RsshubUtils {

    /**
     * Shared by every call and configured once in the static block before first use.
     */
    private static final XmlMapper xmlMapper = new XmlMapper();

    static {

        //忽略xml解析转实体时，返回中有但实体中没有的字段
        xmlMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    }


    /**
     * SneakyThrows lets the checked exception from readValue escape unchecked. A malformed feed
     * therefore fails the whole call, and the ApiResult list is left as it was.
     */
    @SneakyThrows
    public static void fetchApiResultItem(RestTemplate restTemplate, ApiResult apiResult, String url) {
        String response = restTemplate.getForObject(url, String.class);

        RsshubRes rsshubRes = xmlMapper.readValue(response, RsshubRes.class);

        apiResult.setApiResultItemList(rsshubRes.getChannel().getItems().stream()
                .map(i -> new ApiResultItem()
                        .setTitle(getCdataText(i.getTitle()))
                        .setLink(i.getLink())
                        .setDescription(getCdataText(i.getDescription()))
                        .setUpdateTime(getUpdateTime(i.getPubDate()))
                )
                .collect(Collectors.toList()));
    }

    /**
     * 去掉 CDATA 文本开头的换行，并去除首尾空白
     */
    public static String getCdataText(String text) {

        // Only text up to the first newline is dropped. For example, "\n  Foo " becomes "  Foo ",
        // and trim then gives "Foo".
        if (StrUtil.startWith(text, "\n")) {
            text = StrUtil.subAfter(text, "\n", false);
        }

        return StrUtil.trim(text);
    }


    /**
     * Expects pubDate in RFC 1123 form. Any parse failure is logged and today's date is used
     * instead, so one bad item never aborts the list.
     */
    private static String getUpdateTime(String pubDate) {
        try {
            return DateUtils.format(DateUtils.parse(pubDate, DateTimeFormatter.RFC_1123_DATE_TIME), "yyyy.MM.dd");
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return DateUtils.format(new Date(), "yyyy.MM.dd");
        }
    }

}
