/*
 * Serializable class that declares no fields or methods of its own.
 */
package cn.renvetia.function.ocr;

import java.io.Serializable;

public class OcrCardInfoBean implements Serializable {
}
