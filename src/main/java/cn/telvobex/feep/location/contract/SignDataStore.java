/*
 * Saves sign data from a server time and a reporter, returns it, parses a Date for a key, and
 * keeps a sign status string.
 */
package cn.telvobex.feep.location.contract;

import java.util.Date;

public interface SignDataStore {
    Date parseSignDate(String key);

    String getSignData();

    void saveSignData(String serverTime, String reporter);

    void onDestroy();

    void setSignStatus(String status);

    String getSignStatus();
}
