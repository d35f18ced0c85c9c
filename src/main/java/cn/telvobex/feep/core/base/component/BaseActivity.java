package cn.telvobex.feep.core.base.component;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import cn.telvobex.feep.core.R;
import cn.telvobex.feep.core.base.views.FEToolbar;

/**
 * Base screen of the platform. Sets up the status bar, then after each setContentView finds the
 * FEToolbar (id toolBar), hands it to {@link #toolBar(FEToolbar)} and runs bindView, bindData and
 * bindListener in that order.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onContentViewSet();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onContentViewSet();
    }

    private void onContentViewSet() {
        View view = findViewById(R.id.toolBar);
        if (view instanceof FEToolbar) {
            FEToolbar toolbar = (FEToolbar) view;
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolBar(toolbar);
        }
        bindView();
        bindData();
        bindListener();
    }

    /**
     * Colours the status bar like the toolbar; subclasses may replace it.
     */
    protected void setupStatusBar() {
        if (optionStatusBar()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Lets a screen set up the status bar itself; true when it did, which skips the default.
     */
    protected boolean optionStatusBar() {
        return false;
    }

    /**
     * Customises the screen's toolbar; called after the layout is set.
     */
    protected void toolBar(FEToolbar toolbar) {
    }

    /** Looks up the views of the layout. */
    public void bindView() {
    }

    /** Fills the views with data. */
    public void bindData() {
    }

    /** Sets the listeners of the views. */
    public void bindListener() {
    }
}
