package com.valnedor.stand;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Network replies arrive on OkHttp threads and are handed to the paused main looper: idle it until
 * the condition holds (up to about 5 s).
 */
public final class Wait {

    private Wait() {
    }

    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met within 5 s", condition.getAsBoolean());
    }
}
