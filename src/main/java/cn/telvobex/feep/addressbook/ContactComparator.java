/*
 * Orders contacts by the first pinyin character, then the first name character, then department
 * grade, then sort number, each compared as a string.
 */
package cn.telvobex.feep.addressbook;

import android.text.TextUtils;

import cn.telvobex.feep.core.callback.model.Contact;

import java.util.Comparator;

class ContactComparator implements Comparator<Contact> {

    ContactComparator(MineAttentionActivity activity) {
    }

    @Override
    public int compare(Contact lhs, Contact rhs) {
        // substring(0, 1) throws on a null or empty value, so every contact compared must have a
        // non-empty pinyin and name.
        String pinyin1 = lhs.pinyin.substring(0, 1);
        String pinyin2 = rhs.pinyin.substring(0, 1);

        if (!TextUtils.equals(pinyin1, pinyin2)) {
            return pinyin1.compareTo(pinyin2);
        }

        String name1 = lhs.name.substring(0, 1);
        String name2 = rhs.name.substring(0, 1);

        if (!TextUtils.equals(name1, name2)) {
            return name1.compareTo(name2);
        }

        // Grades and sort numbers compare lexicographically, so "10" sorts before "9".
        String grade1 = lhs.deptGrade;
        String grade2 = rhs.deptGrade;
        if (!TextUtils.equals(grade1, grade2)) {
            return grade1.compareTo(grade2);
        }

        String no1 = lhs.sortNo;
        String no2 = rhs.sortNo;
        return no1.compareTo(no2);
    }
}
