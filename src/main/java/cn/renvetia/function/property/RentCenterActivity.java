/*
 * Presents rentals in two panes. onCreate places the left fragment in type_list; when an area is
 * chosen there, the area callback builds a new right-hand fragment for that area in date_list. The
 * toolbar title comes from the "app_title" extra, with a built-in fallback.
 */
package cn.renvetia.function.property;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import app.util.StringUtils;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.property.adapter.PropertyRentLeftAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PlaceholderFrameBinding;

public class RentCenterActivity extends BaseYqActivity implements PropertyRentLeftAdapter.OnAreaSelectedListener {
	PropertyRentRightFragment dateFragment;

	public static Intent newIntent(Context context) {
		return new Intent(context, RentCenterActivity.class);
	}

	@Override
	public void onAreaSelected(String area) {
		//按区域查找
		dateFragment = PropertyRentRightFragment.newInstance(area);
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.date_list, dateFragment);
		ft.commit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PlaceholderFrameBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_property_rent_main_activity);
		PropertyRentLeftFragment fragment = PropertyRentLeftFragment.newInstance();
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.type_list, fragment);
		ft.commit();
	}


	@Override
	protected void toolBar(FEToolbar toolbar) {
		super.toolBar(toolbar);
		// An empty or absent "app_title" extra falls back to the built-in rent title.
		if (StringUtils.isEmpty(getIntent().getStringExtra("app_title"))){
			toolbar.setTitle(getString(R.string.property_rent));
		}else {
			toolbar.setTitle(getIntent().getStringExtra("app_title"));
		}

	}
}
