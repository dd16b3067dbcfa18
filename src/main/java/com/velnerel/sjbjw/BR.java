package com.velnerel.sjbjw;

/**
 * Ids of the layout variables, as the data-binding compiler numbers them (alphabetical, _all
 * first). The gaps are names no layout of this app declares.
 */
public class BR {
  public static final int _all = 0;

  public static final int imageName = 1;

  public static final int name = 4;

  public static final int onclick = 7;

  public static final int page = 8;

  public static final int viewModel = 10;

  public static final int viewmoddle = 11;
}
