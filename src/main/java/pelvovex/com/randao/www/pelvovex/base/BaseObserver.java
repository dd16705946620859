/*
 * Turns each Rx reply into onSuccess and each failure into onError with a message the user can
 * read, so subclasses deal with plain strings rather than exceptions.
 */
package pelvovex.com.randao.www.pelvovex.base;

import com.google.gson.JsonParseException;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Hands a reply to onSuccess, or a readable message to onError when the request fails.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
    protected BaseView view;

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // An HTTP failure with status 500 becomes the server-error text ending in "(500)". A JSON
        // parse failure gets its own fixed text, and any other IOException, such as a timeout,
        // gets the network text. Anything else is passed on with its own message.
        if (e instanceof HttpException) {
            onError("服务器错误(" + ((HttpException) e).code() + ")");
        } else if (e instanceof JsonParseException) {
            onError("数据解析错误");
        } else if (e instanceof IOException) {
            onError("网络连接失败，请检查网络");
        } else {
            onError("请求失败：" + e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T o);

    public abstract void onError(String msg);
}
