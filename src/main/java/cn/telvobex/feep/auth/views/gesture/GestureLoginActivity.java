package cn.telvobex.feep.auth.views.gesture;

import android.os.Bundle;

import cn.telvobex.feep.auth.views.BaseThreeLoginActivity;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * Gesture login, chosen by ReLoginActivity when SP "login_gestrue_password" is on. The code
 * holds no gesture pattern view, so this screen offers the password login only.
 */
public class GestureLoginActivity extends BaseThreeLoginActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_login);
    }
}
