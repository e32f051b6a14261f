package com.telnenor.mobile.csdk.umupdate.a;

import java.util.concurrent.Callable;

/**
 * The work of a task with the parameters it runs on.
 */
abstract class b$e<Params, Result> implements Callable<Result>
{
	Params[] b_3;
}
