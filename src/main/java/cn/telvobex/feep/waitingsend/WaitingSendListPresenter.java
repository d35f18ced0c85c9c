/*
 * Fetches the waiting-send list in a single request and hands it to a ListDataView. A response
 * with error code "0" passes its result to view.refreshListData, and any other code or a transport
 * failure calls view.refreshListFail. Keyword refresh and load-more do nothing, and hasMoreData
 * always returns false, so there is only one page.
 */
package cn.telvobex.feep.waitingsend;

import cn.telvobex.android.protocol.entity.WaitingSendListRequest;
import cn.telvobex.android.protocol.entity.WaitingSendListResponse;
import cn.telvobex.feep.collaboration.model.WaitingSend;
import cn.telvobex.feep.core.base.component.ListDataView;
import cn.telvobex.feep.core.base.component.ListPresenter;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;

import java.util.List;

public class WaitingSendListPresenter implements ListPresenter {

    private ListDataView<WaitingSend> view;

    public WaitingSendListPresenter(ListDataView<WaitingSend> view) {
        this.view = view;
    }

    @Override
    public void refreshListData() {
        RequestManager.getInstance().send(new WaitingSendListRequest(), new ResponseCallback<WaitingSendListResponse>() {
            @Override
            public void onCompleted(WaitingSendListResponse response) {
                // Comparing from the "0" literal means a null error code fails the check and goes
                // to refreshListFail instead of throwing.
                if ("0".equals(response.getErrorCode())) {
                    List<WaitingSend> result = response.result;
                    view.refreshListData(result);
                } else {
                    view.refreshListFail();
                }
            }

            @Override
            public void onFailure(RequestError requestError) {
                view.refreshListFail();
            }
        });
    }

    @Override
    public void refreshListData(String keywords) {

    }

    @Override
    public void loadMoreData() {

    }

    @Override
    public boolean hasMoreData() {
        return false;
    }
}
