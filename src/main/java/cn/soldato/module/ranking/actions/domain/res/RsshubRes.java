/*
 * Jackson XML target for an RSSHub feed: the root element maps to this class, channel to Channel
 * and each item element to Item.
 */
package cn.soldato.module.ranking.actions.domain.res;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

import java.util.List;

import lombok.Data;

/**
 * RSSHub 返回的 RSS 2.0：&lt;rss&gt;&lt;channel&gt;&lt;item&gt;...&lt;/item&gt;&lt;/channel&gt;&lt;/rss&gt;
 */
@Data
public class RsshubRes {

    private Channel channel;

    @Data
    public static class Channel {

        /**
         * The repeated item elements, with no wrapper around them.
         */
        @JacksonXmlElementWrapper(useWrapping = false)
        @JacksonXmlProperty(localName = "item")
        private List<Item> items;

    }

    @Data
    public static class Item {

        private String title;

        private String link;

        private String description;

        /**
         * pubDate is kept as raw text here; RsshubUtilsTest shows it later becomes yyyy.MM.dd, and
         * unparsable text gives the current date.
         */
        private String pubDate;

    }
}
