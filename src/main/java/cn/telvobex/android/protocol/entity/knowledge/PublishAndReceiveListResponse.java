package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.knowledge.model.PubAndRecFile;
import java.util.List;

/** Reply with a page of published or received files. */
public class PublishAndReceiveListResponse extends ResponseContent {
    private Result result;

    public Result getResult() {
        return result;
    }

    /** The page and the number of pages. */
    public static class Result {
        private int totalPage;
        private List<PubAndRecFile> list;

        public int getTotalPage() {
            return totalPage;
        }

        public List<PubAndRecFile> getList() {
            return list;
        }
    }
}
