/*
 * Sorts people for a letter-grouped list: a single uppercase A–Z initial comes first, then
 * initials compare as text, then names do.
 */
package cn.telvobex.feep.location.util;

import java.util.Comparator;

import cn.telvobex.feep.location.bean.LocusPersonLists;

/** Orders people by initial letter, letters before "#" and anything else, then by name. */
public class PersonNameComparator implements Comparator<LocusPersonLists> {
    @Override
    public int compare(LocusPersonLists a, LocusPersonLists b) {
        boolean la = isLetter(a.getIsChar());
        boolean lb = isLetter(b.getIsChar());
        if (la != lb) {
            return la ? -1 : 1;
        }
        // String.valueOf makes a null initial or name compare as the text "null" instead of
        // throwing.
        int c = String.valueOf(a.getIsChar()).compareTo(String.valueOf(b.getIsChar()));
        return c != 0 ? c : String.valueOf(a.getUserName()).compareTo(String.valueOf(b.getUserName()));
    }

    private static boolean isLetter(String s) {
        // Lowercase, multi-character or null initials all count as non-letters.
        return s != null && s.length() == 1 && s.charAt(0) >= 'A' && s.charAt(0) <= 'Z';
    }
}
