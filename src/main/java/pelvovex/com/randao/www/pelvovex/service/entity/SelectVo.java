/*
 * One community's full address tree for the representative filter, with one item per community.
 * The community holds towers, each tower holds units, each unit holds floors, and each floor holds
 * houses. Every level pairs an int id with a display string. Its child list is null when the reply
 * omits it, so code that walks the tree must check each level. To pick a house, walk towerList,
 * then that tower's unitList, floorList and houseList, keeping the id from each level.
 */
package pelvovex.com.randao.www.pelvovex.service.entity;

import java.util.List;

/**
 * 代表筛选用的小区-楼栋-单元-楼层-房屋树 (represent/houseSelectList), 一个小区一项
 */
public class SelectVo {
    /**
     * The ids at every level of this tree are ints, while the house lists in MyRoomVo and
     * SelectHouseVo use long ids.
     */
    private int communityId;
    private String communityName;
    private List<TowerListBean> towerList;

    public int getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public List<TowerListBean> getTowerList() {
        return towerList;
    }

    public static class TowerListBean {
        private int towerId;
        private String towerNumber;
        private List<UnitListBean> unitList;

        public int getTowerId() {
            return towerId;
        }

        public String getTowerNumber() {
            return towerNumber;
        }

        public List<UnitListBean> getUnitList() {
            return unitList;
        }

        public static class UnitListBean {
            private int unitId;
            private String unitName;
            private List<FloorListBean> floorList;

            public int getUnitId() {
                return unitId;
            }

            public String getUnitName() {
                return unitName;
            }

            public List<FloorListBean> getFloorList() {
                return floorList;
            }

            public static class FloorListBean {
                private int floorId;
                /**
                 * A string, so any floor label the server sends passes through unchanged.
                 */
                private String floorNumber;
                private List<HouseListBean> houseList;

                public int getFloorId() {
                    return floorId;
                }

                public String getFloorNumber() {
                    return floorNumber;
                }

                public List<HouseListBean> getHouseList() {
                    return houseList;
                }

                public static class HouseListBean {
                    /**
                     * houseId is an int here, so it cannot hold the full range of the long house
                     * ids used elsewhere.
                     */
                    private int houseId;
                    private String houseNumber;

                    public int getHouseId() {
                        return houseId;
                    }

                    public String getHouseNumber() {
                        return houseNumber;
                    }
                }
            }
        }
    }
}
