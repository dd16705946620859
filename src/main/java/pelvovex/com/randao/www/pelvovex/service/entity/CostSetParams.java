/*
 * Holds the request body for a fee setting: a base amount with a start and end time, a scope made
 * of community, tower, unit, floor and house ids, and a list of nested special entries that each
 * carry their own amount and scope. The outer class only stores these values and prints them in
 * toString; it has no JSON method of its own. Each nested entry builds its own JSONObject through
 * getJSONObject, which sends only the ids and lists that are actually filled in. All state is
 * plain fields with getters and setters, and no setter validates its input.
 */
package pelvovex.com.randao.www.pelvovex.service.entity;

import android.util.Log;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 费用设置接口
 */

public class CostSetParams {
    /**
     * Base amount as a BigDecimal, so money values keep exact decimal digits instead of binary
     * floating point.
     */
    private BigDecimal amount;
    /**
     * Start and end times are kept as raw strings; no format or ordering between them is checked
     * here.
     */
    private String startTime;
    private String endTime;
    /**
     * The id fields default to 0 until set, and the nested getJSONObject treats 0 or below as "not
     * chosen".
     */
    private long communityId;//小区id
    private long towerId;//楼栋Id
    private long unitId;//单元id
    private List<Long> floorIdList;//楼层id集合
    private List<Long> houseIdList;//房屋id集合
    /**
     * Null until setCostSetSpecialList is called; toString prints it as "null" in that case.
     */
    private List<CostSetSpecialParams> costSetSpecialList;//特殊费用设置集合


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

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(long communityId) {
        this.communityId = communityId;
    }

    public long getTowerId() {
        return towerId;
    }

    public void setTowerId(long towerId) {
        this.towerId = towerId;
    }

    public long getUnitId() {
        return unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    public List<Long> getFloorIdList() {
        return floorIdList;
    }

    public void setFloorIdList(List<Long> floorIdList) {
        this.floorIdList = floorIdList;
    }

    public List<Long> getHouseIdList() {
        return houseIdList;
    }

    public void setHouseIdList(List<Long> houseIdList) {
        this.houseIdList = houseIdList;
    }

    @Override
    public String toString() {
        // Includes costSetSpecialList, so each nested entry is printed through
        // CostSetSpecialParams.toString.
        return "CostSetParams{" +
                "amount=" + amount +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", communityId=" + communityId +
                ", towerId=" + towerId +
                ", unitId=" + unitId +
                ", floorIdList=" + floorIdList +
                ", houseIdList=" + houseIdList +
                ", costSetSpecialList=" + costSetSpecialList +
                '}';
    }

    public List<CostSetSpecialParams> getCostSetSpecialList() {
        return costSetSpecialList;
    }

    public void setCostSetSpecialList(List<CostSetSpecialParams> costSetSpecialList) {
        this.costSetSpecialList = costSetSpecialList;
    }


    /**
     * One special fee entry with its own amount and scope; isSpecial and selectName are kept for
     * the caller but are never written by getJSONObject.
     */
    public static class CostSetSpecialParams {
        private int isSpecial;
        /**
         * Display name of the chosen scope, other than the "all" option; it is only used in
         * toString.
         */
        private String selectName;//除了全部名称
        private BigDecimal amount;
        private long communityId;//小区id
        private long towerId;//楼栋Id
        private long unitId;//单元id
        private List<Long> floorIdList;//楼层id集合
        private List<Long> houseIdList;//房屋id集合

        public String getSelectName() {
            return selectName;
        }

        public void setSelectName(String selectName) {
            this.selectName = selectName;
        }

        public int getIsSpecial() {
            return isSpecial;
        }

        public void setIsSpecial(int isSpecial) {
            this.isSpecial = isSpecial;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public long getCommunityId() {
            return communityId;
        }

        public void setCommunityId(long communityId) {
            this.communityId = communityId;
        }

        public long getTowerId() {
            return towerId;
        }

        public void setTowerId(long towerId) {
            this.towerId = towerId;
        }

        public long getUnitId() {
            return unitId;
        }

        public void setUnitId(long unitId) {
            this.unitId = unitId;
        }

        public List<Long> getFloorIdList() {
            return floorIdList;
        }

        public void setFloorIdList(List<Long> floorIdList) {
            this.floorIdList = floorIdList;
        }

        public List<Long> getHouseIdList() {
            return houseIdList;
        }

        public void setHouseIdList(List<Long> houseIdList) {
            this.houseIdList = houseIdList;
        }

        /**
         * Builds the JSON for this entry: amount is always put, each id only when above 0, and
         * each id list only when it is non-null and non-empty, wrapped in a JSONArray. For
         * example, communityId=3, towerId=0, unitId=0 and floorIdList=[10, 11] give {"amount":...,
         * "communityId":3, "floorIdList":[10,11]}. Keys that are skipped are simply absent, not
         * written as 0 or null.
         */
        public JSONObject getJSONObject(){
            JSONObject jsonObject=new JSONObject();
            try {
                // With Android's JSONObject a null amount removes the key instead of storing null,
                // so an unset amount leaves no "amount" entry.
                jsonObject.put("amount",amount);
                if(communityId>0){
                    jsonObject.put("communityId",communityId);
                }
                if(towerId>0){
                    jsonObject.put("towerId",towerId);
                }
                if(unitId>0){
                    jsonObject.put("unitId",unitId);
                }
                if(floorIdList!=null && floorIdList.size()>0){
                    jsonObject.put("floorIdList",new JSONArray(floorIdList));
                }
                if(getHouseIdList()!=null && getHouseIdList().size()>0){
                    jsonObject.put("houseIdList",new JSONArray(getHouseIdList()));
                }
            }catch (JSONException ex){
                Log.i("JSONException: ",ex.getMessage());
            }
            return jsonObject;
        }

        @Override
        public String toString() {
            return "CostSetSpecialParams{" +
                    "isSpecial=" + isSpecial +
                    ", selectName='" + selectName + '\'' +
                    ", amount=" + amount +
                    ", communityId=" + communityId +
                    ", towerId=" + towerId +
                    ", unitId=" + unitId +
                    ", floorIdList=" + floorIdList +
                    ", houseIdList=" + houseIdList +
                    '}';
        }
    }
}
