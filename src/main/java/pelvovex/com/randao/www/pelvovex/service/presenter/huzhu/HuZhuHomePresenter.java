/*
 * A presenter for HuZhuHomeView that adds no requests and only passes its view to BasePresenter.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.huzhu;

import pelvovex.com.randao.www.pelvovex.base.BasePresenter;

public class HuZhuHomePresenter extends BasePresenter<HuZhuHomeView> {
    public HuZhuHomePresenter(HuZhuHomeView baseView) {
        super(baseView);
    }

}
