/*
 * Shows a dropdown list of albums below an anchor view and reports the user's pick through
 * AlbumSelectionCallback. The popup window, its RecyclerView and its adapter are built on the
 * first showPopup call and then reused, so later calls only refresh the highlighted album and show
 * the window again. The id of the last clicked album is kept here across shows and passed to the
 * adapter before each display. For each show, the callbacks run in this order: onBeforeShow, then
 * onAlbumSelected if an item is clicked, then onDismissed when the window closes.
 */
package cn.telvobex.feep.media.images;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.telvobex.feep.core.base.views.decoration.ListDividerDecoration;
import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.images.bean.AlbumBean;
import cn.telvobex.feep.media.images.adapter.AlbumListAdapter;

import java.util.List;

public class AlbumSelectionPopup {
	private PopupWindow popupWindow;
	/**
	 * Holds -1 until an item is clicked, and outlives each dismissal so the same album is marked
	 * on the next show.
	 */
	private String selectedAlbumId = "-1";
	private final List<AlbumBean> albums;
	private AlbumListAdapter adapter;
	private final Context context;
	/**
	 * Optional, and read at call time, so it may be set before or after the first show.
	 */
	private AlbumSelectionCallback listener;

	public AlbumSelectionPopup(Context context, List<AlbumBean> albums) {
		this.context = context;
		this.albums = albums;
	}

	public void setListener(AlbumSelectionCallback listener) {
		this.listener = listener;
	}

	public void showPopup(View animView) {
		// Set-up runs once per instance.
		if (popupWindow == null) {
			View inflate = LayoutInflater.from(context).inflate(R.layout.ms_view_album_selection, null);
			RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.msRecyclerView);
			recyclerView.setLayoutManager(new LinearLayoutManager(context));
			recyclerView.setItemAnimator(new DefaultItemAnimator());
			Drawable dividerDrawable = context.getResources().getDrawable(R.drawable.ms_divider_album_item);
			ListDividerDecoration itemDecoration = new ListDividerDecoration(context, LinearLayoutManager.VERTICAL);
			itemDecoration.setDrawable(dividerDrawable);
			recyclerView.addItemDecoration(itemDecoration);

			adapter = new AlbumListAdapter(albums);
			adapter.setOnItemClickListener(new AlbumListAdapter.ItemClickListener() {
				@Override
				public void onItemClick(AlbumBean item, int position) {
					selectedAlbumId = item.id;
					if (listener != null) {
						listener.onAlbumSelected(item);
					}
					// Dismissing here fires the dismiss listener below, so a click yields
					// onAlbumSelected followed by onDismissed.
					if (popupWindow.isShowing()) {
						popupWindow.dismiss();
					}
				}
			});
			recyclerView.setAdapter(adapter);
			// On a screen 1920 pixels tall, the window is 1344 pixels high.
			int height = context.getResources().getDisplayMetrics().heightPixels;
			// The popup takes 70% of the screen height
			popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, (int) (height * 0.7));
			popupWindow.setContentView(inflate);
			ColorDrawable cd = new ColorDrawable(0);
			popupWindow.setBackgroundDrawable(cd);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setFocusable(true);
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if (listener != null) {
						listener.onDismissed();
					}
				}
			});
		}
		if (listener != null) {
			listener.onBeforeShow();
		}
		adapter.setSelectedAlbumId(selectedAlbumId);
		popupWindow.showAsDropDown(animView, 0, 0);
	}

	public interface AlbumSelectionCallback {
		void onBeforeShow();

		void onAlbumSelected(AlbumBean item);

		void onDismissed();
	}
}
