/*
 * Integer ids by which data binding names bindable variables, one constant per name, numbered in
 * alphabetical order.
 */
package androidx.databinding.library.baseAdapters;

public class BR {
  /**
   * Id 0 means all properties at once.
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
