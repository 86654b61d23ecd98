package com.epson.moverio.unity.moveriobasicfunctionsdkplugin;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.epson.moverio.unity.moveriobasicfunctionsdkplugin";
  public static final String BUILD_TYPE = "release";
}
