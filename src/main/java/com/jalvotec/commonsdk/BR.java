/*
 * Integer ids for bindable properties, with _all as 0. The mapper in this package resolves only
 * _all back to a name.
 */
package com.jalvotec.commonsdk;

public class BR {
  public static final int _all = 0;

  public static final int imageUrl = 1;

  public static final int isEditable = 2;

  public static final int item = 3;

  public static final int message = 4;

  public static final int name = 5;

  public static final int software = 6;
}
