/*
 * Lists the user's lifts in one unpaged response. Each row pairs an id and a name with a numeric
 * status and the text to show for it.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.remote;

import java.util.List;

/**
 * 我的电梯列表
 */
public class RemoteListResponse {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * 一部电梯
     */
    public static class RowsBean {
        private int id;
        private String name;
        private int status;
        /**
         * Sent together with status, so no code here turns the number into words.
         */
        private String statusText;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusText() {
            return statusText;
        }
    }
}
