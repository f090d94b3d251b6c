/*
 * Holds a fixed set of named integer ids as static constants, with no behavior.
 */
package com.zenlalix.jmmessage;

public class BR {
  /**
   * _all takes 0 and the names follow alphabetically from 1 to 13, each with a distinct id.
   */
  public static final int _all = 0;

  public static final int approvePtoActionListener = 1;

  public static final int area = 2;

  public static final int inspection = 3;

  public static final int isLastItem = 4;

  public static final int isShowDelete = 5;

  public static final int model = 6;

  public static final int position = 7;

  public static final int ptoActionListener = 8;

  public static final int ptoRequestModel = 9;

  public static final int ratingList = 10;

  public static final int ratingsList = 11;

  public static final int service = 12;

  public static final int total = 13;
}
