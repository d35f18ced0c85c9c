package cn.telvobex.feep.retrieval.protocol;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the search across modules: one section per module (S1001 approvals, S1002 files, S1003
 * schedules, S1004 plans, S1007 news, S1008 notices, S1009 meetings), each with its hits and the
 * total count.
 */
public class AllRetrievalResponse extends ResponseContent {
    public Data data;

    /** The sections. */
    public static class Data {
        public Section<DRApproval> S1001 = new Section<>();
        public Section<DRFile> S1002 = new Section<>();
        public Section<DRSchedule> S1003 = new Section<>();
        public Section<DRPlan> S1004 = new Section<>();
        public Section<DRNews> S1007 = new Section<>();
        public Section<DRNotice> S1008 = new Section<>();
        public Section<DRMeeting> S1009 = new Section<>();
    }

    /** The hits of one module and how many there are in all. */
    public static class Section<T> {
        public int maxCount;
        public List<T> results = new ArrayList<>();
    }
}
