/*
 * Runs a task once on a background executor and reports progress and the result back through the
 * shared handler m. Callers start it with c(...) or a(Executor, ...), which move the state from
 * PENDING to RUNNING, call the hook c() on the calling thread and hand the FutureTask p, built
 * around the worker o, to an executor. Results and progress go out as messages k and l, and
 * e(result) then calls either the cancel hook b or the completion hook a and marks the task
 * FINISHED.
 */
package com.telnenor.mobile.csdk.umupdate.a;

import android.os.Build;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class b<Params, Progress, Result>
{
	private static final String e_3 = "AsyncTask";
	private static final int f = 5;
	private static final int g_3 = 128;
	private static final int h = 1;
	/**
	 * Message codes posted to m: k carries a result, l carries progress values.
	 */
	private static final int k = 1;
	private static final int l = 2;
	//线程池的工厂类
	private static final ThreadFactory i = new b$1();
	//阻塞队列
	private static final BlockingQueue<Runnable> j_2 = new LinkedBlockingQueue(10);
	//线程池，核心线程数5,最大线程数128，线程存活时间1s，当任务数超过设定的数量后，丢弃旧的任务
	public static final Executor a_3 = new ThreadPoolExecutor(5,128,1L,TimeUnit.SECONDS,j_2, i,new ThreadPoolExecutor.DiscardOldestPolicy());
	//能力不足的版本也是靠线程池实现的
	public static final Executor b_3 = g() ? new b$c() : Executors.newSingleThreadExecutor(i);
	
	public static final Executor c = g() ? new b$c() : Executors.newSingleThreadExecutor(i);
	
	/**
	 * Same instance as b_3, not a third executor; it is also the starting value of n.
	 */
	public static final Executor d_3 = b_3;

	//handle
	private static final b$b m = new b$b();
    //Internal使用的线程池
	private static volatile Executor n = b_3;
    //此任务的状态
	private volatile b$d q = b$d.PENDING;
	/**
	 * r records a cancel request from a(boolean); e() reads it to choose between the cancel and
	 * completion hooks and to drop progress updates.
	 */
	private final AtomicBoolean r = new AtomicBoolean();
	final AtomicBoolean s = new AtomicBoolean();
	//工作任务
	private final b$e<Params, Result> o;
	//任务执行，如果是其他实现的Executor,需要实现execute方法执行此任务
	private final FutureTask<Result> p;
	
	static Object access$3800(b task, Object result)
	{
		return task.d(result);
	}

	static void access$4000(b task, Object result)
	{
		task.c(result);
	}
	
	/**
	 * Calling any static method here initializes this class, so the executors and handler m are
	 * built on the calling thread.
	 */
	public static void a()
	{
		m.getLooper();
	}
	
	public static void a(Executor exec) 
	{
		n = exec;
	}

	public b()
	{
		this.o = new b$2(this);
		this.p = new b$3(this, this.o);
	}

	//在后台线程中执行的任务
	protected abstract Result a(Params... paramArrayOfParams);

	//任务未被调用时才发送结果
	private void c(Result result)
	{
		// Skips posting when s is already set.
		if (!this.s.get()) 
		{
			d(result);
		}
	}

	//把结果发送到主线程
	private Result d(Result paramResult) 
	{
		m.obtainMessage(k, new b$a(this, paramResult)).sendToTarget();
		return paramResult;
	}

	public final b$d b()
	{
		return this.q;
	}

	protected void c() 
	{
		
	}

	protected void a(Result result) 
	{
		
	}

	protected void b(Progress... values) 
	{
		
	}

	protected void b(Result result)
	{
		d();
	}

	protected void d()
	{
		
	}

	public final boolean e()
	{
		return this.r.get();
	}

	public final boolean a(boolean mayInterruptIfRunning)
	{
		this.r.set(true);
		return this.p.cancel(mayInterruptIfRunning);
	}

	public final Result f() throws InterruptedException, ExecutionException 
	{
		return this.p.get();
	}

	public final Result a(long timeout, TimeUnit unit) throws InterruptedException,ExecutionException, TimeoutException
	{
		return this.p.get(timeout, unit);
	}

	public final b<Params, Progress, Result> c(Params... params) 
	{
		return a(n, params);
	}

	public final b<Params, Progress, Result> a(Executor exec, Params... params) 
	{
		// Each task runs once, so any state other than PENDING throws, and a finished task must be
		// recreated to run again.
		if (this.q != b$d.PENDING)
		{
			switch (this.q) 
			{
				case RUNNING:
					throw new IllegalStateException("Cannot execute task: the task is already running.");
				case FINISHED:
					throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
			}
		}

		this.q = b$d.RUNNING;
		// c() runs on the caller's thread before the params are stored and before the executor can
		// start p.
		c();
		this.o.b_3 = params;
		exec.execute(this.p);
		return this;
	}

	public static void a(Runnable paramRunnable) 
	{
		// Runs a plain Runnable on the current default executor n, which a(Executor) replaces for
		// all later calls.
		n.execute(paramRunnable);
	}

	//未取消时发送进度
	protected final void d(Progress... values) 
	{
		if (!e())
		{
			m.obtainMessage(l, new b$a(this, values)).sendToTarget();
		}
	}

	//根据是否取消回调结果，并标记为已完成
	final void e(Result result) 
	{
		if (e())
		{
			// By default b(result) just forwards to the no-argument hook d().
			b(result);
		}
		else
		{
			a(result);
		}
		this.q = b$d.FINISHED;
	}

	public static boolean g()
	{
		// From API level 11, b_3 and c each get their own b$c; below that, each gets a
		// single-thread executor built with factory i.
		return Build.VERSION.SDK_INT >= 11;
	}

}
