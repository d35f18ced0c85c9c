package cn.telvobex.feep.addressbook.selection;

import android.app.Activity;
import android.content.Intent;

import cn.telvobex.feep.addressbook.AddressBookActivity;

/**
 * Opens the address book as a picker for a result: the chosen people come back in DataKeeper
 * under the data key (people kept there before open checked).
 */
public class ContactSelector {

    protected final Activity activity;
    private int requestCode;
    private int dataKey;
    private boolean multiSelect;
    private String title;

    public ContactSelector(Activity activity) {
        this.activity = activity;
    }

    public ContactSelector requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public ContactSelector dataKey(int dataKey) {
        this.dataKey = dataKey;
        return this;
    }

    public ContactSelector enableMultiSelect() {
        this.multiSelect = true;
        return this;
    }

    public ContactSelector title(String title) {
        this.title = title;
        return this;
    }

    /** The checked people are shown as the list's checked rows. */
    public ContactSelector enableSelectedList() {
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, AddressBookActivity.class)
                .putExtra("select_mode", true)
                .putExtra("single_select", !multiSelect)
                .putExtra("data_keep", dataKey)
                .putExtra("address_title", title);
        activity.startActivityForResult(intent, requestCode);
    }
}
