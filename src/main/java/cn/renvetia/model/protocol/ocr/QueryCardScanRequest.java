package cn.renvetia.model.protocol.ocr;

/**
 * 名片扫描次数 (used, left, share) and the OCR service key.
 */
public class QueryCardScanRequest extends ZsyzBaseRequest {
    private String target = "queryCardScan";
}
