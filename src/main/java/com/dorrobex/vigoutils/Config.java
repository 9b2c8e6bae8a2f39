package com.dorrobex.vigoutils;

/*
* App-level configuration data that should be accessible from anywhere in App.
* */
public class Config {
    /**
     * Compile-time constant, so its value is inlined into every class that reads it; changing it
     * needs those classes rebuilt.
     */
    public static final boolean LOG_TIMES = false;
}
