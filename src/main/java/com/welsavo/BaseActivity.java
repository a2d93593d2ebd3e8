/*
 * Base for the app's screens: it keeps App's shared activity list pruned and current, wires an
 * optional title bar, and guards return from the background with a gesture-password screen. onStop
 * calls isRunningForeground, which sets App.inBackground and stores the current time under
 * "TimeCount" in App's preferences when the device's top entry is not this package. The next
 * onResume measures the time away and either just clears that state or starts GuesturePwd. Back
 * presses pop fragments first and only then finish the activity, and resume/pause are reported to
 * the Umeng analytics agent.
 */
package com.welsavo;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.welsavo.util.ActivityUtils;
import com.welsavo.util.LoginPrefs;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 对Activity的列表管理
 */
public abstract class BaseActivity extends FragmentActivity  {
	
	//标题栏标题
	protected TextView tvTitle = null;
	//标题栏右侧按钮
	protected Button btnRight = null;
	//标题栏左侧按钮
	protected Button btnLeft = null;
	
	/**
	 * The current layout must contain these three ids; if the title view is absent, the overloads
	 * below throw a NullPointerException when they set its text.
	 */
	protected void initTitleBar(){
		tvTitle = (TextView) findViewById(R.id.title);
		btnRight = (Button) findViewById(R.id.action);
		btnLeft = (Button) findViewById(R.id.left_action);
	}
	protected void initTitleBar(String title){
		initTitleBar();
		tvTitle.setText(title);
	}
	
	/**
	 * Each overload chains to the one with fewer parameters, so a call with showLeft also sets the
	 * title and the right button. GONE removes a button from the layout instead of leaving an
	 * empty gap.
	 */
	protected void initTitleBar(String title,boolean showRight){
		initTitleBar(title);
		if(showRight)
			btnRight.setVisibility(View.VISIBLE);
		else
			btnRight.setVisibility(View.GONE);
	}
	
	protected void initTitleBar(String title,boolean showLeft,boolean showRight){
		initTitleBar(title,showRight);
		if(showLeft)
			btnLeft.setVisibility(View.VISIBLE);
		else
			btnLeft.setVisibility(View.GONE);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}
	
	@Override
	public void onBackPressed() {
		// When the fragment back stack is not empty, the default behaviour pops its top entry;
		// only an empty stack finishes the activity through the backward transition in
		// ActivityUtils.
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			super.onBackPressed();
		} else {
			ActivityUtils.finishActivityBackward(this);
		}
	}
	
    @Override  
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // On API 19 and above, the status bar is made translucent, so content is drawn beneath it.
        if (Build.VERSION.SDK_INT > 18) {
            Window window = this.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

		// Finishing activities are collected in a first pass and removed in a second pass, because
		// removing from the LinkedList inside its for-each loop would throw
		// ConcurrentModificationException. This activity is then appended as the newest entry.
		LinkedList<Activity> activities = App.getInstance().activityStack;
        List<Activity> l = new ArrayList<Activity>();
        for (Activity a : activities){
            if (a != null && a.isFinishing()){
                l.add(a);
            }
        }
        for (Activity a : l){
            activities.remove(a);
        }
        l.clear();
		activities.add(this);
	}
    // 获取状态栏高度信息
    @SuppressWarnings("rawtypes")
    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        try{
            // Reflection reads the framework's internal status_bar_height dimen id, and
            // getDimensionPixelSize converts it to pixels for this device. Any failure is printed,
            // and the method then returns 0.
            Class c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        }catch (Exception e){
            e.printStackTrace();
        }
        return statusBarHeight;
    }
    //获取actionbar信息
    public int getActionBarHeight(){
        int actionBarHeight = 0;
        final TypedValue tv = new TypedValue();
        // If the theme has no actionBarSize, the result stays 0. Otherwise the dimension is
        // converted to pixels, so for example 56dp at density 3.0 becomes 168 px.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)){
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }
	
	@Override
    protected void onStop() {
        // This call runs before super.onStop and is made for its side effect of recording when the
        // app left the foreground; its boolean result is not used.
        isRunningForeground();
		super.onStop();

	}

	@Override
	protected void onResume() {
		super.onResume();
        MobclickAgent.onResume(this);
		App.getInstance().currentActivity = this;
        // The lock check below runs only when isRunningForeground has flagged a trip to the
        // background; a stored time of -1 means no time was recorded.
        if(App.inBackground) {
            SharedPreferences sharedPreferences = App.getPrefs();
            long savedBackTime = sharedPreferences.getLong("TimeCount", -1);
            if(savedBackTime >= 0) {
                Date thisBackTime = new Date(System.currentTimeMillis());
                long def = thisBackTime.getTime() - savedBackTime;
                // The gesture lock is skipped when the app was away for an hour or more, or for
                // under 3 whole minutes. For example, 179999 ms becomes 2 minutes after integer
                // division and is skipped, while 600000 ms (10 minutes) goes to the else branch.
                // The skip path resets the flag and clears TimeCount.
                if (def >= 60 * 60 * 1000 || (def / 1000 / 60 < 3) ) {
                    App.inBackground = false ;
                    SharedPreferences.Editor editor = App.getPrefs().edit();
                    editor.putLong("TimeCount", -1);
                    editor.commit();

                } else {
                    SharedPreferences sp = App.getPrefs();
                    boolean t_real = sp.getBoolean(App.getGesturePwdFlagKey(),false);
                    String gusetPwd=GuesturePwd. guesturePwd(sp);
                    // If a GuesturePwd screen is already in the stack, no second one is started;
                    // the flag and the saved time are still cleared before returning.
                    Iterator<Activity> iterator = App.getInstance().activityStack.iterator();


                        while (iterator.hasNext()) {
                            if (iterator.next() instanceof GuesturePwd) {
                                App.inBackground = false;
                                SharedPreferences.Editor editor = App.getPrefs().edit();
                                editor.putLong("TimeCount", -1);
                                editor.commit();
                                return;
                            }
                        }


                    // The lock screen starts only when the gesture flag is on, a gesture password
                    // is stored, and the second login-info entry is non-empty. The single &
                    // evaluates both sides, so gusetPwd must not be null.
                    String[] names= LoginPrefs.getLoginInfo(App.getPrefs());
                    if (t_real && (!gusetPwd.equals("") & names[1] != null) && !"".equals(names[1])) {
                        Intent intent = new Intent();
                        intent.setClass(this, GuesturePwd.class);
                        ActivityUtils.startActivityForward(this, intent);
                    }


                    // Whether or not the lock screen was started, the flag and the saved time are
                    // cleared so the next resume does not repeat this check.
                    App.inBackground = false ;
                    SharedPreferences.Editor editor = App.getPrefs().edit();
                    editor.putLong("TimeCount", -1);
                    editor.commit();
                }

            }
        }
	}

	@Override
	protected void onPause() {
		super.onPause();
        // This pairs with MobclickAgent.onResume above, so the analytics agent sees every visible
        // period of each screen.
        MobclickAgent.onPause(this);
	}
	public static void exitApp(){
		LinkedList<Activity> activities = App.getInstance().activityStack;
		// Every activity not already finishing is finished, then the shared list is emptied and
		// the logged-in user is cleared.
		for(Activity a : activities){
			if(a != null && !a.isFinishing())
				a.finish();
		}
		activities.clear();
        App.currentUser = null;
	}
    /**
     * 程序是在前台运行还是后台运行程序
     *
     * @return isRunningFore = true 说明程序在前台运行 反之则说明程序在后台运行
     */
    public boolean isRunningForeground (){
        boolean isRunningForeground = true;
        String packageName = getPackageName(this);
        String topActivityClassName=getTopActivityName(this);
        // A null name counts as background. On API 21 and above, getTopActivityName returns the
        // process name, which starts with the package name only while this app's process is in the
        // foreground.
        if (packageName != null && topActivityClassName != null && topActivityClassName.startsWith(packageName)) {
            isRunningForeground = true;
        } else {
            isRunningForeground = false;
            App.inBackground = true ;
            Date date   =   new Date(System.currentTimeMillis());
            SharedPreferences.Editor editor = App.getPrefs().edit();
            // This time in milliseconds is the value onResume later subtracts from the current
            // time.
            editor.putLong("TimeCount", date.getTime());
            editor.commit();
        }
        return isRunningForeground;
    }
    /**
     * 获取当前运行的活动名字
     */
    public String getTopActivityName(Context context) {
        String topActivityClassName=null;
        ActivityManager activityManager =(ActivityManager)(context.getSystemService(android.content.Context.ACTIVITY_SERVICE )) ;
        // From API 21 only this app's own tasks are listed, so the importance of this app's
        // process is used instead; a non-foreground process yields null.
        if (Build.VERSION.SDK_INT >= 21) {
            List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
            if (processInfos != null) {
                for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                    if (context.getPackageName().equals(info.processName)
                            && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return info.processName;
                    }
                }
            }
            return null;
        }
        // getRunningTasks(1) lists at most one task, the topmost, and its top activity's class
        // name is returned.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1) ;
        if(runningTaskInfos != null){
            ComponentName f=runningTaskInfos.get(0).topActivity;
            topActivityClassName=f.getClassName();
        }
        return topActivityClassName;
    }
    /**
     * 获取应用的包名
     */
    public String getPackageName(Context context){
        return context.getPackageName();
    }

}
