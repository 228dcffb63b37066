/*
 * Reply payload of CountryApi.getRank: two lists of RankItemEntity rows, plus one separate
 * RankItemEntity held in me. Every field starts null and stays null until a setter or deserializer
 * fills it, so readers should check before iterating.
 */
package com.free.fast.secure.sevenvpn.data.entity;

import com.reward.baselib.data.BaseEntity;

import java.util.List;

public class RankEntity extends BaseEntity {

    private List<RankItemEntity> threeList;
    private List<RankItemEntity> sortList;
    private RankItemEntity me;

    /**
     * This is a non-static inner class: creating one in code needs an enclosing instance, as in
     * rank.new RankItemEntity(), and each instance keeps a reference to that RankEntity.
     */
    public class RankItemEntity extends BaseEntity {
        private String deviceId;
        /**
         * rankNum and duration are strings, so comparing them as numbers needs parsing;
         * durationText is a separate string kept alongside duration.
         */
        private String rankNum;
        private String duration;
        private String durationText;
        private String iconIndex;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getRankNum() {
            return rankNum;
        }

        public void setRankNum(String rankNum) {
            this.rankNum = rankNum;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getDurationText() {
            return durationText;
        }

        public void setDurationText(String durationText) {
            this.durationText = durationText;
        }

        public String getIconIndex() {
            return iconIndex;
        }

        public void setIconIndex(String iconIndex) {
            this.iconIndex = iconIndex;
        }
    }

    public List<RankItemEntity> getThreeList() {
        return threeList;
    }

    public void setThreeList(List<RankItemEntity> threeList) {
        this.threeList = threeList;
    }

    public List<RankItemEntity> getSortList() {
        return sortList;
    }

    public void setSortList(List<RankItemEntity> sortList) {
        this.sortList = sortList;
    }

    public RankItemEntity getMe() {
        return me;
    }

    public void setMe(RankItemEntity me) {
        this.me = me;
    }
}
