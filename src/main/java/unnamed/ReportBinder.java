/*
 * Binder that hands the ReportService instance to a local client; ReportServiceConnection casts
 * the IBinder to this type and calls getService.
 */
package unnamed;

import android.os.Binder;

import com.sprite.sdk.ReportService;

public class ReportBinder extends Binder {
    final ReportService service;

    public ReportBinder(ReportService service) {
        this.service = service;
    }

    ReportService getService() {
        return service;
    }
}
