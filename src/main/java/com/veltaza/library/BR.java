package com.veltaza.library;

/**
 * A data binding brief reference class containing all IDs in the layout files.
 *
 * This is very similar to the R class. It is especially useful in runtime since R classes are
 * not promised to be generated at compile time.
 */
public class BR {
  /**
   * These are data binding variable keys. Id 0 stands for all variables, so notifying it refreshes
   * every binding.
   */
  public static final int _all = 0;

  public static final int aliyunPlayerLandViewModel = 1;

  public static final int handler = 2;

  public static final int handlers = 3;

  public static final int item = 4;

  public static final int items = 5;

  public static final int model = 6;

  public static final int selectedItem = 7;

  public static final int viewModel = 8;

  public static final int vm = 9;
}
