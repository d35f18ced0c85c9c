/*
 * Sends a request that publishes a file message to the given users and maps the answer to an
 * ActionController: onResume when the response reports success, onPause when it does not or when
 * the request itself fails.
 */
package cn.telvobex.feep.knowledge.file;

import cn.telvobex.android.protocol.entity.BooleanResponse;
import cn.telvobex.android.protocol.entity.knowledge.PublishFileRequest;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.knowledge.contract.ActionController;

public class FilePublishService {
    public void publishFile(String messageID, String fileID, String bsID, String files, String users, String sendTime, final ActionController controller) {
        // The request constructor takes files before fileID, which is the reverse of this method's
        // parameter order.
        PublishFileRequest request = new PublishFileRequest(messageID, files, fileID, bsID, users, sendTime);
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
                controller.onPause();
            }
        });
    }
}
