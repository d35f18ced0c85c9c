/*
 * Requests one page of goods matching a keyword from the switchboard service and reports it to a
 * ListCallback along with a running count. A null keyword is sent as an empty string. An empty or
 * missing goods list goes down the failure path. The count is built so the caller can tell whether
 * another page may exist.
 */
package cn.telvobex.feep.shopmall.search;

import cn.telvobex.android.protocol.entity.GoodsSearchResponse;
import cn.telvobex.android.protocol.entity.SwitchboardServiceRequest;
import cn.telvobex.feep.core.base.component.ListCallback;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;

public class GoodsSearchApi {

    public void searchGoods(int page, String size, String key, ListCallback callback) {
        String searchKey = key == null ? "" : key;
        SwitchboardServiceRequest request = new SwitchboardServiceRequest();
        request.setRequestType("searchGoods");
        request.setPage(String.valueOf(page));
        request.setSize("10");
        request.setSearchKey(searchKey);
        RequestManager.getInstance().request(request, new ResponseCallback<GoodsSearchResponse>(this) {
            @Override
            public void onCompleted(GoodsSearchResponse response) {
                if (CommonUtil.isEmptyList(response.getGoodsList())) {
                    // An empty page takes the same failure path as a network error, so callers
                    // handle both alike.
                    onFailure(null);
                } else {
                    // The count passed on is the number of goods loaded so far, plus one when
                    // this page is full, so that the next page can still be requested.
                    int loaded = (page - 1) * 10 + response.getGoodsList().size();
                    // For example, page 2 returning 10 goods gives loaded 20 and count 21, while
                    // page 3 returning 4 goods gives count 24.
                    Integer count = Integer.valueOf(response.getGoodsList().size() >= 10 ? loaded + 1 : loaded);
                    callback.onSuccess(response.getGoodsList(), count);
                }
            }

            @Override
            public void onFailure(RequestError error) {
                callback.onFailure();
            }
        });
    }
}
