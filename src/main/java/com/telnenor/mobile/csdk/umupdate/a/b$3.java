package com.telnenor.mobile.csdk.umupdate.a;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * The task's future: when it ends without its work having run (cancelled first), the task still
 * gets a result, null.
 */
class b$3 extends FutureTask
{
	final b a;

	b$3(b task, b$e work)
	{
		super(work);
		this.a = task;
	}

	protected void done()
	{
		try
		{
			b.access$4000(this.a, get());
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
		catch (ExecutionException e)
		{
			throw new RuntimeException("An error occured while executing doInBackground()", e.getCause());
		}
		catch (CancellationException e)
		{
			b.access$4000(this.a, null);
		}
	}
}
