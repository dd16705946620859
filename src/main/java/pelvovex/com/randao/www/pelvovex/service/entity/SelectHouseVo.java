/*
 * One page of the houses an owner can pick. total counts all of them and rows holds this page.
 * Each row is a long id plus the house number as text, so "1201" stays a string.
 */
package pelvovex.com.randao.www.pelvovex.service.entity;

import java.util.List;

/**
 * 业主可选房屋分页response (owner/selectHouseList)
 */
public class SelectHouseVo {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private long id;
        /**
         * 房号
         */
        private String number;

        public long getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }
    }
}
