/*
 * One home entry: an icon address and a type code. An omitted type reads as 0, which matches none
 * of the listed entries.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.home;

/**
 * 首页导航项response
 */
public class HomeNavgation {
    private String imgUrl;
    /**
     * 1 故障申报, 2 远程呼梯, 3 乘梯二维码, 4 账单, 5 成员管理, 6 乘梯统计
     */
    private int type;

    public String getImgUrl() {
        return imgUrl;
    }

    public int getType() {
        return type;
    }
}
