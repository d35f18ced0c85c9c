package cn.telvobex.feep.jsbridge;

/**
 * <p/>
 * <li>js桥接工具标签接口</li>
 */

public interface JsBridgeMarker {
}
