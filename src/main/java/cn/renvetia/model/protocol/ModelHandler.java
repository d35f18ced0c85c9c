/*
 * Base request callback that carries the Class of the expected ResponseContent subtype. The class
 * is either read from a subclass's generic declaration or passed in directly. By default the
 * callback methods do nothing, key returns 0 and isCanceled returns false, so subclasses override
 * only what they need.
 */
package cn.renvetia.model.protocol;

import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.RequestCallback;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.lang.reflect.ParameterizedType;

/**
 * 网络请求返回的自定义的实体类
 * 只需要请求的时候说明我需要什么样的实体
 * 就可以拿到那个类型的实体
 */
@SuppressWarnings("unchecked")
public class ModelHandler<T extends ResponseContent> implements RequestCallback {

    protected Class<T> entityClass;

    /**
     * Works only when called through a subclass that fixes T, such as new ModelHandler<Foo>(){},
     * where the superclass's first type argument becomes entityClass. A plain new
     * ModelHandler<Foo>() has Object as its generic superclass, which is not a ParameterizedType,
     * so the cast throws ClassCastException. A subclass of a non-generic subclass fails the same
     * way.
     */
    public ModelHandler() {

        //获取泛型的class，这种可以知道你的子类用了那种class类型代替泛型
        entityClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    }

    /**
     * Takes a raw Class that is not checked against T, so a mismatched class only shows up later,
     * when entityClass is used.
     */
    public ModelHandler(Class entityClass) {
        this.entityClass = entityClass;
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onFailure(RequestError error) {

    }

    public void onCompleted(Object o) {

    }

    @Override
    public int key() {
        return 0;
    }

    /**
     * cancel is a no-op and isCanceled always returns false, so a subclass that needs cancellation
     * must override both together.
     */
    @Override
    public void cancel() {

    }

    @Override
    public boolean isCanceled() {
        return false;
    }
}
