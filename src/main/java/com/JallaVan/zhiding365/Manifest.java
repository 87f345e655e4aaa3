package com.JallaVan.zhiding365;

public final class Manifest {
  /**
   * Custom permission names. Any check compares these strings exactly, so each must match its
   * manifest declaration character for character.
   */
  public static final class permission {
    public static final String PROCESS_PUSH_MSG = "com.JallaVan.zhiding365.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.JallaVan.zhiding365.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.JallaVan.zhiding365.permission.PUSH_WRITE_PROVIDER";

    public static final String bridge = "com.JallaVan.zhiding365.andpermission.bridge";
  }
}
