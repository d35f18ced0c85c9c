package cn.telvobex.feep.media.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Finds attachment files on the device and builds the intents that open them.
 */
public class AttachmentFileLocator {

    /**
     * An intent that shows the local file with the app the system picks for its mime type.
     */
    public static Intent getOpenFileIntent(Context context, String filePath, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(Uri.fromFile(new File(filePath)), mimeType);
        return intent;
    }
}
