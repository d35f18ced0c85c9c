/*
 * Shows a login confirmation screen. Tapping the login button returns RESULT_OK to the activity
 * that started it and closes this screen.
 */
package cn.telvobex.feep.qrcode

import android.app.Activity
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button
import com.telvobex.lizhu.WisdomParkPDA.R

class QRLoginConfirmActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qrcode_activity_login_confirm)

        findViewById<Button>(cn.telvobex.feep.R.id.btLogin)!!.setOnClickListener {
            // The result is set before finish() so that the caller receives RESULT_OK when this
            // activity closes.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
