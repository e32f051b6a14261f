package com.telnenor.mobile.csdk.umupdate.a;

import android.os.Process;

/**
 * Runs the task's background work and sends its result to the main thread.
 */
class b$2 extends b$e
{
	final b a;

	b$2(b task)
	{
		this.a = task;
	}

	public Object call() throws Exception
	{
		this.a.s.set(true);
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		return b.access$3800(this.a, this.a.a(this.b_3));
	}
}
