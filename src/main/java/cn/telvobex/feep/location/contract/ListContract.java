/*
 * View contract for a selectable list: it receives the selected ids, the items to show, or an
 * error message.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.commonality.bean.FEListItem;

import java.util.List;

public interface ListContract {
    void setSelectedIds(List<Integer> selectedItems);

    void showListItems(List<FEListItem> items);

    void showListError(String message);
}
