/*
 * Serializable type that declares no fields or methods.
 */
package cn.renvetia.function.ocr;

import java.io.Serializable;

public class OcrMessage implements Serializable {
}
