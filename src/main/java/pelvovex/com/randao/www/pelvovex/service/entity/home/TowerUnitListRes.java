/*
 * A unit's int id and display name, filled in only by Gson since there are no setters.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.home;

/**
 * 单元列表项response
 */
public class TowerUnitListRes {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
