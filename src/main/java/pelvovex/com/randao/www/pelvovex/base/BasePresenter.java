/*
 * Runs the requests for one view. addDisposable subscribes each request on the IO scheduler,
 * delivers it on the main thread and tracks it in one CompositeDisposable. detachView clears the
 * view and disposes every tracked request. apiServer comes from the shared ApiRetrofit instance.
 */
package pelvovex.com.randao.www.pelvovex.base;

import com.lljjcoder.citylist.Toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import pelvovex.com.randao.www.pelvovex.service.network.ApiRetrofit;
import pelvovex.com.randao.www.pelvovex.service.network.ApiServer;
import pelvovex.com.randao.www.pelvovex.ui.MyApp;

/**
 * Sends requests through apiServer off the main thread and delivers the replies on it, while the
 * view is attached.
 */
public class BasePresenter<V extends BaseView> {
    private CompositeDisposable compositeDisposable;
    public V baseView;
    protected ApiServer apiServer = ApiRetrofit.getInstance().getApiServer();

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    public void detachView() {
        baseView = null;
        removeDisposable();
    }

    @SuppressWarnings("unchecked")
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        // Created lazily, so a presenter that never sends a request never holds one.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(((Observable<Object>) observable).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith((BaseObserver<Object>) observer));
    }

    public void removeDisposable() {
        if (compositeDisposable != null) {
            // A disposed CompositeDisposable disposes anything added later at once, so requests
            // passed to addDisposable after detachView are cancelled as soon as they are added.
            compositeDisposable.dispose();
        }
    }

    public void setToast(String msg) {
        ToastUtils.showShortToast(MyApp.getMyApplication(), msg);
    }
}
