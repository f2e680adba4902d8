/*
 * A singleton, created on first use, that holds the more-apps request URL and an error code as
 * public fields, with no checks on who sets them.
 */
package com.sdk.gameadzone;

/**
 * The more-apps page the server names, for the game to read.
 */
public class GameADzoneMoreApp {
    private static GameADzoneMoreApp gameADzoneMoreAppInstance = null;
    public String moreAppRequestUrl;
    public int errorCode;

    private GameADzoneMoreApp() {

    }

    public static GameADzoneMoreApp getInstance() {
        if (gameADzoneMoreAppInstance == null) {
            gameADzoneMoreAppInstance = new GameADzoneMoreApp();
        }
        return gameADzoneMoreAppInstance;
    }
}
