/*
 * Loads every person from the local repository on an IO thread, keeps those that have a pinyin in
 * allContacts sorted by it without regard to case, and shows a filtered copy through
 * ContactAdapter as the search text changes. The adapter's current-items list is the shared
 * selection: bindData fills it from the kept data, multi-select taps toggle it, and confirm hands
 * a copy to finishWith. bindView must run before bindListener and bindData, because both use the
 * adapter it creates.
 */
package cn.telvobex.feep.addressbook;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.feep.addressbook.adapter.ContactAdapter;
import cn.telvobex.feep.addressbook.repository.ContactRepository;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.common.DataKeeper;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The address book list (/addressBook/list): everyone on the device in pinyin order, filtered by
 * name or pinyin. Without "select_mode" a tap opens the person's detail. With it the list is a
 * picker: "single_select" returns the tapped person at once (extras user_id and user_name),
 * otherwise taps check people and "confirm" returns them; either way the chosen people are kept
 * in DataKeeper under "data_keep" and the result code is 2048. People kept there before open
 * checked; "except_self"/"except_own_select" leave the user out.
 */
@Route("/addressBook/list")
public class AddressBookActivity extends BaseActivity {

    /** Result code of a picked selection. */
    public static final int RESULT_SELECTED = 2048;

    private ContactAdapter adapter;
    /**
     * The full sorted list; showContacts filters it and never changes it.
     */
    private List<Contact> allContacts = new ArrayList<>();
    private boolean selectMode, singleSelect;
    /**
     * The DataKeeper slot read for preselection and written with the result; 0 when the extra is
     * absent.
     */
    private int dataKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pp_activity_address_book);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        String title = getIntent().getStringExtra("address_title");
        // An empty or missing title falls back to the address book string.
        toolbar.setTitle(TextUtils.isEmpty(title) ? getString(R.string.pp_address_book) : title);
    }

    @Override
    public void bindView() {
        Intent intent = getIntent();
        selectMode = intent.getBooleanExtra("select_mode", false);
        singleSelect = intent.getBooleanExtra("single_select", false);
        dataKey = intent.getIntExtra("data_keep", 0);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContactAdapter(this);
        // Check marks are shown only for multi-select; a single-select picker finishes on the
        // first tap.
        adapter.setMultiSelect(selectMode && !singleSelect);
        adapter.setEmptyView(findViewById(R.id.ivEmptyView));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btnConfirm).setVisibility(selectMode && !singleSelect ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindListener() {
        adapter.setOnAddressBookClickListener((contact, position) -> {
            if (!selectMode) {
                startActivity(new Intent(this, AddressBookDetailActivity.class)
                        .putExtra("user_id", contact.userId).putExtra("department_id", contact.deptId));
            } else if (singleSelect) {
                // The tapped person alone is the result, so finishWith puts their id and name in
                // the extras.
                finishWith(Collections.singletonList(contact));
            } else {
                List<Contact> chosen = adapter.getCurrentItems();
                // Toggles the person: remove fails when they are not chosen yet, and then they are
                // added. Matching uses Contact.equals.
                if (!chosen.remove(contact)) chosen.add(contact);
                // A full refresh, so the changed check mark is redrawn.
                adapter.notifyDataSetChanged();
            }
        });
        // Passes a copy, so the result does not change with the adapter's list.
        findViewById(R.id.btnConfirm).setOnClickListener(v -> finishWith(new ArrayList<>(adapter.getCurrentItems())));
        ((EditText) findViewById(R.id.etSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so text made only of spaces shows the whole list.
                showContacts(s.toString().trim());
            }
        });
    }

    @Override
    public void bindData() {
        boolean exceptSelf = getIntent().getBooleanExtra("except_self", false)
                || getIntent().getBooleanExtra("except_own_select", false);
        // Null when there are no login user services; the id is read once, before the query
        // starts.
        String self = CoreZygote.getLoginUserServices() == null ? null : CoreZygote.getLoginUserServices().getUserId();
        // Read on the main thread before the query; only a List holding Contact entries is used
        // for preselection.
        Object kept = DataKeeper.getInstance().getKeepDatas(dataKey);
        Observable.fromCallable(() -> ContactRepository.getInstance().queryAllContacts())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contacts -> {
                    allContacts = new ArrayList<>();
                    for (Contact contact : contacts) {
                        // People without a pinyin are dropped because sorting and filtering call
                        // pinyin.toLowerCase(). Since && binds tighter than ||, the user is
                        // dropped only when one of the two except extras is set.
                        if (TextUtils.isEmpty(contact.pinyin) || exceptSelf && TextUtils.equals(contact.userId, self)) continue;
                        allContacts.add(contact);
                        if (kept instanceof List) {
                            for (Object old : (List<?>) kept) {
                                if (old instanceof Contact && TextUtils.equals(((Contact) old).userId, contact.userId)) {
                                    // For each kept entry with the same user id, the new object
                                    // from the query is added, not the kept one.
                                    adapter.getCurrentItems().add(contact);
                                }
                            }
                        }
                    }
                    // Ignores case, e.g. "Li" sorts before "wang".
                    Collections.sort(allContacts, (lhs, rhs) -> lhs.pinyin.toLowerCase().compareTo(rhs.pinyin.toLowerCase()));
                    showContacts("");
                }, Throwable::printStackTrace);
    }

    /** The people whose name or pinyin contains the keyword (all for an empty one). */
    private void showContacts(String keyword) {
        List<Contact> shown = new ArrayList<>();
        for (Contact contact : allContacts) {
            // The name match is case-sensitive but the pinyin match ignores case: the keyword "ZH"
            // finds pinyin "zhangsan", while a name must contain the exact characters.
            if (TextUtils.isEmpty(keyword) || contact.name != null && contact.name.contains(keyword)
                    || contact.pinyin.toLowerCase().contains(keyword.toLowerCase())) {
                shown.add(contact);
            }
        }
        adapter.setContacts(shown);
    }

    private void finishWith(List<Contact> chosen) {
        // Stored as a copy under dataKey, for the caller and for preselection when the list is
        // opened again with the same key.
        DataKeeper.getInstance().keepDatas(dataKey, new ArrayList<>(chosen));
        Intent data = new Intent();
        // Extras are set only for exactly one person: with two chosen, or none, user_id and
        // user_name stay unset and the caller must read DataKeeper.
        if (chosen.size() == 1) {
            data.putExtra("user_id", chosen.get(0).userId);
            data.putExtra("user_name", chosen.get(0).name);
        }
        setResult(RESULT_SELECTED, data);
        finish();
    }
}
