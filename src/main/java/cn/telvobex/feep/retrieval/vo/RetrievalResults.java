/*
 * Result of one search, filled through Builder. The builder holds the repository type, a failure
 * flag and its own copy of the rows, and build hands them to the private constructor. Without
 * setRetrievals the rows are an empty list, so a failed result still reads as zero rows.
 */
package cn.telvobex.feep.retrieval.vo;

import cn.telvobex.feep.retrieval.bean.Retrieval;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows a search gave, the repository that made them, and whether the search failed.
 */
public class RetrievalResults {
    private final int repositoryType;
    private final List<Retrieval> retrievals;
    private final boolean failed;

    private RetrievalResults(Builder builder) {
        repositoryType = builder.repositoryType;
        // The builder's list is taken as is, so two results built from one builder share the same
        // list.
        retrievals = builder.retrievals;
        failed = builder.failed;
    }

    public int getRepositoryType() {
        return repositoryType;
    }

    public List<Retrieval> getRetrievals() {
        return retrievals;
    }

    public boolean isFailed() {
        return failed;
    }

    /** Collects the results. */
    public static class Builder {
        private int repositoryType;
        private List<Retrieval> retrievals = new ArrayList<>();
        private boolean failed;

        public Builder setRepositoryType(int repositoryType) {
            this.repositoryType = repositoryType;
            return this;
        }

        public Builder setRetrievals(List<? extends Retrieval> retrievals) {
            // The copy keeps later changes to the caller's list out of the results; a null list
            // throws here.
            this.retrievals = new ArrayList<>(retrievals);
            return this;
        }

        public Builder setFailed(boolean failed) {
            this.failed = failed;
            return this;
        }

        public RetrievalResults build() {
            return new RetrievalResults(this);
        }
    }
}
