/*
 * A multi-choice person picker that is fed and answered only through JSON extras. bindView fills
 * selectedItems from EXTRA_SELECTED before it builds the adapter, then gives the adapter the
 * EXTRA_PERSONS candidates. Through the listener, the adapter reads the same selectedItems list
 * and tells the screen of clicks. A click adds or removes the row in that list and toggles it in
 * the adapter. Rows are matched by the id of their AddressBookItem, not by object identity,
 * because the selected list and the candidate list are parsed apart. selectedIds lets the caller
 * read the answer back.
 */
package cn.telvobex.feep.form;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import cn.telvobex.android.library.view.addressbooklistview.been.AddressBookListItem;
import cn.telvobex.android.protocol.model.AddressBookItem;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.form.adapter.PersonChooseAdapter;

import com.google.gson.reflect.TypeToken;
import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the persons of a form's multi node: the candidates (extra EXTRA_PERSONS, AddressBookItems
 * as JSON) are checked or unchecked, those in EXTRA_SELECTED start checked; the confirm button
 * answers RESULT_OK with the checked ones under EXTRA_SELECTED.
 */
public class FormPersonChooseActivity extends BaseActivity {
    /**
     * Key of the candidates; EXTRA_SELECTED is used both for the rows that start checked and for
     * the answer.
     */
    public static final String EXTRA_PERSONS = "persons";
    public static final String EXTRA_SELECTED = "selected";

    /** What PersonChooseAdapter asks its screen: the chosen rows and how rows compare. */
    public interface OnPersonChooseListener {
        /**
         * The listener below does not read mode; a click only toggles the row.
         */
        void onItemClick(AddressBookListItem item, int mode);

        ArrayList<AddressBookListItem> getSelectedItems();

        boolean isSameItem(AddressBookListItem a, AddressBookListItem b);

        int indexOf(List<AddressBookListItem> items, AddressBookListItem item);
    }

    /**
     * The checked rows, in the order they were checked. getSelectedItems hands out this list
     * itself, not a copy.
     */
    private final ArrayList<AddressBookListItem> selectedItems = new ArrayList<>();
    private PersonChooseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_choose_person);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.form_choose_person_title);
        toolbar.setRightText(R.string.collaboration_recorder_ok);
        // The checked rows are unwrapped to AddressBookItems and sent as a JSON array; with none
        // checked the answer is an empty array.
        toolbar.setRightTextClickListener(v -> {
            List<AddressBookItem> chosen = new ArrayList<>();
            for (AddressBookListItem item : selectedItems) chosen.add(item.getAddressBookItem());
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_SELECTED, GsonUtil.getInstance().toJson(chosen)));
            finish();
        });
    }

    @Override
    public void bindView() {
        OnPersonChooseListener listener = new OnPersonChooseListener() {
            @Override
            public void onItemClick(AddressBookListItem item, int mode) {
                // A row whose id is already in the list is removed; any other row is added.
                int index = indexOf(selectedItems, item);
                if (index == -1) selectedItems.add(item);
                else selectedItems.remove(index);
                // The selection list changes before the adapter redraws, so the adapter sees the
                // new state.
                adapter.toggleItem(item);
            }

            @Override
            public ArrayList<AddressBookListItem> getSelectedItems() {
                return selectedItems;
            }

            @Override
            public boolean isSameItem(AddressBookListItem a, AddressBookListItem b) {
                // A null id never matches, not even another null id.
                String id = a.getAddressBookItem().getId();
                return id != null && id.equals(b.getAddressBookItem().getId());
            }

            @Override
            public int indexOf(List<AddressBookListItem> items, AddressBookListItem item) {
                // A null list counts as empty and gives -1.
                for (int i = 0; items != null && i < items.size(); i++) {
                    if (isSameItem(items.get(i), item)) return i;
                }
                return -1;
            }
        };
        // The selection is filled before the adapter exists, so the first draw already shows those
        // rows checked.
        selectedItems.addAll(items(getIntent().getStringExtra(EXTRA_SELECTED)));
        adapter = new PersonChooseAdapter(this, 0, true, 1, listener);
        ((ListView) findViewById(R.id.form_person_listview)).setAdapter(adapter);
        adapter.refreshListData(items(getIntent().getStringExtra(EXTRA_PERSONS)));
    }

    /**
     * A null string, such as a missing extra, gives an empty list; each parsed person is wrapped
     * in an AddressBookListItem.
     */
    private static ArrayList<AddressBookListItem> items(String json) {
        ArrayList<AddressBookListItem> items = new ArrayList<>();
        if (json == null) return items;
        List<AddressBookItem> persons = GsonUtil.getInstance().fromJson(json, new TypeToken<List<AddressBookItem>>() { }.getType());
        for (AddressBookItem person : persons) items.add(new AddressBookListItem(person));
        return items;
    }

    /** The ids of the persons an answer of this screen holds. */
    public static List<String> selectedIds(Intent data) {
        // The ids keep the order of the answer; an answer without EXTRA_SELECTED gives an empty
        // list.
        List<String> ids = new ArrayList<>();
        for (AddressBookListItem item : items(data.getStringExtra(EXTRA_SELECTED))) {
            ids.add(item.getAddressBookItem().getId());
        }
        return ids;
    }
}
