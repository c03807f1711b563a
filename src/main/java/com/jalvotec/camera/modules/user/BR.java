/*
 * Fixed int ids naming the data-binding properties of this module's layouts; _all, as 0, stands
 * for every property.
 */
package com.jalvotec.camera.modules.user;

public class BR {
  public static final int _all = 0;

  public static final int imageUrl = 1;

  public static final int isEditable = 2;

  public static final int item = 3;

  public static final int message = 4;

  public static final int name = 5;

  public static final int software = 6;
}
