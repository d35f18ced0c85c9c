/*
 * A timer task that, when run, asks the input method service to show the soft keyboard for the
 * given EditText, using the EditText's own context.
 */
package cn.renvetia.function.property;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

class ShowKeyboardTask extends TimerTask {
    final EditText editText;

    ShowKeyboardTask(ContractCenterActivity activity, EditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        InputMethodManager mgr = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests the keyboard with no extra show flags.
        mgr.showSoftInput(editText, 0);
    }
}
