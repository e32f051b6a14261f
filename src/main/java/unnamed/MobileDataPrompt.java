package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.WindowManager;

import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.service.WifiClientService;

class MobileDataPrompt implements Runnable {
    final WifiNetworkListener listener;
    final boolean connected;

    MobileDataPrompt(WifiNetworkListener listener, boolean connected) {
        this.listener = listener;
        this.connected = connected;
    }

    @Override
    public void run() {
        // A new dialog is built and stored on every connect, dismissing and replacing the stored one. On
        // disconnect, only a stored dialog is dismissed.
        if (connected) {
            // No activity is available here, so the dialog is built from the application context.
            Context ctx = MainApplication.getInstance().getApplicationContext();
            if (WifiClientService.getMobileDataDialog(this.listener.service) != null) {
                WifiClientService.getMobileDataDialog(this.listener.service).dismiss();
            }
            WifiClientService.setMobileDataDialog(this.listener.service, new AlertDialog.Builder(ctx, R.style.base_dialog).setCancelable(false).setTitle(R.string.dialog_title).setMessage("当前网络已从WiFi切换到数据流量，是否继续使用？").setNegativeButton("关闭数据流量", new DisconnectClickListener(this)).setPositiveButton("继续使用", new MobileDataContinueListener(this)).create());
            // shown from a service, so it needs a system window type
            WifiClientService.getMobileDataDialog(this.listener.service).getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            WifiClientService.getMobileDataDialog(this.listener.service).show();
        } else if (WifiClientService.getMobileDataDialog(this.listener.service) != null) {
            WifiClientService.getMobileDataDialog(this.listener.service).dismiss();
        }

    }
}
