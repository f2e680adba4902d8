/*
 * Routes lifecycle events to GameADzoneAppOpenManager through direct calls: only ON_START is
 * handled, and it calls onStart. The onAny pass returns early, and all other events do nothing.
 */
package com.sdk.gameadzone;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class GameADzoneAppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    final GameADzoneAppOpenManager mReceiver;

    GameADzoneAppOpenManager_LifecycleAdapter(GameADzoneAppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger, onStart runs only if approveCall allows it; with no logger it always
            // runs.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
    }
}
