package cn.telvobex.feep.cordova;

import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.feep.x5.X5BrowserActivity;

/**
 * The "/cordova/home" route: the same web container, opened for cordova pages and web modules.
 */
@Route("/cordova/home")
public class CordovaHomeActivity extends X5BrowserActivity {
}
