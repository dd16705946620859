/*
 * Receives the unwrapped QuestionResponse page from QuestionPresent, which calls it only on
 * success.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.question;

import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.QuestionResponse;

public interface QuestionView  extends BaseView {
    void getNormalQuestion(QuestionResponse questionResponse);
}
