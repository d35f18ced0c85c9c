package cn.telvobex.feep.addressbook.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.addressbook.AddressBookView;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.callback.LoginUserServices;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the address-book contact lists: contact rows (AddressBookView.ContactHolder), an empty
 * view, the row click listener, the selection of a multi-select picker and the letter index of
 * the side bar (pinyin initials) with the name initials under each letter (the floating overlay).
 */
public abstract class BaseSectionAdapter extends BaseRecyclerAdapter<Contact> {

    protected final Context context;
    /** Server address the contacts' image paths are appended to. */
    protected String imageBaseUrl;
    protected String currentUserId;
    protected boolean isMultiSelect;
    protected OnAddressBookClickListener listener;
    private final List<Contact> selectedItems = new ArrayList<>();
    private final List<Contact> currentItems = new ArrayList<>();
    private final Map<Character, List<String>> letterIndex = new LinkedHashMap<>();
    private View emptyView;

    public BaseSectionAdapter(Context context) {
        this.context = context;
        LoginUserServices user = CoreZygote.getLoginUserServices();
        if (user != null) {
            imageBaseUrl = user.getServerAddress();
            currentUserId = user.getUserId();
        }
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (emptyView != null) {
                    emptyView.setVisibility(getDataSourceCount() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressBookView.ContactHolder(LayoutInflater.from(context).inflate(R.layout.pp_contact_item, parent, false));
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /** Multi-select shows the selection marks. */
    public void setMultiSelect(boolean multiSelect) {
        this.isMultiSelect = multiSelect;
    }

    public void setOnAddressBookClickListener(OnAddressBookClickListener listener) {
        this.listener = listener;
    }

    public void setContacts(List<Contact> contacts) {
        setDataList(contacts);
    }

    public void clearItems() {
        setDataList(null);
    }

    /** Contacts already chosen (shown checked, taps ignored). */
    public List<Contact> getSelectedItems() {
        return selectedItems;
    }

    /** Contacts picked on this page. */
    public List<Contact> getCurrentItems() {
        return currentItems;
    }

    /**
     * Indexes the contacts by the lower-case initial of their pinyin; under each letter, the first
     * characters of their names in list order, each once.
     */
    public void buildLetterIndex(List<Contact> contacts) {
        letterIndex.clear();
        if (contacts == null) return;
        for (Contact contact : contacts) {
            if (TextUtils.isEmpty(contact.pinyin) || TextUtils.isEmpty(contact.name)) continue;
            char letter = Character.toLowerCase(contact.pinyin.charAt(0));
            List<String> names = letterIndex.get(letter);
            if (names == null) letterIndex.put(letter, names = new ArrayList<>());
            String initial = contact.name.substring(0, 1);
            if (!names.contains(initial)) names.add(initial);
        }
    }

    /** The indexed letters in upper case, in list order. */
    public List<String> getLetters() {
        List<String> letters = new ArrayList<>();
        for (Character letter : letterIndex.keySet()) {
            letters.add(String.valueOf(Character.toUpperCase(letter)));
        }
        return letters;
    }

    /** Name initials under the letter, or an empty list. */
    public List<String> getOverlayLetters(char letter) {
        List<String> names = letterIndex.get(letter);
        return names == null ? new ArrayList<>() : names;
    }

    /** First row whose pinyin starts with the (lower-case) letter, or -1. */
    public int getPositionForLetter(char letter) {
        for (int i = 0; i < getDataSourceCount(); i++) {
            String pinyin = dataList.get(i).pinyin;
            if (!TextUtils.isEmpty(pinyin) && Character.toLowerCase(pinyin.charAt(0)) == letter) return i;
        }
        return -1;
    }

    /** First row whose name starts with the character, or -1. */
    public int getPositionForOverlayLetter(char initial) {
        for (int i = 0; i < getDataSourceCount(); i++) {
            String name = dataList.get(i).name;
            if (!TextUtils.isEmpty(name) && name.charAt(0) == initial) return i;
        }
        return -1;
    }
}
