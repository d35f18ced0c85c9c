/*
 * A quantity picker that inflates a bound layout holding add and reduce buttons and a count text,
 * keeps count within limits, and reports each change to an optional CountChangeListener. The add
 * button raises count up to maxCount, and the reduce button lowers it down to 1. Tapping the text
 * opens a number-input dialog whose value is capped at maxCount. maxCount starts at 0, so until
 * setMaxCount or setCountAndMax is called, a press of add pins count to 0 and reports it as full.
 */
package cn.telvobex.android.library.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.util.StringUtils;

import app.util.ToastUtils;

import cn.telvobex.feep.binding.CountControlBaseBinding;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telvobex.lizhu.WisdomParkPDA.R;

public class CountLayout extends LinearLayout {

    private CountControlBaseBinding binding;
    private int count;
    private int maxCount;
    private CountChangeListener countListener;

    public CountLayout(Context context) {
        this(context, null);
    }

    private Context context;
    public CountLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public CountLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The layout is inflated with attachToRoot false and then added once below with
        // wrap_content params, so the inflated root is not attached twice.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.count_layout, this, false);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(binding.getRoot(), params);
        bindListeners();
    }

    private void bindListeners() {
        binding.addButton.setOnClickListener(view -> {
            // Trace with maxCount 5: at count 3 it becomes 4 and isFull is false; at count 5 it
            // goes to 6, the check below shows a toast, puts it back to 5 and sets isFull, so
            // pressing add at the limit is still reported.
            if (count <= maxCount) {
                count++;
            }
            boolean isFull = false;
            if (count > maxCount) {
                ToastUtils.showToast("该商品库存不足！");
                count = maxCount;
                isFull = true;
            }
            binding.countText.setText(count + "");
            if (countListener != null) {
                countListener.onCountChanged(count, isFull,"add");
            }
        });
        binding.reduceButton.setOnClickListener(view -> {
            // Count never drops below 1 here; at 1, or at 0 when maxCount is 0, the value is
            // unchanged but the listener is still called.
            if (count > 1) {
                count--;
            }
            binding.countText.setText(count + "");
            if (countListener != null) {
                countListener.onCountChanged(count, false,"delete");
            }
        });
        binding.countText.setOnClickListener(view -> {
            MaterialDialog.Builder b = new MaterialDialog.Builder(context);
            b.title("请输入购买数量");
            b.inputType(InputType.TYPE_CLASS_NUMBER);
            // The dialog is prefilled with the count currently shown.
            b.input("", binding.countText.getText().toString(), (dialog, input) -> {
                // Empty input or a leading zero is taken as "1", then capped and reported like any
                // other entry.
                if (StringUtils.isEmpty(input.toString()) || input.toString().startsWith("0")) {
                    input = "1";
                }
                count = Integer.parseInt(input.toString());
                // Example: an entry of 10 with maxCount 5 shows a toast and leaves count at 5.
                if (count > maxCount) {
                    ToastUtils.showToast("该商品库存不足！");
                    count = maxCount;
                    binding.countText.setText(String.valueOf(count));
                } else {
                    binding.countText.setText(String.valueOf(count));
                }
                if (countListener != null) {
                    countListener.onCountChanged(count, false,"delete");
                }
            });
            b.positiveText("确定");
            b.show();
        });
    }

    public int getCount() {
        return count;
    }

    /**
     * Sets count without checking maxCount and without calling the listener.
     */
    public void setCount(int count) {
        this.count = count;
        binding.countText.setText(count+"");
    }

    public void setCountListener(CountChangeListener countListener) {
        this.countListener = countListener;
    }

    public void setMaxCount(int maxCount) {
        // A positive stock starts the count at 1, otherwise at 0; setMaxCount(0) shows "0".
        setCountAndMax(maxCount, maxCount > 0 ? 1 : 0);
    }

    /**
     * maxCount comes first in the parameter list and count second; neither is checked against the
     * other and the listener is not called.
     */
    public void setCountAndMax(int maxCount, int count) {
        this.maxCount = maxCount;
        this.count = count;
        binding.countText.setText(String.valueOf(count));
    }

    public interface CountChangeListener {
        /**
         * type is "add" from the add button and "delete" from both the reduce button and the input
         * dialog.
         */
        void onCountChanged(int count, boolean isFull, String type);
    }
}
