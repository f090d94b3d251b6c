/*
 * The Room database named JMOffline is created on the first getInstance call. The same AppDatabase
 * is then handed to every later caller.
 */
package com.zenlalix.jmmessage.RoomDB.database;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one AppDatabase of the app (offline schedules and offline areas). Several screens read
 * it on the main thread, so main-thread queries are allowed.
 */
public class DatabaseClient {

    private static DatabaseClient mInstance;

    private final AppDatabase appDatabase;

    private DatabaseClient(Context context) {
        // The application context is kept rather than the caller's context, so an Activity passed
        // in is not retained by the singleton.
        appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "JMOffline")
                .allowMainThreadQueries()
                .build();
    }

    /**
     * The method is synchronized so two threads can't both see null and build two databases. The
     * context passed on later calls is ignored.
     */
    public static synchronized DatabaseClient getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DatabaseClient(context);
        }
        return mInstance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
