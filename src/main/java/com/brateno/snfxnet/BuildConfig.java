package com.brateno.snfxnet;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
