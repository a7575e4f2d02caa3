/*
 * Defines string keys for events; each value matches its constant name except ADD_SHOP_BANK and
 * CHOOSE_BANK, whose values are lower case.
 */
package com.veltaza.module_common.utils;

public class LiveDataKey {
  public static final String PK_FOLLOW_KEY = "PK_FOLLOW_KEY";
  public static final String PK_UNACCEPT = "PK_UNACCEPT";
  public static final String UPLOAD_ROBOTAVATAR = "UPLOAD_ROBOTAVATAR";
  public static final String MSG_P2P_CLEAR = "MSG_P2P_CLEAR";
  public static final String CITY_LOCATION = "CITY_LOCATION";
  public static final String ADD_SHOP_BANK = "add_shop_bank";
  public static final String CHOOSE_BANK = "choose_bank";
}
