/*
 * Lists address-book people for a chooser, with check boxes in mode 0 or delete buttons in mode 1,
 * and sends each tap to the listener together with the mode. In mode 0, refreshListData rebuilds
 * checkedStates to mirror the listener's selected items, and toggleItem later flips entries in it.
 * For that reason checkedStates must stay index-aligned with items. Matching between rows and
 * selections is handed to the listener's isSameItem and indexOf.
 */
package cn.telvobex.feep.form.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.android.library.view.DeleteButton;
import cn.telvobex.android.library.view.addressbooklistview.adapter.AddressBookBaseAdapter;
import cn.telvobex.android.library.view.addressbooklistview.been.AddressBookListItem;
import cn.telvobex.android.protocol.model.AddressBookItem;
import cn.telvobex.feep.commonality.view.ThreeStateCheckBox;
import cn.telvobex.feep.form.FormPersonChooseActivity;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;

/**
 * Caches a row's views in the row's tag so recycled rows skip findViewById.
 */
class PersonViewHolder {
    ThreeStateCheckBox checkBox;
    TextView nameText;
    DeleteButton deleteButton;
}

public class PersonChooseAdapter extends AddressBookBaseAdapter {

    private final int personType;
    private final Context context;
    // 0: items are selected with check boxes, 1: chosen items are shown with delete buttons
    private int mode = 0;
    private final boolean multiSelect;
    /**
     * Holds one flag per entry in items, filled only by clearChecks and by refreshListData in mode
     * 0.
     */
    private final ArrayList<Boolean> checkedStates = new ArrayList<Boolean>();
    private ArrayList<AddressBookListItem> items = new ArrayList<>();
    private final FormPersonChooseActivity.OnPersonChooseListener listener;

    public PersonChooseAdapter(Context context, int mode, FormPersonChooseActivity.OnPersonChooseListener listener) {
        // Defaults to single selection with personType 1.
        this(context, mode, false, 1, listener);
    }

    public PersonChooseAdapter(Context context, int mode, boolean multiSelect, int personType, FormPersonChooseActivity.OnPersonChooseListener listener) {
        this.context = context;
        this.mode = mode;
        this.multiSelect = multiSelect;
        this.personType = personType;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PersonViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new PersonViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.form_list_item, null);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.form_list_item_name);
            viewHolder.checkBox = (ThreeStateCheckBox) convertView.findViewById(R.id.form_list_item_checkbox);
            viewHolder.deleteButton = (DeleteButton) convertView.findViewById(R.id.form_list_item_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PersonViewHolder) convertView.getTag();
        }

        AddressBookItem personItem = items.get(position).getAddressBookItem();

        if (personItem != null) {
            viewHolder.nameText.setText(personItem.getName());
        }

        convertView.setBackgroundResource(R.drawable.listview_item_bg);

        if (mode == 0) {
            // When personType is 1 or 3, rows whose own type differs, or that have no person, hide
            // both controls and cannot be checked; for any other personType every row shows its
            // check box.
            if (!Integer.valueOf(personType).equals(personItem != null ? personItem.getType() : null) && isSelectable()) {
                viewHolder.deleteButton.setVisibility(View.GONE);
                viewHolder.checkBox.setVisibility(View.GONE);
            } else {
                viewHolder.checkBox.setVisibility(View.VISIBLE);
                viewHolder.deleteButton.setVisibility(View.INVISIBLE);
            }

            // Passes check state 1 or 0 to the three-state box; the flag at this position must
            // exist, so getView in mode 0 relies on refreshListData having run for the current
            // items.
            int checkState = checkedStates.get(position) ? 1 : 0;
            viewHolder.checkBox.setCheckStateType(checkState);
            // The listener captures this row's position and is replaced on every bind, so recycled
            // views report the row they currently show.
            viewHolder.checkBox.setOnCheckStateListener(new ThreeStateCheckBox.OnCheckStateListener() {
                @Override
                public void onCheckStateChanged(View mView, int state) {
                    listener.onItemClick(items.get(position), mode);
                }
            });
        } else if (mode == 1) {
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
            viewHolder.checkBox.setVisibility(View.INVISIBLE);
            viewHolder.deleteButton.setOnConfirmClickListener(new DeleteButton.OnConfirmClickListener() {
                @Override
                public void onConfirmClick(View deleteButton) {
                    listener.onItemClick(items.get(position), mode);
                }
            });
        }

        return convertView;
    }

    private boolean isSelectable() {
        return personType == 1
                || personType == 3;
    }

    @Override
    public void refreshListData(ArrayList<AddressBookListItem> items) {
        // The list is stored by reference, so later changes the caller makes to it show up in the
        // rows after the next notifyDataSetChanged.
        this.items = items;

        if (mode == 0) {
            clearChecks();
            if (this.items != null) {
                // Each row is compared with every selected item; for example, rows A, B and C with
                // only C selected give flags false, false, true.
                for (int i = 0; i < this.items.size(); i++) {
                    AddressBookListItem personItem = items.get(i);
                    ArrayList<AddressBookListItem> chosenItems = listener.getSelectedItems();
                    if (chosenItems != null) {
                        for (AddressBookListItem item : chosenItems) {
                            if (listener.isSameItem(item, personItem)) {
                                checkedStates.set(i, true);
                            }
                        }
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public AddressBookListItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private void clearChecks() {
        if (items != null) {
            checkedStates.clear();
            for (int i = 0; i < items.size(); i++) {
                checkedStates.add(false);
            }
        }
    }

    public void toggleItem(AddressBookListItem item) {
        // The old flag is read before clearChecks runs. In single-select mode, tapping a row that
        // is already checked therefore leaves every row unchecked, while tapping any other row
        // leaves only that row checked.
        final int index = listener.indexOf(items, item);
        if (index != -1) {
            boolean checked = checkedStates.get(index);

            if (!multiSelect) {
                clearChecks();
            }

            checkedStates.set(index, !checked);
        } else if (checkedStates != null) {
            int lastIndex = checkedStates.indexOf(true);
            if (lastIndex != -1) {
                checkedStates.set(lastIndex, false);
            }
        }

        notifyDataSetChanged();
    }

}
