/*
 * One page of communities. total counts all matches and can be larger than rows.size() while more
 * pages remain. Each row is an int id and a name.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.home;

import java.util.List;

/**
 * 小区分页response (select/communityList); 选中的一行以 JSON 形式回传
 */
public class CommunityListRes {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
