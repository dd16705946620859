/*
 * One banner slide. The same content string means different things depending on type, so callers
 * must check type first; a type outside 1 to 3 has no reading here. The start-page list is cached
 * locally through StartBannerList.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.home;

/**
 * 启动页/首页轮播图response
 */
public class StartBannerRes {
    private int id;
    private String imgUrl;
    private String title;
    /**
     * 1、2 打开 content 中的网址, 3 content 为资讯id
     */
    private int type;
    private String content;

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
