/*
 * Builds the screen in code: a vertical LinearLayout with a toolbar on top and one text row per
 * field of the contact found through the contact services. When no contact is found, only the
 * toolbar is shown.
 */
package cn.telvobex.feep.addressbook;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.callback.model.Contact;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * One person of the address book (extra "user_id"): name, department, position and phone; the
 * phone row dials.
 */
@Route("/addressBook/detail")
public class AddressBookDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Contact contact = CoreZygote.getContactServices().getContact(getIntent().getStringExtra("user_id"));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FEToolbar toolbar = new FEToolbar(this);
        // Given the toolbar id so it can be found by that id, as a toolbar from a layout would be.
        toolbar.setId(R.id.toolBar);
        // 48dp turned into pixels: at density 3 the height is 144 px.
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
        if (contact != null) {
            addRow(root, contact.name);
            addRow(root, contact.deptName);
            addRow(root, contact.position);
            // No dial row without a phone number, while the name, department and position rows are
            // added even when empty.
            if (!TextUtils.isEmpty(contact.phone)) {
                addRow(root, contact.phone).setOnClickListener(v ->
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.phone))));
            }
        }
        setContentView(root);
    }

    private TextView addRow(LinearLayout root, String text) {
        TextView row = new TextView(this);
        // The padding is in raw pixels, not dp.
        row.setPadding(36, 30, 36, 30);
        row.setText(text);
        root.addView(row);
        // Returned so the caller can attach a click listener.
        return row;
    }
}
