package cn.telvobex.feep.addressbook.sync;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.dbmodul.table.ContactsPersonnelTable;
import cn.telvobex.feep.dbmodul.table.DepartmentTable;

import java.util.ArrayList;
import java.util.List;

/**
 * The company's address book, in the fields of its tables: the departments (deptId, name,
 * fatherId, level, unitcode), each with its people in users (userID, name, position, phone,
 * pinyin ...), and the user's followed people by group in follows (id, type, personnels: userID).
 */
public class AddressBookResponse extends ResponseContent {
    public List<DepartmentTable> departments = new ArrayList<>();
    public List<ContactsPersonnelTable> follows = new ArrayList<>();
}
