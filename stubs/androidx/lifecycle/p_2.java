// Stand-in for androidx.lifecycle's process lifecycle owner (not the real library). It follows the
// app's activities once it is first asked for (the host asks at process start, as the real
// library's start-up provider does): started while any activity is started. It calls each observer
// through its generated adapter, <Observer>_LifecycleAdapter, as the real library does.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class p_2 implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static p_2 process;
    private final Application application;
    private final Registry lifecycle = new Registry();
    private int startedActivities = 0;

    private p_2(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static p_2 j() {
        Application application = ActivityThread.currentApplication();
        if (process == null || process.application != application) {
            process = new p_2(application);
        }
        return process;
    }

    public Registry f() {
        return lifecycle;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) lifecycle.move(Lifecycle.State.STARTED, Lifecycle.Event.ON_START);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0 && --startedActivities == 0) {
            lifecycle.move(Lifecycle.State.CREATED, Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public final class Registry extends Lifecycle {
        private final List<LifecycleObserver> observers = new ArrayList<>();
        private final List<GeneratedAdapter> adapters = new ArrayList<>();
        private State state = State.CREATED;

        public void a(LifecycleObserver observer) {
            addObserver(observer);
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            GeneratedAdapter adapter = adapterOf(observer);
            observers.add(observer);
            adapters.add(adapter);
            if (state.isAtLeast(State.STARTED)) dispatch(adapter, Event.ON_START);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            int index = observers.indexOf(observer);
            if (index >= 0) {
                observers.remove(index);
                adapters.remove(index);
            }
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void move(State newState, Event event) {
            state = newState;
            for (GeneratedAdapter adapter : new ArrayList<>(adapters)) dispatch(adapter, event);
        }

        private void dispatch(GeneratedAdapter adapter, Event event) {
            adapter.callMethods(p_2.this, event, false, null);
            adapter.callMethods(p_2.this, event, true, null);
        }

        private GeneratedAdapter adapterOf(LifecycleObserver observer) {
            try {
                Class<?> adapterClass = Class.forName(observer.getClass().getName() + "_LifecycleAdapter",
                        true, observer.getClass().getClassLoader());
                java.lang.reflect.Constructor<?> constructor = adapterClass.getDeclaredConstructor(observer.getClass());
                constructor.setAccessible(true);
                return (GeneratedAdapter) constructor.newInstance(observer);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No generated adapter for " + observer.getClass().getName(), e);
            }
        }
    }
}
