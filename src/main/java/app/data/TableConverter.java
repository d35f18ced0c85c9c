package app.data;

import android.text.TextUtils;

import cn.telvobex.android.protocol.model.ListDataItem;
import cn.telvobex.android.protocol.model.ListTable;
import cn.telvobex.feep.commonality.bean.FEListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the generic name/value table of a list reply into platform list items.
 */
public final class TableConverter {

    private TableConverter() {
    }

    /**
     * One item per row; a null table or null rows give an empty list. Names not known here are
     * ignored; only the exact value "true" of isNews marks an item unread.
     */
    public static List<FEListItem> toListItems(ListTable table) {
        List<FEListItem> items = new ArrayList<>();
        if (table == null || table.getTableRows() == null) return items;
        for (List<ListDataItem> row : table.getTableRows()) {
            FEListItem item = new FEListItem();
            for (ListDataItem cell : row) {
                if (cell.getName() == null) continue;
                String value = cell.getValue();
                switch (cell.getName()) {
                    case "id": item.setId(value); break;
                    case "title": item.setTitle(value); break;
                    case "sendUser": item.setSendUser(value); break;
                    case "sendUserId": item.setSendUserId(value); break;
                    case "sendTime": item.setSendTime(value); break;
                    case "msgType": item.setMsgType(value); break;
                    case "important": item.setImportant(value); break;
                    case "imageHerf": item.setImageHerf(value); break;
                    case "level": item.setLevel(value); break;
                    case "isNews": item.setNews(TextUtils.equals(value, "true")); break;
                }
            }
            items.add(item);
        }
        return items;
    }
}
