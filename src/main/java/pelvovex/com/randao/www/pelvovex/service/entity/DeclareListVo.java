/*
 * One page of fault reports. total counts every matching report, while rows holds only this page
 * and is null if the reply omits it.
 */
package pelvovex.com.randao.www.pelvovex.service.entity;

import java.util.List;

/**
 * 故障申报记录分页response.
 * Rows are kept as HomeCommonBean: the report list adapters take HomeCommonBean and bind no
 * field of a row, so nothing of a row is read.
 */
public class DeclareListVo {
    private int total;
    private List<HomeCommonBean> rows;

    public int getTotal() {
        return total;
    }

    public List<HomeCommonBean> getRows() {
        return rows;
    }
}
