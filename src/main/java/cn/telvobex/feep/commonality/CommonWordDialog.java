/*
 * A non-cancelable dialog for adding or editing one common phrase. newInstance may split its
 * argument on "<>" into a hidden original value (tvHint) and the editable text. On confirm the
 * trimmed input is checked, then handed to the hosting CommonWordsActivity as an add (no prior
 * content) or an update keyed by tvHint.
 */
package cn.telvobex.feep.commonality;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.feep.core.common.FEToast;

import com.hyphenate.chatui.R;

public class CommonWordDialog extends DialogFragment {

    /**
     * Text before "<>" in the newInstance argument, or null; it is passed to updateCommonWord
     * along with the edited text.
     */
    private String tvHint;
    /**
     * Prefilled text; null or empty puts the dialog in add mode, anything else in edit mode.
     */
    private String content;


    private void initViews(View view) {
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        final EditText editText = (EditText) view.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.editText);
        int res;
        // The title is chosen by the same emptiness test that later picks add versus update.
        if (TextUtils.isEmpty(content)) {
            res = com.telvobex.lizhu.WisdomParkPDA.R.string.add_common_language;
        } else {
            res = com.telvobex.lizhu.WisdomParkPDA.R.string.edit_common_language;
        }

        tvTitle.setText(getString(res));
        if (editText != null) {
            editText.setText(content);
            // Puts the caret after the prefilled text; a null content puts it at position 0.
            editText.setSelection(content == null ? 0 : content.length());
        }

        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            // Trimming means input made only of spaces counts as empty.
            String text = editText.getText().toString().trim();
            // Empty input shows a toast and then closes the dialog, so nothing is saved.
            if (TextUtils.isEmpty(text)) {
                FEToast.showMessage(getResources()
                        .getString(com.telvobex.lizhu.WisdomParkPDA.R.string.lbl_text_common_not_empty));
                dismiss();
                return;
            }

            // Unchanged text closes the dialog without calling the activity.
            if (TextUtils.equals(text, content)) {
                dismiss();
                return;
            }

            // Too-long input leaves the dialog open so it can be shortened: 121 characters are
            // rejected, 120 accepted.
            if (text.length() > 120) {
                FEToast.showMessage(getResources()
                        .getString(com.telvobex.lizhu.WisdomParkPDA.R.string.lbl_text_common_length));
                return;
            }

            // dismiss sits inside this branch, so under any other host the dialog stays open after
            // a valid confirm.
            if (getActivity() instanceof CommonWordsActivity) {
                if (TextUtils.isEmpty(content)) {
                    ((CommonWordsActivity) getActivity()).addCommonWord(text);
                }else {
                    ((CommonWordsActivity) getActivity()).updateCommonWord(text, tvHint);
                }

                dismiss();
            }
        });

        view.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Example: "abc<>hello" gives tvHint "abc" and content "hello"; without "<>" the whole string
     * is the content and tvHint stays null.
     */
    public static CommonWordDialog newInstance(String content) {
        CommonWordDialog commonWordDialog = new CommonWordDialog();
        commonWordDialog.setContent(content);
        if (content != null && content.contains("<>")) {
            String[] strArray = content.split("<>");
            commonWordDialog.setOriginalContent(strArray[0]);
            commonWordDialog.setContent(strArray[1]);
        }
        // Back and outside taps do not close it; only the confirm and cancel handlers do.
        commonWordDialog.setCancelable(false);
        return commonWordDialog;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOriginalContent(String originalContent) {
        this.tvHint = originalContent;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the dialog's title bar; this runs before the inflated view is attached to the
        // dialog.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(com.telvobex.lizhu.WisdomParkPDA.R.layout.view_common_word_dialog, container, false);
        initViews(view);
        return view;
    }
}
