/*
 * Builds an AlertDialog from settings collected by a Builder. build() produces one of two kinds. A
 * list dialog closes itself when an item is picked and then reports the item's position. Otherwise
 * it is a button dialog with a positive button and, only after setNegativeButton, a negative one.
 * Button listeners receive this ConfirmDialog rather than the platform DialogInterface. The
 * listener fields are read when a click happens, not when build runs.
 */
package cn.telvobex.feep.core.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.telvobex.feep.core.R;

/**
 * A confirm dialog: title, message, a positive and a negative button, or a list of items.
 * Both buttons close the dialog after telling their listener.
 */
public class ConfirmDialog extends AlertDialog {

    /** Told when a button is pressed. */
    public interface Listener {
        void onClick(ConfirmDialog dialog);
    }

    /** Told when a list item is picked. */
    public interface OnItemClickListener {
        void onItemClick(ConfirmDialog dialog, android.view.View view, int which);
    }

    /**
     * Protected so dialogs are normally made through the Builder.
     */
    protected ConfirmDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private String mTitle;
        private String mMessage;
        private String mPositiveText;
        private String mNegativeText;
        private Listener mPositiveListener;
        private Listener mNegativeListener;
        /**
         * Set even when text and listener are null, so calling setNegativeButton alone is enough
         * to show a default negative button.
         */
        private boolean mHasNegative;
        /**
         * Dialogs can be cancelled with back unless setCancelable(false) is called.
         */
        private boolean mCancelable = true;
        private String[] mItems;
        private OnItemClickListener mItemListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        /**
         * The string is resolved right away with the builder's context.
         */
        public Builder setPositiveButton(int textId, Listener listener) {
            return setPositiveButton(mContext.getString(textId), listener);
        }

        /** A null text shows the default "OK". */
        public Builder setPositiveButton(String text, Listener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        /** A null text shows the default "Cancel". */
        public Builder setNegativeButton(String text, Listener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            mHasNegative = true;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setItems(String[] items, OnItemClickListener listener) {
            mItems = items;
            mItemListener = listener;
            return this;
        }

        public ConfirmDialog build() {
            final ConfirmDialog dialog = new ConfirmDialog(mContext);
            // A null or empty title leaves the dialog without a title.
            if (!TextUtils.isEmpty(mTitle)) {
                dialog.setTitle(mTitle);
            }
            // An empty message is still set; only null is skipped.
            if (mMessage != null) {
                dialog.setMessage(mMessage);
            }
            dialog.setCancelable(mCancelable);
            // A list wins over buttons: when items are given, no button is added even if one was
            // set.
            if (mItems != null) {
                ListView list = new ListView(mContext);
                list.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, mItems));
                list.setOnItemClickListener((parent, view, position, id) -> {
                    // The dialog is dismissed before the listener runs; which is the index into
                    // the items array.
                    dialog.dismiss();
                    if (mItemListener != null) {
                        mItemListener.onItemClick(dialog, view, position);
                    }
                });
                dialog.setView(list);
                return dialog;
            }
            // Without text the positive button falls back to the core_btn_positive string.
            dialog.setButton(BUTTON_POSITIVE, mPositiveText != null ? mPositiveText : mContext.getString(R.string.core_btn_positive),
                    buttonListener(dialog, mPositiveListener));
            if (mHasNegative) {
                dialog.setButton(BUTTON_NEGATIVE, mNegativeText != null ? mNegativeText : mContext.getString(R.string.core_btn_negative),
                        buttonListener(dialog, mNegativeListener));
            }
            return dialog;
        }

        /**
         * Adapts the platform callback to Listener. A null listener leaves a click that does
         * nothing beyond the dialog's own closing.
         */
        private static DialogInterface.OnClickListener buttonListener(ConfirmDialog dialog, Listener listener) {
            return (d, which) -> {
                if (listener != null) {
                    listener.onClick(dialog);
                }
            };
        }
    }
}
