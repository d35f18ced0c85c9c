/*
 * Wraps three asynchronous requests on published file messages: loading the paged list of
 * published or received items, loading the receivers of one message, and cancelling a publish.
 * List results go to a PageCallback as a list plus a total page count, and onClear is called on
 * failure. Cancel reports to an ActionController through onResume or onPause. No state is kept
 * between calls.
 */
package cn.telvobex.feep.knowledge.file;

import cn.telvobex.android.protocol.entity.BooleanResponse;
import cn.telvobex.android.protocol.entity.knowledge.CancelPublishRequest;
import cn.telvobex.android.protocol.entity.knowledge.GetReceiveListForMsgRequest;
import cn.telvobex.android.protocol.entity.knowledge.GetReceiveListForMsgResponse;
import cn.telvobex.android.protocol.entity.knowledge.PublishAndReceiveListRequest;
import cn.telvobex.android.protocol.entity.knowledge.PublishAndReceiveListResponse;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.knowledge.contract.ActionController;
import cn.telvobex.feep.knowledge.contract.PageCallback;
import cn.telvobex.feep.knowledge.model.FileDetail;

import java.util.List;

public class PublishService {
    public void loadPublishedList(int type, int pageIndex, final PageCallback callback) {
        // Pages hold 20 items. pageIndex and type are passed through unchanged, and the total page
        // count is read from the response.
        PublishAndReceiveListRequest request = new PublishAndReceiveListRequest(pageIndex, type, 20);
        RequestManager.getInstance().request(request, new ResponseCallback<PublishAndReceiveListResponse>() {
            @Override
            public void onCompleted(PublishAndReceiveListResponse response) {
                int totalPage = response.getResult().getTotalPage();
                callback.onPageLoaded(response.getResult().getList(), totalPage);
            }

            @Override
            public void onFailure(RequestError error) {
                // super.onFailure keeps the callback's default failure handling before the page is
                // cleared.
                super.onFailure(error);
                callback.onClear();
            }
        });
    }

    public void loadReceiveList(String messageID, final PageCallback callback) {
        GetReceiveListForMsgRequest request = new GetReceiveListForMsgRequest(messageID);
        RequestManager.getInstance().request(request, new ResponseCallback<GetReceiveListForMsgResponse>() {
            @Override
            public void onCompleted(GetReceiveListForMsgResponse response) {
                List<FileDetail> list = response.getList();
                // The receiver list arrives in one response, so it is reported as a single page
                // with a total page count of 1.
                callback.onPageLoaded(list, 1);
            }

            @Override
            public void onFailure(RequestError error) {
                super.onFailure(error);
                callback.onClear();
            }
        });
    }

    public void cancelPublish(String messageID, final ActionController controller) {
        CancelPublishRequest request = new CancelPublishRequest(messageID);
        RequestManager.getInstance().request(request, new ResponseCallback<BooleanResponse>() {
            @Override
            public void onCompleted(BooleanResponse response) {
                if (response.isSuccess) {
                    controller.onResume();
                } else {
                    controller.onPause();
                }
            }

            @Override
            public void onFailure(RequestError error) {
                // The callback's default failure handling runs first, and then the controller is
                // paused, just as for a refused cancel.
                super.onFailure(error);
                controller.onPause();
            }
        });
    }
}
