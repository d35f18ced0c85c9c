/*
 * Turns a list response's table into meeting beans. Each table row is a list of name/value cells,
 * and each row yields one bean whose fields are set by matching the cell names. Names outside the
 * eight handled are ignored, and a name repeated within a row keeps its last value. Returns null
 * when the response, table or rows are missing, and an empty list when there are no rows.
 */
package cn.telvobex.feep.meeting.old;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class MeetingListParser {
    public static ArrayList<MeetingListItemBean> parseList(cn.telvobex.android.protocol.entity.ListResponse response) {
        if (response == null || response.getTable() == null) return null;

        List<List<cn.telvobex.android.protocol.model.ListDataItem>> datas = response.getTable().getTableRows();
        if (datas == null) return null;
        ArrayList<MeetingListItemBean> beans = new ArrayList<>();

        for (int i = 0, size = datas.size(); i < size; i++) {
            // The cast requires each row to be an ArrayList.
            ArrayList<cn.telvobex.android.protocol.model.ListDataItem> listItems = (ArrayList<cn.telvobex.android.protocol.model.ListDataItem>) datas.get(i);
            MeetingListItemBean item = new MeetingListItemBean();

            for (cn.telvobex.android.protocol.model.ListDataItem dataItem : listItems) {
                switch (dataItem.getName()) {
                    case "id":
                        item.setId(dataItem.getValue());
                        break;
                    case "isNews":
                        // Only the exact value "true" marks an item as new, so "TRUE" or "1" give
                        // false.
                        item.setNews(TextUtils.equals(dataItem.getValue(),"true"));
                        break;
                    case "title":
                        item.setTitle(dataItem.getValue());
                        break;
                    case "sendUser":
                        item.setSendUser(dataItem.getValue());
                        break;
                    case "status":
                        item.setStatus(dataItem.getValue());
                        break;
                    case "sendTime":
                        item.setTime(dataItem.getValue());
                        break;
                    case "START_DATE":
                        item.setStartTime(dataItem.getValue());
                        break;
                    case "END_DATE":
                        item.setEndTime(dataItem.getValue());
                        break;
                }
            }
            beans.add(item);
        }
        return beans;
    }
}
