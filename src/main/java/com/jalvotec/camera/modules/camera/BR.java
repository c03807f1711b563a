/*
 * Integer ids naming bindable variables; ActivityCameraBindingImpl.setVariable compares BR.item
 * against the id it receives.
 */
package com.jalvotec.camera.modules.camera;

public class BR {
  public static final int _all = 0;

  public static final int imageUrl = 1;

  public static final int isEditable = 2;

  public static final int item = 3;

  public static final int message = 4;

  public static final int name = 5;

  public static final int software = 6;
}
