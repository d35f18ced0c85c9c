package cn.telvobex.feep.commonality.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of the platform's panel fragments: once the view exists it runs bindView, bindData and
 * setListener in that order; findViewById looks in the fragment's view.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView();
        bindData();
        setListener();
    }

    protected void bindView() {
    }

    protected void bindData() {
    }

    protected void setListener() {
    }

    /** A view of the fragment's layout, or null before it exists. */
    protected View findViewById(int id) {
        return getView() == null ? null : getView().findViewById(id);
    }
}
