// Stand-in for the tag SDK's predefined variables (values the SDK computes for each hit).
// The stand-in computes none, so every lookup misses.
package com.zentatix.lib;

public class TCPredefinedVariables {
    private static final TCPredefinedVariables INSTANCE = new TCPredefinedVariables();

    public static TCPredefinedVariables getInstance() {
        return INSTANCE;
    }

    public String getData(String name) {
        return null;
    }
}
