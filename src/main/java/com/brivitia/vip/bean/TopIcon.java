/*
 * Pairs a privilege record with a list of benefit descriptions, through plain accessors that copy
 * nothing.
 */
package com.brivitia.vip.bean;

import java.util.List;

public class TopIcon {
      /**
       * 特权
       */
      NewVipRightData newVipRightData;
      /**
       * 权益描述
       */
      List<VipIconDesc> vipIconList;

      public NewVipRightData getNewVipRightData() {
            return newVipRightData;
      }

      public void setNewVipRightData(NewVipRightData newVipRightData) {
            this.newVipRightData = newVipRightData;
      }

      /**
       * Returns the stored list itself, so a caller's changes show up in this object. It is null
       * until set.
       */
      public List<VipIconDesc> getVipIconList() {
            return vipIconList;
      }

      public void setVipIconList(List<VipIconDesc> vipIconList) {
            this.vipIconList = vipIconList;
      }

}
