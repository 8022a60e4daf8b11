package com.valronix.wire58;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
