/*
 * Abstract presenter whose subclasses bind to and release a view of type V.
 */
package cn.renvetia.mvp;

public abstract class  BasePresenter<V> {

    public abstract void attachView(V view);

    public abstract void detachView();
}
