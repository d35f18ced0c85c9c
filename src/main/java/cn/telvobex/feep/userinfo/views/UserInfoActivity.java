/*
 * Builds the profile screen in code from the user held by FEApplication: a toolbar, two text rows
 * with the name and department, and two tappable rows. The avatar row opens CropActivity. The
 * password row packs a UserInfoDetailItem as JSON under "USER_BEAN" and opens
 * ModifyPasswordActivity. With no user, every value falls back to an empty string.
 */
package cn.telvobex.feep.userinfo.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.userinfo.modle.UserInfoDetailItem;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * The login user's profile (name, department) with the entries to change the avatar and the
 * password.
 */
public class UserInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here; the rows don't follow later changes to the user until the screen is
        // rebuilt.
        UserInfo user = ((FEApplication) getApplicationContext()).getUserInfo();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FEToolbar toolbar = new FEToolbar(this);
        toolbar.setId(R.id.toolBar);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
        addRow(root, user == null ? "" : user.getUserName());
        addRow(root, user == null ? "" : user.getDepartment());
        addRow(root, getString(R.string.pp_avatar)).setOnClickListener(v -> startActivity(new Intent(this, CropActivity.class)));
        addRow(root, getString(R.string.pp_modify_password)).setOnClickListener(v -> {
            UserInfoDetailItem item = new UserInfoDetailItem();
            item.title = getString(R.string.pp_modify_password);
            item.content = user == null ? "" : user.getPassword();
            startActivity(new Intent(this, ModifyPasswordActivity.class)
                    .putExtra("USER_BEAN", GsonUtil.getInstance().toJson(item)));
        });
        setContentView(root);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.pp_user_info);
    }

    /**
     * Appends a plain text row to root and returns it so callers can attach a click listener.
     */
    private TextView addRow(LinearLayout root, String text) {
        TextView row = new TextView(this);
        // Padding is in raw pixels, not dp, so rows look tighter on denser screens.
        row.setPadding(36, 30, 36, 30);
        row.setText(text);
        root.addView(row);
        return row;
    }
}
