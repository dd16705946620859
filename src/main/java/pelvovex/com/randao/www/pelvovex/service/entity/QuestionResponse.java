/*
 * The FAQ list comes with no total, so the whole list arrives in one reply; each row pairs an
 * issue with its answer.
 */
package pelvovex.com.randao.www.pelvovex.service.entity;

import java.util.List;

/**
 * 常见问题列表response
 */
public class QuestionResponse {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * Client-side expand flag of the row; QuestionAdapter and QuestionActivity read the field
         * directly and flip it with setShow.
         */
        public boolean isShow;
        private String issue;
        private String answer;

        public String getIssue() {
            return issue;
        }

        public String getAnswer() {
            return answer;
        }

        public void setShow(boolean show) {
            isShow = show;
        }
    }
}
