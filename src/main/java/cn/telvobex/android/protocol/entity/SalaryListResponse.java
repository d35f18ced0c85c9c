package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;
import java.util.Map;

/** Reply with the months that have salary data. */
public class SalaryListResponse extends ResponseContent {
    public List<Map<String,String>> months;
}
