/*
 * Builds a six-digit PIN pad whose ten number buttons show a shuffled permutation of 0 to 9,
 * chosen once in the constructor and held in keyNumbers. A shared KeyClickListener maps each press
 * back to the digit shown and calls inputDigit, or deleteDigit for the delete key. Each digit
 * fills the next masked field with an asterisk and is appended to totalNum with padding from
 * PaddingGenerator, which deleteDigit strips back off. After the sixth digit, the CompleteListener
 * is notified by a delayed post.
 */
package cn.veltanix.mobile.key.api.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.veltanix.mobile.key.api.util.PaddingGenerator;
import cn.veltanix.mobile.key.sdk.R;

import java.util.ArrayList;

public class PasswordKeyboard extends LinearLayout {
	private Activity activity;
	private TextView pwdView1;
	private TextView pwdView2;
	private TextView pwdView3;
	private TextView pwdView4;
	private TextView pwdView5;
	private TextView pwdView6;

	/**
	 * Count of digits entered so far, kept in 0..6; it picks which masked field and how much
	 * padding the next input or deletion touches.
	 */
	private int numSize;

	private String totalNum = "";

	CompleteListener completeListener;
	/**
	 * keyNumbers[i] is the digit labelled on button i; the constructor replaces this initial array
	 * with a shuffled permutation.
	 */
	int[] keyNumbers = new int[10];

	public PasswordKeyboard(Context context) {
		super(context);
		// The context is cast to Activity, so constructing with any other kind of context throws
		// ClassCastException.
		this.activity = (Activity) context;
		// Shuffling must come before initView, which reads keyNumbers to label the buttons.
		keyNumbers = getRandomNum();
		initView(context);
	}

	private void initView(Context context) {
		View root = LayoutInflater.from(context).inflate(R.layout.custom_key_enter, null);
		pwdView1 = root.findViewById(R.id.custom_key_textView_pwd1);
		pwdView2 = root.findViewById(R.id.custom_key_textView_pwd2);
		pwdView3 = root.findViewById(R.id.custom_key_textView_pwd3);
		pwdView4 = root.findViewById(R.id.custom_key_textView_pwd4);
		pwdView5 = root.findViewById(R.id.custom_key_textView_pwd5);
		pwdView6 = root.findViewById(R.id.custom_key_textView_pwd6);

		Button num0 = root.findViewById(R.id.key_enter_btn_num0);
		Button num1 = root.findViewById(R.id.key_enter_btn_num1);
		Button num2 = root.findViewById(R.id.key_enter_btn_num2);
		Button num3 = root.findViewById(R.id.key_enter_btn_num3);
		Button num4 = root.findViewById(R.id.key_enter_btn_num4);
		Button num5 = root.findViewById(R.id.key_enter_btn_num5);
		Button num6 = root.findViewById(R.id.key_enter_btn_num6);
		Button num7 = root.findViewById(R.id.key_enter_btn_num7);
		Button num8 = root.findViewById(R.id.key_enter_btn_num8);
		Button num9 = root.findViewById(R.id.key_enter_btn_num9);

		RelativeLayout son_del = root.findViewById(R.id.key_enter_btn_num10);

		Button forget = root.findViewById(R.id.key_enter_btn_num11);

		num0.setText("" + keyNumbers[0]);
		num1.setText("" + keyNumbers[1]);
		num2.setText("" + keyNumbers[2]);
		num3.setText("" + keyNumbers[3]);
		num4.setText("" + keyNumbers[4]);
		num5.setText("" + keyNumbers[5]);
		num6.setText("" + keyNumbers[6]);
		num7.setText("" + keyNumbers[7]);
		num8.setText("" + keyNumbers[8]);
		num9.setText("" + keyNumbers[9]);

		View.OnClickListener clickListener = new KeyClickListener(this);

		num0.setOnClickListener(clickListener);
		num1.setOnClickListener(clickListener);
		num2.setOnClickListener(clickListener);
		num3.setOnClickListener(clickListener);
		num4.setOnClickListener(clickListener);
		num5.setOnClickListener(clickListener);
		num6.setOnClickListener(clickListener);
		num7.setOnClickListener(clickListener);
		num8.setOnClickListener(clickListener);
		num9.setOnClickListener(clickListener);
		son_del.setOnClickListener(clickListener);
		forget.setOnClickListener(clickListener);

		this.addView(root);
	}

	private int[] getRandomNum() {
		int[] kk = new int[10];

		ArrayList<Integer> list = new ArrayList<Integer>();
		ArrayList<Integer> drawn = new ArrayList<Integer>();
		int j = 0;
		for (int i = 0; i < 10; i++) {
			list.add(i);
		}
		while (drawn.size() != 10) {
			// list holds i at index i, so the drawn digit equals the random index 0..9; repeats
			// are rejected, so the loop ends only once all ten digits are drawn, giving a
			// permutation.
			int index = (int) (Math.random() * 10);
			int digit = list.get(index);
			if (!drawn.contains(digit)) {
				kk[j] = digit;
				drawn.add(digit);
				j++;
			} else {
				continue;
			}
		}
		return kk.clone();
	}


	public void deleteDigit() {
		if (numSize <= 6 && numSize > 0) {
			if (numSize == 1)  {
				pwdView1.setText("");
				// Each trim is one digit plus the padding count appended at that position in
				// inputDigit (5, 2, 3, 2, 5, then none), so it undoes the append only if
				// PaddingGenerator.generate(n) yields n characters. Example: after two digits
				// totalNum is d1, 5 padding, d2, 2 padding; deleting removes the last 3
				// characters.
				totalNum = totalNum.substring(0, totalNum.length() - 1 - 5);
			}
			if (numSize == 2)  {
				pwdView2.setText("");
				totalNum = totalNum.substring(0, totalNum.length() - 1 - 2);
			}
			if (numSize == 3) {
				pwdView3.setText("");
				totalNum = totalNum.substring(0, totalNum.length() - 1 - 3);
			}
			if (numSize == 4) {
				pwdView4.setText("");
				totalNum = totalNum.substring(0, totalNum.length() - 1 - 2);
			}
			if (numSize == 5) {
				pwdView5.setText("");
				totalNum = totalNum.substring(0, totalNum.length() - 1 - 5);
			}
			if (numSize == 6) {
				pwdView6.setText("");
				totalNum = totalNum.substring(0, totalNum.length() - 1);
			}
			numSize--;
		}
	}

	public void inputDigit(String digit) {
		if (numSize < 6 && numSize >= 0) {
			if (numSize == 0) {
				pwdView1.setText("*");
				totalNum = totalNum + (digit + "") + PaddingGenerator.generate(5);
			}
			if (numSize == 1) {
				pwdView2.setText("*");
				totalNum = totalNum + (digit + "") + PaddingGenerator.generate(2);
			}
			if (numSize == 2) {
				pwdView3.setText("*");
				totalNum = totalNum + (digit + "") + PaddingGenerator.generate(3);
			}
			if (numSize == 3) {
				pwdView4.setText("*");
				totalNum = totalNum + (digit + "") + PaddingGenerator.generate(2);
			}
			if (numSize == 4) {
				pwdView5.setText("*");
				totalNum = totalNum + (digit + "") + PaddingGenerator.generate(5);
			}
			if (numSize == 5)  {
				pwdView6.setText("*");
				// The sixth digit gets no padding, so deleting at numSize 6 removes exactly one
				// character.
				totalNum = totalNum + (digit + "") ;
				// notify the listener shortly after the last digit is entered
				new Handler().postDelayed(()->{
					completeListener.onComplete();
				},10L);
			}
			numSize++;
		}
	}

	public int getNumSize() {
		return numSize;
	}


	/**
	 * Returns the digits interleaved with padding, not the bare six-digit PIN.
	 */
	public String getTotalNum() {
		return totalNum;
	}

	public void setOnCompleteResultListener(CompleteListener listener){
		completeListener = listener;
	}
}
