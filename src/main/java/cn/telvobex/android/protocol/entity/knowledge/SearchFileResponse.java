package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.knowledge.model.SearchFile;
import java.util.List;

/** Reply with the files found and the hit count. */
public class SearchFileResponse extends ResponseContent {
    private Result result;

    public Result getResult() {
        return result;
    }

    /** The files found and the total hit count. */
    public static class Result {
        private List<SearchFile> doc;
        private int numFound;

        public List<SearchFile> getDoc() {
            return doc;
        }

        public int getNumFound() {
            return numFound;
        }
    }
}
