/*
 * Keeps the paging state for the meeting list: refresh reloads page 1, load-more asks for the next
 * page, and each success stores the server's total so hasMoreData can compare it with the pages
 * loaded. The keyword stays in effect for every later load until refreshListData(String) replaces
 * it.
 */
package cn.telvobex.feep.meeting.old;

import cn.telvobex.feep.core.base.component.ListCallback;
import cn.telvobex.feep.core.base.component.ListPresenter;
import cn.telvobex.feep.core.base.component.ListDataView;

import java.util.List;

public class MeetingListPresenter implements ListPresenter {

	private String keyword;

	private int pageIndex, totalCount = 0;
	private int pageSize = 20;
	private MeetingListLoader loader;
	private ListDataView<MeetingListItemBean> view;

	public MeetingListPresenter(ListDataView<MeetingListItemBean> view) {
		loader = new MeetingListLoader();
		this.view = view;
	}

	@Override
	public boolean hasMoreData() {
		// With 45 items and a pageSize of 20, after page 2 the check 45 > 40 shows more data
		// remains, and after page 3 the check 45 > 60 is false.
		return totalCount > (pageIndex * pageSize);
	}

	@Override
	public void loadMoreData() {
		loader.loadList(++pageIndex, String.valueOf(pageSize), keyword, new ListCallback<MeetingListItemBean>() {
			@Override
			public void onSuccess(List<MeetingListItemBean> data, int totalCount) {
				MeetingListPresenter.this.totalCount = totalCount;
				view.loadMoreListData(data);
			}

			@Override
			public void onFailure() {
				// pageIndex is advanced before the request, so a failure steps it back and the
				// next load-more asks for the same page again.
				--pageIndex;
				view.loadMoreListFail();
			}
		});
	}

	@Override
	public void refreshListData() {
		pageIndex = 1;
		loader.loadList(pageIndex, String.valueOf(pageSize), keyword, new ListCallback<MeetingListItemBean>() {
			@Override
			public void onSuccess(List<MeetingListItemBean> data, int totalCount) {
				MeetingListPresenter.this.totalCount = totalCount;
				view.refreshListData(data);
			}

			@Override
			public void onFailure() {
				view.refreshListFail();
			}
		});
	}

	@Override
	public void refreshListData(String keyword) {
		this.keyword = keyword;
		refreshListData();
	}
}
