package cn.telvobex.android.protocol.entity.workplan;

import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/** Reply with the users who did not submit, submitted late or on time. */
public class PlanStatisticsDetailResponse extends ResponseContent {
    private String caption;
    private List<String> noPost;
    private List<String> postLater;
    private List<String> havePost;

    public String getCaption() {
        return caption;
    }

    public List<String> getNoPost() {
        return noPost;
    }

    public List<String> getPostLater() {
        return postLater;
    }

    public List<String> getHavePost() {
        return havePost;
    }
}
