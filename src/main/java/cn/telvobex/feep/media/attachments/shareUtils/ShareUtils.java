/*
 * Turns a local file into a content uri through the support library's FileProvider and shares that
 * uri with a chooser. ShareBuilder only stores the type, stream and title its setters receive, and
 * build returns the same builder. Only show creates the ACTION_SEND intent, so every setter must
 * be called before show.
 */
package cn.telvobex.feep.media.attachments.shareUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Shares a file with other apps through the system's chooser.
 */
public class ShareUtils {

    /** A uri other apps may read the file by. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        // The authority has to match a FileProvider the app declares, and the file has to lie
        // under that provider's configured paths, or FileProvider throws.
        return FileProvider.getUriForFile(context, authority, file);
    }

    /** Collects what is shared and shows the chooser. */
    public static class ShareBuilder {
        private final Activity activity;
        private String type;
        private Uri stream;
        private String title;

        public ShareBuilder(Activity activity) {
            this.activity = activity;
        }

        public ShareBuilder setType(String type) {
            this.type = type;
            return this;
        }

        public ShareBuilder setStream(Uri stream) {
            this.stream = stream;
            return this;
        }

        public ShareBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareBuilder build() {
            return this;
        }

        public void show() {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(type);
            intent.putExtra(Intent.EXTRA_STREAM, stream);
            // Lets the app the user picks read the content uri for this one share.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, title));
        }
    }
}
