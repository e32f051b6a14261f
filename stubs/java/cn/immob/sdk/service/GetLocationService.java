package cn.immob.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Stands in for the immob ad SDK's location service of the same name, which no registry serves:
 * a bound service; while it is bound the location bridge counts it as started.
 */
public class GetLocationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }
}
