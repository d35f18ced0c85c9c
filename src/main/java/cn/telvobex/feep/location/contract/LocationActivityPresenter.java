/*
 * Presenter contract that receives an activity's lifecycle events (init, state restore and save,
 * start, resume, pause, stop, destroy), along with activity results, new intents and title
 * changes, and answers an isFinishing query.
 */
package cn.telvobex.feep.location.contract;

import android.content.Intent;
import android.os.Bundle;

public interface LocationActivityPresenter {
    void onInit();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRestoreState(Bundle savedInstanceState);

    void onNewIntent(Intent intent);

    void onTitleChanged(String title);

    void onResume();

    void onSaveState(Bundle outState);

    void onPause();

    void onStart();

    void onStop();

    boolean isFinishing();

    void onDestroy();
}
