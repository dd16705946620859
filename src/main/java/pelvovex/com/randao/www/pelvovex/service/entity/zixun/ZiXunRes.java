/*
 * Pages news items: total counts every item and rows holds the current page. Each row has an id, a
 * title, the content and a cover image; the id is a long, so it can exceed int range.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.zixun;

import java.util.List;

/**
 * 新闻资讯分页response (cms/information/list)
 */
public class ZiXunRes {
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
        private String title;
        private String content;
        private String coverUrl;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCoverUrl() {
            return coverUrl;
        }
    }
}
