package com.welsavo.util;

import android.content.Context;
import android.util.Log;

/**
 * 未处理异常处理器
 * 
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";

    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static CrashHandler INSTANCE = new CrashHandler();// 全局的唯一的CrashHandler 实例对象
    private Thread.UncaughtExceptionHandler defaultHandler;// 系统默认的UncaughtException 处理类
    Context context;

    // 私有化构造方法
    private CrashHandler() {
    }

    /**
     * 获取CrashHandler 实例
     */
    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化 注册Context 对象, 获取系统默认的UncaughtException 处理器, 设置该CrashHandler为程序的默认处理器
     */
    public void init(Context ctx) {
        // init must run before any crash. The dialog is built on this context when no activity is
        // shown.
        this.context = ctx;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The dialog runs on a new thread because the crashing thread, possibly the main one,
        // cannot keep processing messages.
        System.out.println("uncaughtException");
        Log.e(TAG, "uncaughtException", ex);
        // 弹出崩溃提示对话框
        new CrashDialogThread(this).start();
    }

    /**
     * 处理异常
     */
    private boolean handleException(Throwable ex) {
        return true;
    }
}
