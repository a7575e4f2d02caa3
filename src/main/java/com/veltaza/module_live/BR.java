package com.veltaza.module_live;

/**
 * Data-binding variable ids of this module. 0 (_all) stands for every variable.
 */
public class BR {
  public static final int _all = 0;

  public static final int vm = 9;
}
