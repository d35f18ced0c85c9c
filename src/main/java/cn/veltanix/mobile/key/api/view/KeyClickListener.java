/*
 * Routes clicks from the PIN pad's buttons to the owning PasswordKeyboard: a number button's
 * position is translated through the keyboard's shuffled keyNumbers into the digit it displays,
 * and the key_enter_btn_num10 view triggers a deletion.
 */
package cn.veltanix.mobile.key.api.view;

import android.view.View;

import cn.veltanix.mobile.key.sdk.R;

class KeyClickListener implements View.OnClickListener {

	final PasswordKeyboard owner;

	KeyClickListener(PasswordKeyboard owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		// Button ids select a position, not a value: if keyNumbers starts {7, 2, ...}, pressing
		// key_enter_btn_num0 enters "7", matching the label set on that button in
		// PasswordKeyboard.initView.
		if (view.getId() == R.id.key_enter_btn_num0) {
			owner.inputDigit(owner.keyNumbers[0] + "");
		} else if (view.getId() == R.id.key_enter_btn_num1) {
			owner.inputDigit(owner.keyNumbers[1] + "");
		} else if (view.getId() == R.id.key_enter_btn_num2) {
			owner.inputDigit(owner.keyNumbers[2] + "");
		} else if (view.getId() == R.id.key_enter_btn_num3) {
			owner.inputDigit(owner.keyNumbers[3] + "");
		} else if (view.getId() == R.id.key_enter_btn_num4) {
			owner.inputDigit(owner.keyNumbers[4] + "");
		} else if (view.getId() == R.id.key_enter_btn_num5) {
			owner.inputDigit(owner.keyNumbers[5] + "");
		} else if (view.getId() == R.id.key_enter_btn_num6) {
			owner.inputDigit(owner.keyNumbers[6] + "");
		} else if (view.getId() == R.id.key_enter_btn_num7) {
			owner.inputDigit(owner.keyNumbers[7] + "");
		} else if (view.getId() == R.id.key_enter_btn_num8) {
			owner.inputDigit(owner.keyNumbers[8] + "");
		} else if (view.getId() == R.id.key_enter_btn_num9) {
			owner.inputDigit(owner.keyNumbers[9] + "");
		} else if (view.getId() == R.id.key_enter_btn_num10) {
			owner.deleteDigit();
		} else if (view.getId() == R.id.key_enter_btn_num11) {
		}
	}
}
