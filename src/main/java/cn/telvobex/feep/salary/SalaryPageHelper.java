package cn.telvobex.feep.salary;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Marks a salary page as private: its window is kept out of screenshots and the recents preview.
 */
public class SalaryPageHelper {

    /** pageCode names the salary page being set up. */
    public static void setup(int pageCode, Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }
}
