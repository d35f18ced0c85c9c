/*
 * Keeps a lazily created stack of weak references to activities so callers can finish every
 * tracked activity at once, or only those of one exact class. Activities are registered with
 * addActivity, and finishAll and finishActivity skip any reference whose activity has already been
 * collected. One instance and its stack are shared by every caller of getInstance.
 */
package cn.renvetia.util;

import android.app.Activity;

import cn.telvobex.feep.core.base.component.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

public class FinishActivityManager extends BaseActivity {

    private static FinishActivityManager instance;
    private Stack<WeakReference<Activity>> activities;

    private FinishActivityManager() {

    }

    /**
     * The second null test inside the lock stops two threads that both saw null from each creating
     * an instance.
     */
    public static FinishActivityManager getInstance() {
        if (instance == null) {
            synchronized (FinishActivityManager.class) {
                if (instance == null) {
                    instance = new FinishActivityManager();
                }
            }
        }
        return instance;
    }

    public void finishAll() {
        if (activities != null) {
            for (WeakReference<Activity> activity : activities) {
                Activity activityTmp = activity.get();
                if (activityTmp != null) activityTmp.finish();
            }
            activities.clear();
        }
    }

    public void addActivity(Activity activity){
        if (activities == null) {
            activities = new Stack<WeakReference<Activity>>();
        }
        // Duplicates are not checked, so adding the same activity twice stores two references.
        activities.add(new WeakReference<>(activity));
    }

    public void finishActivity(Class<?> clazz){
        if (activities != null) {
            Iterator<WeakReference<Activity>> iterator = activities.iterator();
            while (iterator.hasNext()){
                Activity activity = iterator.next().get();
                if (activity == null){
                    iterator.remove();
                    continue;
                }
                // This compares the exact runtime class, so subclasses of clazz keep running.
                // Removal goes through the iterator, which lets the loop keep going after a
                // removal.
                if (activity.getClass().equals(clazz)){
                    iterator.remove();
                    activity.finish();
                }
            }
        }
    }
}
