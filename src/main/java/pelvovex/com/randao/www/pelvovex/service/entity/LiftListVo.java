/*
 * One page of the lifts a fault can be reported on. total counts all of them, and rows holds this
 * page, each row being an id and a display name.
 */
package pelvovex.com.randao.www.pelvovex.service.entity;

import java.util.List;

/**
 * 可申报故障的电梯分页response
 */
public class LiftListVo {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * 电梯id, 以 long 型 extra "liftId" 交给 WriteShenBaoActivity
         */
        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
