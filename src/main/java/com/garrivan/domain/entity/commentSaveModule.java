/*
 * Serializable form state for one product review tied to an order and a variant: text, score,
 * images, fit rating and an edit flag.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class commentSaveModule implements Serializable {
  public String id;
  public String productId; //产品id
  public String customerId; //"客户id":customerId,
  public String customerName; //客户名
  public String orderId;//"order编号":orderId,
  public String varaintId;//"规格id":variantId,
  public boolean iscontent;//":false,没有填写过
  /**
   * Both image lists start empty rather than null, so callers can add to them without a null
   * check.
   */
  public List<String> images = new ArrayList<>();//"图片数组":[],
  public List<String> imagesAll = new ArrayList<>();//"完整图片数组":[],
  public int score = 5;//:5,//评论分,
  public boolean isscore;
  public String content;//":"用来审核的文本",
  /**
   * Left unset, this is 0, the first rating in the scale noted below.
   */
  public int
      sizingRecommendation;//0太小、1偏小、2正合适、3偏大、4太大
  public String color;
  public boolean isEdit = false;//是否可编辑
}
