package cn.telvobex.feep.core.network.callback;

import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Callback of a request: a reply with errorCode "0" goes to {@link #onCompleted}, any other code
 * or a transport failure to {@link #onFailure}. The reply is parsed into the class given, else into
 * the type argument of the subclass (new ResponseCallback&lt;FooResponse&gt;() {...}), else into
 * ResponseContent. The tag (an activity or view) lets RequestManager.cancelRequests drop it.
 */
public class ResponseCallback<T extends ResponseContent> implements RequestCallback {
    private final Object tag;
    private Class<?> responseClass;
    private volatile boolean canceled;

    public ResponseCallback() {
        this(null, null);
    }

    public ResponseCallback(Object tag) {
        this(tag, null);
    }

    public ResponseCallback(Class<T> responseClass) {
        this(null, responseClass);
    }

    private ResponseCallback(Object tag, Class<?> responseClass) {
        this.tag = tag;
        this.responseClass = responseClass;
    }

    public void onCompleted(T response) {
    }

    @Override
    public void onFailure(RequestError error) {
    }

    @Override
    public void onPreExecute() {
    }

    /** Whether a parsed reply with this code goes to onCompleted (only "0" here). */
    public boolean accepts(ResponseContent response) {
        return ResponseContent.OK_CODE.equals(response.getErrorCode());
    }

    /** The class the reply is parsed into. */
    public Class<?> getResponseClass() {
        if (responseClass == null) {
            responseClass = typeArgument(getClass());
        }
        return responseClass;
    }

    public Object getTag() {
        return tag;
    }

    @Override
    public int key() {
        return tag == null ? 0 : System.identityHashCode(tag);
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    /** Hands a parsed reply to onCompleted or onFailure by its code. */
    @SuppressWarnings("unchecked")
    public void deliver(ResponseContent response) {
        if (accepts(response)) {
            onCompleted((T) response);
        } else {
            onFailure(new RequestError(response.getErrorCode(), response.getErrorMessage(), null));
        }
    }

    /** The first class type argument found walking up the subclass chain. */
    private static Class<?> typeArgument(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
                if (arg instanceof ParameterizedType) {
                    return (Class<?>) ((ParameterizedType) arg).getRawType();
                }
            }
        }
        return ResponseContent.class;
    }
}
