package com.melvanix.handwriting;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
