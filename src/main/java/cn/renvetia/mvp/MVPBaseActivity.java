/*
 * Base activity that attaches itself to the presenter from createPresenter before inflating the
 * getLayoutId layout, and detaches it in onDestroy.
 */
package cn.renvetia.mvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class MVPBaseActivity<V, T extends BasePresenter<V>> extends AppCompatActivity {

    protected T presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != createPresenter()) {
            presenter = createPresenter();
            // The cast to V is unchecked, so the subclass must implement V; a null createPresenter
            // result leaves presenter null and skips both attach and detach.
            presenter.attachView((V) this);
        }
        setContentView(getLayoutId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.detachView();
        }
    }

    protected abstract T createPresenter();

    protected abstract int getLayoutId();

}
