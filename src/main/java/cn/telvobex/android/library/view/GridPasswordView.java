/*
 * An EditText that draws a row of rounded boxes and fills them from a private password string
 * instead of showing its own text. Typed characters reach onTextChanged, which appends them to
 * password and then clears the EditText, so the view's real text stays empty. A delete key press
 * in onKeyDown drops the last character. onDraw lays out passwordLength boxes from the measured
 * size, outlines the next empty box while focused, and draws a dot, a glyph or the plain character
 * in each filled box. Once the string is full, PasswordCompleteListener receives it.
 */
package cn.telvobex.android.library.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

public class GridPasswordView extends AppCompatEditText {

	private Paint borderPaint;
	private Paint textPaint;

	private String password = "";

	/**
	 * Rebuilt on every draw, so index i always holds the box for the i-th character.
	 */
	private List<RectF> boxRects = new ArrayList<RectF>();
	private RectF currentBox;
	private Rect textBounds;

	private boolean focused = false;
	private boolean masked;
	private boolean numericKeyboard;
    /**
     * initDefaults sets this to false in every constructor, and no method here sets it back to
     * true, so the keyboard stays up after completion.
     */
    private boolean hideKeyboardOnFull = true;

    private int horizontalPadding;
    private int dotRadius;
	private int verticalPadding;
	private int strokeWidth;
	private int textSize;
	/**
	 * Used as a divisor in onDraw and onMeasure, so it must stay above zero.
	 */
	private int passwordLength;
	private int textColor;
	private int boxColor;
	private int focusColor;

	private PasswordCompleteListener passwordListener;

    private PwdType pwdType;

	public GridPasswordView(Context context) {
		super(context);
		initDefaults();
		initPaints();
	}

	@SuppressWarnings(value = { "unused" })
	public GridPasswordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDefaults();
		initPaints();
	}

	@SuppressWarnings(value = { "unused" })
	public GridPasswordView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initDefaults();
		initPaints();

	}

	/**
	 * Runs after initDefaults in each constructor; besides creating the paints it turns off the
	 * EditText's background, long click, selection and cursor so only the drawn boxes show.
	 */
	private void initPaints() {

	    // border paint
		borderPaint = new Paint();

		// text paint
		textPaint = new Paint();

		// text bounds
		textBounds = new Rect();

		// Remove background
		this.setBackgroundDrawable(null);

		// Turn off long clicking
		this.setLongClickable(false);

		// Turn off text selection handles
		this.setTextIsSelectable(false);

		// Remove cursor
        this.setCursorVisible(false);

        textPaint.setStyle(Paint.Style.FILL);


	}

	private void initDefaults() {

	    masked = true;
	    hideKeyboardOnFull = false;
		numericKeyboard = true;
		// Worked example at density 2.0: 5dp gives (int)(10 + 0.5) = 10px and 18dp gives 36px.
		horizontalPadding = dpToPx(5.0F);
		dotRadius = dpToPx(5.0F);
		verticalPadding = dpToPx(5.0F);
		strokeWidth = dpToPx(1.0F);
		textSize = dpToPx(18.0F);
		passwordLength = 6;
		textColor = Color.parseColor("#cccccc");
		boxColor = Color.parseColor("#fff6f6f6");
		focusColor = Color.parseColor("#44baf1");
        pwdType = PwdType.CIRCLE;

	}

	public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
	}

	/**
	 *
	 * 获取密码
	 *
	 * */
	public String getPassWord(){
		return this.password;
	}


    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		borderPaint.setStrokeWidth(strokeWidth);
		textPaint.setColor(textColor);
		textPaint.setTextSize(textSize);

		// The input type is applied again on every draw while numericKeyboard is set.
		if (numericKeyboard) {
			this.setInputType(InputType.TYPE_CLASS_NUMBER);
		}

		// Calculate box width
		int boxWidth = Math.min(this.getMeasuredHeight(), this.getMeasuredWidth() / passwordLength);

		boxRects.clear();

		// Draw the boxes
		for (int i = 0; i < passwordLength; i++) {

            // Initialize rect
            currentBox = new RectF();
            currentBox.set(i * boxWidth + horizontalPadding, verticalPadding, i * boxWidth + boxWidth - horizontalPadding, boxWidth - verticalPadding);

            borderPaint.setStyle(Paint.Style.FILL);
            borderPaint.setColor(boxColor);
            canvas.drawRoundRect(currentBox, 8, 8, borderPaint);

            // Only the box at index password.length() is outlined; once all 6 are filled there is
            // no box at index 6, so no outline is drawn.
            if (this.password != null && i == this.password.length() && focused) {

                // Outline the box for the next character when focused
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setColor(focusColor);
                canvas.drawRoundRect(currentBox, 8, 8, borderPaint);
            }


            boxRects.add(currentBox);
		}

		// Draw the text
		for (int i = 0; this.password != null && i < Math.min(this.password.length(), passwordLength); i++) {
		    if (masked){
                switch (pwdType){
                    case CIRCLE:
                        canvas.drawCircle(boxRects.get(i).centerX(),boxRects.get(i).centerY(),dotRadius,textPaint);
                        break;
                    case XINGHAO:
                        String c="●";
                        textPaint.getTextBounds(c,0,1,textBounds);
                        // The glyph is centred horizontally, and its baseline sits a full text
                        // height below the box centre.
                        canvas.drawText(
                                c,
                                boxRects.get(i).left + (boxRects.get(i).right - boxRects.get(i).left) / 2 - textBounds.width() / 2,
                                boxRects.get(i).top + (boxRects.get(i).bottom - boxRects.get(i).top) / 2 + textBounds.height(),
                                textPaint);
                        break;
                    default:
                        break;
                }
            }else{
		        // Unmasked characters use half the text height for the baseline offset, which
		        // centres digits vertically.
		        textPaint.getTextBounds(this.password, i, i + 1,textBounds);
                canvas.drawText(this.password.substring(i, i + 1),
                boxRects.get(i).left + (boxRects.get(i).right - boxRects.get(i).left) / 2 - textBounds.width() / 2,
                boxRects.get(i).top + (boxRects.get(i).bottom - boxRects.get(i).top) / 2 + textBounds.height() / 2,
                textPaint);
            }
		}

	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);

		// Stored only for onDraw, which uses it to decide whether to outline the next box.
		this.focused = focused;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The last character is removed, and super still runs afterwards so the EditText's own key
        // handling goes on.
        if ((keyCode == KeyEvent.KEYCODE_DEL) && this.password != null && this.password.length() != 0) {
            this.password = this.password.substring(0, this.password.length() - 1);
            this.invalidate();
        }

        return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// AT_MOST makes the height width / passwordLength (600 / 6 = 100), which matches the box
		// width in onDraw. EXACTLY keeps the given height, and any other mode keeps the size from
		// the spec.
		int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        switch (mode){
            case MeasureSpec.AT_MOST:
                size =  width /passwordLength;
                break;
            case MeasureSpec.EXACTLY:
                size =  MeasureSpec.getSize(heightMeasureSpec);
                break;
        }

		setMeasuredDimension(width, size);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		// password can become null only through setPassword(null); in that case input is ignored.
		if (password == null) {
			return;
        }
        // Text is appended, even several characters at once, up to passwordLength. Once password is
        // full, the listener fires in the nested empty-text call below: once per keystroke, the
        // filling one included.
        if (password.length() < passwordLength) {

            // Example: password "12" and typed "3" give "123"; a paste of "4567" onto "123" gives
            // "1234567", which is cut to "123456".
            password = password + text.toString();
            if (password.length() > passwordLength) {
                password = password.substring(0, passwordLength);
            }

        } else if (this.passwordListener != null && text.length() == 0){

            passwordListener.onPasswordComplete(password);
            //是否隐藏软键盘
            if (hideKeyboardOnFull) {
                hideKeyboard();
            }
		}

        // Text was changed: keep the typed characters only in the password field
        if (text.toString().length() != 0) {
            // This triggers a nested onTextChanged with empty text. That call appends "" when
            // password is not full, which changes nothing, and it skips this branch, so the
            // recursion stops there.
            this.setText("");
		}

	}

	public void setOnPasswordChangedListener(PasswordCompleteListener listener) {
		this.passwordListener = listener;
	}

	/**
	 * No length check is made; a longer value is only cut off when drawn, and typing stops
	 * appending until it is shorter than passwordLength.
	 */
	public void setPassword(String password) {
		this.password = password;
		invalidate();
	}

	public void setPasswordVisibility(boolean visible) {
		masked = !visible;
		invalidate();
	}

	@Override
	public void setTextColor(int color) {
		this.textColor = color;
	}

	/**
	 * Adding 0.5 before truncating rounds to the nearest pixel.
	 */
	private int dpToPx(float dp) {
		float scale = getContext().getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}

    public interface PasswordCompleteListener {
        void onPasswordComplete(String password);
    }

    /**
     * Selects how masked characters are drawn in onDraw; CIRCLE is the default from initDefaults.
     */
    public enum PwdType{
        CIRCLE,XINGHAO
    }
}
