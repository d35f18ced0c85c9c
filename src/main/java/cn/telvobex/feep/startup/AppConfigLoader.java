/*
 * Fetches two pieces of startup configuration in the background and records the results in SpUtil
 * preferences. Each public static method sends one request through the shared RequestManager
 * instance and handles the outcome in an anonymous AnyCodeResponseCallback. The project request
 * also caches its whole response in ObjectStore under "project_base". The two methods are
 * independent and may be called in either order.
 */
package cn.telvobex.feep.startup;

import android.text.TextUtils;

import app.util.ObjectStore;

import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.http.callback.AnyCodeResponseCallback;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.protocol.common.UtilToolsRequest;
import cn.renvetia.model.protocol.common.UtilToolsResponse;
import cn.renvetia.model.protocol.fd.FdAddrTypeRequest;
import cn.renvetia.model.protocol.fd.FdAddrTypeResponse;

public class AppConfigLoader {
    public static void loadProjectConfig() {
        // A failed request resets the stored values. A completed but rejected response returns
        // early and leaves any earlier values in place.
        RequestManager.getInstance().request(new UtilToolsRequest(), new AnyCodeResponseCallback<UtilToolsResponse>() {
            @Override
            public void onCompleted(ResponseContent response) {
                super.onCompleted(response);
                UtilToolsResponse toolsResponse = (UtilToolsResponse) response;
                // The checks run in order: a null response, an error code other than "0", a
                // missing detail, or an empty project name all stop before anything is written.
                if (toolsResponse == null) return;
                if (!TextUtils.equals("0", toolsResponse.getErrorCode())) return;
                if (toolsResponse.getDetail() == null) return;
                if (TextUtils.isEmpty(toolsResponse.getDetail().getProject())) return;
                SpUtil.put("yq_project_name", toolsResponse.getDetail().getProject());
                try {
                    // An initPortal of "2" stores 2. Null or non-numeric text makes parseInt
                    // throw.
                    SpUtil.put("yq_project_home_index", Integer.parseInt(toolsResponse.getDetail().getInitPortal()));
                } catch (Exception e) {
                    // Fall back to the first portal when the index is missing or not a number
                    SpUtil.put("yq_project_home_index", 0);
                }

                // This runs only after the name and index are stored, so the cached object always
                // matches them.
                ObjectStore.saveObject("project_base", toolsResponse);
            }

            @Override
            public void onFailure(RequestError error) {
                super.onFailure(error);
                // Unlike a rejected response, a failure clears the name to empty.
                SpUtil.put("yq_project_name", "");
                SpUtil.put("yq_project_home_index", 0);
            }
        });
    }

    public static void loadAddressBookType() {
        RequestManager.getInstance().request(new FdAddrTypeRequest(), new AnyCodeResponseCallback<FdAddrTypeResponse>() {
            @Override
            public void onCompleted(ResponseContent response) {
                super.onCompleted(response);
                FdAddrTypeResponse toolsResponse = (FdAddrTypeResponse) response;
                if (toolsResponse == null) return;
                if (!TextUtils.equals("0", toolsResponse.getErrorCode())) return;
                if (toolsResponse.getDetail() == null) return;

                // The value is stored as returned. A rejected response leaves the previous value
                // in place.
                SpUtil.put("YQ_FD_ADDRESSTYPE_TYPE", toolsResponse.getDetail().getAddressBookType());
            }

            @Override
            public void onFailure(RequestError error) {
                super.onFailure(error);
                // A failure stores 0 in place of any earlier type.
                SpUtil.put("YQ_FD_ADDRESSTYPE_TYPE", 0);
            }
        });
    }
}
