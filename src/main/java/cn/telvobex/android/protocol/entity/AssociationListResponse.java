package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.collaboration.matter.model.Matter;
import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/** Reply with a page of linkable matters. */
public class AssociationListResponse extends ResponseContent {
    private Result result;

    public Result getResult() {
        return result;
    }

    /** The page: its matters and the number of pages. */
    public static class Result {
        private int totalPage;
        private List<Matter> associationList;

        public int getTotalPage() {
            return totalPage;
        }

        public List<Matter> getAssociationList() {
            return associationList;
        }
    }
}
