/*
 * One id and name pair; the province picker passes the whole object back as JSON rather than just
 * the id.
 */
package pelvovex.com.randao.www.pelvovex.service.entity;

/**
 * 省份列表项response; 省份选择页以 JSON 形式回传它
 */
public class ProvinceResponse {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
