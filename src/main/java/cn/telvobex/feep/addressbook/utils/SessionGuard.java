package cn.telvobex.feep.addressbook.utils;

import android.app.Activity;

import cn.telvobex.feep.core.common.FEToast;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * Keeps users whose session type has no address book (user type 4) out of the address-book
 * screens: tells them so and closes the screen.
 */
public final class SessionGuard {

    private SessionGuard() {
    }

    public static void intercept(Activity activity) {
        FEToast.showMessage(activity.getString(R.string.pp_address_book_denied));
        activity.finish();
    }
}
