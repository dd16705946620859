/*
 * A general id and number pair reused for towers, floors and houses. number is text, so a label
 * such as "3A" survives.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.home;

/**
 * 楼栋/楼层/房屋列表项response (towerList, towerFloorList, houseList 共用)
 */
public class TowerListRes {
    private int id;
    private String number;

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }
}
