/*
 * Asks the server where the meter database file is and, on success, saves that path and starts the
 * download service. downloadMeterDbFile builds a MeterDbRequest and sends it through the
 * RequestManager singleton. The callback acts only when the error code is "0" and the response has
 * a detail object; it stores DBPATH in SpUtil under "yq_meter_download_path" and then starts
 * MeterDbDownloadServices with the given context.
 */
package cn.renvetia.function.yqwy.record.module;

import android.content.Context;
import android.text.TextUtils;

import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.renvetia.function.yqwy.record.download.MeterDbDownloadServices;

public class RecordDbModule {

    public void downloadMeterDbFile(final Context context) {
        MeterDbRequest request = new MeterDbRequest();
        request.setRemark("");
        request.setUserid("");
        request.setUnitcode("");

        RequestManager.getInstance().request(request, new ResponseCallback<MeterDbResponse>() {
            @Override
            public void onFailure(RequestError error) {
                super.onFailure(error);
            }

            @Override
            public void onCompleted(MeterDbResponse response) {
                // Any other error code is dropped silently, and onFailure only passes the error on
                // to the superclass handler.
                if (TextUtils.equals("0", response.getErrorCode())) {
                    if (response.getDetail() == null) return;
                    SpUtil.put("yq_meter_download_path", response.getDetail().getDBPATH());
                    MeterDbDownloadServices.start(context);
                }
            }
        });
    }

}
