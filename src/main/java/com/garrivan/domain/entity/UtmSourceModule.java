/*
 * Serializable holder of three tracking strings (source, medium and campaign), all null until they
 * are assigned.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class UtmSourceModule implements Serializable {
  /*
  "utmSource":宣传方式,
  "utmMedium":宣传的渠道,
  "utmCampaign":宣传的活动名字
   */
  public String utmSource;
  public String utmMedium;
  public String utmCampaign;
}
