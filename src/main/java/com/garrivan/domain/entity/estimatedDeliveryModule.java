/*
 * Stores a delivery window as two epoch-millisecond timestamps and formats each end as a
 * year/month-day string, returning a single space when a timestamp is 0.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class estimatedDeliveryModule implements Serializable {
  public long startDate;
  public long endDate;

  public String getstartTime() {
    // 0 counts as unset, so no date is formatted.
    if (startDate == 0) {
      return " ";
    } else {
      Date date = new Date(startDate);
      String pattern = "yyyy/MM-dd";
      // A new formatter is built on each call and uses the default locale and time zone.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
      return simpleDateFormat.format(date);
    }
  }

  public String getendTime() {
    if (endDate == 0) {
      return " ";
    } else {
      Date date = new Date(endDate);
      String pattern = "yyyy/MM-dd";
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
      return simpleDateFormat.format(date);
    }
  }
}
