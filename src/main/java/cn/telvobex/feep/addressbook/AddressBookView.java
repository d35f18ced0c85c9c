/*
 * Display contract for an address-book screen: a loading indicator, an empty state, groups, a
 * department level with its position, and contact lists that can be shown or extended page by
 * page. It also carries the row holder for contact lists. The holder looks up its child views
 * once, when it is built, so binding code reuses them instead of searching the row again.
 */
package cn.telvobex.feep.addressbook;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.android.protocol.model.CommonGroup;
import cn.telvobex.feep.addressbook.model.Department;
import cn.telvobex.feep.addressbook.model.Position;
import cn.telvobex.feep.core.callback.model.Contact;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

public interface AddressBookView {

    void showEmptyView();

    void showGroups(List<CommonGroup> groups);

    void showDepartments(Department root, Department parent, Department current, Position position, boolean hasUser);

    void showContacts(List<Contact> contacts);

    void hideLoading();

    /**
     * Extends the contacts already on screen with a further page, where showContacts takes a whole
     * list.
     */
    void showMoreContacts(List<Contact> contacts);

    void showLoading();

    /**
     * A contact row: letter header, avatar, name, "department-position" and the selection mark.
     */
    class ContactHolder extends RecyclerView.ViewHolder {
        public final TextView tvLetter;
        public final ImageView avatar;
        public final TextView tvUserName;
        public final TextView tvUserPosition;
        public final ImageView ivContactCheck;

        public ContactHolder(View itemView) {
            super(itemView);
            // Each findViewById returns null when the inflated row lacks that id, so the row
            // layout must define all five views.
            tvLetter = itemView.findViewById(R.id.tvLetter);
            avatar = itemView.findViewById(R.id.avatar);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            tvUserPosition = itemView.findViewById(R.id.tvUserPosition);
            ivContactCheck = itemView.findViewById(R.id.ivContactCheck);
        }
    }
}
