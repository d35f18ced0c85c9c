/*
 * Fetches one page of meetings by building a list request of type 7 with the page number, page
 * size and search key, leaving the ordering empty, and sending it through RequestManager. An error
 * code of "0" yields the parsed beans plus the server's total count. Any other code goes to the
 * same onFailure path as a network error, so callers handle a single failure route.
 */
package cn.telvobex.feep.meeting.old;

import cn.telvobex.android.protocol.entity.ListRequest;
import cn.telvobex.android.protocol.entity.ListResponse;
import cn.telvobex.feep.core.base.component.ListCallback;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;

import java.util.ArrayList;

public class MeetingListLoader {

	public void loadList(int pageIndex, String pageSize, String searchKey, final ListCallback callback) {
		// A null key becomes empty, so the request always carries a search value.
		searchKey = searchKey == null ? "" : searchKey;
		ListRequest request = new ListRequest();
		request.setRequestType(7);
		request.setPage(String.valueOf(pageIndex));
		request.setSearchKey(searchKey);
		request.setPerPageNums(pageSize);
		request.setOrderBy("");
		request.setOrderType("");

		RequestManager.getInstance().sendRequest(request, new ResponseCallback<ListResponse>(this) {
			@Override
			public void onCompleted(ListResponse response) {
				if ("0".equals(response.getErrorCode())) {
					ArrayList<MeetingListItemBean> data = MeetingListParser.parseList(response);

					int totalCount = Integer.valueOf(response.getTotalNums());
					callback.onSuccess(data, totalCount);
				} else onFailure(null);
			}

			@Override
			public void onFailure(RequestError error) {
				callback.onFailure();
			}
		});
	}
}
