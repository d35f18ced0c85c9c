/*
 * Saves a server time under a key and parses that key back into a Date.
 */
package cn.telvobex.feep.location.contract;

import java.util.Date;

public interface SignTimeStore {
    void saveTime(String serverTime, String savedKey);

    Date parseDate(String savedKey);
}
