package com.telnenor.mobile.csdk.umupdate.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Delivers on the main thread: message 1 finishes the task with its result, message 2 hands it
 * its progress.
 */
class b$b extends Handler
{
	b$b()
	{
		super(Looper.getMainLooper());
	}

	public void handleMessage(Message msg)
	{
		b$a result = (b$a) msg.obj;
		if (msg.what == 1)
			result.a.e(result.b[0]);
		else if (msg.what == 2)
			result.a.b(result.b);
	}
}
