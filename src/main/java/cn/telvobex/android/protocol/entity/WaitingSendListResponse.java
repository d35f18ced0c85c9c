package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.collaboration.model.WaitingSend;
import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/** Reply with the forms waiting to be sent. */
public class WaitingSendListResponse extends ResponseContent {
    public List<WaitingSend> result;
}
