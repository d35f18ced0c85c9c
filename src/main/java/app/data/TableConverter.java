package app.data;

import android.text.TextUtils;

import cn.telvobex.android.protocol.model.ListDataItem;
import cn.telvobex.android.protocol.model.ListTable;
import cn.telvobex.feep.commonality.bean.FEListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the platform's generic list table (rows of name/value cells) into list rows.
 */
public class TableConverter {

    /**
     * One FEListItem per row, in order; an empty list when the table or its rows are missing.
     * Cell names not listed below are ignored.
     */
    public static List<FEListItem> toListItems(ListTable table) {
        List<FEListItem> items = new ArrayList<>();
        if (table == null || table.getTableRows() == null) {
            return items;
        }
        for (List<ListDataItem> row : table.getTableRows()) {
            FEListItem item = new FEListItem();
            for (ListDataItem cell : row) {
                if (cell.getName() == null) continue;
                switch (cell.getName()) {
                    case "id":
                        item.setId(cell.getValue());
                        break;
                    case "title":
                        item.setTitle(cell.getValue());
                        break;
                    case "sendUser":
                        item.setSendUser(cell.getValue());
                        break;
                    case "sendUserId":
                        item.setSendUserId(cell.getValue());
                        break;
                    case "sendTime":
                        item.setSendTime(cell.getValue());
                        break;
                    case "msgType":
                        item.setMsgType(cell.getValue());
                        break;
                    case "important":
                        item.setImportant(cell.getValue());
                        break;
                    case "imageHerf":
                        item.setImageHerf(cell.getValue());
                        break;
                    case "level":
                        item.setLevel(cell.getValue());
                        break;
                    case "isNews":
                        item.setNews(TextUtils.equals(cell.getValue(), "true"));
                        break;
                }
            }
            items.add(item);
        }
        return items;
    }
}
