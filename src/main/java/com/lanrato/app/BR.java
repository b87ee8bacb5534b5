/*
 * Int ids that data binding uses for layout variables and observable properties; _all, which is 0,
 * stands for every property at once.
 */
package com.lanrato.app;

public class BR {
  public static final int _all = 0;

  public static final int cartViewModel = 1;

  public static final int progressViewModel = 2;

  public static final int toolbarviewmodel = 3;

  public static final int user = 4;

  public static final int viewModel = 5;

  public static final int viewmodel = 6;
}
