package com.telnenor.mobile.csdk.umupdate.a;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one after another, each on b's thread pool.
 */
class b$c implements Executor
{
	final ArrayDeque<Runnable> a = new ArrayDeque<Runnable>();
	Runnable b;

	public synchronized void execute(final Runnable r)
	{
		a.offer(new Runnable()
		{
			public void run()
			{
				try
				{
					r.run();
				}
				finally
				{
					a();
				}
			}
		});
		if (b == null)
			a();
	}

	protected synchronized void a()
	{
		if ((b = a.poll()) != null)
			com.telnenor.mobile.csdk.umupdate.a.b.a_3.execute(b);
	}
}
