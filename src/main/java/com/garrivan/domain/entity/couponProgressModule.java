/*
 * Serializable data for a coupon progress bar: the current value, threshold nodes, an attached bag
 * coupon and a message.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

//优惠券进度条数据模块
public class couponProgressModule implements Serializable {
  public double value;//当前价值
  public List<nodesModule> nodes;//节点数组
  public BagCouponEntity bagCouponEntity;
  public String msg;

  /**
   * type and selectPotion both start at 0, while nodes stays null until it is assigned.
   */
  public int type = 0;
  public int selectPotion = 0;  //选择优惠券后的坐标

  public static class nodesModule implements Serializable {
    public double conditionValue;//价格条件
    public boolean usable;//是否可用
    public String condition;
    public String couponName;
  }
}
