/*
 * Maps a permission or permission-group name to a localized failure message from string resources.
 * Checks run in a fixed order using case-sensitive substring matching, and the first match wins. A
 * name that matches no check gets the generic failure message.
 */
package cn.telvobex.feep.core.premission;

import android.content.Context;

import cn.telvobex.feep.core.R;

public class PermissionErrorMessages {
    /**
     * permissionGroup must be non-null, since contains is called on it directly.
     */
    public static String getPermissionErrorMessage(Context context, String permissionGroup) {
        // For example, android.permission.WRITE_EXTERNAL_STORAGE contains STORAGE and returns the
        // storage message.
        if (permissionGroup.contains("STORAGE"))
            return context.getResources().getString(R.string.permission_msg_request_failed_storage);
        // READ_PHONE_STATE and CALL_PHONE both match PHONE, and the call-log, SIP, outgoing-call
        // and voicemail names are listed because they do not contain PHONE.
        if (permissionGroup.contains("PHONE") || permissionGroup.contains("READ_CALL_LOG") || permissionGroup.contains("WRITE_CALL_LOG") || permissionGroup.contains("USE_SIP") || permissionGroup.contains("PROCESS_OUTGOING_CALLS") || permissionGroup.contains("ADD_VOICEMAIL"))
            return context.getResources().getString(R.string.permission_msg_request_failed_phone);
        // GET_ACCOUNTS is listed separately because it does not contain CONTACTS.
        if (permissionGroup.contains("CONTACTS") || permissionGroup.contains("GET_ACCOUNTS"))
            return context.getResources().getString(R.string.permission_msg_request_failed_contact);
        if (permissionGroup.contains("CALENDAR"))
            return context.getResources().getString(R.string.permission_msg_request_failed_calendar);
        if (permissionGroup.contains("CAMERA"))
            return context.getResources().getString(R.string.permission_msg_request_failed_camera);
        // ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION both match LOCATION.
        if (permissionGroup.contains("LOCATION"))
            return context.getResources().getString(R.string.permission_msg_request_failed_location);
        if (permissionGroup.contains("RECORD_AUDIO"))
            return context.getResources().getString(R.string.permission_msg_request_failed_record);
        // READ_SMS and SEND_SMS match SMS, and a lower-case name such as sms matches nothing and
        // falls through to the generic message.
        if (permissionGroup.contains("SMS") || permissionGroup.contains("RECEIVE_MMS") || permissionGroup.contains("RECEIVE_WAP_PUSH") || permissionGroup.contains("READ_CELL_BROADCASTS"))
            return context.getResources().getString(R.string.permission_msg_request_failed_sms);
        return context.getResources().getString(R.string.permission_msg_request_failed);
    }
}
