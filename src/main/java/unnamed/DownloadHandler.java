/*
 * Handler that carries out DownloadService's follow-up work for messages whose what field holds a
 * result code and whose data bundle holds a requestType. Code 100008 marks a success, and what
 * happens next depends on requestType. Code 100021 confirms a turn-off request, and code 100028
 * retries a failed AdRequestInfo. Every other code goes to DownloadService.processResult. Several
 * branches end the active request by passing null to DownloadService.setCurrentRequest, and most
 * of the shared state is reached through DownloadService's static accessors.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.net.HttpURLConnection;

import cn.immob.sdk.net.DownloadService;

public class DownloadHandler extends Handler {
	/**
	 * Service instance passed to each static DownloadService helper and used to send the
	 * broadcasts built here.
	 */
	final DownloadService service;

	public DownloadHandler(DownloadService ds) {
		super();
		service = ds;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		final Bundle bundle = msg.getData();
		// Bundle.getInt returns 0 when the key is absent, so a message without requestType is
		// handled as type 0.
		final int type = bundle.getInt("requestType");
		Logger5.debug(DownloadService.getTag(), "handler () -- the what is:" + msg.what
				+ "; requestType:" + type);
		switch (msg.what) {
		// These are -1, the HTTP statuses 403, 404, 408, 500 and 504, and the listed internal
		// codes. They reach processResult exactly as the default branch does.
		case -1:
		case HttpURLConnection.HTTP_FORBIDDEN:
		case HttpURLConnection.HTTP_NOT_FOUND:
		case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
		case HttpURLConnection.HTTP_INTERNAL_ERROR:
		case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
		case 100000:
		case 100001:
		case 100002:
		case 100003:
		case 100005:
		case 100006:
		case 100009:
		case 100010:
		case 100015:
		case 100030: {
			DownloadService.processResult(service, type, msg);
			break;
		}
			

		case 100008: {
			Logger5.debug(DownloadService.getTag(),
					"handleMessage() -- download success, requestType:" + type
							+ ";the adid is:"
							+ DownloadService.getAdId(service));
			// Type 0 is a finished package download. The package state is stored as 3 in
			// StateManager before the finished notice and the state-3 broadcast go out, and
			// installation starts last. The broadcast action is derived from the download's source
			// URL.
			if (type == 0) {
				Logger5.debug(
						DownloadService.getTag(),
						"handleMessage() -- download success -- curDownloadData.getPackagename():"
								+ DownloadService.getCurDownloadData().getPackageName());
				StateManager.getInstance(DownloadService.getAppContext()).setState(
						DownloadService.getCurDownloadData().getPackageName(),
						3);
				DownloadService.sendDownloadFinished(service);

				DownloadService.sendStateBroadcast(service,
						ActionNames.getDownloadStateAction(service, DownloadService.getCurDownloadData()
								.getSourceUrl()),
						DownloadService.getCurDownloadData().getPackageName(),
						3);
				DownloadService.doInstall(service);
			} else if (type == 2) {
				String bType = bundle.getString("requestAction");
				DownloadService.saveState(service,
						"fwstate_" + DownloadService.getAdId(service),
						-1,
						DownloadService.getAppContext());
				DownloadService.sendBroadcastAction(service, ActionNames.getFrameworkReadyAction(service,
						DownloadService.getAdId(service)));
				if (bType != null && "requestFrameWork".equals(bType.trim())) {
					DownloadService.setCurrentRequest(service, null);
				}
			} else if (type == 1) {
				String content = bundle.getString("content");
				String responseConent = bundle.getString("responseContent");
				String reqeustAction = bundle.getString("requestAction");
				Logger5.debug(DownloadService.getTag(),
						"handleMessage() -- the content is:" + responseConent
								+ ";reqeustAction:" + reqeustAction);
				Intent i = new Intent();
				if (reqeustAction != null && "requestIsTurnOffAd".equals(reqeustAction.trim())) {
					i.setAction(ActionNames.getTurnOffAdAction(DownloadService.getAppContext(),
							DownloadService.getAdId(service)));
					DownloadService.setCurrentRequest(service, null);
				} else if(reqeustAction != null && "requestReportInstall".equals(reqeustAction.trim())){
					i.setAction(ActionNames.getReportInstallAction(DownloadService.getAppContext()));
				}
				i.putExtra("packageName", bundle.getString("packageName"));
				i.putExtra("content", content);
				i.putExtra("responseContent", responseConent);
				service.sendBroadcast(i);
			}
			break;
		}

		case 100021: {
			Logger5.info(DownloadService.getTag(),
					"handleMessage() -- request turnoff is success");
			DownloadService.sendBroadcastAction(service,
					ActionNames.getTurnOffAdAction(service, DownloadService.getAdId(service)));
			DownloadService.setCurrentRequest(service, null);
			break;
		}
			

		case 100028: {
			// msg.obj is cast to AdRequestInfo, so a failure message must carry one or null.
			AdRequestInfo info = (AdRequestInfo) msg.obj;
			// A null info, or a request already retried three times, ends the loop. The error text
			// is broadcast as responseContent on the request-error action and the current request
			// is cleared.
			if (info == null||info.getRequestCount() >= 3) {
				Intent i = new Intent();
				i.setAction(ActionNames.getRequestErrorAction(service,
						DownloadService.getAdId(service)));
				String errorMessage = msg.getData().getString("error");

				Logger5.info(DownloadService.getTag(),
						"handleMessage() -- request error,the request num is:"
								+ (info == null ? null : info.getRequestCount()) + ";  the error is:"
								+ errorMessage);
				i.putExtra("responseContent", errorMessage);
				service.sendBroadcast(i);
				DownloadService.setCurrentRequest(service, null);
			} else {
				Logger5.debug(DownloadService.getTag(),
						"handleMessage() -- request error,the request num is:"
								+ info.getRequestCount());
				// For example, a request whose count is 2 is set to 3 and sent again. If it fails
				// once more, the branch above reports the error.
				info.setRequestCount(info.getRequestCount() + 1);
				
				DownloadService.sendRequest(service, info, 0L,
						DownloadService.getAdId(service));
			}
			break;

		}
		default: {
			DownloadService.processResult(service,type,msg);
			break;
		}

		}

	}
}
