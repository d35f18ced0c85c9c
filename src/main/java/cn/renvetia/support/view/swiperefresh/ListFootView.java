/*
 * Footer row for a list, holding a spinner and a text line in one of three states: loading,
 * hidden, or a load error whose text can be tapped to retry. The finished flag is set by hideFoot
 * and cleared only by showLoading, and it keeps later showError calls from making the footer
 * visible again. Taps are passed to the single OnFootClickListener.
 */
package cn.renvetia.support.view.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.ScreenUtils;

import com.renvetia.yq_parks.R;

public class ListFootView extends LinearLayout {
    private Context context;
    private OnFootClickListener footClickListener;
    private ProgressBar progressBar;
    private TextView footText;

    private boolean finished = false;

    public ListFootView(Context context) {
        this(context, null);
    }

    private void initView() {

        // Uses AbsListView layout params so the view can be added as a ListView footer; collapse
        // later shrinks this fixed 40 dp height.
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(40)));
        setGravity(Gravity.CENTER);

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        LinearLayout.LayoutParams progressParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        addView(progressBar, progressParams);

        footText = new TextView(context);
        footText.setText(R.string.yq_loading);
        footText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        addView(footText, textParams);
    }


    /**
     * Unlike hide, this also marks the footer finished, so showError keeps it hidden until
     * showLoading runs.
     */
    public void hideFoot() {
        setVisibility(GONE);
        finished = true;
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void showError() {
        // After hideFoot the footer stays gone, even though the inner views below switch to the
        // error look.
        if (finished) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }

        progressBar.setVisibility(GONE);
        footText.setVisibility(VISIBLE);
        footText.setText(R.string.yq_load_error);
        // A tap notifies the listener and shows the loading look, but the listener stays attached,
        // so each further tap calls onFootClick again until showLoading removes it.
        footText.setOnClickListener(view -> {
            if (null != footClickListener) {
                footClickListener.onFootClick();
            }
            progressBar.setVisibility(VISIBLE);
            footText.setVisibility(VISIBLE);
            footText.setText(R.string.yq_loading);
        });
    }


    public void showLoading() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        footText.setVisibility(VISIBLE);
        footText.setText(R.string.yq_loading);
        footText.setOnClickListener(null);

        finished = false;
    }


    public OnFootClickListener getOnFootClickListener() {
        return footClickListener;
    }

    public void setOnFootClickListener(OnFootClickListener listener) {
        this.footClickListener = listener;
    }

    public ListFootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context is stored before initView because the child views are built from it.
        this.context = context;

        initView();
    }

    /**
     * 折叠整个控件
     */
    public void collapse() {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Shrinks the view to 1 by 1 pixel instead of making it GONE; getLayoutParams is non-null
        // here because initView set params at construction.
        params.height = 1;
        params.width = 1;

        setLayoutParams(params);
    }


    public interface OnFootClickListener {

        void onFootClick();
    }

}
