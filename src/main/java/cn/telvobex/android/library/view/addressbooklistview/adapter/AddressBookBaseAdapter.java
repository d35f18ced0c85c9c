package cn.telvobex.android.library.view.addressbooklistview.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;

import cn.telvobex.android.library.view.addressbooklistview.been.AddressBookListItem;

/**
 * Base of the address-book list adapters: the list hands them its rows through refreshListData.
 */
public abstract class AddressBookBaseAdapter extends BaseAdapter {

    public abstract void refreshListData(ArrayList<AddressBookListItem> items);

    @Override
    public abstract AddressBookListItem getItem(int position);
}
