package com.telnenor.mobile.csdk.umupdate.a;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The thread factory of b's pools: threads named "AsyncTask #n".
 */
class b$1 implements ThreadFactory
{
	private final AtomicInteger a = new AtomicInteger(1);

	public Thread newThread(Runnable r)
	{
		return new Thread(r, "AsyncTask #" + a.getAndIncrement());
	}
}
