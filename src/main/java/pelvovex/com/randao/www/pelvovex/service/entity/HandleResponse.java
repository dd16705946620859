/*
 * Two strings for the contact screen, an image address and a title, each null when the reply
 * leaves it out.
 */
package pelvovex.com.randao.www.pelvovex.service.entity;

/**
 * 联系我们配置response: 二维码图片和标题
 */
public class HandleResponse {
    private String imgUrl;
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }
}
