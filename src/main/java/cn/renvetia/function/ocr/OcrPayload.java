/*
 * Declares one string getter whose body throws instead of returning.
 */
package cn.renvetia.function.ocr;

public class OcrPayload {

    public String getValue() {
        throw null;
    }
}
