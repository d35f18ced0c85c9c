/*
 * Builds and shows a single-field text-entry dialog whose layout Builder inflates and whose
 * private constructor, reached only through Builder.create, configures every view. Builder setters
 * only record values. The constructor turns them into view state. It wires a text watcher that
 * enforces the length limit and toggles the confirm button. It also attaches button handlers that
 * dismiss the dialog before passing the trimmed text to a ConfirmListener. The AlertDialog is
 * created last, and show() hides any open keyboard before displaying the dialog at 95% of the
 * screen width.
 */
package cn.telvobex.feep.core.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.feep.core.R;

/**
 * Dialog with one text field, an optional checkbox and up to two buttons. Built only through
 * Builder.create().
 */
public class EditTextDialog {

    /**
     * Assigned at the end of the constructor; the click handlers read it only after the dialog is
     * shown, so it is set by then.
     */
    private final AlertDialog dialog;
    /**
     * Bar holding the two buttons, made visible by showBottomOperateView when either button has
     * text.
     */
    private View bottomOperateView;

    private EditTextDialog(final Builder builder) {
        final View view = builder.view;
        final EditText editText = (EditText) view.findViewById(R.id.txt_filename);
        TextView titleTv = (TextView) view.findViewById(R.id.tvTitle);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tvConfirm);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tvCancel);
        bottomOperateView = view.findViewById(R.id.llBottomOperateView);
        // Null and empty titles both hide the title view, so no blank header remains.
        if (TextUtils.isEmpty(builder.title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(builder.title);
        }
        editText.setHint(builder.hint);
        editText.setText(builder.content);

        // -1 is the Builder default and leaves the layout's input type unchanged.
        if (builder.inputType != -1) {
            editText.setInputType(builder.inputType);
        }

        // One extra character is allowed so that exceeding the limit can be detected and reported
        if (builder.maxLength != -1) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.maxLength + 1)});
        }

        // Starting state comes from the untrimmed content; later edits are judged on trimmed text
        // by the watcher below.
        if (TextUtils.isEmpty(builder.content)) {
            tv_confirm.setEnabled(false);
            tv_confirm.setTextColor(Color.GRAY);
        } else {
            tv_confirm.setEnabled(true);
            tv_confirm.setTextColor(builder.context.getResources().getColor(R.color.core_default_accent_color));
        }

        if (TextUtils.isEmpty(builder.checkBoxText)) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setText(builder.checkBoxText);
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so leading and trailing spaces count neither toward the limit nor
                // toward enabling confirm.
                String newContent = s.toString().trim();
                // With maxLength 10 the filter lets an 11th character in; a trimmed length of 11
                // meets 10 + 1, so the message dialog appears and the text is cut back to 10.
                if (builder.maxLength != -1 && newContent.length() >= builder.maxLength + 1) {
                    MessageDialog.Builder messageDialogBuilder = new MessageDialog.Builder(builder.context);
                    messageDialogBuilder.setTitle("温馨提示");
                    messageDialogBuilder.setMessage("您输入的字数过长，应控制在" + builder.maxLength + "个字以内");
                    messageDialogBuilder.build().show();
                    // setText re-enters afterTextChanged, but the cut text is exactly maxLength
                    // long and fails the check, so it stops there; the selection index is valid
                    // because the text now holds maxLength characters.
                    editText.setText(newContent.subSequence(0, builder.maxLength));
                    editText.setSelection(builder.maxLength);
                }

                // Confirm is clickable only while the trimmed text is non-empty, using the same
                // grey or accent colours as the initial setup.
                if (TextUtils.isEmpty(newContent)) {
                    tv_confirm.setEnabled(false);
                    tv_confirm.setTextColor(Color.GRAY);
                } else {
                    tv_confirm.setEnabled(true);
                    tv_confirm.setTextColor(builder.context.getResources().getColor(R.color.core_default_accent_color));
                }
            }
        });

        // Builder.setPositiveButton turns null text into a default label, so any call to it makes
        // this button visible; without a call it is not shown here.
        if (!TextUtils.isEmpty(builder.positiveText)) {
            showBottomOperateView();
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setText(builder.positiveText);
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, then reports the trimmed text and the checkbox state if a
                    // listener was given.
                    dialog.dismiss();
                    if (builder.positiveListener != null) {
                        builder.positiveListener.onConfirm(dialog,
                                                           editText.getText().toString().trim(),
                                                           checkBox.isChecked());
                    }
                }
            });
        }

        if (!TextUtils.isEmpty(builder.negativeText)) {
            showBottomOperateView();
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText(builder.negativeText);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (builder.negativeListener != null) {
                        // The cancel path always reports false for the checkbox, whatever its
                        // state.
                        builder.negativeListener.onConfirm(dialog,
                                                           editText.getText().toString().trim(),
                                                           false);
                    }
                }
            });
        }

        // The one cancelable flag controls both back-key cancel and outside-touch cancel.
        dialog = new AlertDialog.Builder(builder.context).setView(view).setCancelable(builder.cancelable).create();
        dialog.setCanceledOnTouchOutside(builder.cancelable);
    }

    /**
     * Called once for each configured button; only the first call changes anything.
     */
    private void showBottomOperateView() {
        if (bottomOperateView.getVisibility() == View.VISIBLE) {
            return;
        }
        bottomOperateView.setVisibility(View.VISIBLE);
    }

    /**
     * The keyboard is hidden on every call, and a call while the dialog is already showing does
     * nothing else. The width is set after show: a display 1080 pixels wide gives 1026.
     */
    public void show() {
        hideSoftInput();
        if (!dialog.isShowing()) {
            dialog.show();
            final Window window = dialog.getWindow();
            if (window != null) {
                final Display d = window.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = (int) (d.getWidth() * 0.95);
                attributes.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * Acts only when the dialog's context is an Activity with a focused view, since the window
     * token comes from that view.
     */
    private void hideSoftInput() {
        if (dialog.getContext() instanceof Activity) {
            final Activity activity = (Activity) dialog.getContext();
            final View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) (dialog.getContext().getSystemService
                        (Activity.INPUT_METHOD_SERVICE));
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * currData is the trimmed field text; isChecked is the checkbox state for the positive button
     * and false for the negative one.
     */
    public interface ConfirmListener {
        void onConfirm(AlertDialog dialog, String currData, boolean isChecked);
    }

    public static final class Builder {
        private View view;
        private Context context;
        private ConfirmListener positiveListener;
        private ConfirmListener negativeListener;
        private String title;
        private String hint;
        private String content;
        private String checkBoxText;
        /**
         * -1 means keep the layout's input type.
         */
        private int inputType = -1;
        private String positiveText;
        private String negativeText;
        /**
         * Set to -1 in the constructor, meaning no limit and no input filter.
         */
        private int maxLength;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
            // Inflated once per Builder. This same view instance goes into the dialog that create
            // builds.
            view = LayoutInflater.from(context).inflate(R.layout.view_edittext_dialog, null);
            maxLength = -1;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * A null text selects the default positive label, so passing null still shows the button;
         * a null listener makes the click only dismiss.
         */
        public Builder setPositiveButton(String positiveText, ConfirmListener positiveListener) {
            this.positiveText = positiveText == null ? context.getResources().getString(R.string
                                                                                                .core_btn_positive) : positiveText;
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Same defaulting as setPositiveButton, using the default negative label.
         */
        public Builder setNegativeButton(String negativeText, ConfirmListener negativeListener) {
            this.negativeText = negativeText == null ? context.getResources().getString(R.string
                                                                                                .core_btn_negative) : negativeText;
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setCheckBoxText(String checkBoxText) {
            this.checkBoxText = checkBoxText;
            return this;
        }

        public Builder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        /**
         * Every call builds a new dialog around this builder's single inflated view.
         */
        public EditTextDialog create() {
            return new EditTextDialog(this);
        }
    }

}
