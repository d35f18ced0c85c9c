/*
 * Shows a placeholder panel for empty or failed loads. It inflates its own layout into this
 * LinearLayout and passes retry-button taps to a listener. Callers set the listener, then call
 * setStatus, which makes the panel visible and chooses which child views show.
 */
package cn.telvobex.feep.core.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.R;

public class StatusView extends LinearLayout {
    public static final int STATE_EMPTY = 1;
    public static final int STATE_ERROR = 2;
    private TextView tvStatus;
    private ImageView ivStatus;
    private Button btRetry;

    /**
     * Read when the button is tapped, not captured in the constructor, so it can be set or
     * replaced at any time; while it is null, retry taps do nothing.
     */
    private ReLoadClickListener reLoadClickListener;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the layout's children here, which must happen before
        // the findViewById lookups below.
        View.inflate(context, R.layout.core_common_statusview, this);
        tvStatus = (TextView) findViewById(R.id.coreTvEmptyText);
        ivStatus = (ImageView) findViewById(R.id.coreIvEmptyImage);
        btRetry = (Button) findViewById(R.id.coreBtnRetry);
        btRetry.setOnClickListener(view -> {
            ReLoadClickListener listener = this.reLoadClickListener;
            if (listener != null) {
                listener.onRetryClickListener();
            }
        });
    }

    private void setImageResources(int drawable) {
        ivStatus.setVisibility(VISIBLE);
        ivStatus.setImageResource(drawable);
    }

    private void setText(String text) {
        tvStatus.setVisibility(VISIBLE);
        tvStatus.setText(text);
    }

    public ReLoadClickListener getReLoadClickListener() {
        return reLoadClickListener;
    }

    public void setRetryClickListener(ReLoadClickListener reLoadClickListener) {
        this.reLoadClickListener = reLoadClickListener;
    }

    /**
     * Only STATE_EMPTY takes the first branch, which hides just the button and leaves the text and
     * image as they were; any other value, not only STATE_ERROR, shows the button with the error
     * string and image.
     */
    public void setStatus(int status) {
        setVisibility(VISIBLE);
        if (status == STATE_EMPTY) {
            btRetry.setVisibility(GONE);
        } else {
            btRetry.setVisibility(VISIBLE);
            setText(getResources().getString(R.string.core_load_error));
            setImageResources(R.mipmap.core_error);
        }
    }

    public interface ReLoadClickListener {
        void onRetryClickListener();
    }
}
