package cn.telvobex.feep.userinfo.contract;

import android.net.Uri;

/**
 * Uploads the chosen avatar image.
 */
public interface CropPresenter {

    void onImageSelected(Uri uri);

    void cancelUpload();
}
