package com.telnenor.mobile.csdk.umupdate.a;

/**
 * The states of a task.
 */
public enum b$d
{
	PENDING, RUNNING, FINISHED
}
