/*
 * Declares paged list requests, either by type or by org id and type, each with a keyword and
 * page, plus cancellation; RequestCallback reports an FEListInfo or an error, tagged with an int
 * position.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.commonality.bean.FEListInfo;

public interface DataRequester {
    void request(String data, int type, String keyword, int page);

    void request(String data, int orgId, String keyword, int type, int page);

    void cancleRquestData();

    interface RequestCallback {
        void onRequestSuccess(FEListInfo resp, int position);

        void onRequestError(int position);
    }
}
