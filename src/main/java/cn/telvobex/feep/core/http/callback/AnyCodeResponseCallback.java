package cn.telvobex.feep.core.http.callback;

import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Callback that gets every parsed reply in onCompleted whatever its errorCode (the caller checks
 * the code); only transport failures go to onFailure. The class comes from the constructor or the
 * subclass's type argument.
 */
public class AnyCodeResponseCallback<T extends ResponseContent> extends ResponseCallback<ResponseContent> {

    public AnyCodeResponseCallback() {
    }

    @SuppressWarnings("unchecked")
    public AnyCodeResponseCallback(Class<T> responseClass) {
        super((Class<ResponseContent>) (Class<?>) responseClass);
    }

    @Override
    public boolean accepts(ResponseContent response) {
        return true;
    }
}
