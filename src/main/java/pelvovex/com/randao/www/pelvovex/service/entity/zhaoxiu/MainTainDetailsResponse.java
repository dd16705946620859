/*
 * Holds one maintenance work order in full: its status, the time of each step, the lift's
 * identifiers, its location down to district and unit, the maintenance type and remark, and the
 * property contact. Each time is a plain string and is null when its key is missing.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu;

/**
 * 维保工单详情
 */
public class MainTainDetailsResponse {
    /**
     * A primitive int, so a missing key reads as 0, the first step.
     */
    private int status;    // 0待打卡 1已签到 2维保中 3已完成 4已签字
    private String arriveTime;    // 签到时间
    private String repairTime;    // 开始时间
    private String finishTime;    // 完成时间
    private String signTime;    // 签字时间
    private String liftNumber;    // 电梯编号
    private String registerCode;    // 注册代码
    private String communityName;
    private String towerNumber;
    private String unitName;
    private String liftName;
    private String maintenanceType;    // 维保类型
    /**
     * Province, city and district are separate strings, so any full address must be joined by the
     * caller.
     */
    private String province;
    private String city;
    private String district;
    /**
     * Unlike the list row, this type has no repairRemark.
     */
    private String maintainRemark;
    private String tenement;    // 物业
    private String tenementContact;    // 物业联系人

    public int getStatus() {
        return status;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public String getRepairTime() {
        return repairTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getLiftNumber() {
        return liftNumber;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getTowerNumber() {
        return towerNumber;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getLiftName() {
        return liftName;
    }

    public String getMaintenanceType() {
        return maintenanceType;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getMaintainRemark() {
        return maintainRemark;
    }

    public String getTenement() {
        return tenement;
    }

    public String getTenementContact() {
        return tenementContact;
    }
}
