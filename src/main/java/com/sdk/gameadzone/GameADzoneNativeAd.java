/*
 * Two public static fields and no methods, so every reader shares one value of each.
 */
package com.sdk.gameadzone;

/**
 * The native ad unit the page names, for the game to read.
 */
public class GameADzoneNativeAd {
    public static boolean isAdAvailable = false;
    public static String adunit;
}
