package cn.telvobex.feep.collaboration.search;

import java.lang.ref.WeakReference;

/** Stops the refresh spinner of an approval page, unless the page has gone meanwhile. */
public class StopRefreshRunnable implements Runnable {
    private final WeakReference<ApprovalSearchFragment> mFragment;

    public StopRefreshRunnable(ApprovalSearchFragment fragment) {
        mFragment = new WeakReference<>(fragment);
    }

    @Override
    public void run() {
        ApprovalSearchFragment fragment = mFragment.get();
        if (fragment != null && fragment.getView() != null) {
            fragment.mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
