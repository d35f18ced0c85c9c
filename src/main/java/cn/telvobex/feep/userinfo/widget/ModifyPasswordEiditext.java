/*
 * A compound password field that inflates a layout with a title, an input box, an error label and
 * a show-password CheckBox, then wires them together. Typing in the box hides any error that is
 * showing. setError shows the label and fills it with a message. The CheckBox switches the box
 * between masked and plain display. getContent hands back the entered text.
 */
package cn.telvobex.feep.userinfo.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * 修改密码EditText
 */
public class ModifyPasswordEiditext extends LinearLayout {

    private TextView titleView, errorView;
    private EditText contentView;
    private CheckBox showPasswordCheck;   // 显示密码的CheckBox

    public ModifyPasswordEiditext(Context context) {
        this(context, null);
    }

    public ModifyPasswordEiditext(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here. inflate attaches the layout to this view, so the
     * findViewById lookups below only work after it.
     */
    public ModifyPasswordEiditext(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.modify_password_view, this);

        titleView = (TextView) findViewById(R.id.content_title);
        errorView = (TextView) findViewById(R.id.two_modify_error);
        contentView = (EditText) findViewById(com.hyphenate.chatui.R.id.content);
        showPasswordCheck = findViewById(R.id.content_showcheck);
        // The click listener runs after the box has toggled, so refreshPasswordVisibility reads
        // the new checked state.
        showPasswordCheck.setOnClickListener(v -> refreshPasswordVisibility());

        // The box starts masked, which matches the CheckBox in its unchecked state.
        contentView.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // 输入密码只能输入字母、数字或下划线
        contentView.setKeyListener(DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_"));
        contentView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit hides the error, deletions included, so a stale message is gone once
                // the user starts correcting.
                setErrorVisibility(false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Leading and trailing whitespace is trimmed, so "  ab1 " gives "ab1".
     */
    public String getContent() {
        if(contentView == null) {
            return "";
        }

        return contentView.getText().toString().trim();
    }

    public void setError(String errorMsg) {
        // A null or empty message is ignored and the label keeps its current state. Call
        // setErrorVisibility(false) to clear it.
        if (errorView != null && !TextUtils.isEmpty(errorMsg)) {
            if(errorView.getVisibility() == View.GONE) {
                setErrorVisibility(true);
            }

            errorView.setText(errorMsg);
        }
    }

    public void setErrorVisibility(boolean isVisible) {
        if(errorView == null) {
            return;
        }

        errorView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setHint(String hintStr) {
        if(contentView == null) {
            return;
        }

        contentView.setHint(hintStr);
    }

    public void setTitle(String title) {
        if(titleView == null) {
            return;
        }

        titleView.setText(title);
    }

    private void refreshPasswordVisibility() {
        if (contentView == null) {
            return;
        }

        // Checked shows plain text. Unchecked puts the text back behind the password mask.
        if (showPasswordCheck.isChecked()) {
            contentView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            contentView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // The caret is moved to the end after the switch, for example to 6 for a six-character
        // password. An empty box is skipped.
        if (!TextUtils.isEmpty(contentView.getText())) {
            contentView.setSelection(contentView.length());
        }
    }
}
