package cn.telvobex.feep.core.services;

import android.content.Context;

import java.io.File;

/**
 * The app's folders: the base folder (external files, else internal) and the ones under it for
 * caches, temp files, databases, the address book and meter data, plus the HTTPS keystore.
 */
public class PathServices {
    /** Server path the HTTPS keystore is downloaded from. */
    public final String keyStoreUrlPath = "/FEKey.keystore";
    public final String basePath;
    public final String keyStorePath;

    public PathServices(Context context) {
        File base = context == null ? null : context.getExternalFilesDir(null);
        if (base == null && context != null) {
            base = context.getFilesDir();
        }
        basePath = base == null ? System.getProperty("java.io.tmpdir") : base.getPath();
        keyStorePath = basePath + File.separator + "FEKey.keystore";
    }

    public String getBasePath() {
        return basePath;
    }

    public String getCachePath() {
        return dir("cache");
    }

    public String getImageCachePath() {
        return dir("cache/image");
    }

    public String getTempPath() {
        return dir("temp");
    }

    public String getDbPath() {
        return dir("db");
    }

    public String getAddressBookPath() {
        return dir("addressbook");
    }

    public String getMeterDirPath() {
        return dir("meter");
    }

    public String getMeterCachePath() {
        return dir("meter/cache");
    }

    /** The folder file pickers leave out: the app's own files. */
    public String getExcludedPath() {
        return basePath;
    }

    private String dir(String name) {
        File dir = new File(basePath, name);
        dir.mkdirs();
        return dir.getPath();
    }
}
