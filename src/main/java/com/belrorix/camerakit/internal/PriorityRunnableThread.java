/*
 * A thread that applies its Android thread priority from PriorityConfig as the first step of run,
 * then runs the runnable if one was given. start hands the thread to a ThreadStarter. startThread
 * reaches the real Thread.start through the private superStart, since calling start on the thread
 * would re-enter this override.
 */
package com.belrorix.camerakit.internal;

import android.util.Log;

// 继承自Thread，实现了优先级运行控制
public final class PriorityRunnableThread extends Thread {
  // 存储线程优先级的配置
  public final PriorityConfig priority;
  // 需要在线程中执行的任务
  public final Runnable runnable;

  // 构造函数，初始化线程优先级和需要执行的任务
  public PriorityRunnableThread(PriorityConfig priority, Runnable runnable, String name) {
    // The group and target are null, so the work comes from the runnable field through the
    // overridden run rather than from Thread's own target.
    super(null, null, name);
    this.priority = priority;
    this.runnable = runnable;
  }

  // 供ThreadStarter调用，执行Thread自身的start
  public static final void startThread(PriorityRunnableThread thread) {
    thread.superStart();
  }

  // 重写run方法，设置线程的优先级并执行runnable任务
  @Override
  public final void run() {
    // The priority is set inside run so that it applies to the new thread, not to the thread that
    // called start.
    android.os.Process.setThreadPriority(priority.value);
    if (runnable != null) {
      runnable.run();
    }
  }

  // 重写start方法，确保线程以正确的方式进行启动
  @Override
  public final synchronized void start() {
    ThreadStarter starter = new ThreadStarter(this);
    try {
      starter.execute();
    } catch (InternalError e) {
      // Only an InternalError with exactly this message is logged and swallowed; any other
      // InternalError is rethrown.
      if ("Thread starting during runtime shutdown".equals(e.getMessage())) {
        Log.d("ThreadFactory", "Thread start encountered an exception during JVM shutdown", e);
      } else {
        throw e;
      }
    }
  }

  private void superStart() {
    super.start();
  }
}
