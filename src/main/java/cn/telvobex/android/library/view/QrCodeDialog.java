/*
 * Shows a dialog holding one image that the image loader fetches from a string; Builder inflates
 * the layout, sets it as the content and starts the load.
 */
package cn.telvobex.android.library.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import ui.image.GlideImageLoader;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class QrCodeDialog extends Dialog {

    public QrCodeDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * setContent should be called before create. The text is passed to GlideImageLoader as an image
     * URL, not encoded here. Each create call builds a new dialog.
     */
    public static class Builder {
        private String shareText;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public void setContent(String content) {
            this.shareText = content;
        }

        public QrCodeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Uses the Dialog theme, and the layout is inflated with no parent, so its size comes
            // from the WRAP_CONTENT params given next.
            final QrCodeDialog dialog = new QrCodeDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_share_qrcode, null);
            dialog.addContentView(layout, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            ImageView imgView = (ImageView) layout.findViewById(R.id.img_qrcode);
            // shareText is passed on as it is, so it stays null when setContent was never called.
            GlideImageLoader.loadImageSafely(context, imgView, shareText);
            return dialog;
        }
    }
}
