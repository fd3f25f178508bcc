/*
 * ApiRunner creates this empty for each method; the list stays null until the method sets it.
 */
package cn.soldato.module.ranking.actions.domain.beans;

import cn.soldato.module.ranking.actions.domain.model.ApiResultItem;

import java.util.List;

import lombok.Data;

/**
 * The result of one Api method: it fills the item list.
 */
@Data
public class ApiResult {

    private List<ApiResultItem> apiResultItemList;

}
