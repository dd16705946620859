/*
 * Holds one news or announcement item for display: a title, the content and a list of image URLs,
 * which is null if the JSON omits it.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.zixun;

import java.util.List;

/**
 * 资讯/公告详情response
 */
public class NewsInformationVo {
    private String title;
    private String content;
    private List<String> imgUrlList;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }
}
