/*
 * Replaces the stock Toolbar content with an inflated container: a navigation icon, left and right
 * texts, two right icons, a centred title, a segment selector, a search bar and a bottom line, all
 * driven by the setters here. Several setters switch views against each other: the left text
 * against the navigation icon, the right text against the right icons, and the segment selector
 * against the title and right controls. setTitle goes through showNavigation and resetTint, so
 * setting a title also shows the navigation icon, hides the left text and paints visible parts
 * white. Search mode is a toggled flag that swaps the search bar in and out and forwards searches
 * and cancels to a SearchListener.
 */
package cn.renvetia.support.view.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.ScreenUtils;

import cn.renvetia.support.view.SegmentView;

import com.renvetia.yq_parks.R;

/**
 * 实现自定义的Toolbar功能，实现自定义的适用于本APP的Toolbar
 */
public class YQToolbar extends Toolbar {
    /**
     * 标题
     */
    private String title;
    /**
     * 左边返回箭头ImageView
     */
    private ImageView navigationImage;
    /**
     * 标题TextView
     */
    private TextView titleText;
    /**
     * 标题下面的横线
     */
    private View line;
    /**
     * 右Icon
     */
    private ImageView rightImage;
    /**
     * 右第二个Icon
     */
    private ImageView right1Image;
    /**
     * 右Text
     */
    private TextView rightText;
    /**
     * 左Text
     */
    private TextView leftText;
    /**
     * 选择器
     */
    private SegmentView segmentView;
    /**
     * 搜索的layout
     */
    private RelativeLayout searchLayout;

    /**
     * 搜索栏
     */
    private EditText searchEdit;

    /**
     * 是否已经处于搜索模式了
     */
    private boolean searchMode = false;

    /**
     * 搜索的监听
     */
    private SearchListener searchListener;


    public YQToolbar(Context context) {
        this(context, null);
    }

    /**
     * @param context 上下文
     * @param attrs
     */
    public YQToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated into this Toolbar and the child views are looked up once.
     * setTitleDrawables, and setTitle and setNavigationIcon (which the base constructor calls),
     * check for null; every other method relies on these lookups.
     */
    public YQToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, R.layout.yq_toolbar_container, this);
        line = findViewById(R.id.toolBarLine);
        leftText = (TextView) findViewById(R.id.toolBarLeftTextView);
        titleText = (TextView) findViewById(R.id.toolBarTitleTextView);
        rightText = (TextView) findViewById(R.id.toolBarRightTextView);
        rightImage = (ImageView) findViewById(R.id.toolBarRightImageView);
        right1Image = (ImageView) findViewById(R.id.toolBarRight1ImageView);
        navigationImage = (ImageView) findViewById(R.id.toolbarNavigation);
        segmentView = (SegmentView) findViewById(R.id.toolBarSegmentView);
        searchLayout = (RelativeLayout) findViewById(R.id.yq_title_search_layout);
        searchEdit = (EditText) findViewById(R.id.yq_title_search_edit);
        // title has no field initializer, so any value that setTitle stored while the base
        // constructor ran survives. That call returned early because titleText was still null, so
        // its text is applied here instead.
        if (title != null) {
            titleText.setText(title);
        }

    }


    /**
     * 设置Toolbar的资源属性
     *
     * @param imgs 资源集合
     * @param loc  放置位置集合
     */
    public void setTitleDrawables(int[] imgs, int[] loc) {
        // Guards calls made before the child views have been looked up.
        if (null == titleText) {
            return;
        }
        Drawable leftDraw = null;
        Drawable rightDraw = null;
        // imgs and loc are parallel arrays: imgs[i] goes where loc[i] says, 0 for left and 2 for
        // right, and other codes are skipped. A later entry for the same side replaces an earlier
        // one, and imgs must be at least as long as loc.
        for (int i = 0; i < loc.length; i++) {
            switch (loc[i]) {
                case 0:// 左边
                    leftDraw = getContext().getResources().getDrawable(
                            imgs[i]);
                    // setCompoundDrawables draws each drawable only within the bounds set on it,
                    // so both are sized here to a 20dp square.
                    leftDraw.setBounds(0, 0, ScreenUtils.dpToPx(20),
                            ScreenUtils.dpToPx(20));
                    break;
                case 2:// 右边
                    rightDraw = getContext().getResources().getDrawable(
                            imgs[i]);
                    rightDraw.setBounds(0, 0, ScreenUtils.dpToPx(20),
                            ScreenUtils.dpToPx(20));
                    break;
            }
        }
        // A side with no entry gets null, which clears any drawable that side had before; top and
        // bottom are always cleared.
        titleText.setCompoundDrawables(leftDraw, null, rightDraw, null); // 设置左右图标
        // The padding is in pixels, not dp.
        titleText.setCompoundDrawablePadding(5);
    }

    public void clickTitle() {
        // Fires whatever listener setTitleTextClickListener attached.
        titleText.performClick();
    }
    /** 以下为资源相关方法 ***************************************************************************/

    /**
     * Toolbar使用{@link #titleText} 来作为标题，屏幕中间
     *
     * @param titleId 资源ID
     */
    @Override
    public void setTitle(@StringRes int titleId) {
        // Resolves the string and goes through the CharSequence overload, so the stored title and
        // the TextView stay in step.
        setTitle(getResources().getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title is stored even when titleText does not exist yet, so the constructor can apply
        // it later. A null title cannot be passed, because toString is called on it.
        this.title = title.toString();
        if (titleText == null) {
            return;
        }
        titleText.setText(title);
        // Because of this call, a title set after setLeftText hides the left text again and
        // repaints the title and visible icons white. Call setLeftText or the colour setters after
        // setTitle.
        showNavigation();
        invalidate();
    }

    @Override
    public CharSequence getTitle() {
        // Returns the stored string, which can exist before the title view does.
        return title;
    }

    /**
     * 显示返回icon
     */
    public void showNavigation() {
        navigationImage.setVisibility(VISIBLE);
        leftText.setVisibility(GONE);
        // Tinting runs after the visibility change because tintViews colours only the views
        // visible at that moment.
        resetTint();
    }

    /**
     * 设置返回icon的显示
     *
     * @param visibility 显示/隐藏
     */
    public void setNavigationVisibility(int visibility) {
        navigationImage.setVisibility(visibility);
    }

    /**
     * 设置左边返回按钮图标
     *
     * @param resId 资源ID
     */
    @Override
    public void setNavigationIcon(@DrawableRes int resId)  {
        Drawable drawable;
        drawable = getResources().getDrawable(resId);
        setNavigationIcon(drawable);
    }

    /**
     * 设置左边返回按钮图标
     *
     * @param drawable Drawable
     */
    @Override
    public void setNavigationIcon(@Nullable Drawable drawable) {
        // Same guard as in setTitle, for a call made while the base constructor runs.
        if (navigationImage == null) {
            return;
        }
        // Setting any icon, null included, makes the navigation view visible.
        navigationImage.setVisibility(VISIBLE);
        navigationImage.setImageDrawable(drawable);
    }

    /**
     * 为toolbar设置左边文本
     */
    public void setLeftText(String str) {
        leftText.setText(str);
        leftText.setVisibility(View.VISIBLE);
        // The left text and the navigation icon share the left slot; showNavigation reverses this
        // switch.
        navigationImage.setVisibility(GONE);
        invalidate();
    }

    public void setLeftTextClickListener(OnClickListener listener) {
        leftText.setOnClickListener(listener);
    }

    /**
     * 设置Toolbar的底部横线是否显示
     */
    public void setLineVisibility(int visibility) {
        line.setVisibility(visibility);
    }

    /**
     * 设置左边返回按钮监听
     *
     * @param listener listener
     */
    @Override
    public void setNavigationOnClickListener(OnClickListener listener) {
        // The listener goes to the inflated navigation image rather than to the base class.
        navigationImage.setOnClickListener(listener);
    }

    /**
     * 设置标题栏文本颜色
     *
     * @param color 颜色RGB
     */
    @Override
    public void setTitleTextColor(@ColorInt int color) {
        // A later setTitle resets this colour to white through resetTint.
        titleText.setTextColor(color);
        invalidate();
    }

    /**
     * 获取右边文本
     */
    public String getRightText() {
        // Returns the text even while the view is hidden.
        return rightText.getText().toString();
    }

    /**
     * 获取右边 textview
     */
    public TextView getRightTextView() {
        return rightText;
    }

    /**
     * 获取右边 imageview
     */
    public ImageView getRightImageView() {
        return rightImage;
    }

    /**
     * 设置toolbar右边的Text
     */
    public void setRightText(@StringRes int id) {
        setRightText(getResources().getString(id));
    }

    /**
     * 设置toolbar右边的Text
     */
    public void setRightText(String str) {
        // The right text hides both right icons, whereas setRightIcon and setRightIcon1 hide only
        // the text, so the two icons can show together.
        rightText.setText(str);
        rightText.setVisibility(View.VISIBLE);
        rightImage.setVisibility(GONE);
        right1Image.setVisibility(View.GONE);
        invalidate();

    }

    /**
     * 设置右边文本监听
     *
     * @param listener listener
     */
    public void setRightTextClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    /**
     * 设置右边文字的可点击性
     */
    public void setRightTextClickable(boolean clickable) {
        rightText.setClickable(clickable);
    }

    /**
     * 设置右边文字颜色
     *
     * @param color 颜色
     */
    public void setRightTextColor(@ColorInt int color) {
        rightText.setTextColor(color);
    }

    /**
     * 设置右文本的显示
     *
     * @param visibility View.VISIBLE View.GONE
     */
    public void setRightTextVisbility(int visibility) {
        rightText.setVisibility(visibility);
    }

    /**
     * 显示右边icon
     *
     * @param resId 资源ID
     */
    public void setRightIcon(@DrawableRes int resId) {
        setRightIcon(getResources().getDrawable(resId));
    }

    /**
     * 显示右边icon
     *
     * @param drawable Drawable
     */
    public void setRightIcon(Drawable drawable) {
        rightImage.setImageDrawable(drawable);
        // Only the text is hidden; right1Image keeps its current visibility.
        rightText.setVisibility(View.GONE);
        rightImage.setVisibility(View.VISIBLE);
        invalidate();
    }


    /**
     * 显示第二个右边icon
     *
     * @param drawable Drawable
     */
    public void setRightIcon1(Drawable drawable) {
        right1Image.setImageDrawable(drawable);
        // rightImage keeps its current visibility, so both icons can show side by side.
        rightText.setVisibility(View.GONE);
        right1Image.setVisibility(View.VISIBLE);
        invalidate();
    }

    /**
     * 设置右边icon的显示
     *
     * @param visibility 是否显示
     */
    public void setRightIconVisiable(int visibility) {
        rightImage.setVisibility(visibility);
    }

    /**
     * 第二个右边图片监听
     *
     * @param listener listener
     */
    public void setRight1ImageClickListener(OnClickListener listener) {
        right1Image.setOnClickListener(listener);
    }

    /**
     * 右边图片监听
     *
     * @param listener listener
     */
    public void setRightImageClickListener(OnClickListener listener) {
        rightImage.setOnClickListener(listener);
    }

    /**
     * 标题TextView的整体监听
     *
     * @param l listener
     */
    public void setTitleTextClickListener(OnClickListener l) {
        titleText.setOnClickListener(l);
    }

    /**
     * 重新设置Tint
     */
    public void resetTint() {
        // White is the default tint applied whenever the navigation icon is shown.
        tintViews(Color.WHITE);
    }

    /**
     * 将Toolbar上所有组件设置上颜色
     *
     * @param color 着色
     */
    private void tintViews(int color) {
        titleText.setTextColor(color);
        if (navigationImage.getVisibility() == VISIBLE) {
            // SRC_ATOP paints the colour over the image's opaque pixels only, keeping its shape.
            // Hidden views keep their previous filter or colour.
            navigationImage.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        if (rightText.getVisibility() == VISIBLE) {
            rightText.setTextColor(color);
        }
        if (rightImage.getVisibility() == VISIBLE) {
            rightImage.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        invalidate();
    }


    /** 以下方法为选择器Toolbar相关方法 ***************************************************************************/

    /**
     * 显示选择器
     *
     * @param str1    选择框1的字
     * @param str2    选择框2的字
     * @param defalut 默认选中的选择框编号 0 1
     */
    public void showSegmentView(String str1, String str2, int defalut) {
        // Runs first so the navigation icon is shown and tinted; then the title, right text, right
        // icon and line are hidden so the selector takes their place.
        showNavigation();
        line.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        rightText.setVisibility(View.GONE);
        rightImage.setVisibility(View.GONE);
        navigationImage.setVisibility(View.VISIBLE);

        segmentView.setVisibility(View.VISIBLE);
        segmentView.setSegmentText(str1, 0);
        segmentView.setSegmentText(str2, 1);
        // defalut picks the initially selected segment: 0 for str1, 1 for str2.
        segmentView.setSegmentDefault(defalut);
    }

    /**
     * 给选择器设置点击事件
     *
     * @param listener 监听
     */
    public void setSegmentViewClick(SegmentView.OnSegmentClickListener listener) {
        segmentView.setOnSegmentViewClickListener(listener);
    }

    /** 以下为搜索功能相关方法 ***************************************************************************/

    /**
     * 切换搜索模式
     */
    public void toggleSearch() {
        // Entering search shows the bar and relabels the right text as cancel. Leaving hides the
        // bar, relabels it as search and calls onCancel. The right text's visibility is not
        // changed here.
        if (!searchMode) {
            searchLayout.setVisibility(View.VISIBLE);
            rightText.setText("取消");
            searchMode = true;
        } else {
            searchLayout.setVisibility(View.GONE);
            rightText.setText("搜索");
            searchMode = false;
            // This call has no null check, so setSearchLisener must have been called before search
            // mode is left.
            searchListener.onCancel();
        }

        // 设置监听事件
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchListener.onSearch(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 设置搜索监听
     */
    public void setSearchLisener(SearchListener listener) {
        // Needed before the user submits a search or leaves search mode, since both paths call the
        // listener directly.
        this.searchListener = listener;
    }

    /**
     * 设置搜索的监听
     */
    public interface SearchListener {
        /**
         * 搜索事件
         */
        void onSearch(String content);

        /**
         * 取消事件
         */
        void onCancel();

    }


}
