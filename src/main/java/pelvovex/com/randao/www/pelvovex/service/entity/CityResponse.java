/*
 * One id and name pair, shared by the city and district lists; Gson leaves id at 0 when the reply
 * omits it.
 */
package pelvovex.com.randao.www.pelvovex.service.entity;

/**
 * 市/区列表项response (select/cityList 与 select/district 共用)
 */
public class CityResponse {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
