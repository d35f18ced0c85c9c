/*
 * Pairs a display label with a root path for the path indicator; externalStorage labels the
 * device's primary external directory, and isExternalStorage compares this path with that
 * directory as strings.
 */
package cn.telvobex.feep.media.files;

import android.os.Environment;
import android.text.TextUtils;

public class StorageVolume {

    public String name;
    public String path;

    private StorageVolume() {
    }

    public static StorageVolume create(String name, String path) {
        return new StorageVolume(name, path);
    }

    public static StorageVolume externalStorage() {
        return new StorageVolume("设备存储", Environment.getExternalStorageDirectory().toString());
    }

    private StorageVolume(String name, String path) {
        this.name = name;
        this.path = path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        StorageVolume oVolume = (StorageVolume) obj;
        // Both name and path must match, and hashCode combines the same two fields, so a volume
        // with a different label is a different key.
        if (!name.equals(oVolume.name)) {
            return false;
        }

        return path.equals(oVolume.path);
    }

    @Override
    public int hashCode() {
        int hashCode = name.hashCode();
        hashCode = hashCode * 31 + path.hashCode();
        return hashCode;
    }

    public boolean isExternalStorage() {
        return TextUtils.equals(Environment.getExternalStorageDirectory().toString(), path);
    }
}
