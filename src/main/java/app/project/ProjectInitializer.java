/*
 * Fetches project settings with one async request and caches the result: the project name and home
 * page index go to SpUtil, and the whole response goes to ObjectStore under project_base. On
 * failure the name is set empty and the index reset to 0. A completed call with a null response
 * writes nothing.
 */
package app.project;

import app.util.ObjectStore;

import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.http.callback.AnyCodeResponseCallback;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.protocol.common.UtilToolsRequest;
import cn.renvetia.model.protocol.common.UtilToolsResponse;

public class ProjectInitializer {

    public static void loadProjectInfo() {
        UtilToolsRequest request = new UtilToolsRequest();
        RequestManager.getInstance().request(request, new AnyCodeResponseCallback<UtilToolsResponse>() {
            @Override
            public void onCompleted(ResponseContent responseContext) {
                super.onCompleted(responseContext);
                // Cast without a check; the callback relies on UtilToolsRequest yielding a
                // UtilToolsResponse.
                UtilToolsResponse response =
                        (UtilToolsResponse) responseContext;
                if (response != null) {
                    SpUtil.put("yq_project_name", response.getDetail().getProject());
                    // initPortal is a string; any exception while reading or parsing it, such as
                    // for "abc" or null, stores index 0 instead of aborting the save.
                    try {
                        int page = Integer.parseInt(response.getDetail().getInitPortal());
                        SpUtil.put("yq_project_home_index", page);
                    } catch (Exception e) {
                        SpUtil.put("yq_project_home_index", 0);
                    }

                    // Runs after the preferences are written, so the full response is cached even
                    // when the index fell back to 0.
                    ObjectStore.saveObject("project_base", response);
                }
            }

            @Override
            public void onFailure(RequestError requestError) {
                // Both keys are reset so a name or index from an earlier successful load is not
                // kept after a failure.
                super.onFailure(requestError);
                SpUtil.put("yq_project_name", "");
                SpUtil.put("yq_project_home_index", 0);
            }
        });
    }

}
