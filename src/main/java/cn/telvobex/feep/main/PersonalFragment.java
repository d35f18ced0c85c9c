/*
 * Builds the personal tab. onCreateView inflates the layout, then bindView looks up the views,
 * bindData fills in the user name, department and avatar from the application's UserInfo, and
 * bindListener connects each row to an activity. The order matters because bindData and
 * bindListener use the fields that bindView assigns. The pay-settings row passes through a
 * pay-password check, and the four order rows all open GoodsOrderActivity, differing only in the
 * order_type extra.
 */
package cn.telvobex.feep.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lib.pay.core.util.security.UserBalance;
import app.util.StringUtils;

import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.dialog.ConfirmDialog;
import cn.telvobex.feep.main.message.task.TaskMessageActivity;
import cn.telvobex.feep.more.SettingActivity;
import cn.telvobex.feep.pay.activity.SettingPayPasswordActivity;
import cn.telvobex.feep.pay.activity.YFTSettingActivity;
import cn.telvobex.feep.shopmall.GoodsOrderActivity;
import cn.telvobex.feep.shopmall.ShopCarListActivity;
import cn.telvobex.feep.userinfo.views.UserInfoActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telvobex.lizhu.WisdomParkPDA.R;

public class PersonalFragment extends Fragment {
	private LinearLayout orderLayout;
	private LinearLayout topicLayout;
	private LinearLayout packageLayout;
	private LinearLayout orderListLayout;

	private ImageView avatarImage;
	private TextView userNameText;
	private TextView parkNameText;
	private RelativeLayout messageLayout;
	private RelativeLayout settingLayout;
	private RelativeLayout payLayout;
	private RelativeLayout contactLayout;

	private void bindData() {
		// Casts the host application to FEApplication and reads its UserInfo directly, so user
		// info must already be set when this view is created.
		UserInfo userInfo = ((FEApplication) getActivity().getApplication()).getUserInfo();
		userNameText.setText(userInfo.getUserName());
		parkNameText.setText(userInfo.getDepartment());

		new RequestOptions()
				.placeholder(R.drawable.head_loading)
				.error(R.drawable.head_loading);
		// Crops the avatar into a circle. The image URL is the server base URL followed by the
		// user's avatar path, joined with no separator added.
		RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
		Glide.with(getActivity()).load(CoreZygote.getInstance().getServerUrl() + userInfo.getAvatarUrl()).apply(requestOptions).into(avatarImage);

	}

	private void bindListener() {
		// Opens the message screen through TaskMessageActivity's own static start helper rather
		// than an Intent built here.
		messageLayout.setOnClickListener(v -> {
			TaskMessageActivity.start(getActivity());
		});

		settingLayout.setOnClickListener(v -> {
			Intent intent = new Intent();
			intent.setClass(getActivity(), SettingActivity.class);
			startActivity(intent);
		});

		payLayout.setOnClickListener(v -> {
			// Opens pay settings only when a pay password is stored; otherwise the password prompt
			// appears.
			startActivityWithPayCheck(YFTSettingActivity.class);
		});

		// This row opens ShopCarListActivity, the shopping cart list.
		contactLayout.setOnClickListener(v -> {
			Intent intent = new Intent();
			intent.setClass(getActivity(), ShopCarListActivity.class);
			startActivity(intent);
		});

		avatarImage.setOnClickListener(v -> {
			Intent intent = new Intent();
			intent.setClass(getActivity(), UserInfoActivity.class);
			startActivity(intent);
		});

		// The four order rows differ only in the order_type string they pass: "10", "20", "30" and
		// "40".
		topicLayout.setOnClickListener(v -> {
			openGoodsOrder("10");
		});
		orderLayout.setOnClickListener(v -> {
			openGoodsOrder("20");
		});
		packageLayout.setOnClickListener(v -> {
			openGoodsOrder("30");
		});
		orderListLayout.setOnClickListener(v -> {
			openGoodsOrder("40");
		});
	}

	private void bindView(View v) {
		// Each id must exist in new_personal_fragment. Otherwise findViewById returns null and the
		// later setText or setOnClickListener call throws.
		userNameText = v.findViewById(R.id.tv_user_name); // 我的-用户
		parkNameText = v.findViewById(R.id.tv_park_name);//我的-公司
		avatarImage = v.findViewById(R.id.head_image2);//我的-头像
		messageLayout = v.findViewById(R.id.my_info_message_layout);//我的-消息
		settingLayout = v.findViewById(R.id.setting_layout); // 我的-设置
		payLayout = v.findViewById(R.id.pay_setting_layout);//我的-支付设置
		contactLayout = v.findViewById(R.id.contact_layout);//我的-购物车

		topicLayout = v.findViewById(R.id.my_topic_layout);
		orderLayout = v.findViewById(R.id.my_order_layout);
		packageLayout = v.findViewById(R.id.my_package_layout);
		orderListLayout = v.findViewById(R.id.my_order_list_layout);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		View root = inflater.inflate(R.layout.new_personal_fragment, container, false);
		// Must run first, since bindData and bindListener dereference the fields assigned here.
		bindView(root);
		bindData();
		bindListener();

		return root;
	}

	private void startActivityWithPayCheck(Class<?> activity) {
		// When UserBalance holds no pay password, shows a confirm dialog whose positive button
		// opens SettingPayPasswordActivity. The requested activity is not opened on that path.
		if (StringUtils.isEmpty(UserBalance.getPayPassword())) {
			ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getActivity());
			builder.setMessage("初次使用,请先设置支付密码!");
			builder.setPositiveButton("去设置", dialog -> {
				Intent intent = new Intent();
				intent.setClass(getActivity(), SettingPayPasswordActivity.class);
				startActivity(intent);
			});
			builder.build().show();
		} else {
			Intent intent = new Intent();
			intent.setClass(getActivity(), activity);
			startActivity(intent);
		}
	}

	private void openGoodsOrder(String orderType) {
		Intent intent = new Intent(getActivity(), GoodsOrderActivity.class);
		// The order type travels under the "order_type" extra key.
		intent.putExtra("order_type", orderType);
		startActivity(intent);
	}
}
