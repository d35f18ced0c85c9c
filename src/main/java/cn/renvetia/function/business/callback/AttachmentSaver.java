/*
 * Lets a screen trigger save() and hand file-picker results to onFilesPicked.
 */
package cn.renvetia.function.business.callback;

import android.content.Intent;

public interface AttachmentSaver {

    void save();

    void onFilesPicked(Intent intent);
}
