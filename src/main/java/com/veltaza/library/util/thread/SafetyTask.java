/*
 * Outside debug builds, wraps a non-null Runnable so that any Throwable it throws is caught and
 * logged as a warning rather than propagated; each wrapper stays in a static map, keyed by its
 * Runnable, from construction until its run ends.
 */
package com.veltaza.library.util.thread;

import com.blankj.utilcode.util.LogUtils;
import com.veltaza.library.BuildConfig;

import java.util.HashMap;
import java.util.Map;

public class SafetyTask implements Runnable{
	
	
	private static final String TAG = "SafetyTask";
	private Runnable originalTask;
	
	/**
	 * Shared by all wrappers and guarded by the class lock via the synchronized accessors; a
	 * second wrapper for the same Runnable replaces the first entry.
	 */
	private static final Map<Runnable,SafetyTask> safetyTaskMap = new HashMap<Runnable,SafetyTask>();
	
	
	/**
	 * 构建一个安全任务，当有异常时打印异常，执行后释放Runnable的引用
	 */
	public static Runnable buildSafetyTask(Runnable r) {
		
		return BuildConfig.DEBUG || r == null ? r : new SafetyTask(r);
	}
	
	public static synchronized void addSafetyTast(Runnable r,SafetyTask safetyTask) {
		safetyTaskMap.put(r, safetyTask);
	}
	
	public static synchronized SafetyTask removeSafetyTast(Runnable r) {
		if(safetyTaskMap.containsKey(r)) {
			
			return safetyTaskMap.remove(r);
		}
		
		return null;
	}
	
	SafetyTask(Runnable r) {
		originalTask = r;
		addSafetyTast(r, this);
	}
	
	
	/** (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		
		try {
			originalTask.run();
		}catch(Throwable e) {
			LogUtils.wTag(TAG, "catch exception",e);
			
		}
		
		// Placed after the catch, so the entry is removed whether or not the task threw.
		removeSafetyTast(originalTask);
	}
}
