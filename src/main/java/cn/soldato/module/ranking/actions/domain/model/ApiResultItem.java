/*
 * A plain mutable entry whose chained setters return the item, so one can be built in a single
 * expression.
 */
package cn.soldato.module.ranking.actions.domain.model;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * One entry of a hot list or feed.
 */
@Data
@Accessors(chain = true)
public class ApiResultItem {

    private String title;

    private String link;

    private String description;

    /**
     * yyyy.MM.dd
     */
    private String updateTime;

}
