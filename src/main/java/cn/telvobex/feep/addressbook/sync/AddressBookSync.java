package cn.telvobex.feep.addressbook.sync;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.FileUtil;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.response.AddressBookVersionResponse;
import cn.telvobex.feep.dbmodul.table.AddressBookTable;
import cn.telvobex.feep.dbmodul.table.ContactsPersonnelTable;
import cn.telvobex.feep.dbmodul.table.ContactsVerionsTable;
import cn.telvobex.feep.dbmodul.table.ContactsVerionsTable_Table;
import cn.telvobex.feep.dbmodul.table.DepartmentTable;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

/**
 * State of the address-book download kept on the device, one folder per user under the
 * address-book path, and the sync that fills the address-book tables: after login it asks the
 * server for the address book's version and fetches the company's departments and people when
 * that version differs from the one kept in ContactsVerionsTable, or when the user's folder is
 * gone ({@link #reset}).
 */
public class AddressBookSync {

    /** Forgets the user's downloaded address book, so the next sync fetches it afresh. */
    public static void reset(String addressBookPath, String userKey) {
        FileUtil.deleteFolderFile(new File(addressBookPath, userKey).getAbsolutePath(), true);
    }

    /** Checks the server's version for the login user and fetches the address book when needed. */
    public static void sync() {
        String userId = CoreZygote.getLoginUserServices().getUserId();
        String serviceUrl = CoreZygote.getLoginUserServices().getServerAddress();
        File folder = new File(CoreZygote.getPathManager().getAddressBookPath(), CommonUtil.getMD5(userId));
        RequestManager.getInstance().sendRequest(new AddressBookVersionRequest(), new ResponseCallback<AddressBookVersionResponse>() {
            @Override
            public void onCompleted(AddressBookVersionResponse response) {
                String version = String.valueOf(response.addressBookVersion);
                ContactsVerionsTable kept = SQLite.select().from(ContactsVerionsTable.class)
                        .where(ContactsVerionsTable_Table.userId.eq(userId))
                        .and(ContactsVerionsTable_Table.serviceUrl.eq(serviceUrl)).querySingle();
                if (kept == null || !version.equals(kept.allVersion) || !folder.isDirectory()) {
                    fetch(userId, serviceUrl, version, folder);
                }
            }
        });
    }

    private static void fetch(String userId, String serviceUrl, String version, File folder) {
        RequestManager.getInstance().sendRequest(new AddressBookRequest(), new ResponseCallback<AddressBookResponse>() {
            @Override
            public void onCompleted(AddressBookResponse response) {
                int people = store(response);
                ContactsVerionsTable versions = new ContactsVerionsTable();
                // The device keeps one address book, so one row.
                versions.id = 1;
                versions.userId = userId;
                versions.serviceUrl = serviceUrl;
                versions.allVersion = version;
                versions.departmentNums = String.valueOf(response.departments.size());
                versions.personNums = String.valueOf(people);
                versions.save();
                folder.mkdirs();
            }
        });
    }

    /**
     * Replaces the departments, people and followed groups on the device with the answer's; the
     * number of people. A followed person of the company is the row of their department.
     */
    private static int store(AddressBookResponse response) {
        SQLite.delete(AddressBookTable.class).execute();
        SQLite.delete(DepartmentTable.class).execute();
        SQLite.delete(ContactsPersonnelTable.class).execute();
        Map<String, AddressBookTable> people = new HashMap<>();
        for (DepartmentTable department : response.departments) {
            for (AddressBookTable person : department.getUsers()) {
                person.queenForeignKeyContainer = department;
                person.departmentName = department.name;
                people.put(person.userID, person);
            }
        }
        for (ContactsPersonnelTable group : response.follows) {
            List<AddressBookTable> follows = group.getFollows();
            for (int i = 0; i < follows.size(); i++) {
                AddressBookTable person = people.containsKey(follows.get(i).userID) ? people.get(follows.get(i).userID) : follows.get(i);
                person.queenForeignKeyContactsTable = group;
                follows.set(i, person);
            }
        }
        // The adapters save each department's users and each group's people with it.
        FlowManager.getModelAdapter(DepartmentTable.class).saveAll(response.departments);
        FlowManager.getModelAdapter(ContactsPersonnelTable.class).saveAll(response.follows);
        return people.size();
    }
}
