/*
 * A view interface for HuZhuHomePresenter that declares nothing beyond BaseView.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.huzhu;

import pelvovex.com.randao.www.pelvovex.base.BaseView;

public interface HuZhuHomeView extends BaseView {
}
