/*
 * Keeps SpriteSdkManager's reportService and serviceBound fields in step with the ReportService
 * binding: connecting stores the service taken from the ReportBinder and sets the flag, and
 * disconnecting clears both. The cast requires the binder to be a ReportBinder.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class ReportServiceConnection implements ServiceConnection {
    final SpriteSdkManager sdkManager;

    ReportServiceConnection(SpriteSdkManager sdkManager) {
        this.sdkManager = sdkManager;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        this.sdkManager.reportService = null;
        this.sdkManager.serviceBound = false;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.sdkManager.serviceBound = true;
        sdkManager.reportService = ((ReportBinder) iBinder).getService();
    }
}
