/*
 * A serializable bean that holds an int id and a set of text fields, each with a plain getter and
 * setter. No value is validated, converted or derived. Every string field starts as null, and
 * whatever a setter receives is returned unchanged by the matching getter.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu;

import java.io.Serializable;

public class WeiBaoMyLifeResponse implements Serializable {

    /**
     * Because id is a primitive int, it reads 0 rather than null when it is never set.
     */
    private int id;    //主键id
    private String communityName;    // 小区名称
    private String towerNumber;    // 栋号
    private String unitName;    // 单元号
    private String liftName;
    private String maintenanceType;    // 维保类型
    private String tenement;
    private String tenementContact;    // 物业联系人
    private String liftNumber;
    private String registerCode;    // 注册代码
    /**
     * The next maintenance time is kept as a plain string, so no date parsing, format check or
     * ordering happens in this class.
     */
    private String nextMaintainTime;    // 下次维保时间

    public String getLiftNumber() {
        return liftNumber;
    }

    public void setLiftNumber(String liftNumber) {
        this.liftNumber = liftNumber;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public String getNextMaintainTime() {
        return nextMaintainTime;
    }

    /**
     * The setter stores the string exactly as given, including null or an empty value.
     */
    public void setNextMaintainTime(String nextMaintainTime) {
        this.nextMaintainTime = nextMaintainTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getTowerNumber() {
        return towerNumber;
    }

    public void setTowerNumber(String towerNumber) {
        this.towerNumber = towerNumber;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public String getMaintenanceType() {
        return maintenanceType;
    }

    public void setMaintenanceType(String maintenanceType) {
        this.maintenanceType = maintenanceType;
    }

    public String getTenement() {
        return tenement;
    }

    public void setTenement(String tenement) {
        this.tenement = tenement;
    }

    public String getTenementContact() {
        return tenementContact;
    }

    public void setTenementContact(String tenementContact) {
        this.tenementContact = tenementContact;
    }
}
