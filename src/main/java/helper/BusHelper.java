package helper;

import android.app.Activity;

import com.zenlano.ai.painting.bean.EventBusMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * The app's event bus: greenrobot's default EventBus, so every poster reaches every subscriber
 * whichever name it was reached by.
 */
public class BusHelper {

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    /** Posts an EventBusMessageEvent with this key and value on the given bus. */
    public static void postEvent(String key, String value, EventBus bus) {
        bus.post(new EventBusMessageEvent(key, value));
    }

    /**
     * Registers the activity on the bus once, if it has @Subscribe methods (EventBus rejects a
     * subscriber without any).
     */
    public static void init(Activity activity) {
        EventBus bus = EventBus.getDefault();
        // Checked first because EventBus throws when the same object is registered twice.
        if (bus.isRegistered(activity)) {
            return;
        }
        // getMethods lists only public methods, inherited ones included. An activity whose
        // @Subscribe methods are all non-public is therefore not registered.
        for (Method method : activity.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                bus.register(activity);
                return;
            }
        }
    }

    /**
     * Same as init.
     */
    public static void bind(Activity activity) {
        init(activity);
    }
}
