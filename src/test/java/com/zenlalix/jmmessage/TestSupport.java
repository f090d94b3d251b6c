package com.zenlalix.jmmessage;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** What the parts' tests share: Retrofit's main-thread callbacks and a bounded wait. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Retrofit hands its callbacks to the main thread only where the VM calls itself Dalvik (its platform is chosen
     * once per class loader); OkHttp, loaded first, keeps the JVM's TLS.
     */
    public static void mainThreadCallbacks() {
        new okhttp3.OkHttpClient();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Runs the main looper until the condition holds, for up to 10 s. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not reached in 10 s");
    }
}
