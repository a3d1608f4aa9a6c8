package app.matisse.core.internal.model;

import c.j.a.c.a.h_2;

/**
 * Holds the picker's one selection spec.
 */
public class GlobalConfig {
    public static class ConfigHolder {
        public static final h_2 INSTANCE = new h_2();
    }
}
