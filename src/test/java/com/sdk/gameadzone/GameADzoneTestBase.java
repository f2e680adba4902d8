/*
 * Gives every test a fresh start. Before each test it restores the first seen value of every
 * non-final static field of the classes in the SDK's package. It also resets the process-wide
 * state of androidx.startup and ProcessLifecycleOwner by reflection, then runs the start-up
 * provider and builds the example game. Helpers fetch a WebView's script object, read the headers
 * of its last load, and drain the main looper.
 */
package com.sdk.gameadzone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Starts the example game, which starts the SDK, as a fresh process would: the SDK's static state
 * is put back to its first values before each test. Tests then play the ad server's page.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameADzoneTestBase {
    /**
     * A unit the tests expect AdMob to load and show.
     */
    static final String ADMOB_UNIT = "ca-app-pub-1234567890123456/1234567890";
    /**
     * A unit the tests expect AdMob to reject, so its failure path and the Admob-n retry header
     * can be checked.
     */
    static final String BAD_UNIT = "ca-app-pub-123/456";
    /**
     * A static map that outlives single test instances. It holds each field's value as first seen,
     * which is before the first game start.
     */
    private static final Map<Field, Object> firstValues = new HashMap<>();

    ActivityController<ExampleGameActivity> game;
    ExampleGameActivity activity;
    GameADzoneServer api;

    @Before
    public void startGame() throws Exception {
        // Read relative to the working directory; a missing directory makes list() return null,
        // and requireNonNull then throws.
        for (String file : Objects.requireNonNull(new File("target/classes/com/sdk/gameadzone").list())) {
            // Nested class files are named Outer$Inner, which Class.forName accepts as is, so
            // nested singletons are reset too.
            Class<?> sdkClass = Class.forName("com.sdk.gameadzone." + file.replace(".class", ""));
            for (Field field : sdkClass.getDeclaredFields()) {
                // Final fields hold constants and cannot be set, and instance fields live in
                // objects that are rebuilt, so only mutable statics are handled.
                if (!Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) continue;
                field.setAccessible(true);
                // On first sight the value is recorded; on every later test it is written back, so
                // singletons return to null and counters to their start values.
                if (firstValues.containsKey(field)) field.set(null, firstValues.get(field));
                else firstValues.put(field, field.get(null));
            }
        }
        // The libraries' process-wide state begins anew too, then the app's start-up provider runs.
        setField(AppInitializer.class, null, "sInstance", null);
        // Afterwards the process looks freshly started: no started or resumed activities, pause
        // and stop already sent, and a new registry without earlier tests' observers.
        ProcessLifecycleOwner process = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        setField(ProcessLifecycleOwner.class, process, "startedCounter", 0);
        setField(ProcessLifecycleOwner.class, process, "resumedCounter", 0);
        setField(ProcessLifecycleOwner.class, process, "pauseSent", true);
        setField(ProcessLifecycleOwner.class, process, "stopSent", true);
        setField(ProcessLifecycleOwner.class, process, "registry", new LifecycleRegistry(process));
        // With sInstance cleared, the initializers run again as at app start.
        Robolectric.setupContentProvider(InitializationProvider.class);
        game = Robolectric.buildActivity(ExampleGameActivity.class).setup();
        activity = game.get();
        // Runs anything the SDK posted during start-up before the tests read its WebViews.
        idle();
        api = (GameADzoneServer) page(GameADzone.getInstance().GameADzoneAPI, "API");
    }

    /**
     * A null target sets a static field.
     */
    private static void setField(Class<?> owner, Object target, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    static Object page(WebView webView, String name) {
        return shadowOf(webView).getJavascriptInterface(name);
    }

    static Map<String, String> headers(WebView webView) {
        // Headers of the most recent loadUrl call made with extra headers on this WebView.
        return shadowOf(webView).getLastAdditionalHttpHeaders();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
