/*
 * EventBus message carrying the bill filter's date range. Both ends are yyyy-MM-dd strings passed
 * on unparsed, and each stays null until it is set.
 */
package pelvovex.com.randao.www.pelvovex.event;

/**
 * EventBus 事件：账单筛选的时间范围（yyyy-MM-dd）
 */
public class BillSelectOptions {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
