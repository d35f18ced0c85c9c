/*
 * Same two operations as AttachmentSaver; ProjectFormSaver implements this one.
 */
package cn.renvetia.function.business.callback;

import android.content.Intent;

public interface SaveHandler {
    void save();

    void onFilesPicked(Intent intent);
}
