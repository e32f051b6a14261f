package com.telnenor.mobile.csdk.umupdate.a;

/**
 * A task and the data it sends to the main thread: its result or its progress values.
 */
class b$a<Data>
{
	final b a;
	final Data[] b;

	b$a(b task, Data... data)
	{
		this.a = task;
		this.b = data;
	}
}
