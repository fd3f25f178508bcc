/*
 * Jackson target for a Newsnow answer; extra stays a raw JsonNode because which keys it holds
 * varies from item to item.
 */
package cn.soldato.module.ranking.actions.domain.res;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import lombok.Data;

/**
 * Newsnow 返回：GET {newsnowUrl}/api/s?id=ID
 */
@Data
public class NewsnowRes {

    /**
     * Epoch milliseconds.
     */
    private Long updatedTime;

    private List<Item> items;

    @Data
    public static class Item {

        private String title;

        private String url;

        /**
         * May hold info and hover, or be absent.
         */
        private JsonNode extra;

    }
}
