/*
 * Full-screen pager that shows image paths passed in the launching intent, opening at a given
 * index. Tapping an image closes the activity, and long-pressing one opens a bottom menu whose
 * save entry stores the image through ImageSaver.
 */
package cn.telvobex.feep.media.images;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.core.callback.ActionCallbacks;
import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.images.adapter.PreviewPagerAdapter;
import cn.telvobex.feep.media.images.popup.MoreMenuPopup;
import cn.squirtlez.frouter.annotations.RequestExtras;
import cn.squirtlez.frouter.annotations.Route;

import java.util.ArrayList;

@Route("/media/image/big/browser")
@RequestExtras({"imagePath", "imageCookie"})
public class BigImageBrowserActivity extends AppCompatActivity
		implements PreviewPagerAdapter.PreviewClickListener, ActionCallbacks.MoreMenuListener {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ms_activity_big_image_browser);
		// Null when the launching intent lacks this extra.
		ArrayList<String> paths = getIntent().getStringArrayListExtra("extra_selected_files");
		ViewPager vpPreview = (ViewPager) findViewById(R.id.msBigImageViewPager);
		PreviewPagerAdapter previewPagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager());
		previewPagerAdapter.setPreviewClickListener(this);
		previewPagerAdapter.setPreviewImageItems(paths);
		vpPreview.setAdapter(previewPagerAdapter);

		// Defaults to the first page when the extra is missing.
		int seletedIndex = getIntent().getIntExtra("seletedPosition", 0);
		vpPreview.setCurrentItem(seletedIndex);
	}

	@Override
	public void onImagePreviewClick() {
		finish();
	}

	@Override
	public void onImageLongClick(String imagePath) {
		// The menu is anchored to the root layout and given this activity as its listener, so its
		// clicks come back to onMoreMenuClick.
		MoreMenuPopup menuPopup = new MoreMenuPopup(this, findViewById(R.id.rl_big_image),
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, this);
		menuPopup.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		menuPopup.show(imagePath);
	}

	@Override
	public void onMoreMenuClick(View v, String data) {
		// Guards against a click callback without a view; only the save entry is acted on, and
		// other ids are ignored.
		if (v == null) return;
		if (v.getId() == R.id.tv_save_big_image_more_menu) {
			ImageSaver.saveImage(this, data);
		}
	}
}
