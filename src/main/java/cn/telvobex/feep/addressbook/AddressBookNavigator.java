/*
 * Callbacks through which address-book logic opens a position's detail, starts an intent under a
 * title, and reports messages or errors.
 */
package cn.telvobex.feep.addressbook;

import android.content.Intent;

import cn.telvobex.feep.addressbook.model.Department;
import cn.telvobex.feep.addressbook.model.Position;

public interface AddressBookNavigator {

    void openPositionDetail(Department root, Department parent, Department department, Position position);

    void showMessage(String msg);

    void navigateTo(String title, Intent intent);

    void showError(String msg);
}
