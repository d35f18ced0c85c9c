package cn.telvobex.feep.addressbook.sync;

import java.io.File;

import cn.telvobex.feep.core.common.utils.FileUtil;

/**
 * State of the address-book download kept on the device, one folder per user under the
 * address-book path.
 */
public class AddressBookSync {

    /** Forgets the user's downloaded address book, so the next sync fetches it afresh. */
    public static void reset(String addressBookPath, String userKey) {
        FileUtil.deleteFolderFile(new File(addressBookPath, userKey).getAbsolutePath(), true);
    }
}
